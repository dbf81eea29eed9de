/*
 * Reads org.json values without throwing. Each opt getter returns the caller's default when the
 * object or array is null, when the key is missing or holds JSON null, or when the read fails.
 * Callers therefore only need to test for the default.
 */
package net.draroren.android.json;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonHelper {

	public static boolean hasValue(JSONObject obj, String key) {
		// A null object counts as having no value, which keeps every getter below safe to call on
		// a failed parse.
		return obj != null && !obj.isNull(key);
	}

	public static JSONArray optJSONArray(JSONObject obj, String key,
			JSONArray defval) {
		JSONArray v = defval;
		try {
			if (hasValue(obj, key)) {
				v = obj.getJSONArray(key);
			}
		} catch (Throwable e) {
		}
		return v;
	}
	
	public static JSONObject optJSONObject(JSONObject obj, String key,
			JSONObject defval) {
		JSONObject v = defval;
		try {
			if (hasValue(obj, key)) {
				v = obj.getJSONObject(key);
			}
		} catch (Throwable e) {
		}
		return v;
	}

	public static int optInt(JSONObject obj, String key, int defval) {
		int v = defval;
		try {
			if (hasValue(obj, key)) {
				v = obj.getInt(key);
			}
		} catch (Throwable e) {
		}
		return v;
	}

	public static String optString(JSONObject obj, String key, String defval) {
		String v = defval;
		try {
			if (hasValue(obj, key)) {
				v = obj.getString(key);
				// A present value is trimmed, and a blank result also falls back to the default,
				// so "  " returns defval.
				if (v != null) {
					v = v.trim();
					if (v.length() <= 0)
						v = defval;
				}
			}
		} catch (Throwable e) {
		}
		return v;
	}

	public static JSONObject getJSONObjectAt(JSONArray array, int at,
			JSONObject defval) {
		JSONObject result = defval;
		try {
			// The index must lie between 0 and length minus 1. An element that is not an object
			// makes getJSONObject throw, which leaves the default in place.
			if (array != null && array.length() > at && at > -1)
				result = array.getJSONObject(at);
		} catch (Throwable e) {
		}
		return result;
	}

	/**
	 * Returns null for null or malformed text, and the opt methods then treat that as an object
	 * with no values.
	 */
	public static JSONObject parseObject(String content) {
		JSONObject obj = null;
		if (content != null) {
			try {
				obj = new JSONObject(content);
			} catch (Throwable e) {
			}
		}
		return obj;
	}

}
