/*
 * Base for the channel managers. It holds the game and SDK ids set at init and the single loading
 * dialog, and supplies the steps every channel shares. pay and charge only store the game's result
 * listener in CallbackManager. An override has to keep that step so later channel answers reach
 * this call's listener. setExtData sends the role's details to the game's server on a new thread
 * and only logs the answer.
 */
package net.draroren.android.base.core;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import java.util.LinkedHashMap;
import java.util.Map;

import net.draroren.android.base.config.ConfigManager;
import net.draroren.android.base.interfaces.YMAntiAddictionQueryListerner;
import net.draroren.android.base.interfaces.YMExitListener;
import net.draroren.android.base.interfaces.YMInitSDKListener;
import net.draroren.android.base.interfaces.YMPayResultListener;
import net.draroren.android.base.log.Logger;
import net.draroren.android.base.model.YMChargeInfo;
import net.draroren.android.base.model.YMGameRoleInfo;
import net.draroren.android.base.model.YMPayInfo;
import net.draroren.android.base.net.HttpHelper;

/**
 * What the game calls on a channel's SDK; each channel's manager fills in the channel's part.
 */
public abstract class BaseSDKManager {

	/**
	 * Set by initYmFxSDK and sent as gameid with every role report, so init must come before
	 * setExtData.
	 */
	protected String gameId;

	/**
	 * Stored as given; AppActivity passes getSDKId() converted to a string.
	 */
	protected String sdkId;

	/**
	 * The one loading dialog on screen, or null; showLoading replaces it and hideLoading clears
	 * it.
	 */
	private ProgressDialog loading;

	public abstract int getSDKId();

	/**
	 * Cannot fail: the listener is called at once, on the caller's thread, before this method
	 * returns.
	 */
	public void initYmFxSDK(Activity activity, String gameId, String sdkId, boolean debugMode,
			YMInitSDKListener listener) {
		this.gameId = gameId;
		this.sdkId = sdkId;
		Logger.setDebugMode(debugMode);
		listener.onInitSuccess();
	}

	public void onCreate(Activity activity) {
	}

	public abstract void onStart(Activity activity);

	public abstract void onResume(Activity activity);

	public abstract void onPause(Activity activity);

	public abstract void onRestart(Activity activity);

	public abstract void onStop(Activity activity);

	public abstract void onDestroy(Activity activity);

	public abstract void login(Activity activity, Object param);

	public abstract void logout(Activity activity, Object param);

	public abstract boolean isSupportLogout();

	/**
	 * The listener slot is static, so with two payments under way only the most recent listener
	 * hears results.
	 */
	public void pay(Activity activity, YMPayInfo goods, YMPayResultListener listener) {
		CallbackManager.setPayResultListener(listener);
	}

	public void charge(Activity activity, YMChargeInfo chargeInfo, YMPayResultListener listener) {
		CallbackManager.setPayResultListener(listener);
	}

	/** The order for pay's or charge's param is made: the channel's payment goes on from here. */
	public abstract void onCreateOrder(Activity activity, Object param, String orderId, String userId,
			String callBackInfo);

	public abstract void exit(Activity activity, YMExitListener listener);

	public abstract boolean isSupportAntiAddictionQuery();

	public abstract void doAntiAddictionQuery(Activity activity, YMAntiAddictionQueryListerner listener);

	public abstract boolean isSupportRealNameRegister();

	public abstract void doRealNameRegister(Activity activity);

	public abstract boolean isSupportEnterUserCenter();

	public abstract void enterUserCenter(Activity activity);

	public abstract boolean showToolBar(Activity activity);

	public abstract boolean hideToolBar(Activity activity);

	/** Reports the role to the game's server (serveruri + "/role"); dataType 1 login, 2 level up, 3 created. */
	public void setExtData(Activity activity, int dataType, YMGameRoleInfo data) {
		// LinkedHashMap keeps insertion order in the posted form, e.g. dataType 1 and gameId
		// "1001" start the body with type=1&gameid=1001&roleid=...
		final Map<String, String> form = new LinkedHashMap<String, String>();
		form.put("type", String.valueOf(dataType));
		form.put("gameid", gameId);
		form.put("roleid", data.getRoleId());
		form.put("rolename", data.getRoleName());
		form.put("rolelevel", data.getRoleLevel());
		form.put("balance", String.valueOf(data.getBalance()));
		form.put("svrid", data.getSvrid());
		form.put("svrname", data.getSvrName());
		form.put("partname", data.getPartName());
		form.put("vip", data.getVip());
		final String url = ConfigManager.getInstance(activity).getConfig().get("serveruri") + "/role";
		// HttpHelper.post blocks on the network, so it runs off the caller's thread. The answer,
		// or null when the server is unreachable, is only printed in debug mode, and the game is
		// never told.
		new Thread(new Runnable() {
			public void run() {
				Logger.debug("", BaseSDKManager.class, "setExtData answer: " + HttpHelper.post(url, form));
			}
		}).start();
	}

	public void showToast(Activity activity, String msg) {
		Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
	}

	public void showLoading(Activity activity, String msg) {
		// Closes any earlier dialog first, so the field never loses track of a dialog that is
		// still showing.
		hideLoading();
		loading = ProgressDialog.show(activity, null, msg);
	}

	/**
	 * Does nothing when no dialog is open; clearing the field keeps a second call from dismissing
	 * the same dialog again.
	 */
	public void hideLoading() {
		if (loading != null) {
			loading.dismiss();
			loading = null;
		}
	}

}
