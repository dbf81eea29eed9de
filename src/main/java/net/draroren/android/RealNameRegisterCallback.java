/*
 * Only logs the reply from the real-name registration screen. The data is not parsed and no
 * listener is notified.
 */
package net.draroren.android;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import net.draroren.android.base.log.Logger;

class RealNameRegisterCallback implements IDispatcherCallback {

	final YMGameSDKManager manager;
	
	RealNameRegisterCallback(YMGameSDKManager manager){
		this.manager = manager;
	}
	@Override
	public void onFinished(String data) {
		Logger.debug("", YMGameSDKManager.class, "mRealNameRegisterCallback, data is " + data);
	}

}
