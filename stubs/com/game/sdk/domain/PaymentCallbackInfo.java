// Stand-in for the ShouYouSDK channel SDK's payment answer.
package com.game.sdk.domain;

public class PaymentCallbackInfo {
}
