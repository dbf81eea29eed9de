/*
 * Receives the logged-in player's anti-addiction status as a code.
 */
package net.draroren.android.base.interfaces;

public interface YMAntiAddictionQueryListerner {

	/** 11: not verified; 12: adult; 13: minor. */
	void onAntiAddictionQuery(int code);

}
