/*
 * Wires an exit dialog's cancel button to onCancel; which button was pressed is ignored.
 */
package net.draroren.android.demosdk;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener
{
	final DemoExitListener listener;

	ExitCancelListener(DemoExitListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		listener.onCancel();
	}
}
