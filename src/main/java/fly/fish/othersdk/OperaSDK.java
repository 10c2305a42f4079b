/*
 * Declares static entry points for init, login and pay, plus private helpers, and no method here
 * runs past its first statement: each one, the constructor included, throws java.lang.Error. Error
 * is not a subclass of Exception, so a caller's catch (Exception e) block lets it through, and it
 * travels up the calling thread until something catches Error or Throwable. No method in the class
 * writes any field, so the private ones keep their Java defaults.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import fly.fish.aidl.CallBackListener;

// The payment SDK classes this class depends on are not available, so every entry point fails with an Error.
public class OperaSDK {

	/**
	 * appID, privateKey and publicKey are private and nothing in the class assigns them, so each
	 * stays null for the life of the process.
	 */
	private static String appID;
	private static String privateKey;
	private static String publicKey;
	
	/**
	 * Also private and never written, so it is always null.
	 */
	private static String appuserid;
	/**
	 * Package-private, so other classes in fly.fish.othersdk can read or set it; nothing in this
	 * class touches it.
	 */
	static SharedPreferences sharedPreferences;
	
	/**
	 * Calling new OperaSDK() throws, so no instance can be made; the static methods below are
	 * called on the class and never run this constructor.
	 */
	public OperaSDK() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.iapppay.interfaces cannot be resolved\n\tThe import com.iapppay.interfaces cannot be resolved\n\tThe import com.iapppay.sdk cannot be resolved\n\tThe import com.iapppay.utils cannot be resolved\n\tIAppPay cannot be resolved\n\tIAppPay cannot be resolved to a variable\n\tIAppPay cannot be resolved to a variable\n\tIAppPay cannot be resolved\n\tIPayAuthCallback cannot be resolved to a type\n\tThe method onSuccess(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onFail(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onCancel() of type new IPayAuthCallback(){} must override or implement a supertype method\n\tIAppPay cannot be resolved\n\tIPayResultCallback cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResultCallback(){} must override or implement a supertype method\n\tIAppPay cannot be resolved to a variable\n\tIAppPay cannot be resolved to a variable\n\tRSAHelper cannot be resolved\n\tRSAHelper cannot be resolved\n");
	}
	
	/**
	 * Throws before reading activity, isDebug or listener, so the listener receives no callback
	 * and any code expecting it to report init will not hear from it.
	 */
	public static void initSDK(final Activity activity,boolean isDebug, final CallBackListener listener) {
		throw new Error("Unresolved compilation problems: \n\tIAppPay cannot be resolved\n\tIAppPay cannot be resolved to a variable\n\tIAppPay cannot be resolved to a variable\n");
	}
	
	/**
	 * Throws at once; the intent is not read, so any login data it carries is ignored.
	 */
	public static void loginSDK(final Activity activity, final Intent intent) {
		throw new Error("Unresolved compilation problems: \n\tIAppPay cannot be resolved\n\tIPayAuthCallback cannot be resolved to a type\n\tThe method onSuccess(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onFail(String) of type new IPayAuthCallback(){} must override or implement a supertype method\n\tThe method onCancel() of type new IPayAuthCallback(){} must override or implement a supertype method\n");
	}
	
	/**
	 * orderNumber, amount and productName are never read, so no amount is parsed or validated and
	 * nothing is charged before the Error is thrown.
	 */
	public static void paySDK(final Activity activity, Intent intent, String orderNumber, String amount, String productName) {
		throw new Error("Unresolved compilation problems: \n\tIAppPay cannot be resolved\n\tIPayResultCallback cannot be resolved to a type\n\tThe method onPayResult(int, String, String) of type new IPayResultCallback(){} must override or implement a supertype method\n\tIAppPay cannot be resolved to a variable\n\tIAppPay cannot be resolved to a variable\n");
	}
	
	/**
	 * Private and declared to return boolean, but it throws instead, so no caller gets a true or
	 * false result.
	 */
	private static boolean dealPaySuccess(String resultInfo){
		throw new Error("Unresolved compilation problem: \n");
	}
	
    /**
     * None of the seven String arguments is used and no String is returned.
     */
    private static String genUrl(String appId,String orderId,String bfb_appids,String wareid,String money,String notifyurl,String sign){    	
    	throw new Error("Unresolved compilation problem: \n\tRSAHelper cannot be resolved\n");
    }
    
    /**
     * The cpPay argument is not examined; the declared boolean result is never produced.
     */
    private static boolean signCpPaySuccessInfo(String cpPay){    	
    	throw new Error("Unresolved compilation problem: \n\tRSAHelper cannot be resolved\n");
    }
    
    /**
     * The activity and bundle are not read before the throw.
     */
    private static void payFailed(final Activity activity, final Bundle bundle) {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
}
