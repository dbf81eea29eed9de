/*
 * Told whether the player confirmed or cancelled the demo exit dialog.
 */
package net.draroren.android.demosdk;

public interface DemoExitListener
{
	void onExit();

	void onCancel();
}
