// Stand-in for the ShouYouSDK channel SDK's sign-out listener.
package com.game.sdk.listener;

public interface OnLogoutListener {
	void logoutSuccess(int type, String code, String msg);

	void logoutError(int type, String code, String msg);
}
