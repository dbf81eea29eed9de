// Stand-in for the channel game-center SDK's entry point (outside code, not served): see README.
// It starts the requested channel screen and keeps the request and its callback, so that whoever plays
// that screen reads the request and answers through the callback. It never answers by itself.
package com.qihoo.gamecenter.sdk.matrix;

import android.content.Context;
import android.content.Intent;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

public class Matrix {

	public static boolean initialized;

	public static Intent intent;

	public static IDispatcherCallback callback;

	public static void init(Context context) {
		initialized = true;
	}

	public static void execute(Context context, Intent intent, IDispatcherCallback callback) {
		invokeActivity(context, intent, callback);
	}

	public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
		Matrix.intent = intent;
		Matrix.callback = callback;
		context.startActivity(intent);
	}

	public static void destroy(Context context) {
		initialized = false;
	}

}
