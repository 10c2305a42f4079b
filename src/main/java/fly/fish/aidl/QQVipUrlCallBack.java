package fly.fish.aidl;

/**
 * Receives the QQ VIP url of QQSDK2. Nothing calls it here.
 */
public interface QQVipUrlCallBack {
}
