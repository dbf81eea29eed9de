/*
 * User center button that logs out through DemoSDKManager, whichever button was clicked.
 */
package net.draroren.android.demosdk;

import android.content.DialogInterface;

class UserCenterLogoutListener implements DialogInterface.OnClickListener
{
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Logout reads no activity.
		DemoSDKManager.Logout(null);
	}
}
