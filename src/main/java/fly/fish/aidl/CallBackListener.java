/*
 * A one-method callback; when no channel matches, OutFace.outInitLaunch answers it itself with 0
 * and false.
 */
package fly.fish.aidl;

/**
 * Answers the launch step of OutFace.outInitLaunch: resultCode 0 when the channel SDK is ready, and
 * whether the channel SDK shows its own exit box.
 */
public interface CallBackListener {
	void callback(int resultCode, boolean isHasExitBox);
}
