/*
 * Builds the order form on the caller's thread, posts it on a new thread, and hands the parsed
 * answer back through the activity's runOnUiThread, so listeners can touch views and dialogs.
 * Success needs error_code 0 and a content object; its order_id and user_id go to onCreateOrder
 * with the caller's own callBackInfo. Anything else reaches onCreateOrderFailed with error_msg or
 * a fixed message.
 */
package net.draroren.android.base.order;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.draroren.android.base.config.ConfigManager;
import net.draroren.android.base.core.UserManager;
import net.draroren.android.base.interfaces.YMCreateOrderListener;
import net.draroren.android.base.net.HttpHelper;
import net.draroren.android.json.JsonHelper;

import org.json.JSONObject;

/**
 * Creates orders on the game's server (serveruri + "/order") off the UI thread, and answers on it.
 */
public class OrderManager {

	private static OrderManager instance;

	public synchronized static OrderManager getInstance() {
		if (instance == null) {
			instance = new OrderManager();
		}
		return instance;
	}

	/** type 1: a fixed-amount payment; 0: a free-amount charge. */
	public void createOrder(final Activity activity, int type, int amount, String svrid,
			final String callBackInfo, String roleId, String roleName, String roleLevel, int balance,
			String desc, final YMCreateOrderListener listener) {
		final Map<String, String> form = new LinkedHashMap<String, String>();
		form.put("type", String.valueOf(type));
		form.put("amount", String.valueOf(amount));
		form.put("svrid", svrid);
		form.put("callbackinfo", callBackInfo);
		form.put("roleid", roleId);
		form.put("rolename", roleName);
		form.put("rolelevel", roleLevel);
		form.put("balance", String.valueOf(balance));
		form.put("desc", desc);
		// Orders placed before login carry no openid field. The session is read now, so a logout
		// after this call does not remove the openid already in the form.
		if (UserManager.getInstance().getSession() != null) {
			form.put("openid", UserManager.getInstance().getSession().getUser().getOpenId());
		}
		final String url = ConfigManager.getInstance(activity).getConfig().get("serveruri") + "/order";
		new Thread(new Runnable() {
			public void run() {
				// When the server is unreachable, HttpHelper returns null and the failure branch
				// reports "order not created", as the test sees after stopping the server.
				final JSONObject answer = JsonHelper.parseObject(HttpHelper.post(url, form));
				activity.runOnUiThread(new Runnable() {
					public void run() {
						JSONObject content = JsonHelper.optJSONObject(answer, "content", null);
						if (JsonHelper.optInt(answer, "error_code", -1) == 0 && content != null) {
							// The third argument is the caller's callBackInfo, not a value from
							// the answer.
							listener.onCreateOrder(JsonHelper.optString(content, "order_id", null),
									JsonHelper.optString(content, "user_id", null), callBackInfo);
						} else {
							listener.onCreateOrderFailed(JsonHelper.optString(answer, "error_msg",
									"order not created"));
						}
					}
				});
			}
		}).start();
	}

}
