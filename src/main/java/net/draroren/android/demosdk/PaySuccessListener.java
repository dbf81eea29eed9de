/*
 * Payment dialog button that reports success. It passes back the order id and role level captured
 * when the dialog was built.
 */
package net.draroren.android.demosdk;

import android.content.DialogInterface;

class PaySuccessListener implements DialogInterface.OnClickListener
{
	final String orderID;
	final int roleLevel;

	PaySuccessListener(String orderID, int roleLevel)
	{
		this.orderID = orderID;
		this.roleLevel = roleLevel;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		DemoIFManager.getPayListener().onPaySuccess(orderID, roleLevel);
	}
}
