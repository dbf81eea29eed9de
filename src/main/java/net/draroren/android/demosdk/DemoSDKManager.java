/*
 * Simulates a channel SDK's user-facing flows with plain AlertDialogs: login, logout, exit
 * confirmation, fixed and free-amount payment, anti-addiction age query, real-name registration
 * and an account center, plus a floating logout button added straight to the WindowManager. Each
 * dialog method builds and shows a dialog and hands each outcome to a listener object bound to the
 * matching button. Payments pass the order ID and role level to those listeners, while exit and
 * age queries pass the caller's listener. The floating-button methods share the static button and
 * shown flag, so HideFloatBar acts only after ShowFloatBar.
 */
package net.draroren.android.demosdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;

public class DemoSDKManager
{
	//游戏注销,返回登陆界面
	public static void Logout(Activity activity)
	{
		// Logout only notifies the user listener registered with DemoIFManager; with none
		// registered the call does nothing.
		if (DemoIFManager.getUserListener() != null) {
			DemoIFManager.getUserListener().onLogout();
		}
	}
	
	//游戏注销:返回登陆界面
	private static Button btn_Logout;
	/**
	 * Tracks whether btn_Logout is attached to the window manager, so HideFloatBar removes it at
	 * most once per ShowFloatBar.
	 */
	private static boolean isShow = false;
	public static void ShowFloatBar(Activity activity)
	{
		btn_Logout = new Button(activity.getApplicationContext());
		btn_Logout.setText("Logout");
		btn_Logout.setOnClickListener(new FloatBarLogoutListener());
		
		WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		LayoutParams wmParams = new LayoutParams();
		// A system alert window type puts the button above ordinary app windows; the flags let
		// touches outside it reach windows behind and keep it from taking key focus.
		wmParams.type = LayoutParams.TYPE_SYSTEM_ALERT;
		wmParams.format = PixelFormat.TRANSLUCENT;
		wmParams.flags = LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_NOT_FOCUSABLE;
		wmParams.width = LayoutParams.WRAP_CONTENT;
		wmParams.height = LayoutParams.WRAP_CONTENT;
		// With top-left gravity, x and y are offsets from that corner, so the button sits at the
		// left edge 100 pixels down.
		wmParams.gravity = Gravity.LEFT | Gravity.TOP;
		wmParams.x = 0;
		wmParams.y = 100;
		wm.addView(btn_Logout, wmParams);
		isShow = true;
	}
	
	public static void HideFloatBar(Activity activity)
	{
		if(isShow)
		{
			WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			// Removes the same button instance that ShowFloatBar added, then clears the flag so a
			// second call is a no-op.
			wm.removeView(btn_Logout);
			isShow = false;
		}
	}
	
	//游戏用户登陆网络
	public static void Login(Activity activity)
	{
		AlertDialog.Builder builder =new AlertDialog.Builder(activity);
		builder.setTitle("登陆");
		builder.setMessage("选择登陆结果");
		// The result is reported only through these listeners: success, fail, or cancel when the
		// dialog is dismissed by back key or outside touch.
		builder.setPositiveButton("Login Success", new LoginSuccessListener());
		builder.setNegativeButton("Login Fail", new LoginFailListener());
		builder.setOnCancelListener(new LoginCancelListener());
		builder.show();
	}
	
	//渠道SDK退出界面(在游戏选择退出时候调用)
	public static void Exit(Activity activity, DemoExitListener listener)
	{
		AlertDialog.Builder builder =new AlertDialog.Builder(activity);
		builder.setTitle("渠道SDK退出界面");
		builder.setMessage("确定要退出游戏吗？");
		// Both buttons wrap the caller's listener, so the caller hears either choice; unlike
		// Login, no cancel listener is set.
		builder.setPositiveButton("确定", new ExitConfirmListener(listener));
		builder.setNegativeButton("取消", new ExitCancelListener(listener));
		builder.show();
	}
	
	//非定额支付
	public static void Charge(final Activity activity, final String param, String orderID, int roleLevel)
	{
		AlertDialog.Builder builder =new AlertDialog.Builder(activity);
		builder.setTitle("非定额支付");
		builder.setMessage(param);
		// Each listener receives orderID and roleLevel for its outcome; param is only shown as the
		// dialog text.
		builder.setPositiveButton("Charge Success", new ChargeSuccessListener(orderID, roleLevel));
		builder.setNegativeButton("Charge Fail", new ChargeFailListener(orderID, roleLevel));
		builder.setOnCancelListener(new ChargeCancelListener(orderID, roleLevel));
		builder.show();
	}
	
	//定额支付
	public static void Pay(final Activity activity, final String param, String orderID, int roleLevel)
	{
		AlertDialog.Builder builder =new AlertDialog.Builder(activity);
		builder.setTitle("定额支付");
		builder.setMessage(param);
		// Same flow as Charge, differing only in title and button labels.
		builder.setPositiveButton("Pay Success", new PaySuccessListener(orderID, roleLevel));
		builder.setNegativeButton("Pay Fail", new PayFailListener(orderID, roleLevel));
		builder.setOnCancelListener(new PayCancelListener(orderID, roleLevel));
		builder.show();
	}
	
	//防沉迷查询接口
	public static void antiAddictionQuery(Activity activity, DemoAntiAddictionQueryListener listener) {
		AlertDialog.Builder builder =new AlertDialog.Builder(activity);
		builder.setTitle("防沉迷查询接口");
		builder.setMessage("选择查询结果");
		// The three results use the negative, neutral and positive button slots, and all three
		// listeners wrap the same caller listener.
		builder.setNegativeButton("未实名认证", new AntiAddictionUnverifiedListener(listener));
		builder.setNeutralButton("未成年", new AntiAddictionMinorListener(listener));
		builder.setPositiveButton("已成年", new AntiAddictionAdultListener(listener));
		builder.show();
	}
	
	//实名注册
	public static void realnameRegister(Activity activity) {
		AlertDialog.Builder builder =new AlertDialog.Builder(activity);
		builder.setTitle("实名认证");
		builder.setMessage("填写真实姓名和身份证完成实名认证");
		// Only a confirm button is offered, so the dialog has no fail or cancel listener.
		builder.setPositiveButton("确定", new RealnameConfirmListener());
		builder.show();
	}
	
	public static void showUserCenter(Activity activity) {
		AlertDialog.Builder builder =new AlertDialog.Builder(activity);
		builder.setTitle("账户中心");
		builder.setMessage("这里是账户中心");
		builder.setPositiveButton("注销登陆", new UserCenterLogoutListener());
		builder.setNegativeButton("返回游戏", new UserCenterReturnListener());
		builder.show();
	}
}
