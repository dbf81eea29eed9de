/*
 * The game's entry point on Android. Each lifecycle callback runs the framework's step first and
 * the SDK's second. onDestroy is the exception: it tells the SDK first, while the activity is
 * still intact.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.obvifen.clxy.qh360.BuildConfig;

import net.draroren.android.YMGameSDKManager;
import net.draroren.android.base.config.ConfigManager;
import net.draroren.android.base.interfaces.YMInitSDKListener;
import net.draroren.android.base.model.YMGameRoleInfo;

/**
 * The game's activity: sets up the Lua bridge, starts the channel's SDK and forwards its lifecycle to it.
 */
public class AppActivity extends Activity {
    /**
     * The current role, for any code that needs it; nothing in this class assigns it, so it stays
     * null until set elsewhere.
     */
    public static YMGameRoleInfo gameRoleInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any Lua call, since callJava and getActivity read the instance this
        // creates.
        AppInterface.init(this);
        YMGameSDKManager sdk = YMGameSDKManager.getInstance();
        sdk.onCreate(this);
        // gameid comes from ymconfig.properties; if the file lacks it, null is passed as the game
        // id.
        String gameId = (String) ConfigManager.getInstance(this).getConfig().get("gameid");
        // The SDK id goes over as text, e.g. getSDKId() 4 becomes "4"; SDK debug logging follows
        // the build type.
        sdk.initYmFxSDK(this, gameId, String.valueOf(sdk.getSDKId()), BuildConfig.DEBUG, new YMInitSDKListener() {
            public void onInitSuccess() {
                Log.i("AppActivity", "SDK ready");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        YMGameSDKManager.getInstance().onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        YMGameSDKManager.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        YMGameSDKManager.getInstance().onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YMGameSDKManager.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        YMGameSDKManager.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        // The SDK hears of the destruction before super.onDestroy runs.
        YMGameSDKManager.getInstance().onDestroy(this);
        super.onDestroy();
    }
}
