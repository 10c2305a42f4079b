// Stand-in for the ShouYouSDK channel SDK's init listener.
package com.game.sdk.listener;

public interface OnInitSdkListener {
	void initSuccess(String code, String msg);

	void initError(String code, String msg);
}
