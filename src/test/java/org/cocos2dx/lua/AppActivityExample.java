/*
 * Runs one pass through the whole flow: reporting a role, logging in and paying. Progress is
 * printed to standard output instead of being asserted, and this class is the user and pay
 * listener that prints each answer. The login is answered with an access token and user id, and
 * the payment with error code -2.
 */
package org.cocos2dx.lua;

import static net.draroren.android.YMGameSDKManagerTest.awaitScreen;
import static net.draroren.android.YMGameSDKManagerTest.awaitSize;
import static net.draroren.android.YMGameSDKManagerTest.functionCode;

import com.qihoo.gamecenter.sdk.matrix.Matrix;

import net.draroren.android.YMGameSDKManager;
import net.draroren.android.base.core.CallbackManager;
import net.draroren.android.base.interfaces.YMPayResultListener;
import net.draroren.android.base.interfaces.YMUserListener;
import net.draroren.android.base.model.YMPayInfo;
import net.draroren.android.base.model.YMUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ymserver.YMServer;

/**
 * Starts the app as Android would, under Robolectric, and plays the host's part: the game's server, Lua's
 * bridge call, and the channel's screens (the payment answered unpaid). Run: mvn -B test -Dtest=AppActivityExample
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityExample implements YMUserListener, YMPayResultListener {

    @Test
    public void run() throws Exception {
        YMServer server = new YMServer();
        // The server is started before the activity and the bridge call, so the role report has
        // somewhere to land.
        server.start(18090);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        System.out.println("SDK started: " + Matrix.initialized);
        AppInterface.callJava("SendUserInfo", "{\"roleId\":\"1\",\"roleName\":\"Hero\",\"roleLevel\":\"1\","
                + "\"balance\":\"0\",\"svrid\":\"1\",\"svrName\":\"S1\",\"vip\":\"0\",\"type\":\"login\"}", "");
        // roles.get(0) would throw if the report had not arrived yet, so the test first waits for
        // one entry.
        awaitSize(server.roles, 1);
        System.out.println("server got role report: " + server.roles.get(0));

        // The listener is set before login, so the answer given below reaches onLoginSuccess or
        // onLoginFailed here.
        CallbackManager.setUserListener(this);
        YMGameSDKManager.getInstance().login(activity, null);
        System.out.println("channel screen opened: " + functionCode());
        Matrix.callback.onFinished("{\"error_code\":0,\"content\":{\"access_token\":\"t1\",\"user_id\":\"42\"}}");

        // The goods use the role info that AppActivity kept from the SendUserInfo call above.
        YMPayInfo goods = new YMPayInfo(AppActivity.gameRoleInfo, "Gems", 1, 600, "60 gems", "cb");
        YMGameSDKManager.getInstance().pay(activity, goods, this);
        awaitScreen(1025);
        // Matrix.intent holds only the last request, which after the wait above is the payment
        // screen's, so the order id read here is the one the pay request sent.
        System.out.println("pay screen opened: order " + Matrix.intent.getExtras().getString("app_order_id"));
        Matrix.callback.onFinished("{\"error_code\":-2,\"error_msg\":\"not paid\"}");
        // Stopping the server frees port 18090, which AppActivityTest binds again for each of its
        // tests.
        server.stop();
    }

    public void onLoginSuccess(YMUser user) {
        System.out.println("logged in as " + user.getOpenId());
    }

    public void onLoginFailed(String msg) {
        System.out.println("login failed: " + msg);
    }

    public void onLogout() {
        System.out.println("logged out");
    }

    public void onPayResult(int code, String msg) {
        System.out.println("pay result: " + code + " " + msg);
    }
}
