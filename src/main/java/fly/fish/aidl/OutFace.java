/*
 * Routes the game's SDK calls to one of two channel adapters, ShouYouSDK or Samsung4SDK. The
 * adapter is chosen by the "othersdkname" entry of the "user_info" preferences, which is read
 * again on every call. Login and pay hand their data to the adapter in an Intent. Their results
 * come back through MyRemoteService to the static callback, so callBack must run before init's
 * posted answer and before any adapter result. Lifecycle calls reach only the adapter that has a
 * step for them. Any other channel name makes most calls do nothing, and init answers "1".
 */
package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import fly.fish.asdk.MyApplication;
import fly.fish.asdk.SkipActivity;
import fly.fish.othersdk.Samsung4SDK;
import fly.fish.othersdk.ShouYouSDK;
import fly.fish.tools.MLog;

/**
 * The SDK facade. Each call goes to the channel adapter that the "othersdkname" setting names; the
 * adapters report back through MyRemoteService, which answers the game's callback kept here.
 */
public class OutFace {

	/**
	 * The game's callback. Each method gets the status "0" on success.
	 */
	public interface FlyFishSDK {
		void initback(String status) throws RemoteException;

		void loginback(String sessionid, String accountid, String status, String customstring) throws RemoteException;

		void payback(String msg, String status, String sum, String chargetype, String customorderid, String custominfo) throws RemoteException;

		void queryback(String arg0, String arg1, String arg2, String arg3) throws RemoteException;
	}

	/**
	 * These are the channel names exactly as they appear in the othersdkname setting.
	 */
	private static final String SHOUYOU = "ShouYouSDK";
	private static final String SAMSUNG = "Samsung4SDK";

	private static final OutFace instance = new OutFace();

	/**
	 * This field is package-private so MyRemoteService can answer through it; it stays null until
	 * callBack runs.
	 */
	static FlyFishSDK callback;

	/**
	 * There is one shared instance for the process, and the context argument does not change it.
	 */
	public static OutFace getInstance(Context context) {
		return instance;
	}

	private static String channel() {
		// The setting is read on every call, so a changed setting takes effect at once; a missing
		// setting gives "", which matches no channel.
		return MyApplication.context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("othersdkname", "");
	}

	public void setDebug(boolean debug) {
		MLog.debug = debug;
	}

	public void callBack(FlyFishSDK sdk, String key) {
		callback = sdk;
	}

	public void outInitLaunch(Activity act, boolean b, CallBackListener listener) {
		if (SHOUYOU.equals(channel())) {
			ShouYouSDK.initSDK(act, b, listener);
		} else if (SAMSUNG.equals(channel())) {
			Samsung4SDK.initSDK(act, b, listener);
		} else {
			// No channel to launch: init() then reports the unknown channel.
			listener.callback(0, false);
		}
	}

	public void init(String partnerId, String appId, String appKey, String gameKey) {
		// Only the two known channels get "0"; for example, othersdkname "NoSuchSDK" gives "1".
		final String status = SHOUYOU.equals(channel()) || SAMSUNG.equals(channel()) ? "0" : "1";
		// The launch step may answer before the game registers its callback, so the answer comes
		// later, from the main looper.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					// The callback is read when this posted task runs, not when init is called, so
					// callBack must have run by then.
					callback.initback(status);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void login(Activity act, String callBackData, String key) {
		// The adapter gets callBackData in this intent. For an unknown channel nothing is called,
		// so no login result ever arrives.
		Intent intent = new Intent();
		intent.putExtra("callBackData", callBackData);
		if (SHOUYOU.equals(channel())) {
			ShouYouSDK.loginSDK(act, intent);
		} else if (SAMSUNG.equals(channel())) {
			Samsung4SDK.loginSDK(act, intent);
		}
	}

	public void outLogout(Activity act) {
		try {
			// Logout is answered at once, with no channel call: status "2", "0" ids and empty
			// custom info.
			callback.loginback("0", "0", "2", "");
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void outInGame(String info) {
		// The role info is stored for every channel, including channels that do not take it.
		SkipActivity.userInfo = info;
		if (SHOUYOU.equals(channel())) {
			ShouYouSDK.upInfo(info);
		}
	}

	/**
	 * The order number callBackData is the channel's order id.
	 */
	public void pay(Activity act, String merchantsOrder, String roleName, String account, String desc, String callBackData, String key) {
		Intent intent = new Intent();
		// These four extras are exactly the ones that the sec_confirmation branch of
		// MyRemoteService reads back.
		intent.putExtra("merchantsOrder", merchantsOrder);
		intent.putExtra("account", account);
		intent.putExtra("desc", desc);
		intent.putExtra("callBackData", callBackData);
		if (SHOUYOU.equals(channel())) {
			ShouYouSDK.paySDK(act, intent, callBackData);
		} else if (SAMSUNG.equals(channel())) {
			Samsung4SDK.paySDK(act, intent, account, desc, callBackData, callBackData);
		}
	}

	public void outQuit(Activity act) {
		if (SAMSUNG.equals(channel())) {
			// Only Samsung4SDK has a quit step; for any other channel this call does nothing.
			Samsung4SDK.onQuite(act);
		}
	}

	/**
	 * Only ShouYouSDK takes the resume, stop and destroy steps.
	 */
	public void outOnResume(Activity act) {
		if (SHOUYOU.equals(channel())) {
			ShouYouSDK.onResume(act);
		}
	}

	public void outOnStop(Activity act) {
		if (SHOUYOU.equals(channel())) {
			ShouYouSDK.onStop(act);
		}
	}

	public void outDestroy(Activity act) {
		if (SHOUYOU.equals(channel())) {
			ShouYouSDK.onDestroy(act);
		}
	}

	// Neither channel has a step for the calls below.

	public void outOnCreate(Activity act) {
	}

	public void outOnStart(Activity act) {
	}

	public void outRestart(Activity act) {
	}

	public void outOnPause(Activity act) {
	}

	public void outNewIntent(Activity act, Intent intent) {
	}

	public void outActivityResult(Activity act, int requestCode, int resultCode, Intent data) {
	}
}
