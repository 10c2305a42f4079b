// Stand-in for the Samsung channel SDK's notice helper. It signs nothing.
package com.samsung.sdk.notice.main;

public class SamsungNoticeSignUtils {

	public static String getNoticeParams(String appid, String packageName, String privateKey) {
		return "appid=" + appid + "&packagename=" + packageName;
	}
}
