/*
 * Bridges the game to the HuosdkManager SDK: initialisation, login and logout, float-view
 * lifecycle, payment and role-info upload. initSDK stores the shared sdkManager that every other
 * method uses, so it must run first. loginSDK registers login and logout listeners before opening
 * the login screen, and each outcome goes to MyRemoteService as an Intent with a "flag". upInfo
 * parses the game's role JSON into the static roleInfo, which paySDK later attaches to each order,
 * so role info should be uploaded before paying.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.game.sdk.HuosdkManager;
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

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.MyRemoteService;
import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.tools.MLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ShouYouSDK {

	/**
	 * Built by upInfo and attached to each payment; it stays null until upInfo has run at least
	 * once.
	 */
	private static RoleInfo roleInfo;

	/**
	 * Assigned only in initSDK; every other method dereferences it, so calling any of them first
	 * throws a NullPointerException.
	 */
	private static HuosdkManager sdkManager;

	public static void initSDK(final Activity act, boolean b,
			final CallBackListener callback) {
		sdkManager = HuosdkManager.getInstance();
		sdkManager.initSdk(act, new OnInitSdkListener() {
			@Override
			public void initSuccess(String code, String msg) {
				MLog.i("log", "初始化成功...");
				// Success reports code 0 with false, and failure reports code 1 with true.
				callback.callback(0, false);
			}

			@Override
			public void initError(String code, String msg) {
				MLog.i("log", "初始化失败..." + code + "--" + msg);
				callback.callback(1, true);
			}
		});
	}

	public static void loginSDK(final Activity act, final Intent intent) {

		final Bundle loginBundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);

		// Listeners are registered before showLogin is posted below, so the login result has
		// somewhere to go.
		sdkManager.addLoginListener(new OnLoginListener() {
			@Override
			public void loginSuccess(LogincallBack callback) {
				// mem_id becomes the username and user_token the session id; the server value is
				// accountserver followed directly by "gameparam=othersdkloginvalid".
				loginBundle.putString("flag", "gamelogin");
				loginBundle.putString("username", callback.mem_id);
				loginBundle.putString("sessionid", callback.user_token);
				loginBundle.putString("callBackData",
						intent.getExtras().getString("callBackData"));
				String intentServer = MyApplication.context
						.getSharedPreferences("user_info",
								Context.MODE_PRIVATE).getString("accountserver",
								"")
						+ "gameparam" + "=" + "othersdkloginvalid";
				loginBundle.putString("server", intentServer);
				intent.putExtras(loginBundle);
				act.startService(intent);
				// 显示悬浮按钮
				sdkManager.showFloatView();
			}

			@Override
			public void loginError(LoginErrorMsg loginErrorMsg) {
				MLog.i("log", "登陆失败..." + loginErrorMsg.code + "--"
						+ loginErrorMsg.msg);
				loginBundle.putString("flag", "login");
				loginBundle.putString("sessionid", "0");
				loginBundle.putString("accountid", "0");
				loginBundle.putString("status", "1");
				loginBundle.putString("custominfo",
						intent.getExtras().getString("callBackData"));
				intent.putExtras(loginBundle);
				act.startService(intent);
			}

		});

		sdkManager.addLogoutListener(new OnLogoutListener() {
			@Override
			public void logoutSuccess(int type, String code, String msg) {
				MLog.e("log", "登出成功，类型type=" + type + " code=" + code + " msg="
						+ msg);
				// Logout is sent with status "2", which separates it from a failed login, sent
				// with status "1".
				loginBundle.putString("flag", "login");
				loginBundle.putString("sessionid", "0");
				loginBundle.putString("accountid", "0");
				loginBundle.putString("status", "2");
				loginBundle.putString("custominfo",
						intent.getExtras().getString("callBackData"));
				intent.putExtras(loginBundle);
				act.startService(intent);

				// Only logout type 3 reopens the login screen; other types just report the logout.
				if (type == 3) {
					// 展示登录界面
					sdkManager.showLogin(false);
				}

			}

			@Override
			public void logoutError(int type, String code, String msg) {
				MLog.i("log", "登出失败，类型type=" + type + " code=" + code + " msg="
						+ msg);
			}

		});

		// Posted to the activity's UI thread so the login screen is shown there whatever thread
		// loginSDK is called from.
		act.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				sdkManager.showLogin(false);

			}
		});

	}

	/**
	 * Releases the SDK manager; sdkManager is not reset, so nothing should call into it after
	 * this.
	 */
	public static void onDestroy(Activity act) {
		sdkManager.recycle();
	}

	/**
	 * onResume and onStop show and remove the floating button, so it is visible only while the
	 * activity is in the foreground.
	 */
	public static void onResume(Activity act) {
		sdkManager.showFloatView();
	}

	public static void onStop(Activity act) {
		sdkManager.removeFloatView();
	}

	public static void paySDK(final Activity act, Intent intent, String diamondNum) {

		final Bundle bundle = intent.getExtras();
		intent.setClass(act, MyRemoteService.class);
		String describe = bundle.getString("desc");
		// Outside the try blocks, so an "account" that is not an integer string, such as "6.5",
		// throws here and no payment screen is shown.
		int money = Integer.parseInt(bundle.getString("account"));
		try {
			try {
				MLog.i("log", "userInfo: " + SkipActivity.userInfo);
				JSONObject object = new JSONObject(SkipActivity.userInfo);
				// 当前玩家元宝余额
				String ingotAccount = object.getString("ingot");
				// 玩家userId
				String userId = object.getString("playerId");
				// 玩家工会名称
				String party_name = object.getString("factionName");
				// 玩家VIP等级
				String viplevel = object.getString("vipLevel");
				// 区服名称
				String zoneName = object.getString("serverName");
				// 玩家角色等级
				int rolelevel = Integer.parseInt(object.getString("playerLevel"));
				// 区服Id
				String zoneId = object.getString("serverId");
				String userName = object.getString("playerName");
				String camp = object.getString("campId");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// With account "6" and diamondNum "D1", this gives price 6, count 1, product id "6", and
		// "D1" as both the CP order id and the extension field.
		CustomPayParam customPayParam = new CustomPayParam();
		// CP订单号
		customPayParam.setCp_order_id(diamondNum);
		// 设置金额
		customPayParam.setProduct_price(money);
		customPayParam.setProduct_count(1);
		// 产品id
		customPayParam.setProduct_id(money + "");
		// 商品名称
		customPayParam.setProduct_name(describe);
		// 商品描述
		customPayParam.setProduct_desc(describe);
		// 设置兑換比率
		customPayParam.setExchange_rate(10);
		// 设置游戏币名称
		customPayParam.setCurrency_name("元宝");
		// 设置扩展字段
		customPayParam.setExt(diamondNum);
		// Uses the role from the most recent upInfo call, which may be null.
		customPayParam.setRoleinfo(roleInfo);
		// 显示充值界面
		sdkManager.showPay(customPayParam, new OnPaymentListener() {
			@Override
			public void paymentSuccess(
					PaymentCallbackInfo paymentCallbackInfo) {
				MLog.a("log", "支付成功...");
				// On success the caller's own bundle is sent back, changed only by the
				// sec_confirmation flag.
				bundle.putString("flag", "sec_confirmation");
				intent.putExtras(bundle);
				act.startService(intent);
			}

			@Override
			public void paymentError(PaymentErrorMsg paymentErrorMsg) {
				MLog.i("log", "支付失败..." + paymentErrorMsg.code);
				// Failure builds a fresh Intent and Bundle, so only the listed keys reach the
				// service, with status "1".
				Intent intent = new Intent();
				intent.setClass(act, MyRemoteService.class);
				Bundle bundle_ = new Bundle();
				bundle_.putString("flag", "pay");
				bundle_.putString("msg", bundle.getString("desc"));
				bundle_.putString("sum", bundle.getString("account"));
				bundle_.putString("chargetype", "pay");
				bundle_.putString("custominfo", bundle.getString("callBackData"));
				bundle_.putString("customorderid",
						bundle.getString("merchantsOrder"));
				bundle_.putString("status", "1");
				intent.putExtras(bundle_);
				act.startService(intent);

			}

		});
	}

	public static void upInfo(String info) {
		String role_name = null, role_id = null, party_name = null;
		String zoneName = null;
		int zoneId = 0, rolelevel = 0;
		String ingotAccount = "1.00", viplevel = "0";
		String sceneValue = null;
		String roleCTime = null;
		// getString throws JSONException for a missing key, which the outer catch absorbs. Every
		// field after the missing one keeps its default: if "ingot" is absent, viplevel stays "0",
		// sceneValue stays null and the role type becomes 1.
		try {
			JSONObject object = new JSONObject(info);
			// 区服ID
			try {
				// A non-numeric serverId such as "s1" leaves zoneId at 0, so the uploaded server
				// id is "0".
				zoneId = Integer.parseInt(object.getString("serverId"));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			// 区服名字
			zoneName = object.getString("serverName");
			// 角色ID
			role_id = object.getString("playerId");
			// 角色里名字
			role_name = object.getString("playerName");
			// 角色等级
			try {
				rolelevel = Integer.parseInt(object.getString("playerLevel"));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 元宝账号
			ingotAccount = object.getString("ingot");
			// VIP
			viplevel = object.getString("vipLevel");
			// 工会名称
			party_name = object.getString("factionName");

			object.optString("careerId");
			roleCTime = object.getString("roleCTime");

			try {
				// Has its own catch, so a missing sceneValue leaves it null and the role type
				// falls to 1 instead of losing the fields already read.
				sceneValue = object.getString("sceneValue");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		roleInfo = new RoleInfo();
		roleInfo.setRolelevel_mtime("0");
		// Null or "0" maps to type 1, "1" to 2, "2" to 3 and "3" to 4; any other value leaves the
		// type unset.
		if (null != sceneValue && !"0".equals(sceneValue)) {
			if ("1".equals(sceneValue)) {
				roleInfo.setRole_type(2);
			} else if ("2".equals(sceneValue)) {

				roleInfo.setRole_type(3);
				// Only for type 3, the level time is the current Unix time in seconds, such as
				// 1700000000; every other type keeps "0".
				roleInfo.setRolelevel_mtime(System.currentTimeMillis() / 1000
						+ "");
			} else if ("3".equals(sceneValue)) {
				roleInfo.setRole_type(4);
			}
		} else {
			roleInfo.setRole_type(1);
		}

		// A missing or empty roleCTime is sent as "0" rather than null.
		if (null != roleCTime && !"".equals(roleCTime)) {
			roleInfo.setRolelevel_ctime(roleCTime);
		} else {
			roleInfo.setRolelevel_ctime("0");
		}

		roleInfo.setParty_name(party_name);

		try {
			// If ingot was never read, the default "1.00" gives a balance of 1.0; a non-numeric
			// ingot leaves the balance unset.
			roleInfo.setRole_balence(Float.parseFloat(ingotAccount));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		roleInfo.setRole_id(role_id);
		roleInfo.setRole_level(rolelevel);
		roleInfo.setRole_name(role_name);
		try {
			// A non-numeric vipLevel leaves the VIP level unset instead of aborting the upload.
			roleInfo.setRole_vip(Integer.parseInt(viplevel));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		roleInfo.setServer_id(zoneId + "");
		roleInfo.setServer_name(zoneName);

		// The role is stored before the upload result is known, and either outcome is only logged.
		sdkManager.setRoleInfo(roleInfo, new SubmitRoleInfoCallBack() {

			@Override
			public void submitSuccess() {
				MLog.a("上传成功...");
			}

			@Override
			public void submitFail(String reason) {
				MLog.a("上传失败..." + reason);// 角色信息提交失败了
			}
		});

	}
}
