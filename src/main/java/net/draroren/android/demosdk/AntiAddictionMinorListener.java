/*
 * Reports minor code 13 whenever its dialog button is clicked.
 */
package net.draroren.android.demosdk;

class AntiAddictionMinorListener extends AntiAddictionUnverifiedListener
{
	AntiAddictionMinorListener(DemoAntiAddictionQueryListener listener)
	{
		super(listener, 13);
	}
}
