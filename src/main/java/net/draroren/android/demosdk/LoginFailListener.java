/*
 * Login dialog button that reports onLoginFail to the registered user listener.
 */
package net.draroren.android.demosdk;

import android.content.DialogInterface;

class LoginFailListener implements DialogInterface.OnClickListener
{
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		DemoIFManager.getUserListener().onLoginFail();
	}
}
