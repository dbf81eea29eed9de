/*
 * Drives YMGameSDKManager under Robolectric against a YMServer on port 18090. The test class
 * itself is every listener, and it records each call as a string in events, so tests compare the
 * whole sequence at once. Channel screens are checked through Matrix.intent's function_code and
 * answered by feeding JSON straight into Matrix.callback. Order requests go out on background
 * threads and their answers return through the main looper, which awaitSize and awaitScreen pump.
 */
package net.draroren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.matrix.Matrix;

import java.util.ArrayList;
import java.util.List;

import net.draroren.android.base.core.CallbackManager;
import net.draroren.android.base.core.UserManager;
import net.draroren.android.base.interfaces.YMAntiAddictionQueryListerner;
import net.draroren.android.base.interfaces.YMExitListener;
import net.draroren.android.base.interfaces.YMInitSDKListener;
import net.draroren.android.base.interfaces.YMPayResultListener;
import net.draroren.android.base.interfaces.YMUserListener;
import net.draroren.android.base.model.YMChargeInfo;
import net.draroren.android.base.model.YMGameRoleInfo;
import net.draroren.android.base.model.YMPayInfo;
import net.draroren.android.base.model.YMUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ymserver.YMServer;

@RunWith(RobolectricTestRunner.class)
public class YMGameSDKManagerTest implements YMInitSDKListener, YMUserListener, YMPayResultListener,
		YMExitListener, YMAntiAddictionQueryListerner {

	/**
	 * Every listener call appends one line in call order; "init" is always first because setUp's
	 * initialisation answers at once.
	 */
	final List<String> events = new ArrayList<String>();
	final YMServer server = new YMServer();
	/**
	 * setUp resets the session, the switch-account flag and the listeners before each test, so one
	 * test's state never carries into the next.
	 */
	final YMGameSDKManager sdk = YMGameSDKManager.getInstance();
	/**
	 * Only roleid r1 is checked on the server side; the other values just fill the forms.
	 */
	final YMGameRoleInfo role = new YMGameRoleInfo("r1", "Hero", "12", 250, "s1", "Server 1", "guild", "3");
	Activity activity;

	/** Pumps the UI thread, where the SDK answers from its background threads, until list holds size items. */
	public static void awaitSize(List<?> list, int size) throws InterruptedException {
		// Up to 500 rounds of 10 ms, about five seconds, before the assertion fails with the size
		// actually reached.
		for (int i = 0; i < 500 && list.size() < size; i++) {
			pump();
		}
		assertEquals(size, list.size());
	}

	/** The same, until the channel's screen with this function code is open. */
	public static void awaitScreen(int code) throws InterruptedException {
		for (int i = 0; i < 500 && functionCode() != code; i++) {
			pump();
		}
		assertEquals(code, functionCode());
	}

	static void pump() throws InterruptedException {
		Thread.sleep(10);
		// Runs the UI-thread work that OrderManager posted with runOnUiThread.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void setUp() throws Exception {
		// The port matches the host in the notify_uri the pay test expects; tearDown stops the
		// server.
		server.start(18090);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		UserManager.getInstance().setSession(null);
		// Undoes an earlier logout, which would make the next login open screen 258 instead of
		// 257.
		sdk.useSecondaryLogin = false;
		CallbackManager.setUserListener(this);
		// Game id "1001" and SDK id "4"; debug mode on, so Logger.debug lines are printed.
		sdk.initYmFxSDK(activity, "1001", "4", true, this);
		// Cleared, so a test can assert that no screen was opened.
		Matrix.intent = null;
	}

	@After
	public void tearDown() {
		server.stop();
	}

	void login(String userId) {
		sdk.login(activity, null);
		// Answers as a successful login would; the open id becomes "0004" followed by userId.
		Matrix.callback.onFinished("{\"error_code\":0,\"content\":{\"access_token\":\"tok\",\"user_id\":\"" + userId + "\"}}");
	}

	public static int functionCode() {
		return Matrix.intent.getExtras().getInt("function_code");
	}

	@Test
	public void loginKeepsTokenAndSessionOrReportsFailure() {
		login("777");
		assertEquals(257, functionCode());
		assertEquals("tok", sdk.accessToken);
		assertEquals("0004777", UserManager.getInstance().getSession().getUser().getOpenId());
		sdk.login(activity, null);
		// A nonzero error_code adds only the failure message to the events.
		Matrix.callback.onFinished("{\"error_code\":4010201,\"error_msg\":\"expired\"}");
		assertEquals("[init, login 0004777, login failed expired]", events.toString());
	}

	@Test
	public void logoutClearsSessionAndNextLoginSwitchesAccount() {
		login("777");
		sdk.logout(activity, null);
		assertNull(UserManager.getInstance().getSession());
		assertNull(sdk.accessToken);
		login("888");
		// After a logout, login opens screen 258 rather than 257.
		assertEquals(258, functionCode());
		assertEquals("[init, login 0004777, logout, login 0004888]", events.toString());
	}

	@Test
	public void payOpensChannelScreenWithOrderAndReportsAnswer() throws Exception {
		login("777");
		sdk.pay(activity, new YMPayInfo(role, "Gems", 6, 600, "60 gems", "cb"), this);
		// The order is created on a background thread, so payment screen 1025 appears only after
		// pumping.
		awaitScreen(1025);
		assertEquals("600", server.orders.get(0).get("amount"));
		assertEquals("0004777", server.orders.get(0).get("openid"));
		assertEquals("r1", server.orders.get(0).get("roleid"));
		Bundle extras = Matrix.intent.getExtras();
		assertEquals("600", extras.getString("amount"));
		assertEquals("100", extras.getString("rate"));
		assertEquals("Gems", extras.getString("product_name"));
		assertEquals("http://127.0.0.1:18090/notify", extras.getString("notify_uri"));
		assertEquals("tok", extras.getString("access_token"));
		// Only the "-1" suffix is fixed; the rest of the order id is not checked.
		assertTrue(extras.getString("app_order_id").endsWith("-1"));
		Matrix.callback.onFinished("{\"error_code\":0}");
		// error_code 0 reports code 0 with an empty message, hence "pay 0 " with a trailing space.
		// Any other error_code reports 1 with the channel's error_msg.
		Matrix.callback.onFinished("{\"error_code\":-1,\"error_msg\":\"cancelled\"}");
		assertEquals("[init, login 0004777, pay 0 , pay 1 cancelled]", events.toString());
	}

	@Test
	public void chargeOrdersUnitPriceTimesCount() throws Exception {
		login("777");
		sdk.charge(activity, new YMChargeInfo(role, "Gold", 10, 5, "gold", "cb"), this);
		awaitScreen(1025);
		// A charge orders unit price times count, 10 × 5 = 50, with type 0. The payment screen
		// still gets amount 0 and rate 10.
		assertEquals("50", server.orders.get(0).get("amount"));
		assertEquals("0", server.orders.get(0).get("type"));
		assertEquals("0", Matrix.intent.getExtras().getString("amount"));
		assertEquals("10", Matrix.intent.getExtras().getString("rate"));
		Matrix.callback.onFinished("{\"error_code\":0}");
		assertEquals("pay 0 ", events.get(2));
	}

	@Test
	public void payFailsWhenOrderIsRefusedUnreachableOrSessionGone() throws Exception {
		YMPayInfo goods = new YMPayInfo(role, "Gems", 1, 100, "10 gems", "cb");
		sdk.pay(activity, goods, this);
		// Before login the server refuses the order, so the failure carries its message and the
		// loading dialog is no longer showing.
		awaitSize(events, 2);
		assertEquals("pay 1 refused: /order", events.get(1));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		login("777");
		sdk.pay(activity, goods, this);
		// The logout lands before the order's answer, so the events run login, logout, then a pay
		// failure with an empty message, and an empty toast is shown.
		sdk.logout(activity, null);
		awaitSize(events, 5);
		assertEquals("pay 1 ", events.get(4));
		assertEquals("", ShadowToast.getTextOfLatestToast());
		// With the server down, HttpHelper returns null and OrderManager's fixed message is
		// reported.
		server.stop();
		sdk.pay(activity, goods, this);
		awaitSize(events, 6);
		assertEquals("pay 1 order not created", events.get(5));
		// No payment screen opened: the last screen is still the login one from earlier.
		assertEquals(257, functionCode());
		server.start(18090);
	}

	@Test
	public void exitAnswersThreeForQuitAndFourOtherwise() {
		sdk.exit(activity, this);
		assertEquals(2050, functionCode());
		// which 0 gives code 3 and which 1 gives code 4; idle runs anything the answers posted
		// before the check.
		Matrix.callback.onFinished("{\"which\":0}");
		Matrix.callback.onFinished("{\"which\":1}");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[init, exit 3, exit 4]", events.toString());
	}

	@Test
	public void antiAddictionQueryMapsStatusesAndNeedsLogin() {
		sdk.doAntiAddictionQuery(activity, this);
		// Without a session no screen opens and an empty toast is shown.
		assertNull(Matrix.intent);
		assertEquals("", ShadowToast.getTextOfLatestToast());
		login("777");
		sdk.doAntiAddictionQuery(activity, this);
		assertEquals(2052, functionCode());
		// Statuses 0, 1 and 2 come back as codes 11, 13 and 12, in that order.
		for (int status = 0; status < 3; status++) {
			Matrix.callback.onFinished("{\"error_code\":0,\"content\":{\"\":[{\"status\":" + status + "}]}}");
		}
		assertEquals("[init, login 0004777, anti 11, anti 13, anti 12]", events.toString());
	}

	@Test
	public void realNameRegisterLogsAnswerAndNeedsLogin() {
		sdk.doRealNameRegister(activity);
		assertNull(Matrix.intent);
		login("777");
		sdk.doRealNameRegister(activity);
		assertEquals(260, functionCode());
		Matrix.callback.onFinished("{\"error_code\":0}");
		// The answer is only logged, under the tag YMGameSDKManager, and no listener is called.
		assertEquals("mRealNameRegisterCallback, data is {\"error_code\":0}",
				ShadowLog.getLogsForTag("YMGameSDKManager").get(0).msg);
	}

	@Test
	public void capabilities() {
		// SDK id 4 is what login pads into the "0004" prefix of open ids.
		assertEquals(4, sdk.getSDKId());
		assertTrue(sdk.isSupportAntiAddictionQuery() && sdk.isSupportRealNameRegister() && sdk.isSupportLogout());
		assertFalse(sdk.isSupportEnterUserCenter());
		assertTrue(sdk.showToolBar(activity) && sdk.hideToolBar(activity));
	}

	public void onInitSuccess() {
		events.add("init");
	}

	public void onLoginSuccess(YMUser user) {
		events.add("login " + user.getOpenId());
	}

	public void onLoginFailed(String msg) {
		events.add("login failed " + msg);
	}

	public void onLogout() {
		events.add("logout");
	}

	public void onPayResult(int code, String msg) {
		events.add("pay " + code + " " + msg);
	}

	public void onHas3rdExiterProvide(int code) {
		events.add("exit " + code);
	}

	public void onAntiAddictionQuery(int code) {
		events.add("anti " + code);
	}
}
