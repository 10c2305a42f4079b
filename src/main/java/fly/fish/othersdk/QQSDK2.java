/*
 * Offers static entry points for setup, login, logout, exit, payment and each Activity lifecycle
 * callback, plus setters and getters for a URL, a UID and login details, and every one of them,
 * like the constructor, throws java.lang.Error as its only statement. Setters therefore store
 * nothing, getters return nothing, and callbacks passed in or kept in fields, such as
 * CallBackListener and QQVipUrlCallBack, are never invoked by this class. Since the lifecycle
 * methods throw too, an activity that calls them from its own callbacks without catching Error
 * ends on the first such call.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import fly.fish.aidl.CallBackListener;
import fly.fish.aidl.QQVipUrlCallBack;

import unnamed.AImageCapturer;

// The YSDK classes this class depends on are not available, so every entry point fails with an Error.
public class QQSDK2 {

	/**
	 * accessToken, payToken, pf and pfKey are private and never written here, so they stay null.
	 */
	private static String accessToken;
	private static String payToken;
	private static String pf;
	private static String pfKey;
	
	/**
	 * Not final and never assigned, so it holds null.
	 */
	private static String TAG;
	/**
	 * mAct and mIntent stay null, because no method stores its Activity or Intent argument.
	 */
	private static Activity mAct;
	private static Intent mIntent;
	/**
	 * Both flags default to false and nothing in the class sets them.
	 */
	private static boolean isAutoLogin ;
	private static boolean isShowDialog;
	
	/**
	 * dis_type reads 0; m_uid, login_type and openId stay null because setUID and the login
	 * methods throw before storing anything.
	 */
	private static int dis_type;
	private static String m_uid;
	private static String login_type;
	private static String openId;
	/**
	 * sharedPreferences and the sharedOrder field below are private and never opened or assigned,
	 * so both are null.
	 */
	private static SharedPreferences sharedPreferences;
	/**
	 * Public, so any class can install a QQVipUrlCallBack here; getQQVipUrl throws and this class
	 * never calls the stored callback.
	 */
	public static QQVipUrlCallBack m_qqvipurlcallback;
	private static SharedPreferences sharedOrder;
	
	
	/**
	 * Private; setQQUrl throws instead of writing it, so it stays null.
	 */
	private static String qq_url;
	
	/**
	 * The paySDK parameter of the same name hides this field inside that method, and neither value
	 * is stored, so the field stays null.
	 */
	private static String serverid;
	
	/**
	 * Throws, so new QQSDK2() never yields an instance; the static members are reached through the
	 * class alone.
	 */
	public QQSDK2() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tThe import com.tencent.ysdk cannot be resolved\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tUserListener cannot be resolved to a type\n\tWakeupRet cannot be resolved to a type\n\tYSDKApi cannot be resolved\n\tUserRelationRet cannot be resolved to a type\n\tUserLoginRet cannot be resolved to a type\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\tYSDKApi cannot be resolved\n\tBuglyListener cannot be resolved to a type\n\tThe method OnCrashExtMessageNotify() of type new BuglyListener(){} must override or implement a supertype method\n\tThe method OnCrashExtDataNotify() of type new BuglyListener(){} must override or implement a supertype method\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tShareApi cannot be resolved\n\tShareCallBack cannot be resolved to a type\n\tShareRet cannot be resolved to a type\n\tShareRet cannot be resolved to a type\n\tShareRet cannot be resolved to a type\n\tAImageCapturer cannot be resolved to a type\n\tYSDKApi cannot be resolved\n\tIScreenImageCapturer cannot be resolved to a type\n\tThe method caputureImage() of type new IScreenImageCapturer(){} must override or implement a supertype method\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tePlatform cannot be resolved to a variable\n\tYSDKApi cannot be resolved\n\tePlatform cannot be resolved to a variable\n\tImmersiveIconApi cannot be resolved\n\tImmersiveIconApi cannot be resolved\n\tUserLoginRet cannot be resolved to a type\n\tUserLoginRet cannot be resolved to a type\n\tYSDKApi cannot be resolved\n\tUserLoginRet cannot be resolved to a type\n\tUserLoginRet cannot be resolved to a type\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tPayListener cannot be resolved to a type\n\tPayRet cannot be resolved to a type\n");
	}
	
	/**
	 * The capturer argument is not read, so passing null or any AImageCapturer gives the same
	 * Error.
	 */
	public static void setScreenCapturer(AImageCapturer capturer) {
		throw new Error("Unresolved compilation problems: \n\tAImageCapturer cannot be resolved to a type\n\tYSDKApi cannot be resolved\n\tIScreenImageCapturer cannot be resolved to a type\n\tThe method caputureImage() of type new IScreenImageCapturer(){} must override or implement a supertype method\n");
	}
	
	/**
	 * The data string is neither parsed nor kept.
	 */
	public static void submitData(String data) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * The argument, named score, is not stored in m_uid or anywhere else.
	 */
	public static void setUID(String score){
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * The URL given is dropped; qq_url keeps its null default.
	 */
	public static void setQQUrl(String qq_inputurl) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Declared to return String yet throws, so no login record text is ever produced.
	 */
	public static String getLoginRecord() {
		throw new Error("Unresolved compilation problems: \n\tUserLoginRet cannot be resolved to a type\n\tUserLoginRet cannot be resolved to a type\n\tYSDKApi cannot be resolved\n");
	}
	
	/**
	 * Throws, so login_type is never handed back to a caller.
	 */
	public static String getLoginType() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	 /**
	  * Unlike initSDK, this takes a usePay flag and a listener; neither is read, and the listener
	  * gets no init callback.
	  */
	 public static void InitLaunch(final Activity act, boolean usePay, final CallBackListener listener) {
		 throw new Error("Unresolved compilation problem: \n");
	    }
	 
	 /**
	  * Private; it throws as soon as it is reached.
	  */
	 private static void checkUnCompletedOrder() {
		 throw new Error("Unresolved compilation problem: \n");
	 }
	    
	 /**
	  * Throws without invoking m_qqvipurlcallback, so anything waiting on that callback for a URL
	  * receives none.
	  */
	 public static void getQQVipUrl() {
		 throw new Error("Unresolved compilation problems: \n\tUserLoginRet cannot be resolved to a type\n\tUserLoginRet cannot be resolved to a type\n\tYSDKApi cannot be resolved\n");
	    }
	
    /**
     * Takes only the activity, with no listener, and throws before reading it.
     */
    public static void initSDK(final Activity activity) {
        throw new Error("Unresolved compilation problems: \n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tUserListener cannot be resolved to a type\n\tWakeupRet cannot be resolved to a type\n\tYSDKApi cannot be resolved\n\tUserRelationRet cannot be resolved to a type\n\tUserLoginRet cannot be resolved to a type\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\teFlag cannot be resolved to a variable\n\tYSDKApi cannot be resolved\n\tBuglyListener cannot be resolved to a type\n\tThe method OnCrashExtMessageNotify() of type new BuglyListener(){} must override or implement a supertype method\n\tThe method OnCrashExtDataNotify() of type new BuglyListener(){} must override or implement a supertype method\n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n\tShareApi cannot be resolved\n\tShareCallBack cannot be resolved to a type\n\tShareRet cannot be resolved to a type\n\tShareRet cannot be resolved to a type\n\tShareRet cannot be resolved to a type\n");
    }
    
    /**
     * requestCode, resultCode and data are ignored; every combination leads to the same Error.
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
    	throw new Error("Unresolved compilation problem: \n\tYSDKApi cannot be resolved\n");
    }
    
    /**
     * Each lifecycle hook from here through onStop takes the current activity and throws without
     * reading it; if called from the matching Activity callback on the main thread and not caught,
     * the Error stops the app.
     */
    public static void onDestroy(Activity activity)
    {
    	throw new Error("Unresolved compilation problem: \n\tYSDKApi cannot be resolved\n");
    }
    
    /**
     * The new Intent is not examined.
     */
    public static void onNewIntent(Activity activity, Intent data)
    {
    	throw new Error("Unresolved compilation problem: \n\tYSDKApi cannot be resolved\n");
    }
    
    /**
     * Same behaviour as the other hooks: the activity is not read.
     */
    public static void onPause(Activity activity)
    {
    	throw new Error("Unresolved compilation problem: \n\tYSDKApi cannot be resolved\n");
    }
    
    public static void onRestart(Activity activity)
    {
    	throw new Error("Unresolved compilation problem: \n\tYSDKApi cannot be resolved\n");
    }

    /**
     * Throws on every resume, so a caller that does not catch Error cannot get past this call.
     */
    public static void onResume(Activity activity)
    {
    	throw new Error("Unresolved compilation problem: \n\tYSDKApi cannot be resolved\n");
    }
    
    public static void onStop(Activity activity) 
    {
    	throw new Error("Unresolved compilation problem: \n\tYSDKApi cannot be resolved\n");
    }
    
    /**
     * act and intent are not read; no login is started and no result is reported.
     */
    public static void loginSDK(final Activity act,final Intent intent) {
    	throw new Error("Unresolved compilation problems: \n\tYSDKApi cannot be resolved\n\tePlatform cannot be resolved to a variable\n\tYSDKApi cannot be resolved\n\tePlatform cannot be resolved to a variable\n");
    }

    /**
     * Throws, so no stored login fields are cleared; none of them were set here in the first
     * place.
     */
    public static void logout(Activity act)
    {
    	throw new Error("Unresolved compilation problem: \n\tYSDKApi cannot be resolved\n");
    }
    
    /**
     * The activity is not finished by this method, since it throws first.
     */
    public static void exit(Activity activity) {
    	throw new Error("Unresolved compilation problems: \n\tYSDKApi cannot be resolved\n\tYSDKApi cannot be resolved\n");
    }
    
    /**
     * Takes no arguments and throws.
     */
    public static void callPerformFeatureBBS() {
    	throw new Error("Unresolved compilation problem: \n\tImmersiveIconApi cannot be resolved\n");
    }
    
    /**
     * Takes no arguments and throws, like the method above.
     */
    public static void callPerformFeatureVjia() {
    	throw new Error("Unresolved compilation problem: \n\tImmersiveIconApi cannot be resolved\n");
    }
    
    /**
     * Seven parameters, none parsed or checked: orderno, amount, productName, roleData and
     * serverid are ignored, and serverid here is the parameter, not the static field it hides.
     */
    public static void paySDK(final Activity activity,final Intent intent,String orderno,String amount,String productName,String roleData,String serverid) {
    	throw new Error("Unresolved compilation problems: \n\tYSDKApi cannot be resolved\n\tPayListener cannot be resolved to a type\n\tPayRet cannot be resolved to a type\n");
    }

}
