/*
 * Overrides nothing, so a switch-account answer sets the token, session and open id exactly as a
 * first login does.
 */
package net.draroren.android;

import android.app.Activity;

/** The answer of the switch-account screen, which the channel gives as the login screen does. */
class LoginContinueCallback extends LoginCallback {

	LoginContinueCallback(YMGameSDKManager manager,Activity activity,Object param){
		super(manager, activity, param);
	}

}
