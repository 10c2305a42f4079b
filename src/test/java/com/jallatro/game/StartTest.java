/*
 * Checks init answers. A known channel's success reaches a handler registered before launch and is
 * replayed to one registered later. An unknown channel fails, shows a dialog and replays nothing.
 */
package com.jallatro.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class StartTest extends LaunchedGame {

	@Test
	public void initAnswersLuaAndReplaysToALateHandler() throws Exception {
		for (String channel : CHANNELS) {
			newProcess();
			SDKManager.getInstance().initSDK(INIT);
			launch(channel);
			assertEquals(channel, "success", new JSONObject(lua(INIT)).getString("result"));

			// 7 is a fresh handler number, so any result there can only be the replay.
			SDKManager.getInstance().initSDK(7);
			assertEquals("success", new JSONObject(lua(7)).getString("result"));
		}
	}

	@Test
	public void anUnknownChannelFailsInitAndShowsTheDialog() throws Exception {
		SDKManager.getInstance().initSDK(INIT);
		// NoSuchSDK matches neither channel, so OutFace.init answers status "1".
		launch("NoSuchSDK");
		assertEquals("fail", new JSONObject(lua(INIT)).getString("result"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());

		// A failure is not replayed to a handler that comes later.
		SDKManager.getInstance().initSDK(7);
		assertNull(Cocos2dxLuaJavaBridge.received.get(7));
	}
}
