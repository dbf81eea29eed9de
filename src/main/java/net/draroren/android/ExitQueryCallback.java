/*
 * Reads the "which" field of the exit query's reply. It posts message 2 to the handler when the
 * field is 0, and message 1 otherwise.
 */
package net.draroren.android;

import android.os.Handler;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import net.draroren.android.json.JsonHelper;
import net.draroren.android.base.log.Logger;

import org.json.JSONObject;

class ExitQueryCallback implements IDispatcherCallback {

	final YMGameSDKManager manager;
	final Handler handler;
	
	ExitQueryCallback(YMGameSDKManager manager,Handler handler){
		this.manager = manager;
		this.handler = handler;
	}
	
	@Override
	public void onFinished(String data) {
		try{
			JSONObject info = JsonHelper.parseObject(data);
			int value = JsonHelper.optInt(info, "which", -1);
			// A missing field or unparsable text yields -1, so such replies also send message 1.
			if (value == 0) {
				handler.sendEmptyMessage(2);
			}else{
				handler.sendEmptyMessage(1);
			}
		}catch(Throwable e){
			Logger.error("",YMGameSDKManager.class,e.getMessage());
		}
	}

}
