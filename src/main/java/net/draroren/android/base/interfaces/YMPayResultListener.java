/*
 * The game's listener for one payment's or charge's outcome.
 */
package net.draroren.android.base.interfaces;

public interface YMPayResultListener {

	/** code 0: paid; 1: not paid, msg says why. */
	void onPayResult(int code, String msg);

}
