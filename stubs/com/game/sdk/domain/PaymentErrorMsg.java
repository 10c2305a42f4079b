// Stand-in for the ShouYouSDK channel SDK's payment error.
package com.game.sdk.domain;

public class PaymentErrorMsg {
	public int code;

	public PaymentErrorMsg(int code) {
		this.code = code;
	}
}
