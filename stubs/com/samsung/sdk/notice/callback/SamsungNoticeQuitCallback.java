// Stand-in for the Samsung channel SDK's quit notice callback.
package com.samsung.sdk.notice.callback;

public interface SamsungNoticeQuitCallback {
	void noticeQuitCallBack(int resultCode, String reason);
}
