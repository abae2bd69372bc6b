// Stand-in for the Baidu single-player SDK's callback type.
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {
	void onResponse(String response);
}
