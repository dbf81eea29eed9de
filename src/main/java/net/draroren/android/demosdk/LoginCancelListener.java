/*
 * Leaving the login dialog without choosing reports onLoginCancel to the registered user listener.
 */
package net.draroren.android.demosdk;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnCancelListener
{
	@Override
	public void onCancel(DialogInterface dialog)
	{
		DemoIFManager.getUserListener().onLoginCancel();
	}
}
