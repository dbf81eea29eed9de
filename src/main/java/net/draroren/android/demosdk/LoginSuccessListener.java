/*
 * Login dialog button that reports onLoginSuccess to the user listener registered in
 * DemoIFManager.
 */
package net.draroren.android.demosdk;

import android.content.DialogInterface;

class LoginSuccessListener implements DialogInterface.OnClickListener
{
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		DemoIFManager.getUserListener().onLoginSuccess();
	}
}
