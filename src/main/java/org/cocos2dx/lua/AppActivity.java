/*
 * Each lifecycle override calls super first and then the same-named method of the SDKManager
 * singleton. This way the Cocos2dx engine handles every event before the SDK layer does. onCreate
 * hands the activity to SDKManager.init, so every later forwarded call comes after that init.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import com.jallatro.game.SDKManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The activity that Android launches. It starts the SDK layer and hands its lifecycle on to it.
 */
public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs after super.onCreate, so the engine is set up before the SDK layer starts.
		SDKManager.getInstance().init(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		SDKManager.getInstance().onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SDKManager.getInstance().onRestart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKManager.getInstance().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKManager.getInstance().onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKManager.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDKManager.getInstance().onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKManager.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
