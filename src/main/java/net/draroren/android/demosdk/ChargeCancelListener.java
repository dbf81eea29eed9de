/*
 * Charge dismissal; reported through the same onPayCancel as payments.
 */
package net.draroren.android.demosdk;

class ChargeCancelListener extends PayCancelListener
{
	ChargeCancelListener(String orderID, int roleLevel)
	{
		super(orderID, roleLevel);
	}
}
