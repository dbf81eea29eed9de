/*
 * Told by OrderManager, on the UI thread, whether the order was created.
 */
package net.draroren.android.base.interfaces;

public interface YMCreateOrderListener {

	void onCreateOrder(String orderId, String userId, String callBackInfo);

	void onCreateOrderFailed(String msg);

}
