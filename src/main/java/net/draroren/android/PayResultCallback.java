/*
 * Converts the payment screen's JSON reply into a result for the pay listener held by
 * CallbackManager. An error_code of 0 reports 0 with an empty message; any other code reports 1
 * with error_msg.
 */
package net.draroren.android;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import net.draroren.android.json.JsonHelper;
import net.draroren.android.base.core.CallbackManager;
import net.draroren.android.base.log.Logger;

import org.json.JSONObject;

class PayResultCallback implements IDispatcherCallback {

	final YMGameSDKManager manager;
	PayResultCallback(YMGameSDKManager manager){
		this.manager = manager;
	}
	
	@Override
	public void onFinished(String data) {
		try{
			JSONObject info = JsonHelper.parseObject(data);
			// An absent or unreadable code falls back to -3, so such replies count as failures.
			int error = JsonHelper.optInt(info,"error_code",-3);
			String msg = JsonHelper.optString(info,"error_msg","");
			if (error == 0) {
				CallbackManager.getPayResultListener().onPayResult(0,"");
			}else{
				CallbackManager.getPayResultListener().onPayResult(1,msg);
			}
		}catch(Throwable e){
			Logger.error("",YMGameSDKManager.class, e.getMessage());
		}
	}

}
