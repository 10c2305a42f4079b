/*
 * Turns channel adapter reports into calls on the game's FlyFishSDK callback, which is held in
 * OutFace.callback. The reports arrive as service start intents. onStartCommand reads the "flag"
 * extra and acts on it. Login and pay results are passed on as they are. A second confirmation is
 * turned into a paid result. For "gamelogin", the session is first checked with the account server
 * on a new thread, and only then does loginback get the answer. The service is never bound, and an
 * unknown flag is dropped. OutFace.callBack must have set the callback before any report arrives.
 */
package fly.fish.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import fly.fish.tools.MLog;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * The channel adapters report here, with the extras of the intent that starts the service ("flag"
 * says what is reported); the service answers the game's callback that OutFace keeps.
 */
public class MyRemoteService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		// The service is start-only, so binding returns no binder.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		final Bundle extras = intent.getExtras();
		String flag = extras.getString("flag");
		try {
			if ("gamelogin".equals(flag)) {
				// The channel login is checked with the account server, off the main thread.
				new Thread(new Runnable() {
					@Override
					public void run() {
						checkLogin(extras);
					}
				}).start();
			} else if ("login".equals(flag)) {
				OutFace.callback.loginback(extras.getString("sessionid"), extras.getString("accountid"),
						extras.getString("status"), extras.getString("custominfo"));
			} else if ("pay".equals(flag)) {
				OutFace.callback.payback(extras.getString("msg"), extras.getString("status"), extras.getString("sum"),
						extras.getString("chargetype"), extras.getString("customorderid"), extras.getString("custominfo"));
			} else if ("sec_confirmation".equals(flag)) {
				// A second confirmation becomes a paid result: status "0", the account as the sum,
				// chargetype "pay", merchantsOrder as the order id and callBackData as the custom
				// info.
				OutFace.callback.payback(extras.getString("desc"), "0", extras.getString("account"), "pay",
						extras.getString("merchantsOrder"), extras.getString("callBackData"));
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// START_NOT_STICKY: if the process is killed with no start intents pending, Android does
		// not recreate the service.
		return START_NOT_STICKY;
	}

	private static void checkLogin(Bundle extras) {
		// These defaults reach the game whenever the check fails: status "1" with "0" ids.
		String sessionid = "0", accountid = "0", status = "1";
		try {
			// Each pair is appended as "&name=value", so the server extra must already hold the
			// path up to "?"; for example, username "a b" adds "&username=a+b".
			String url = extras.getString("server") + param(extras, "username") + param(extras, "sessionid") + param(extras, "extend");
			// The "\\A" delimiter makes next() return the whole body as one token.
			JSONObject answer = new JSONObject(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next());
			// A missing status throws, so the failure defaults are kept; a missing sessionid or
			// accountid keeps "0".
			status = answer.getString("status");
			sessionid = answer.optString("sessionid", sessionid);
			accountid = answer.optString("accountid", accountid);
		} catch (Exception e) {
			MLog.e("MyRemoteService", "login check failed: " + e);
		}
		try {
			// This still runs on the worker thread, so the game's loginback is called off the main
			// thread.
			OutFace.callback.loginback(sessionid, accountid, status, extras.getString("callBackData"));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private static String param(Bundle extras, String name) throws UnsupportedEncodingException {
		// A missing extra is sent with an empty value, for example "&extend=".
		return "&" + name + "=" + URLEncoder.encode(extras.getString(name, ""), "UTF-8");
	}
}
