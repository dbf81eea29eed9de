/*
 * Checks that JsonHelper's lenient readers give back the caller's default instead of throwing. The
 * cases are missing keys, wrong types, JSON null, blank strings, indexes past the end, text that
 * fails to parse and a null object.
 */
package net.draroren.android.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class JsonHelperTest {

	@Test
	public void readsGiveDefaultsForMissingWrongBlankAndBadJson() {
		JSONObject obj = JsonHelper.parseObject("{\"n\":5,\"s\":\" hi \",\"blank\":\"  \",\"list\":[{\"a\":1}],\"nil\":null}");
		assertEquals(5, JsonHelper.optInt(obj, "n", -1));
		// "s" holds the string " hi ", not a number, so the default -1 comes back.
		assertEquals(-1, JsonHelper.optInt(obj, "s", -1));
		assertEquals(-1, JsonHelper.optInt(obj, "nil", -1));
		// Strings come back trimmed, and a string that is blank after trimming counts as missing.
		assertEquals("hi", JsonHelper.optString(obj, "s", "d"));
		assertEquals("d", JsonHelper.optString(obj, "blank", "d"));
		assertEquals("d", JsonHelper.optString(obj, "missing", "d"));
		assertNull(JsonHelper.optJSONObject(obj, "n", null));
		assertNull(JsonHelper.optJSONArray(obj, "s", null));
		assertEquals(1, JsonHelper.getJSONObjectAt(JsonHelper.optJSONArray(obj, "list", null), 0, null).optInt("a"));
		assertNull(JsonHelper.getJSONObjectAt(JsonHelper.optJSONArray(obj, "list", null), 1, null));
		// Text that fails to parse gives null rather than an exception.
		assertNull(JsonHelper.parseObject("{bad"));
		assertEquals(7, JsonHelper.optInt(null, "n", 7));
	}

}
