/*
 * Hosts the Unity player and connects it to the DKPlatform SDK. onCreate starts SDK init, and an
 * init response with code 5001 leads on to bdgameInit. Pay opens the pay center, and
 * rechargeCallback turns each result code into "0" or "1" for Unity through showback. GameExit
 * waits for the SDK's exit callback and then ends the process. The activity field is set in
 * onCreate, so Pay and GameExit depend on onCreate having run first.
 */
package com.obtenia.baidu;

import android.app.Activity;
import android.os.Bundle;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;
import com.duoku.platform.single.util.SharedUtil;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
	private Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.activity = this;
		initSDK();
	}

	private void initSDK() {
		// If any of the three bd_ keys is missing, getString throws before initAds runs; the catch
		// below only prints the exception.
		IDKSDKCallBack initcompletelistener = new IDKSDKCallBack() {
			public void onResponse(String response) {
				try {
					JSONObject jsonObject = new JSONObject(response);
					int statusCode = jsonObject.getInt("function_code");
					if (statusCode == 5001) {

						String bd_uid = jsonObject.getString("bd_uid");
						String bd_token = jsonObject.getString("bd_token");
						String bd_oauthid = jsonObject
								.getString("bd_oauthid");
						initAds();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};

		DKPlatform.getInstance().init(this, true,
				DKPlatformSettings.SdkMode.SDK_PAY, initcompletelistener);

	}

	/**
	 * The response to bdgameInit is ignored.
	 */
	private void initAds() {
		IDKSDKCallBack bdgameinitcompletelistener = new IDKSDKCallBack() {
			public void onResponse(String response) {
			}
		};

		DKPlatform.getInstance().bdgameInit(this,
				bdgameinitcompletelistener);
	}

	// 退出游戏
	public void GameExit() {
		// Exits whatever status string the SDK returns.
		IDKSDKCallBack exitcompletelistener = new IDKSDKCallBack() {
			public void onResponse(String callbackstatus) {
				exitGameDirectly();
			}
		};

		DKPlatform.getInstance().bdgameExit(this,
				exitcompletelistener);
	}

	private void exitGameDirectly() {
		activity.finish();
		// Killing the process ends it at once, so nothing runs after finish() is requested.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Keeps SDK statistics in step with the activity lifecycle; onPause below is the matching
		// call.
		DKPlatform.getInstance().resumeBaiduMobileStatistic(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		DKPlatform.getInstance().pauseBaiduMobileStatistic(this);
	}
	
	// 开始充值
	public void Pay(String jfid, String price, String coin) {

		// The label keeps the text up to the first zero and adds one "0": "120" gives "120金币", and
		// "100" gives "10金币".
		String[] coinParts = coin.split("0");

		GamePropsInfo gamepropsinfo = new GamePropsInfo(jfid, price, coinParts[0] + "0金币", "");

		DKPlatform.getInstance().invokePayCenterActivity(activity,
				gamepropsinfo, null, null, rechargeCallback);
		
	}

	/**
	 * One shared callback is created with the activity and serves every Pay call.
	 */
	IDKSDKCallBack rechargeCallback = new IDKSDKCallBack() {
		public void onResponse(String callbackstatus) {
			try {
				JSONObject jsonRet = new JSONObject(callbackstatus);
				// If this key is missing, getInt throws and Unity gets no message.
				int statusCode = jsonRet.getInt("function_status_code");

				if (statusCode == 3010) {
					// 充值成功的操作,通过脚本将数据上传到Unity
					showback("0");

					// 获取并保存服务器生成的订单号
					String orderid = "";
					// Saving under the same key overwrites the order id from any earlier purchase.
					if (jsonRet.has("bd_order_id")) {
						orderid = jsonRet.getString("bd_order_id");
						SharedUtil.getInstance(MainActivity.this).saveString(
								"payment_orderid", orderid);
					}

					// 获取其他充值信息
					String orderstatus = "";
					if (jsonRet.has("bd_order_status")) {
						orderstatus = jsonRet.getString("bd_order_status");
					}

					String bd_order_product_id = "";
					if (jsonRet.has("bd_order_product_id")) {
						bd_order_product_id = jsonRet
								.getString("bd_order_product_id");
					}

					String bd_order_pay_channel = "";
					if (jsonRet.has("bd_order_pay_channel")) {
						bd_order_pay_channel = jsonRet
								.getString("bd_order_pay_channel");
					}

					String bd_order_price = "";
					if (jsonRet.has("bd_order_price")) {
						bd_order_price = jsonRet.getString("bd_order_price");
					}

					String bd_order_price_original = "";
					if (jsonRet.has("bd_order_price_original")) {
						bd_order_price_original = jsonRet
								.getString("bd_order_price_original");
					}

					// Prefers the original price and falls back to bd_order_price: "6" gives 60. A
					// non-integer throws here, after "0" has already been sent.
					if (!"".equals(bd_order_price_original)
							&& bd_order_price_original != null) {
						int price = 10 * Integer.valueOf(bd_order_price_original);
						
					} else {
						int price = 10 * Integer.valueOf(bd_order_price);
						
					}

				} else if (statusCode == 3015) {
					// 充值处理中：
					// "后台处理中"
					showback("0");

				} else if (statusCode == 3014) {
					// 充值失败
					// "充值失败"
					showback("1");
				} else if (statusCode == 3011) {
					// 充值失败
					// "您已取消了充值"
					if (jsonRet.has("bd_order_id")) {
						// On a cancelled payment (3011) the order id is still saved, just as on
						// success.
						String orderid = jsonRet.getString("bd_order_id");
						SharedUtil.getInstance(MainActivity.this).saveString(
								"payment_orderid", orderid);
					}
					showback("1");
				} else if (statusCode == 3013) {
					// Codes 3011 to 3014 and any unknown code send "1"; only 3010 and 3015 send
					// "0".
					showback("1");
					// 未登录充值失败
					// "未登录充值失败"
				} else if (statusCode == 3012) {
					showback("1");
					// 一个订单提交过程中不允许再提交新充值订单
				} else {
					// 充值失败
					// "充值失败"
					showback("1");
				}

			} catch (Exception e) {
				// A parse failure before showback leaves Unity without any reply.
				e.printStackTrace();
			}
		}
	};

		private void showback(String msg) {
		try {
			// Delivers msg to the Unity GameObject "SdkCb" through its OnSdkCb method. Any
			// exception is swallowed.
			UnityPlayer.UnitySendMessage("SdkCb", "OnSdkCb", msg);
		} catch (Exception e) {
		}
	}

}
