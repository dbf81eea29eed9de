/*
 * Holds the one process-wide session: LoginCallback sets it, LogoutRunnable clears it, and
 * OrderManager reads its open id into orders.
 */
package net.draroren.android.base.core;

import net.draroren.android.base.model.YMSession;

public class UserManager {

	private static UserManager instance;

	private YMSession session;

	public synchronized static UserManager getInstance() {
		if (instance == null) {
			instance = new UserManager();
		}
		return instance;
	}

	public YMSession getSession() {
		return session;
	}

	/** null: logged out. */
	public void setSession(YMSession session) {
		this.session = session;
	}

}
