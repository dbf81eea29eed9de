/*
 * Wraps the logged-in user; UserManager holds null instead when logged out.
 */
package net.draroren.android.base.model;

public class YMSession {

	private final YMUser user;

	public YMSession(YMUser user) {
		this.user = user;
	}

	public YMUser getUser() {
		return user;
	}

}
