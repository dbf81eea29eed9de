/*
 * Told the outcome of the demo login dialog and of each logout.
 */
package net.draroren.android.demosdk;

public interface DemoUserListener
{
	void onLoginSuccess();

	void onLoginFail();

	void onLoginCancel();

	void onLogout();
}
