/*
 * Told when initYmFxSDK finishes, which the base class does immediately.
 */
package net.draroren.android.base.interfaces;

public interface YMInitSDKListener {

	void onInitSuccess();

}
