/*
 * Receives the player's answer on the channel's exit screen.
 */
package net.draroren.android.base.interfaces;

public interface YMExitListener {

	/** 3: the player chose to quit on the channel's screen; 4: any other answer. */
	void onHas3rdExiterProvide(int code);

}
