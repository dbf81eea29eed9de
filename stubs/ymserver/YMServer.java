// Stand-in for the game's order and data server (not part of this project): see README.
// POST /order makes a new order for a form with an openid and an amount of at least 1;
// each order made and each role report that POST /role gets are kept in orders and roles.
package ymserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class YMServer implements HttpHandler {

	public final List<Map<String, String>> orders = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	public final List<Map<String, String>> roles = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	private HttpServer server;

	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String field : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
			String[] pair = field.split("=", 2);
			if (pair.length == 2) {
				form.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8"));
			}
		}
		JSONObject answer = new JSONObject();
		try {
			String path = exchange.getRequestURI().getPath();
			if (path.equals("/role")) {
				roles.add(form);
				answer.put("error_code", 0);
			} else if (path.equals("/order") && isOrder(form)) {
				orders.add(form);
				JSONObject content = new JSONObject();
				content.put("order_id", System.currentTimeMillis() + "-" + orders.size());
				content.put("user_id", form.get("openid"));
				answer.put("error_code", 0).put("content", content);
			} else {
				answer.put("error_code", 1).put("error_msg", "refused: " + path);
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		byte[] body = answer.toString().getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private static boolean isOrder(Map<String, String> form) {
		try {
			return form.get("openid") != null && !form.get("openid").isEmpty()
					&& Integer.parseInt(form.get("amount")) >= 1;
		} catch (NumberFormatException e) {
			return false;
		}
	}

}
