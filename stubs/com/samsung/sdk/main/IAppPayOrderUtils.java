// Stand-in for the Samsung channel SDK's order helper. It signs nothing: the billing stand-in's
// answer counts as signed when there is a key to check it with.
package com.samsung.sdk.main;

public class IAppPayOrderUtils {

	public static String getLoginParams(String appid, String packageName, String privateKey) {
		return "appid=" + appid + "&packagename=" + packageName;
	}

	public static boolean checkPayResult(String signValue, String publicKey) {
		return signValue.startsWith("signed:") && !publicKey.isEmpty();
	}
}
