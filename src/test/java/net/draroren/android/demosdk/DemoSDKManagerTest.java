/*
 * Drives DemoSDKManager's dialogs under Robolectric, with the test class acting as every listener
 * and logging each callback as a string in events. setUp registers this object as the user and pay
 * listener through DemoIFManager before each test. The exit and anti-addiction listeners are
 * passed with each call instead. Each test opens a dialog, answers it with press, and then
 * compares the whole ordered event list.
 */
package net.draroren.android.demosdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class DemoSDKManagerTest implements DemoUserListener, DemoPayListener, DemoExitListener,
		DemoAntiAddictionQueryListener
{
	/**
	 * 0 does not collide with Android's button constants, which are negative, so press can treat
	 * it as a request to cancel the dialog.
	 */
	static final int CANCEL = 0;
	/**
	 * The order of this array fixes the order of the expected events: success, then fail, then
	 * cancel.
	 */
	static final int[] SUCCESS_FAIL_CANCEL = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, CANCEL };

	/**
	 * JUnit makes a new instance for each test method, so every test starts with an empty list.
	 */
	final List<String> events = new ArrayList<String>();
	Activity activity;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		DemoIFManager.setUserListener(this);
		DemoIFManager.setPayListener(this);
	}

	/** Presses a button of the dialog shown last, or cancels it. */
	static AlertDialog press(int button)
	{
		// Only the most recently shown dialog is reached, so press must come right after the call
		// that opens it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (button == CANCEL) {
			dialog.cancel();
		} else {
			dialog.getButton(button).performClick();
		}
		// Running the main looper's pending work lets any callback posted by the click or cancel
		// reach events before the assertions read it.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void loginDialogAnswersSuccessFailAndCancel()
	{
		for (int button : SUCCESS_FAIL_CANCEL) {
			DemoSDKManager.Login(activity);
			press(button);
		}
		assertEquals("[login success, login fail, login cancel]", events.toString());
	}

	@Test
	public void payAndChargeDialogsAnswerWithOrderAndRoleLevel()
	{
		for (int button : SUCCESS_FAIL_CANCEL) {
			DemoSDKManager.Pay(activity, "6 gems", "o1", 7);
			press(button);
			DemoSDKManager.Charge(activity, "gold", "o2", 9);
			press(button);
		}
		// Each button answers a Pay dialog and then a Charge dialog, so their events interleave,
		// and each carries back its own order id and role level unchanged.
		assertEquals("[success o1 7, success o2 9, fail o1 7, fail o2 9, cancel o1 7, cancel o2 9]",
				events.toString());
	}

	@Test
	public void exitDialogAnswersConfirmAndCancel()
	{
		DemoSDKManager.Exit(activity, this);
		press(DialogInterface.BUTTON_POSITIVE);
		DemoSDKManager.Exit(activity, this);
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("[exit, stay]", events.toString());
	}

	@Test
	public void antiAddictionDialogAnswersUnverifiedMinorAdult()
	{
		int[] buttons = { DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL,
				DialogInterface.BUTTON_POSITIVE };
		for (int button : buttons) {
			DemoSDKManager.antiAddictionQuery(activity, this);
			press(button);
		}
		// Negative, neutral and positive produce the codes 11, 13 and 12 in that order, so the
		// mapping is not in button order.
		assertEquals("[11, 13, 12]", events.toString());
	}

	@Test
	public void logoutFromCallUserCenterAndFloatingButton()
	{
		DemoSDKManager.Logout(activity);
		DemoSDKManager.showUserCenter(activity);
		press(DialogInterface.BUTTON_POSITIVE);
		// The shadow window manager lists the views added through WindowManager, and the floating
		// bar is counted relative to the views already there.
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
		int shown = windows.getViews().size();
		DemoSDKManager.ShowFloatBar(activity);
		List<View> views = windows.getViews();
		assertEquals(shown + 1, views.size());
		// Clicking the floating button's view is the third source of a logout.
		views.get(shown).performClick();
		DemoSDKManager.HideFloatBar(activity);
		// The second HideFloatBar runs with no bar shown and must neither fail nor remove any
		// other view, as the count check below shows.
		DemoSDKManager.HideFloatBar(activity);
		assertEquals(shown, windows.getViews().size());
		// The three logouts come from Logout, from the user center's positive button and from the
		// floating button.
		assertEquals("[logout, logout, logout]", events.toString());
	}

	@Test
	public void realnameAndUserCenterReturnCloseTheDialog()
	{
		DemoSDKManager.realnameRegister(activity);
		// press returns the dialog it answered, so the test can check that the button closed it
		// without firing any listener.
		assertFalse(press(DialogInterface.BUTTON_POSITIVE).isShowing());
		DemoSDKManager.showUserCenter(activity);
		assertFalse(press(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertEquals(0, events.size());
	}

	public void onLoginSuccess()
	{
		events.add("login success");
	}

	public void onLoginFail()
	{
		events.add("login fail");
	}

	public void onLoginCancel()
	{
		events.add("login cancel");
	}

	public void onLogout()
	{
		events.add("logout");
	}

	public void onPaySuccess(String orderID, int roleLevel)
	{
		events.add("success " + orderID + " " + roleLevel);
	}

	public void onPayFail(String orderID, int roleLevel)
	{
		events.add("fail " + orderID + " " + roleLevel);
	}

	public void onPayCancel(String orderID, int roleLevel)
	{
		events.add("cancel " + orderID + " " + roleLevel);
	}

	public void onExit()
	{
		events.add("exit");
	}

	public void onCancel()
	{
		events.add("stay");
	}

	public void onAntiAddictionQuery(int code)
	{
		events.add(String.valueOf(code));
	}
}
