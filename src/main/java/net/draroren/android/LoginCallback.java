/*
 * Turns the channel's JSON login answer into the SDK's logged-in state and tells the game's user
 * listener the outcome. On success it keeps the access token on the manager, builds the open id,
 * sets the session, and only then calls onLoginSuccess, so the listener already sees the new
 * session.
 */
package net.draroren.android;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import net.draroren.android.base.core.CallbackManager;
import net.draroren.android.base.core.UserManager;
import net.draroren.android.base.model.YMSession;
import net.draroren.android.base.model.YMUser;
import net.draroren.android.json.JsonHelper;

import org.json.JSONObject;

class LoginCallback implements IDispatcherCallback {

	final YMGameSDKManager manager;
	final Activity activity;
	final Object param;

	LoginCallback(YMGameSDKManager manager,Activity activity,Object param){
		this.manager = manager;
		this.activity = activity;
		this.param = param;
	}

	@Override
	public void onFinished(String data) {
		JSONObject result = JsonHelper.parseObject(data);
		JSONObject content = JsonHelper.optJSONObject(result, "content", null);
		// Success needs error_code 0 and a content object. Anything else, including a missing
		// error_code (default -1), sends error_msg, or an empty string without it, to
		// onLoginFailed and leaves the earlier token and session as they were.
		if (JsonHelper.optInt(result, "error_code", -1) == 0 && content != null) {
			manager.accessToken = JsonHelper.optString(content, "access_token", null);
			// %04d pads the SDK id to four digits: SDK id 4 and user_id "777" give open id
			// "0004777", and a missing user_id leaves just "0004".
			YMUser user = new YMUser(String.format("%04d", manager.getSDKId())
					+ JsonHelper.optString(content, "user_id", ""));
			UserManager.getInstance().setSession(new YMSession(user));
			CallbackManager.getUserListener().onLoginSuccess(user);
		} else {
			CallbackManager.getUserListener().onLoginFailed(JsonHelper.optString(result, "error_msg", ""));
		}
	}

}
