/*
 * Charge success; reported through onPaySuccess, the same as payments.
 */
package net.draroren.android.demosdk;

class ChargeSuccessListener extends PaySuccessListener
{
	ChargeSuccessListener(String orderID, int roleLevel)
	{
		super(orderID, roleLevel);
	}
}
