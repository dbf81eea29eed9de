/*
 * Gets back the order id and role level that were fixed when the dialog was built.
 */
package net.draroren.android.demosdk;

/** The answers of both the Pay and the Charge dialogs. */
public interface DemoPayListener
{
	void onPaySuccess(String orderID, int roleLevel);

	void onPayFail(String orderID, int roleLevel);

	void onPayCancel(String orderID, int roleLevel);
}
