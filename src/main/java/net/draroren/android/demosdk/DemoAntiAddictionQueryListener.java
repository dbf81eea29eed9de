/*
 * Receives the demo SDK's anti-addiction answer from the dialog button handlers.
 */
package net.draroren.android.demosdk;

public interface DemoAntiAddictionQueryListener
{
	/** 11: not verified; 13: minor; 12: adult. */
	void onAntiAddictionQuery(int code);
}
