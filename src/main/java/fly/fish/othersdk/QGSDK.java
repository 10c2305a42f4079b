/*
 * Provides static entry points for init, login, pay and quit, hooks for Activity callbacks, and
 * getters, and each of them, like the constructor, throws java.lang.Error as its only statement.
 * The getters declared to return String therefore never return a value, and methods that take a
 * listener never call it. No method in this class writes a field, so the private ones keep their
 * Java defaults and the others change only if another class assigns them.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import fly.fish.aidl.CallBackListener;

import org.json.JSONObject;

import unnamed.IOpenApi;
import unnamed.IUiListener;
import unnamed.Tencent;

// The Tencent SDK classes this class depends on are not available, so every entry point fails with an Error.
public class QGSDK {

	/**
	 * mTencent, mActivity and mIntent are private and never assigned here, so they stay null.
	 */
	private static Tencent mTencent;
	private static Activity mActivity;
	private static Intent mIntent;
	/**
	 * Public static, so any class may store an Intent here; nothing in this class reads it.
	 */
	public static Intent payIntent;
	/**
	 * Private int with no initializer, so it reads 0; no code here changes it.
	 */
	private static int dis_type;
	/**
	 * openApi and loginListener are private and stay null.
	 */
	private static IOpenApi openApi;
	
	private static IUiListener loginListener;
	
	/**
	 * myopenid and url are package-private statics, null until another class in the package sets
	 * them.
	 */
	static String myopenid;
	static String url;
	/**
	 * A Boolean wrapper rather than a primitive, so its default is null, not false; unboxing it in
	 * an if test while null would throw NullPointerException.
	 */
	private static Boolean idLoginout;
	/**
	 * appid and payActivity are public static, so any class can set them; no method here reads
	 * them.
	 */
	public static String appid;
	public static Activity payActivity;
	
	/**
	 * Package-private and never assigned in this class.
	 */
	static SharedPreferences sharedPreferences;
	
	/**
	 * Package-private int, 0 until something in the package assigns it.
	 */
	static int ismSvip;
	
	/**
	 * Throws, so new QGSDK() never yields an instance; the static methods do not depend on one.
	 */
	public QGSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.tencent.connect cannot be resolved\n\tThe import com.tencent.mobileqq cannot be resolved\n\tThe import com.tencent.mobileqq cannot be resolved\n\tThe import com.tencent.mobileqq cannot be resolved\n\tThe import com.tencent.mobileqq cannot be resolved\n\tThe import com.tencent.tauth cannot be resolved\n\tThe import com.tencent.tauth cannot be resolved\n\tThe import com.tencent.tauth cannot be resolved\n\tTencent cannot be resolved to a type\n\tIOpenApi cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved\n\tIOpenApi cannot be resolved to a type\n\tOpenApiFactory cannot be resolved\n\tTencent cannot be resolved to a type\n\tIUiListener cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tIUiListener cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tIUiListener cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tIUiListener cannot be resolved to a type\n\tIUiListener cannot be resolved to a type\n\tUiError cannot be resolved to a type\n\tThe method onComplete(Object) of type new IUiListener(){} must override or implement a supertype method\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tThe method onCancel() of type new IUiListener(){} must override or implement a supertype method\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tTencent cannot be resolved\n\tIUiListener cannot be resolved to a type\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tIOpenApi cannot be resolved to a type\n\tIOpenApi cannot be resolved to a type\n\tOpenConstants cannot be resolved to a variable\n\tPayApi cannot be resolved to a type\n\tPayApi cannot be resolved to a type\n\tIOpenApi cannot be resolved to a type\n");
	}
	
	/**
	 * Declared to return a String but throws, so a caller expecting a string never receives one,
	 * not even null.
	 */
	public static String getIsSvip(){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Takes no arguments and throws immediately.
	 */
	public static void getSvip(){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Throws instead of returning, so callers cannot obtain the openid value through this method.
	 */
	public static String getMyOpenid(){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Protected, so subclasses and same-package classes may call it; jsonObject is not read, so
	 * passing null or a full object ends in the same Error.
	 */
	protected static void initOpenidAndToken(JSONObject jsonObject) {
		throw new Error("Unresolved compilation problems: \n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n");
	}

	/**
	 * The flg flag and listener are ignored; the listener gets no init result.
	 */
	public static void initSDK(final Activity activity, boolean flg, final CallBackListener listener) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * The three arguments mirror Activity.onActivityResult, but requestCode and resultCode are not
	 * checked, so every pair of values ends in the same Error.
	 */
	public static void onActivityResult(int requestCode ,int resultCode, Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n\tTencent cannot be resolved\n\tIUiListener cannot be resolved to a type\n");
	}
	
	/**
	 * If called from an Activity's onCreate on the main thread and nothing catches the Error,
	 * Android's default uncaught-exception handler ends the process.
	 */
	public static void onCreate(Activity activity) {
		throw new Error("Unresolved compilation problems: \n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved\n\tIOpenApi cannot be resolved to a type\n\tOpenApiFactory cannot be resolved\n");
	}
	
	/**
	 * The intent is not read, and no login result is produced.
	 */
	public static void loginSDK(final Activity activity, Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tTencent cannot be resolved to a type\n\tIUiListener cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tIUiListener cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tIUiListener cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tTencent cannot be resolved to a type\n\tConstants cannot be resolved to a variable\n\tConstants cannot be resolved to a variable\n");
	}
	
	/**
	 * Inside this method the parameter url hides the static field url, so code here would need
	 * QGSDK.url to reach the field; none of the nine arguments is read before the throw.
	 */
	public static void paySDK(final Activity activity, Intent intent, String openid,
			String offerId, String orderNumber, String money, String qg_userid, String appuserid, String url) {
		throw new Error("Unresolved compilation problems: \n\tIOpenApi cannot be resolved to a type\n\tIOpenApi cannot be resolved to a type\n\tOpenConstants cannot be resolved to a variable\n\tPayApi cannot be resolved to a type\n\tPayApi cannot be resolved to a type\n\tIOpenApi cannot be resolved to a type\n");
	}
	
	/**
	 * Throws without using the activity.
	 */
	public static void quit(Activity activity) {
		throw new Error("Unresolved compilation problem: \n\tTencent cannot be resolved to a type\n");
	}

}
