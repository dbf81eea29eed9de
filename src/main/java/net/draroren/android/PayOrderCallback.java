/*
 * Connects OrderManager's answer to the channel's payment. A created order goes to the manager's
 * onCreateOrder, which carries the payment on. A refused order closes the loading dialog and
 * reports code 1 with the message to the game's pay result listener.
 */
package net.draroren.android;

import android.app.Activity;

import net.draroren.android.base.core.CallbackManager;
import net.draroren.android.base.interfaces.YMCreateOrderListener;

class PayOrderCallback implements YMCreateOrderListener {

	final YMGameSDKManager manager;
	final Activity activity;
	final Object param;

	PayOrderCallback(YMGameSDKManager manager,Activity activity,Object param){
		this.manager = manager;
		this.activity = activity;
		this.param = param;
	}

	@Override
	public void onCreateOrder(String orderId, String userId, String callBackInfo) {
		manager.onCreateOrder(activity, param, orderId, userId, callBackInfo);
	}

	@Override
	public void onCreateOrderFailed(String msg) {
		// Dismissed first, since no channel screen will follow a failed order.
		manager.hideLoading();
		CallbackManager.getPayResultListener().onPayResult(1, msg);
	}

}
