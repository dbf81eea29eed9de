/*
 * Looks up the handler by function name and passes it the single instance made by init. Any
 * exception a handler throws is logged and turned into an empty string, so Lua always gets a
 * string back.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The Lua-to-Java bridge: Lua calls callJava through cocos2d-x's LuaJavaBridge, which runs the handler
 * registered under the function's name.
 */
public class AppInterface {
    private static AppInterface instance;
    private static final Map<String, IHandler> handlers = new HashMap<String, IHandler>();
    static {
        // Filled once when the class loads; a new bridge function needs its own entry here.
        handlers.put("SendUserInfo", new SendUserInfo());
    }

    public Activity _activity;

    static void init(Activity activity) {
        instance = new AppInterface();
        instance._activity = activity;
    }

    public static Activity getActivity() {
        return instance._activity;
    }

    public static String callJava(String fun, String arg, String key) {
        try {
            // An unknown name makes get return null, and the resulting NullPointerException is
            // caught below, so Lua gets "" in that case too.
            return handlers.get(fun).handle(instance, fun, arg, key);
        } catch (Exception e) {
            Log.e("AppInterface", fun + " failed", e);
            return "";
        }
    }
}
