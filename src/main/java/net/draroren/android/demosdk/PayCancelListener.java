/*
 * Reports a payment as cancelled when its dialog is dismissed without a choice. It passes back the
 * order id and role level captured at construction.
 */
package net.draroren.android.demosdk;

import android.content.DialogInterface;

class PayCancelListener implements DialogInterface.OnCancelListener
{
	final String orderID;
	final int roleLevel;

	PayCancelListener(String orderID, int roleLevel)
	{
		this.orderID = orderID;
		this.roleLevel = roleLevel;
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		DemoIFManager.getPayListener().onPayCancel(orderID, roleLevel);
	}
}
