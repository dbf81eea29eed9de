/*
 * Identifies the player to the game's server; LoginCallback builds the open id at login.
 */
package net.draroren.android.base.model;

public class YMUser {

	/** The SDK id as 4 digits, then the channel's user id. */
	private final String openId;

	public YMUser(String openId) {
		this.openId = openId;
	}

	public String getOpenId() {
		return openId;
	}

}
