// Stand-in for the Samsung channel SDK's notices. There is no login notice; the quit notice is a
// dialog whose "quit" answers code 2 and whose "stay" answers code 1.
package com.samsung.sdk.notice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.samsung.sdk.notice.callback.SamsungNoticeLoginCallback;
import com.samsung.sdk.notice.callback.SamsungNoticeQuitCallback;

public class SamsungNoticeSdk {

	public static void showLoginNotice(Activity act, String appid, String params, SamsungNoticeLoginCallback callback) {
		callback.noticeLoginCallBack(0, "no notice");
	}

	public static void showQuitNotice(Activity act, final SamsungNoticeQuitCallback callback) {
		new AlertDialog.Builder(act).setMessage("退出游戏？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.noticeQuitCallBack(2, "quit");
					}
				})
				.setNegativeButton("继续游戏", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.noticeQuitCallBack(1, "stay");
					}
				}).show();
	}
}
