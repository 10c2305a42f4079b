// Stand-in for the ShouYouSDK channel SDK's role report callback.
package com.game.sdk.domain;

public interface SubmitRoleInfoCallBack {
	void submitSuccess();

	void submitFail(String reason);
}
