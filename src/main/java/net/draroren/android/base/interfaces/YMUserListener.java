/*
 * Told the result of each login attempt and of each logout.
 */
package net.draroren.android.base.interfaces;

import net.draroren.android.base.model.YMUser;

public interface YMUserListener {

	void onLoginSuccess(YMUser user);

	void onLoginFailed(String msg);

	void onLogout();

}
