// Stand-in for the Samsung channel SDK's login notice callback.
package com.samsung.sdk.notice.callback;

public interface SamsungNoticeLoginCallback {
	void noticeLoginCallBack(int resultCode, String reason);
}
