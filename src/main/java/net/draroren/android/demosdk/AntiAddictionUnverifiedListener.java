/*
 * Click handler for anti-addiction dialog buttons. The code is fixed at construction and handed to
 * the listener on every click, whichever button or dialog fires it.
 */
package net.draroren.android.demosdk;

import android.content.DialogInterface;

/** Answers the anti-addiction query with its code: 11 here, and the codes of the classes that extend it. */
class AntiAddictionUnverifiedListener implements DialogInterface.OnClickListener
{
	final DemoAntiAddictionQueryListener listener;
	final int code;

	AntiAddictionUnverifiedListener(DemoAntiAddictionQueryListener listener)
	{
		this(listener, 11);
	}

	AntiAddictionUnverifiedListener(DemoAntiAddictionQueryListener listener, int code)
	{
		this.listener = listener;
		this.code = code;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		listener.onAntiAddictionQuery(code);
	}
}
