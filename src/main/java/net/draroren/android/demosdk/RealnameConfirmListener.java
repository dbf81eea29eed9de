/*
 * Closes the real-name dialog; nothing is reported to any listener.
 */
package net.draroren.android.demosdk;

import android.content.DialogInterface;

class RealnameConfirmListener implements DialogInterface.OnClickListener
{
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
}
