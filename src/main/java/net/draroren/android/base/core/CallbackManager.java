/*
 * Static slots shared by the whole SDK. The game's calls set them, and channel callbacks read them
 * when answers arrive. Both start null, and each setter replaces the earlier listener, so only one
 * of each is live at a time.
 */
package net.draroren.android.base.core;

import net.draroren.android.base.interfaces.YMPayResultListener;
import net.draroren.android.base.interfaces.YMUserListener;

/**
 * The game's listeners for the calls that take none: the user listener for login and logout, and the pay
 * result listener of the payment under way.
 */
public class CallbackManager {

	/**
	 * Set by BaseSDKManager.pay and charge; PayOrderCallback reports refused orders through it.
	 */
	private static YMPayResultListener payResultListener;

	private static YMUserListener userListener;

	public static YMPayResultListener getPayResultListener() {
		return payResultListener;
	}

	public static void setPayResultListener(YMPayResultListener listener) {
		payResultListener = listener;
	}

	public static YMUserListener getUserListener() {
		return userListener;
	}

	public static void setUserListener(YMUserListener listener) {
		userListener = listener;
	}

}
