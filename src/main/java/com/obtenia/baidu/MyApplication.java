/*
 * At application start, before any activity is created, hands the Application to
 * DKPlatform.invokeBDInitApplication.
 */
package com.obtenia.baidu;

import android.app.Application;

import com.duoku.platform.single.DKPlatform;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		
	
		DKPlatform.getInstance().invokeBDInitApplication(this);

	}
}
