/*
 * Adds no behaviour of its own: both order outcomes run PayOrderCallback's code with the manager,
 * activity and param given here.
 */
package net.draroren.android;

import android.app.Activity;

/** The order of a charge, answered as a payment's is. */
class ChargeOrderCallback extends PayOrderCallback {

	ChargeOrderCallback(YMGameSDKManager manager,Activity activity,Object param){
		super(manager, activity, param);
	}

}
