/*
 * Wires an exit dialog's confirm button to onExit; which button was pressed is ignored.
 */
package net.draroren.android.demosdk;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener
{
	final DemoExitListener listener;

	ExitConfirmListener(DemoExitListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		listener.onExit();
	}
}
