/*
 * Bridges the game's login, payment and quit flows to a Samsung payment SDK and reports each
 * outcome to MyRemoteService. initSDK must run first, then loginSDK, which reloads the app id and
 * keys from preferences and builds loginParam. paySDK reuses that loginParam and the keys, so it
 * depends on a prior login. Every result goes back as an Intent whose Bundle carries a "flag"
 * (gamelogin, login, sec_confirmation or pay) that tells the service how to read the rest.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.samsung.interfaces.callback.ILoginResultCallback;
import com.samsung.interfaces.callback.IPayResultCallback;
import com.samsung.sdk.main.IAppPay;
import com.samsung.sdk.main.IAppPayOrderUtils;
import com.samsung.sdk.notice.SamsungNoticeSdk;
import com.samsung.sdk.notice.callback.SamsungNoticeLoginCallback;
import com.samsung.sdk.notice.callback.SamsungNoticeQuitCallback;
import com.samsung.sdk.notice.main.SamsungNoticeSignUtils;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.tools.FilesTool;
import fly.fish.tools.MLog;

import java.util.Map;

public class Samsung4SDK {
	/**
	 * initSDK passes whatever value this holds at that moment to IAppPay.init; loginSDK then
	 * overwrites it from the othersdkextdata1 preference, and paySDK and the login notice use the
	 * overwritten value.
	 */
	static String appid="YOUR_APP_ID";
	static String privateKey;
	private static String publicKey;

	/**
	 * Read when the class is first loaded, so MyApplication.context must already be set before any
	 * method here is called.
	 */
	private static SharedPreferences pref = MyApplication.context
			.getSharedPreferences("user_info", Context.MODE_PRIVATE);
	private static int screenType;

	/**
	 * A true flag selects screen type 0 and false selects 1. The callback reports success straight
	 * after IAppPay.init returns, without waiting for any SDK result.
	 */
	public static void initSDK(Activity act, boolean b,
			final CallBackListener callback) {

		if (b) {
			screenType = 0;
		} else {
			screenType = 1;
		}

		String publisherFilePath = "AsdkPublisher.txt";
		String publisherStringContent = FilesTool.getPublisherStringContent(publisherFilePath);

		IAppPay.init(act, screenType, appid, publisherStringContent);
		callback.callback(0, true);
	}

	/**
	 * Set only by loginSDK and passed unchanged as the first argument of IAppPay.startPay, so a
	 * payment started before any login passes null.
	 */
	private static String loginParam;

	public static void loginSDK(final Activity act, final Intent intent) {
		// The ids and keys are reloaded on every login; a missing preference yields an empty
		// string rather than null.
		appid = pref.getString("othersdkextdata1", "");
		publicKey = pref.getString("othersdkextdata2", "");
		privateKey = pref.getString("othersdkextdata3", "");
		intent.setClass(act, MyRemoteService.class);
		final Bundle extras = intent.getExtras();

		String packageName = act.getPackageName();
		loginParam = IAppPayOrderUtils.getLoginParams(appid, packageName,
				privateKey);
		// All three outcomes send the same intent, now aimed at MyRemoteService. Success uses flag
		// gamelogin; failure and cancel both use flag login with status "1" and zeroed session and
		// account ids.
		IAppPay.startLogin(act, loginParam, new ILoginResultCallback() {
			@Override
			public void onSuccess(String sessionId, Map<String, String> map) {

				Log.i("log", "登录成功...");

				extras.putString("flag", "gamelogin");
				extras.putString("username", map.get("tokenMsg"));
				extras.putString("sessionid", sessionId);
				extras.putString("extend", map.get("samGlobalID"));

				extras.putString("callBackData",
						intent.getExtras().getString("callBackData"));
				// Plain concatenation with nothing inserted: if accountserver is "X", the server
				// value is "Xgameparam=othersdkloginvalid", so accountserver must already end
				// where a query parameter can follow.
				String intentServer = MyApplication.context
						.getSharedPreferences("user_info",
								Context.MODE_PRIVATE).getString(
								"accountserver", "")
						+ "gameparam" + "=" + "othersdkloginvalid";
				extras.putString("server", intentServer);
				intent.putExtras(extras);
				act.startService(intent);

				// 三星提供的公告调用
				String noticeParams = SamsungNoticeSignUtils.getNoticeParams(
						appid, act.getPackageName(), privateKey);
				// Shown only after the login result has been sent to the service; its result code
				// is only logged, so it cannot change the login outcome.
				SamsungNoticeSdk.showLoginNotice(act, appid, noticeParams,
						new SamsungNoticeLoginCallback() {
							@Override
							public void noticeLoginCallBack(int resultCode,
									String reason) {
								switch (resultCode) {
								default:
									Log.i("log", "reason -- " + reason);
									break;
								}
							}
						});

			}

			@Override
			public void onFaild(final String errorCode, String errorMessage) {
				Log.i("log", "登录失败..." + "errorCode=" + errorCode + "--"
						+ "errorMessage=" + errorMessage);

				extras.putString("flag", "login");
				extras.putString("sessionid", "0");
				extras.putString("accountid", "0");
				extras.putString("status", "1");
				extras.putString("custominfo",
						intent.getExtras().getString("callBackData"));
				intent.putExtras(extras);
				act.startService(intent);
			}

			@Override
			public void onCanceled() {
				Log.i("log", "登录取消...");

				extras.putString("flag", "login");
				extras.putString("sessionid", "0");
				extras.putString("accountid", "0");
				extras.putString("status", "1");
				extras.putString("custominfo",
						intent.getExtras().getString("callBackData"));
				intent.putExtras(extras);
				act.startService(intent);
			}
		});
	}

	public static void onQuite(final Activity act) {
		SamsungNoticeSdk.showQuitNotice(act,
				new SamsungNoticeQuitCallback() {
					@Override
					public void noticeQuitCallBack(int resultCode,
							String reason) {
						// Only result code 2 finishes the activity and ends the process; every
						// other code leaves the game running.
						switch (resultCode) {
						// 退出游戏
						case 2:
							act.finish();
							System.exit(0);
							break;
						default:
							break;
						}
					}
				});
	}

	public static void paySDK(final Activity act, final Intent intent,
			String diamondNum, String describe, String orderID,
			String callBackData) {

		// For orderID "A1" and appid "9" this gives "transid=A1&appid=9". diamondNum, describe and
		// callBackData are not used in the request.
		String payParams = "transid=" + orderID + "&appid=" + appid;
		MLog.i("log", "transid=" + orderID + "&appid=" + appid);
		final Bundle bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);

		IAppPay.startPay(act, loginParam, payParams,
				new IPayResultCallback() {
					
					@Override
					public void onPayResult(int resultCode, String signValue,String resultInfo) {
						switch (resultCode) {
						// A success code with a valid signature breaks out here; an invalid
						// signature does not break and falls into the failure branch below.
						case 0:
							// 签名验证
							if (IAppPayOrderUtils.checkPayResult(signValue,publicKey)) {
								// 支付成功
								
								Log.i("log", "支付成功..." + resultCode);
								intent.setClass(act,MyRemoteService.class);
								bundle.putString("flag","sec_confirmation");
								intent.putExtras(bundle);
								act.startService(intent);
								break;
							}
							// 签名验证失败: 按支付失败处理
						default:
							Log.i("log", "支付失败..." + resultCode);
							// A fresh Intent and Bundle replace the caller's, so only the listed
							// keys reach the service, with status "1" marking the failure.
							Intent intent = new Intent();
							intent.setClass(act,MyRemoteService.class);
							Bundle bundle_ = new Bundle();
							bundle_.putString("flag", "pay");
							bundle_.putString("msg",bundle.getString("desc"));
							bundle_.putString("sum",bundle.getString("account"));
							bundle_.putString("chargetype", "pay");
							bundle_.putString("custominfo",bundle.getString("callBackData"));
							bundle_.putString("customorderid",bundle.getString("merchantsOrder"));
							bundle_.putString("status", "1");
							intent.putExtras(bundle_);
							act.startService(intent);
							break;
						}

					}
				});
	}
}
