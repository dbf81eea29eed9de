/*
 * Turns the JSON reply of the anti-addiction query into one numeric status for the listener. In a
 * successful reply, the first content entry's status of 0, 1 or 2 is reported as 11, 13 or 12. A
 * non-zero error code, or any exception while reading, reports 11. An empty reply, missing
 * content, an empty array or an unknown status reports nothing at all.
 */
package net.draroren.android;

import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import net.draroren.android.json.JsonHelper;
import net.draroren.android.base.interfaces.YMAntiAddictionQueryListerner;
import net.draroren.android.base.log.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

class AntiAddictionCallback implements IDispatcherCallback {

	final YMGameSDKManager manager;
	
	final YMAntiAddictionQueryListerner listener;
	
	AntiAddictionCallback(YMGameSDKManager manager,YMAntiAddictionQueryListerner listener){
		this.manager = manager;
		this.listener = listener;
	}
	@Override
	public void onFinished(String data) {
		// A null or empty reply returns before parsing, so the listener is not called.
		if (TextUtils.isEmpty(data)) {
			return;
		}
		try{
			JSONObject result = JsonHelper.parseObject(data);
			// A missing or unreadable error_code falls back to -1 and takes the failure branch
			// below.
			int errorCode = JsonHelper.optInt(result, "error_code", -1);
			if (errorCode == 0) {
				JSONObject content = JsonHelper.optJSONObject(result, "content", null);
				if (content != null) {
					JSONArray array = JsonHelper.optJSONArray(content, "", null);
					if (array != null && array.length() > 0) {
						JSONObject item = JsonHelper.getJSONObjectAt(array, 0, null);
						// A missing status reads as 0 and so reports 11. If the first element is
						// not an object, item is null, and the call ends in the catch block, which
						// also reports 11.
						int status = item.optInt("status");
						switch (status) {
	                    case 0:
	                    	listener.onAntiAddictionQuery(11);
	                        break;
	                    case 1:
	                    	listener.onAntiAddictionQuery(13);
	                        break;
	                    case 2:
	                    	listener.onAntiAddictionQuery(12);
	                        break;
	                    default:
	                        break;
						}
					}
				}
			}else{
				String error = JsonHelper.optString(result, "error_msg", null);
				Logger.debug("",YMGameSDKManager.class,"360AntiAddictionQuery failed! msg:"+error);
				listener.onAntiAddictionQuery(11);
			}
		}catch(Throwable e){
			Logger.error("",YMGameSDKManager.class, e.getMessage());
			listener.onAntiAddictionQuery(11);
		}
	}

}
