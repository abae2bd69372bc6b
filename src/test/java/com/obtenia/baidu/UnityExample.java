package com.obtenia.baidu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: Robolectric starts the app from the manifest, then this does the Unity script's part.
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
	@Test
	public void run() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.Pay(System.getProperty("jfid", "1"), System.getProperty("price", "6"), System.getProperty("coin", "60"));
		activity.GameExit();
		System.out.println("finishing: " + activity.isFinishing());
	}
}
