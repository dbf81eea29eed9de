/*
 * Reports adult code 12 whenever its dialog button is clicked.
 */
package net.draroren.android.demosdk;

class AntiAddictionAdultListener extends AntiAddictionUnverifiedListener
{
	AntiAddictionAdultListener(DemoAntiAddictionQueryListener listener)
	{
		super(listener, 12);
	}
}
