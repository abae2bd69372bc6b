/*
 * Robolectric tests that drive MainActivity through its lifecycle and public calls. They check the
 * results only through side effects: the DKPlatform and UnityPlayer stubs write messages to the
 * shadowed Android log, and the order id is read back from shared preferences. Each test builds
 * its own activity. The assertions that compare whole lists rely on the log holding nothing from
 * earlier tests.
 */
package com.obtenia.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Gathers the message text of each entry logged under the tag, in logged order, so tests can
	 * use contains or compare the whole list as one string.
	 */
	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Reads the preferences file the SharedUtil stub writes to, so it sees an order id saved
	 * through it; null when none was stored.
	 */
	private static String orderId() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("SharedUtil", Context.MODE_PRIVATE)
				.getString("payment_orderid", null);
	}

	@Test
	public void appStartHandsApplicationToSdk() {
		// Robolectric picks the application class from the manifest, and the stub logs that
		// class's name.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		assertTrue(log("DKPlatform").contains("invokeBDInitApplication com.obtenia.baidu.MyApplication"));
	}

	@Test
	public void gameStartInitsSdkAndStatisticsFollowResumeAndPause() {
		// setup() runs create, start and resume, so the init and resume entries exist before
		// pause() is called.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		assertTrue(log("DKPlatform").contains("init SDK_PAY"));
		assertTrue(log("DKPlatform").contains("bdgameInit"));
		assertTrue(log("DKPlatform").contains("resumeBaiduMobileStatistic"));
		controller.pause();
		assertTrue(log("DKPlatform").contains("pauseBaiduMobileStatistic"));
	}

	@Test
	public void gameExitAsksSdkAndFinishes() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.GameExit();
		assertTrue(log("DKPlatform").contains("bdgameExit"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void payHandsItemToPayCentreAndSendsUnpaid() {
		// The stub's pay centre answers status 3014, which the expected list shows arriving in the
		// scene as "1". The title "60金币" is built from the coin argument.
		Robolectric.buildActivity(MainActivity.class).setup().get().Pay("7", "6", "60");
		assertTrue(log("DKPlatform").contains("invokePayCenterActivity 7 6 60金币"));
		assertEquals("[SdkCb/OnSdkCb: 1]", log("UnityPlayer").toString());
	}

	@Test
	public void rechargeAnswersBecomeSceneMessages() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// These answers go straight into rechargeCallback without the pay centre, and the later id
		// B2 replaces A1.
		activity.rechargeCallback.onResponse("{\"function_status_code\":3010,\"bd_order_id\":\"A1\",\"bd_order_price\":\"6\"}");
		assertEquals("A1", orderId());
		activity.rechargeCallback.onResponse("{\"function_status_code\":3011,\"bd_order_id\":\"B2\"}");
		assertEquals("B2", orderId());
		activity.rechargeCallback.onResponse("{\"function_status_code\":3015}");
		activity.rechargeCallback.onResponse("{\"function_status_code\":3013}");
		activity.rechargeCallback.onResponse("not json");
		// Five answers yield only four messages, so one of them sends nothing; the list fixes the
		// order of the messages.
		assertEquals("[SdkCb/OnSdkCb: 0, SdkCb/OnSdkCb: 1, SdkCb/OnSdkCb: 0, SdkCb/OnSdkCb: 1]", log("UnityPlayer").toString());
	}
}
