package org.cocos2dx.lua;

import static net.draroren.android.YMGameSDKManagerTest.awaitSize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qihoo.gamecenter.sdk.matrix.Matrix;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ymserver.YMServer;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    final YMServer server = new YMServer();
    ActivityController<AppActivity> controller;

    @Before
    public void setUp() throws Exception {
        server.start(18090);
        // Matrix.initialized is static and survives between tests, so it is cleared before setup;
        // otherwise the first assertion could pass on an earlier test's state.
        Matrix.initialized = false;
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void startInitsChannelSdkAndDestroyReachesIt() {
        assertTrue(Matrix.initialized);
        assertSame(controller.get(), AppInterface.getActivity());
        // Destroying the activity must reach Matrix.destroy, which is the only code that clears
        // the flag.
        controller.pause().stop().destroy();
        assertFalse(Matrix.initialized);
    }

    @Test
    public void sendUserInfoKeepsRoleAndReportsItUnlessAKeyIsMissing() throws Exception {
        String role = "{\"roleId\":\"r9\",\"roleName\":\"Mage\",\"roleLevel\":\"30\",\"balance\":\"250\","
                + "\"svrid\":\"s2\",\"svrName\":\"North\",\"vip\":\"5\",\"type\":\"create\"}";
        // SendUserInfo answers the bridge with an empty string.
        assertEquals("", AppInterface.callJava("SendUserInfo", role, ""));
        awaitSize(server.roles, 1);
        assertEquals(250, AppActivity.gameRoleInfo.getBalance());
        assertEquals("Mage", AppActivity.gameRoleInfo.getRoleName());
        Map<String, String> report = server.roles.get(0);
        // The report is translated rather than forwarded: type "create" arrives as "3", roleId
        // arrives as roleid, and gameid and partname are added by the app, not taken from the
        // input.
        assertEquals("3", report.get("type"));
        assertEquals("1001", report.get("gameid"));
        assertEquals("r9", report.get("roleid"));
        assertEquals("帮派", report.get("partname"));
        Object kept = AppActivity.gameRoleInfo;
        // Renaming "vip" to "level" leaves the vip key missing. After the main looper's pending
        // work has run, gameRoleInfo must still be the same object, so an incomplete role does not
        // replace the kept one.
        AppInterface.callJava("SendUserInfo", role.replace("\"vip\"", "\"level\""), "");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(kept, AppActivity.gameRoleInfo);
    }
}
