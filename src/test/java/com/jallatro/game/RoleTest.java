/*
 * Checks how SDKManager.setGameRoleInfo passes role JSON on, both into SkipActivity.userInfo and
 * into the ShouYouSDK channel's role report. This covers the role type and how the numbers are
 * parsed.
 */
package com.jallatro.game;

import static org.junit.Assert.assertEquals;

import com.game.sdk.HuosdkManager;

import fly.fish.asdk.SkipActivity;

import org.json.JSONObject;
import org.junit.Test;

public class RoleTest extends LaunchedGame {

	/**
	 * Builds role JSON with string values, as Lua sends them; only the level and isNew vary.
	 */
	static String role(int level, boolean isNew) throws Exception {
		return new JSONObject().put("roleLevel", "" + level).put("isNew", isNew).put("gem", "30").put("roleID", "r1")
				.put("partyName", "guild").put("vip", "2").put("serverName", "s1").put("serverID", "1")
				.put("roleName", "hero").put("partyID", "p1").put("createTime", "1700000000").toString();
	}

	@Test
	public void roleInfoReachesTheChannelWithItsRoleType() throws Exception {
		launch("ShouYouSDK");
		SDKManager.getInstance().setGameRoleInfo(role(5, false));
		// roleID must appear as playerId in what outInGame stored.
		assertEquals("r1", new JSONObject(SkipActivity.userInfo).getString("playerId"));
		assertEquals("hero", HuosdkManager.getInstance().roleInfo.role_name);
		assertEquals(1, HuosdkManager.getInstance().roleInfo.role_type);

		SDKManager.getInstance().setGameRoleInfo(role(6, false));
		// The first report expects 1, and level 6 after level 5 expects 3; the same level with
		// isNew true expects 2.
		assertEquals(3, HuosdkManager.getInstance().roleInfo.role_type);
		SDKManager.getInstance().setGameRoleInfo(role(6, true));
		assertEquals(2, HuosdkManager.getInstance().roleInfo.role_type);

		// An empty vip must not stop the report: level 7 still arrives and role_vip is 0.
		SDKManager.getInstance().setGameRoleInfo(new JSONObject(role(7, false)).put("vip", "").toString());
		assertEquals(7, HuosdkManager.getInstance().roleInfo.role_level);
		assertEquals(0, HuosdkManager.getInstance().roleInfo.role_vip);
	}
}
