// Stand-in for the Baidu single-player SDK (billing, sign-in, ads, statistics are not rebuilt):
// logs each call and answers at once; no account signs in and the pay centre always answers unpaid.
package com.duoku.platform.single;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

public class DKPlatform {
	private static final String TAG = "DKPlatform";
	private static final DKPlatform instance = new DKPlatform();

	public static DKPlatform getInstance() {
		return instance;
	}

	public void invokeBDInitApplication(Application application) {
		Log.i(TAG, "invokeBDInitApplication " + application.getClass().getName());
	}

	public void init(Activity activity, boolean landscape, DKPlatformSettings.SdkMode mode, IDKSDKCallBack callback) {
		Log.i(TAG, "init " + mode);
		callback.onResponse("{\"function_code\":5001,\"bd_uid\":\"\",\"bd_token\":\"\",\"bd_oauthid\":\"\"}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		Log.i(TAG, "bdgameInit");
		callback.onResponse("{}");
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		Log.i(TAG, "bdgameExit");
		callback.onResponse("{}");
	}

	public void resumeBaiduMobileStatistic(Context context) {
		Log.i(TAG, "resumeBaiduMobileStatistic");
	}

	public void pauseBaiduMobileStatistic(Context context) {
		Log.i(TAG, "pauseBaiduMobileStatistic");
	}

	public void invokePayCenterActivity(Activity activity, GamePropsInfo item, Object unused1, Object unused2, IDKSDKCallBack callback) {
		Log.i(TAG, "invokePayCenterActivity " + item.id + " " + item.price + " " + item.title);
		callback.onResponse("{\"function_status_code\":3014}");
	}
}
