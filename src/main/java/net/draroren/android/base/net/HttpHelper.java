/*
 * Sends a URL-encoded form POST with 10-second connect and read timeouts and returns the body
 * decoded as UTF-8.
 */
package net.draroren.android.base.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import net.draroren.android.base.log.Logger;

public class HttpHelper {

	/**
	 * Posts the fields as a form and returns the answer's body, or null when the server can't be reached.
	 * Call it off the UI thread.
	 */
	public static String post(String url, Map<String, String> fields) {
		// Every failure is logged and turned into null, including an error status (which makes
		// getInputStream throw). Callers therefore treat null as "no answer".
		try {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> field : fields.entrySet()) {
				// Null values are sent as empty, e.g. {a=1, b=null} becomes a=1&b=. Keys and
				// values are percent-encoded with spaces as +, and & goes only before the second
				// and later fields.
				String value = field.getValue() == null ? "" : field.getValue();
				form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(field.getKey(), "UTF-8"))
						.append('=').append(URLEncoder.encode(value, "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			// Enabling output makes HttpURLConnection send the request as a POST with this body.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads 4 KB at a time until end of stream and decodes only once at the end, so
			// multi-byte characters split across reads stay intact.
			for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Throwable e) {
			Logger.error("", HttpHelper.class, url + ": " + e);
			return null;
		}
	}

}
