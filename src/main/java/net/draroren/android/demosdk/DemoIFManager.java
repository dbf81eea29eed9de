/*
 * Static slots the dialog handlers read at click time, so both must be set before a dialog is
 * answered. Each setter replaces the earlier listener.
 */
package net.draroren.android.demosdk;

/** The listeners that the caller hands in for the demo SDK's login and payment dialogs. */
public class DemoIFManager
{
	private static DemoUserListener userListener;
	private static DemoPayListener payListener;

	public static DemoUserListener getUserListener()
	{
		return userListener;
	}

	public static void setUserListener(DemoUserListener listener)
	{
		userListener = listener;
	}

	public static DemoPayListener getPayListener()
	{
		return payListener;
	}

	public static void setPayListener(DemoPayListener listener)
	{
		payListener = listener;
	}
}
