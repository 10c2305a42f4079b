// Stand-in for the Samsung channel SDK's sign-in callback.
package com.samsung.interfaces.callback;

import java.util.Map;

public interface ILoginResultCallback {
	void onSuccess(String sessionId, Map<String, String> user);

	void onFaild(String errorCode, String errorMessage);

	void onCanceled();
}
