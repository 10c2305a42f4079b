// Stand-in for the Samsung channel SDK's sign-in and billing. Sign-in answers a signed-in user
// unless a test sets login to "fail" or "cancel"; billing answers unpaid (code 1) unless a test
// sets paid.
package com.samsung.sdk.main;

import android.app.Activity;

import com.samsung.interfaces.callback.ILoginResultCallback;
import com.samsung.interfaces.callback.IPayResultCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class IAppPay {

	public static String login = "success";
	public static boolean paid;

	public static void init(Activity act, int screenType, String appid, String publisher) {
	}

	public static void startLogin(Activity act, String loginParams, ILoginResultCallback callback) {
		if ("fail".equals(login)) {
			callback.onFaild("1", "sign-in failed");
		} else if ("cancel".equals(login)) {
			callback.onCanceled();
		} else {
			Map<String, String> user = new HashMap<>();
			user.put("tokenMsg", "samsung_player");
			user.put("samGlobalID", UUID.randomUUID().toString());
			callback.onSuccess(UUID.randomUUID().toString(), user);
		}
	}

	public static void startPay(Activity act, String loginParams, String payParams, IPayResultCallback callback) {
		if (paid) {
			callback.onPayResult(0, "signed:" + payParams, payParams);
		} else {
			callback.onPayResult(1, "", "unpaid");
		}
	}
}
