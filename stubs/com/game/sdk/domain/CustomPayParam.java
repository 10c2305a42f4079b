// Stand-in for the ShouYouSDK channel SDK's payment order.
package com.game.sdk.domain;

public class CustomPayParam {
	public String cp_order_id, product_id, product_name, product_desc, currency_name, ext;
	public float product_price;
	public int product_count, exchange_rate;
	public RoleInfo roleinfo;

	public void setCp_order_id(String value) {
		cp_order_id = value;
	}

	public void setProduct_price(float value) {
		product_price = value;
	}

	public void setProduct_count(int value) {
		product_count = value;
	}

	public void setProduct_id(String value) {
		product_id = value;
	}

	public void setProduct_name(String value) {
		product_name = value;
	}

	public void setProduct_desc(String value) {
		product_desc = value;
	}

	public void setExchange_rate(int value) {
		exchange_rate = value;
	}

	public void setCurrency_name(String value) {
		currency_name = value;
	}

	public void setExt(String value) {
		ext = value;
	}

	public void setRoleinfo(RoleInfo value) {
		roleinfo = value;
	}
}
