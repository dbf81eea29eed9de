/*
 * Charge failure; reported through onPayFail, the same as payments.
 */
package net.draroren.android.demosdk;

class ChargeFailListener extends PayFailListener
{
	ChargeFailListener(String orderID, int roleLevel)
	{
		super(orderID, roleLevel);
	}
}
