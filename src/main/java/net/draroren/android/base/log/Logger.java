/*
 * Writes to the Android log under the given tag, or under the class's simple name when the tag is
 * null or empty. Debug lines print only after setDebugMode(true); errors always print.
 */
package net.draroren.android.base.log;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

	private static boolean debugMode;

	public static void setDebugMode(boolean debugMode) {
		Logger.debugMode = debugMode;
	}

	public static void debug(String tag, Class<?> cls, String msg) {
		if (debugMode) {
			Log.d(tag(tag, cls), String.valueOf(msg));
		}
	}

	public static void error(String tag, Class<?> cls, String msg) {
		Log.e(tag(tag, cls), String.valueOf(msg));
	}

	private static String tag(String tag, Class<?> cls) {
		return TextUtils.isEmpty(tag) ? cls.getSimpleName() : tag;
	}

}
