// Small working replacement for the Baidu single-player SDK's SharedUtil: stores into SharedPreferences.
package com.duoku.platform.single.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedUtil {
	private final SharedPreferences preferences;

	private SharedUtil(Context context) {
		preferences = context.getSharedPreferences("SharedUtil", Context.MODE_PRIVATE);
	}

	public static SharedUtil getInstance(Context context) {
		return new SharedUtil(context);
	}

	public void saveString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}
}
