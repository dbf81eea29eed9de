/*
 * Float bar button that logs out through DemoSDKManager, whichever view was clicked.
 */
package net.draroren.android.demosdk;

import android.view.View;

class FloatBarLogoutListener implements View.OnClickListener
{
	@Override
	public void onClick(View v)
	{
		// Logout reads no activity.
		DemoSDKManager.Logout(null);
	}
}
