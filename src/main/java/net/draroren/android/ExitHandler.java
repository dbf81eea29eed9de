/*
 * Receives the exit-query outcome as a message and reposts it to the activity's UI thread. Message
 * 1 makes the exit listener hear provider code 4, and message 2 makes it hear code 3.
 */
package net.draroren.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import net.draroren.android.base.interfaces.YMExitListener;

class ExitHandler extends Handler {

	final Activity activity;
	
	final YMExitListener listener;
	
	final YMGameSDKManager manager;
	
	ExitHandler(YMGameSDKManager manager,Activity activity,YMExitListener listener){
		this.manager = manager;
		this.activity = activity;
		this.listener = listener;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.runOnUiThread(new ExitProviderFourTask(this));
			break;
		case 2:
			activity.runOnUiThread(new ExitProviderThreeTask(this));
			break;
		}
		super.handleMessage(msg);
	}

}
