/*
 * Checks the login, logout and switch-account paths end to end. Each test registers a Lua handler
 * number through SDKManager and lets the channel answer. It then runs the intent that the app
 * started through MyRemoteService and compares the JSON that reached the Lua bridge. Channel
 * answers are steered through the public fields of HuosdkManager and IAppPay.
 */
package com.jallatro.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.LogincallBack;
import com.samsung.sdk.main.IAppPay;

import org.json.JSONObject;
import org.junit.Test;

public class AccountTest extends LaunchedGame {

	@Test
	public void loginReachesLuaWithTheAccount() throws Exception {
		// Each channel starts from fresh static state, because the singletons keep their state
		// from the previous launch.
		for (String channel : CHANNELS) {
			newProcess();
			launch(channel);
			SDKManager.getInstance().login(LOGIN, 0);
			// The first started intent is the adapter's gamelogin report, and its sessionid must
			// come back to Lua as the token.
			String token = runStartedService().getStringExtra("sessionid");

			JSONObject result = new JSONObject(lua(LOGIN));
			assertEquals(channel, "success", result.getString("result"));
			JSONObject info = result.getJSONObject("info");
			// uid is the channel user that the account server echoes back as accountid.
			assertEquals(channel.equals("ShouYouSDK") ? "shouyou_player" : "samsung_player", info.getString("uid"));
			assertEquals(token, info.getString("token"));
			assertEquals("Zhishang_XM", info.getString("cid"));
		}
	}

	@Test
	public void aFailedCancelledOrRefusedLoginFails() throws Exception {
		launch("ShouYouSDK");
		// With loginError set, showLogin reports an error and no account check runs.
		HuosdkManager.getInstance().loginError = "no network";
		assertLoginFails();

		// The account server refuses a channel user without a session.
		HuosdkManager.getInstance().loginListener.loginSuccess(new LogincallBack("shouyou_player", ""));
		// Even an empty session goes through the account check, which answers status "1"; Lua sees
		// that as fail.
		assertEquals("gamelogin", runStartedService().getStringExtra("flag"));
		assertEquals("fail", new JSONObject(lua(LOGIN)).getString("result"));

		for (String answer : new String[] {"fail", "cancel"}) {
			newProcess();
			launch("Samsung4SDK");
			// IAppPay.login is read when the login happens, so setting it after launch still takes
			// effect.
			IAppPay.login = answer;
			assertLoginFails();
		}
	}

	private static void assertLoginFails() throws Exception {
		SDKManager.getInstance().login(LOGIN, 0);
		// A failed channel login is reported in the started intent with status "1".
		assertEquals("1", runStartedService().getStringExtra("status"));
		JSONObject result = new JSONObject(lua(LOGIN));
		assertEquals("fail", result.getString("result"));
		// A failed login carries no info object at all.
		assertFalse(result.has("info"));
	}

	@Test
	public void logoutAskedByTheGameReachesLuaAndResendsTheRole() throws Exception {
		launch("ShouYouSDK");
		SDKManager.getInstance().setLogoutHandler(LOGOUT);
		SDKManager.getInstance().setGameRoleInfo(RoleTest.role(5, false));
		// The role info is cleared so that the level checked below proves the role was sent again
		// during logout.
		HuosdkManager.getInstance().roleInfo = null;

		SDKManager.getInstance().logout();
		assertEquals("success", new JSONObject(lua(LOGOUT)).getString("result"));
		// Role level 5 must reach the channel again after the logout.
		assertEquals("5", "" + HuosdkManager.getInstance().roleInfo.role_level);
	}

	@Test
	public void logoutFromTheChannelReachesLuaAndType3ShowsTheLoginAgain() throws Exception {
		launch("ShouYouSDK");
		SDKManager.getInstance().setLogoutHandler(LOGOUT);
		SDKManager.getInstance().login(LOGIN, 0);
		runStartedService();

		// A logout of type 1 from the channel is reported with status "2" and reaches Lua's logout
		// handler.
		HuosdkManager.getInstance().logoutListener.logoutSuccess(1, "0", "signed out");
		assertEquals("2", runStartedService().getStringExtra("status"));
		assertEquals("success", new JSONObject(lua(LOGOUT)).getString("result"));

		// Type 3 also reports status "2" and then starts a new gamelogin check, because the login
		// is shown again and answers at once.
		HuosdkManager.getInstance().logoutListener.logoutSuccess(3, "0", "signed out");
		assertEquals("2", runStartedService().getStringExtra("status"));
		assertEquals("gamelogin", runStartedService().getStringExtra("flag"));
	}

	@Test
	public void switchAccountKeepsTheHandlerForItsResult() throws Exception {
		launch("ShouYouSDK");
		SDKManager.getInstance().switchAccount(SWITCH);
		// The result comes after switchAccount returns, and the handler registered by
		// switchAccount must still receive it.
		SDKManager.getInstance().onSwitchAccountResult("success", "", "", "");
		assertEquals("success", new JSONObject(lua(SWITCH)).getString("result"));
	}
}
