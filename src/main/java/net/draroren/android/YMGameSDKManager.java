/*
 * Adapts the shared SDK base class to the 360 game-center library. Exit, login, anti-addiction,
 * real-name and pay requests each put a function code into a Bundle and wrap it in an Intent to
 * the library's ContainerActivity. Each Intent goes to Matrix with a callback object that handles
 * the reply. initYmFxSDK loads notifyUrl from config and calls Matrix.init. Payment has two steps:
 * first an order is created through OrderManager, then onCreateOrder builds the pay Intent once
 * the order id is known.
 */
package net.draroren.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import java.util.Map;

import net.draroren.android.base.config.ConfigManager;
import net.draroren.android.base.core.BaseSDKManager;
import net.draroren.android.base.core.CallbackManager;
import net.draroren.android.base.core.UserManager;
import net.draroren.android.base.interfaces.YMAntiAddictionQueryListerner;
import net.draroren.android.base.interfaces.YMExitListener;
import net.draroren.android.base.interfaces.YMInitSDKListener;
import net.draroren.android.base.interfaces.YMPayResultListener;
import net.draroren.android.base.log.Logger;
import net.draroren.android.base.model.YMChargeInfo;
import net.draroren.android.base.model.YMGameRoleInfo;
import net.draroren.android.base.model.YMPayInfo;
import net.draroren.android.base.order.OrderManager;

public class YMGameSDKManager extends BaseSDKManager {
	/**
	 * Set from the config map's "notifyuri" entry in initYmFxSDK and put into every pay Intent. It
	 * stays null until that call.
	 */
	private String notifyUrl;
	/**
	 * Chooses which login flow login() starts. It is package-visible, so other classes in this
	 * package can change it.
	 */
	boolean useSecondaryLogin = false;
	/**
	 * Sent as access_token in the anti-addiction and pay bundles; this class only reads it.
	 */
	String accessToken;
	private static YMGameSDKManager instance;

	/**
	 * Creates the singleton lazily. The method is synchronized so that concurrent first calls
	 * cannot build two instances.
	 */
	public synchronized static YMGameSDKManager getInstance() {
		if (instance == null) {
			instance = new YMGameSDKManager();
		}
		return instance;
	}

	@Override
	public int getSDKId() {
		return 4;
	}

	@Override
	public void initYmFxSDK(Activity activity, String gameId, String sdkId,
			boolean debugMode,final YMInitSDKListener listener) {
		super.initYmFxSDK(activity, gameId, sdkId, debugMode,listener);
		Map<?, ?> cfgData = ConfigManager.getInstance(activity).getConfig();
		// The cast expects the config value to be a String; if the key is missing, notifyUrl is
		// left null.
		notifyUrl = (String) cfgData.get("notifyuri");
		Matrix.init(activity);
	}

	@Override
	public void exit(Activity activity, YMExitListener listener) {
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation", true); 
		extras.putInt("function_code", 2050);  
		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(extras);
		// The Handler is created on the calling thread, so that thread needs a Looper, which the
		// UI thread has. ExitQueryCallback posts its outcome to this handler.
		Handler handler = new ExitHandler(this,activity,listener);
		Matrix.invokeActivity(activity, intent, new ExitQueryCallback(this,handler));
	}
	
	@Override
	public boolean isSupportAntiAddictionQuery() {
		return true;
	}
	
	@Override
	public void doAntiAddictionQuery(Activity activity,
			YMAntiAddictionQueryListerner listener) {
		String openId = null;
		// Drops the first four characters of the stored open id. A missing session or user, or an
		// id shorter than four characters, throws here; the method then shows a toast and returns
		// without calling the listener.
		try {
			openId = UserManager.getInstance().getSession().getUser().getOpenId();
			openId = openId.substring(4, openId.length());
		} catch (Throwable e) {
			showToast(activity, "");
			return;
		}
		Bundle extras = new Bundle();
		extras.putString("access_token", accessToken);
		extras.putString(
				"",
				openId);  
		extras.putInt("function_code", 2052); 
		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(extras);
		// AntiAddictionCallback maps the reply to the listener's status code.
		Matrix.execute(activity, intent,new AntiAddictionCallback(this,listener));
	}

	@Override
	public boolean isSupportRealNameRegister() {
		return true;
	}

	@Override
	public void doRealNameRegister(Activity activity) {
		String openId = null;
		// Uses the same open-id trimming and early return as the anti-addiction query, minus the
		// listener.
		try {
			openId = UserManager.getInstance().getSession().getUser().getOpenId();
			openId = openId.substring(4, openId.length());
		} catch (Throwable e) {
			showToast(activity, "");
			return;
		}
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation", true);
		extras.putString("", openId);
		extras.putInt("function_code",
				260);
		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(extras);
		Matrix.invokeActivity(activity, intent,new RealNameRegisterCallback(this));
	}

	@Override
	public boolean isSupportLogout() {
		return true;
	}

	@Override
	public boolean isSupportEnterUserCenter() {
		return false;
	}

	@Override
	public void enterUserCenter(Activity activity) {

	}

	@Override
	public boolean showToolBar(Activity activity) {
		return true;
	}

	@Override
	public boolean hideToolBar(Activity activity) {
		return true;
	}

	@Override
	public void logout(Activity activity, Object param) {
		// This only schedules LogoutRunnable on the UI thread. The catch covers failures while
		// posting, not failures inside the runnable when it later runs.
		try {
			logoutOnUiThread(activity,param);
		} catch (Throwable e) {
			Logger.error("", YMGameSDKManager.class, e.getMessage());
		}
	}
	
	@Override
	public void onCreate(Activity activity) {
		super.onCreate(activity);
	}

	@Override
	public void onStart(Activity activity) {

	}

	@Override
	public void onResume(Activity activity) {

	}

	@Override
	public void onPause(Activity activity) {

	}

	@Override
	public void onRestart(Activity activity) {

	}

	@Override
	public void onStop(Activity activity) {

	}

	@Override
	public void onDestroy(Activity activity) {
		// This is the only lifecycle hook in the class that calls into Matrix; the others do
		// nothing.
		Matrix.destroy(activity);
	}

	private void startLoginActivity(Activity activity, Object param) {
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation", true); 
		extras.putString("ui_background_pictrue",""); 
		extras.putInt("function_code", 257);
		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(extras); 
		
		// The first-time login runs through Matrix.execute, and LoginCallback receives the
		// original activity and param.
		Matrix.execute(activity, intent, new LoginCallback(this,activity,param));
		
	}

	private void startSecondaryLogin(Activity activity, Object param) {
		Bundle extras = new Bundle();
		extras.putBoolean("screen_orientation", true); 
		extras.putInt("function_code", 258);
		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(extras); 
		// The secondary flow uses invokeActivity, and LoginContinueCallback answers it.
		Matrix.invokeActivity(activity,intent,new LoginContinueCallback(this,activity,param));
		
	}

	@Override
	public void login(Activity activity, Object param) {
		// When the flag is false, its default, the full login screen starts.
		if (useSecondaryLogin) {
			startSecondaryLogin(activity, param);
		} else {
			startLoginActivity(activity, param);
		}
	}

	private void logoutOnUiThread(Activity activity, final Object param) {
		activity.runOnUiThread(new LogoutRunnable(this,param));
	}

	@Override
	public void setExtData(Activity activity, int dataType,YMGameRoleInfo data) {
		super.setExtData(activity, dataType, data);
	}

	private void startPayment(Activity activity, Object param) {
		// The two type checks are independent. A param of neither type creates no order.
		if (param instanceof YMPayInfo) {
			YMPayInfo payInfo = (YMPayInfo)param;
			YMGameRoleInfo info = payInfo.getYMGameRoleInfo();
			// Pay orders pass type 1 and the total as given.
			OrderManager.getInstance().createOrder(activity, 1, payInfo.getTotal(), 
					info.getSvrid(),
					payInfo.getCallBackInfo(), info.getRoleId(),
					info.getRoleName(), info.getRoleLevel(),
					info.getBalance(), payInfo.getDesc(),
					new PayOrderCallback(this,activity,param));
		}
		if (param instanceof YMChargeInfo) {
			YMChargeInfo chargeInfo = (YMChargeInfo)param;
			YMGameRoleInfo info = chargeInfo.getYMGameRoleInfo();
			// Charge orders pass type 0 and an amount of unit price times default count. For
			// example, a unit price of 6 and a count of 10 give an amount of 60.
			OrderManager.getInstance().createOrder(activity, 0, chargeInfo.getUnitPrice() * chargeInfo.getDefaultCount(),
						info.getSvrid(),
						chargeInfo.getCallBackInfo(), info.getRoleId(),
						info.getRoleName(), info.getRoleLevel(),
						info.getBalance(), chargeInfo.getDesc(),
						new ChargeOrderCallback(this,activity,param));
		}
	}

	@Override
	public void charge(Activity activity, YMChargeInfo chargeInfo,YMPayResultListener listener) {
		// The base call receives the listener before the loading indicator appears and the order
		// is requested. The result later comes back through CallbackManager.getPayResultListener.
		super.charge(activity, chargeInfo,listener);
		showLoading(activity, "Loading");
		startPayment(activity, chargeInfo);
	}

	@Override
	public void pay(Activity activity, YMPayInfo goods,YMPayResultListener listener) {
		super.pay(activity, goods,listener);
		showLoading(activity, "Loading");
		startPayment(activity, goods);
	}

	/**
	 * Builds the pay Intent. amount and rate arrive already converted to strings. app_name is the
	 * installed application's label from PackageManager, and notify_uri is null if initYmFxSDK did
	 * not run.
	 */
	private Intent buildPayIntent(Activity activity, String openId,
			String total, String ratio, String productName,
			String orderId, String callbackInfo,YMGameRoleInfo gameRoleInfo) {
		Bundle extras = new Bundle();
		extras.putInt("function_code", 1025);
		extras.putBoolean("screen_orientation", true);
		extras.putString("access_token", accessToken);
		extras.putString("", openId);

		extras.putString("amount",total);
		extras.putString("rate", ratio);
		extras.putString("product_name",
				productName);

		extras.putString("product_id", "123");

		extras.putString("notify_uri",
				notifyUrl);

		extras.putString("app_name", activity
				.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
		extras.putString("app_user_name", gameRoleInfo.getRoleName());
		extras.putString("app_user_id", gameRoleInfo.getRoleId());
		extras.putString("app_order_id", orderId);
		extras.putString("",callbackInfo);
		Intent intent = new Intent(activity, ContainerActivity.class);
		intent.putExtras(extras);
		return intent;
	}

	@Override
	public void onCreateOrder(Activity activity, Object param, String orderId,
			String userId, String callBackInfo) {
		// Calling hideLoading first means every return path below clears the indicator that pay or
		// charge showed.
		hideLoading();
		String openId = null;
		try {
			openId = UserManager.getInstance().getSession().getUser().getOpenId();
			openId = openId.substring(4, openId.length());
		} catch (Throwable e) {
			showToast(activity, "");
			CallbackManager.getPayResultListener().onPayResult(1,"");
			return;
		}
		// An empty order id or user id fails the payment with result 1 before any pay screen
		// opens.
		if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(userId)) {
			showToast(activity, "");
			CallbackManager.getPayResultListener().onPayResult(1,"");
			return;
		}
		Intent intent = null;
		if (param instanceof YMPayInfo) {
			YMPayInfo goods = ((YMPayInfo)param);
			YMGameRoleInfo gameRoleInfo = goods.getYMGameRoleInfo();
			// The rate is the total divided by the count. For example, a total of 60 and a count
			// of 3 give a rate of 20.
			intent = buildPayIntent(activity, openId,
					String.valueOf(goods.getTotal()),
					String.valueOf(goods.getTotal()/goods.getCount()),
					goods.getItemName(), orderId, callBackInfo,gameRoleInfo);
		}
		if (param instanceof YMChargeInfo) {
			YMChargeInfo chargeInfo = (YMChargeInfo)param;
			YMGameRoleInfo gameRoleInfo = chargeInfo.getYMGameRoleInfo();
			// Charges send an amount of 0 and a rate of 100 divided by the unit price. For
			// example, a unit price of 20 gives a rate of 5.
			intent = buildPayIntent(activity, openId,
					String.valueOf(0),
					String.valueOf((100/chargeInfo.getUnitPrice())),
					chargeInfo.getItemName(), orderId, callBackInfo,gameRoleInfo);
		}
		// PayResultCallback turns the pay screen's reply into a result for the shared pay
		// listener.
		Matrix.invokeActivity(activity, intent,new PayResultCallback(this));
		
	}
}
