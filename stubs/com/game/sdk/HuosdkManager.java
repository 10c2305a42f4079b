// Stand-in for the channel SDK behind ShouYouSDK: sign-in, billing, role reports and the float
// view. Sign-in answers a signed-in user unless a test sets loginError; billing answers unpaid
// unless a test sets paid. It keeps the listeners that it is given, so a test can play the user.
package com.game.sdk;

import android.content.Context;

import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

import java.util.UUID;

public class HuosdkManager {

	private static HuosdkManager instance;

	public String loginError;
	public boolean paid;
	public OnLoginListener loginListener;
	public OnLogoutListener logoutListener;
	public boolean floatViewShown;
	public CustomPayParam payParam;
	public RoleInfo roleInfo;

	public static HuosdkManager getInstance() {
		if (instance == null) {
			instance = new HuosdkManager();
		}
		return instance;
	}

	public void initSdk(Context context, OnInitSdkListener listener) {
		listener.initSuccess("0", "ready");
	}

	public void addLoginListener(OnLoginListener listener) {
		loginListener = listener;
	}

	public void addLogoutListener(OnLogoutListener listener) {
		logoutListener = listener;
	}

	public void showLogin(boolean autoLogin) {
		if (loginError != null) {
			loginListener.loginError(new LoginErrorMsg(1, loginError));
		} else {
			loginListener.loginSuccess(new LogincallBack("shouyou_player", UUID.randomUUID().toString()));
		}
	}

	public void showFloatView() {
		floatViewShown = true;
	}

	public void removeFloatView() {
		floatViewShown = false;
	}

	public void recycle() {
		removeFloatView();
		loginListener = null;
		logoutListener = null;
	}

	public void showPay(CustomPayParam param, OnPaymentListener listener) {
		payParam = param;
		if (paid) {
			listener.paymentSuccess(new PaymentCallbackInfo());
		} else {
			listener.paymentError(new PaymentErrorMsg(1));
		}
	}

	public void setRoleInfo(RoleInfo info, SubmitRoleInfoCallBack callBack) {
		roleInfo = info;
		callBack.submitSuccess();
	}
}
