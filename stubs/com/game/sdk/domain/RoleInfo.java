// Stand-in for the ShouYouSDK channel SDK's role report.
package com.game.sdk.domain;

public class RoleInfo {
	public String rolelevel_mtime, rolelevel_ctime, party_name, role_id, role_name, server_id, server_name;
	public int role_type, role_level, role_vip;
	public float role_balence;

	public void setRolelevel_mtime(String value) {
		rolelevel_mtime = value;
	}

	public void setRolelevel_ctime(String value) {
		rolelevel_ctime = value;
	}

	public void setRole_type(int value) {
		role_type = value;
	}

	public void setParty_name(String value) {
		party_name = value;
	}

	public void setRole_balence(float value) {
		role_balence = value;
	}

	public void setRole_id(String value) {
		role_id = value;
	}

	public void setRole_level(int value) {
		role_level = value;
	}

	public void setRole_name(String value) {
		role_name = value;
	}

	public void setRole_vip(int value) {
		role_vip = value;
	}

	public void setServer_id(String value) {
		server_id = value;
	}

	public void setServer_name(String value) {
		server_name = value;
	}
}
