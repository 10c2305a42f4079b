/*
 * Checks payment, exit and lifecycle forwarding through a launched AppActivity. The payment tests
 * log in first and set both channels' paid flags. They then check which report flag
 * MyRemoteService got and what the Lua pay handler received. The exit tests click buttons on the
 * latest AlertDialog. Where the app ends the process, they catch System.exit with a
 * SecurityManager.
 */
package com.jallatro.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;
import android.os.Looper;

import com.game.sdk.HuosdkManager;
import com.samsung.sdk.main.IAppPay;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

public class PlayTest extends LaunchedGame {
	static final String USER = "{\"roleName\":\"hero\"}";
	/**
	 * This is the order JSON as Lua passes it; nPrice 650 and strOrderID "A12" feed the amount and
	 * order-number checks.
	 */
	static final String ORDER = "{\"strOrderID\":\"A12\",\"nPrice\":\"650\",\"nGenNum\":\"60\"}";

	@Test
	public void payReachesLuaUnpaidOrPaid() throws Exception {
		for (String channel : CHANNELS) {
			for (boolean paid : new boolean[] {false, true}) {
				newProcess();
				launch(channel);
				SDKManager.getInstance().login(LOGIN, 0);
				runStartedService();
				// This waits for the login check thread to answer before paying.
				lua(LOGIN);
				HuosdkManager.getInstance().paid = paid;
				// Both flags are set, so whichever channel is launched follows paid.
				IAppPay.paid = paid;

				SDKManager.getInstance().pay(USER, ORDER, PAY);
				// A paid order is reported as sec_confirmation, and an unpaid one as pay.
				assertEquals(paid ? "sec_confirmation" : "pay", runStartedService().getStringExtra("flag"));
				// sec_confirmation always sends status "0", which Lua sees as success; the unpaid
				// report must reach Lua as fail.
				assertEquals(channel, paid ? "success" : "fail", new JSONObject(lua(PAY)).getString("result"));
			}
		}
	}

	@Test
	public void theChannelGetsTheAmountNPriceOver100AndTheOrderNumberWith1007() throws Exception {
		launch("ShouYouSDK");
		SDKManager.getInstance().pay(USER, ORDER, PAY);
		// 650 over 100 is expected to be exactly 6, with zero delta, so the .5 of 6.5 is dropped.
		assertEquals(6f, HuosdkManager.getInstance().payParam.product_price, 0f);
		// "A12" followed by "1007" gives "A121007".
		assertEquals("A121007", HuosdkManager.getInstance().payParam.cp_order_id);
	}

	@Test
	public void exitWithTheGamesOwnDialog() throws Exception {
		launch("ShouYouSDK");
		SDKManager.getInstance().exit(EXIT);
		// The positive button does not end the game, and nothing reaches the Lua exit handler.
		click(AlertDialog.BUTTON_POSITIVE);
		assertNull(Cocos2dxLuaJavaBridge.received.get(EXIT));

		SDKManager.getInstance().exit(EXIT);
		// The neutral button confirms the exit, and success reaches the Lua exit handler.
		click(AlertDialog.BUTTON_NEUTRAL);
		assertEquals("success", new JSONObject(lua(EXIT)).getString("result"));
	}

	@Test
	public void exitWithTheChannelsQuitNotice() throws Exception {
		AppActivity activity = launch("Samsung4SDK");
		SDKManager.getInstance().exit(EXIT);
		// The negative button closes the notice and leaves the activity running.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());

		SDKManager.getInstance().exit(EXIT);
		// checkPermission allows everything, so only System.exit is turned into an exception that
		// the test can catch.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			click(AlertDialog.BUTTON_POSITIVE);
			// This line is reached only if the click never calls System.exit.
			fail("the process goes on");
		} catch (SecurityException e) {
			// The process must exit with status 0.
			assertEquals("exit 0", e.getMessage());
		} finally {
			// The manager is removed in finally, so later tests run without it.
			System.setSecurityManager(null);
		}
		// The activity was also finished before the exit call.
		assertTrue(activity.isFinishing());
	}

	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// This runs what the click posted to the main looper.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void lifecycleReachesTheChannel() throws Exception {
		launch("ShouYouSDK");
		SDKManager.getInstance().login(LOGIN, 0);
		assertTrue(HuosdkManager.getInstance().floatViewShown);
		// The stop reaches the channel, which removes the float view; restarting through resume
		// shows it again.
		controller.pause().stop();
		assertFalse(HuosdkManager.getInstance().floatViewShown);
		controller.restart().start().resume();
		assertTrue(HuosdkManager.getInstance().floatViewShown);
		// Destroy must end in HuosdkManager.recycle, the only step that clears loginListener.
		controller.pause().stop().destroy();
		assertNull(HuosdkManager.getInstance().loginListener);
	}
}
