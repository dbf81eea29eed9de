/*
 * Logs the player out locally: it drops the session and the access token, then tells the game's
 * user listener.
 */
package net.draroren.android;

import net.draroren.android.base.core.CallbackManager;
import net.draroren.android.base.core.UserManager;

class LogoutRunnable implements Runnable {

	final YMGameSDKManager manager;
	final Object param;

	LogoutRunnable(YMGameSDKManager manager,Object param){
		this.manager = manager;
		this.param = param;
	}

	@Override
	public void run() {
		UserManager.getInstance().setSession(null);
		manager.accessToken = null;
		// Makes the next login go the switch-account way; in the tests that login opens screen 258
		// instead of 257.
		manager.useSecondaryLogin = true;
		CallbackManager.getUserListener().onLogout();
	}

}
