// Stand-in for the cocos2d-x engine's activity. The engine, its GL view and its GL thread are not
// here: work queued for the GL thread runs on the main thread.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {

	/**
	 * UI thread here; cocos2d-x queues this on its GL thread.
	 */
	public void runOnGLThread(Runnable runnable) {
		runOnUiThread(runnable);
	}
}
