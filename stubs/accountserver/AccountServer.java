// Stand-in for the game's account server, on loopback. It answers the channel login check
// (gameparam=othersdkloginvalid) with the account of the channel user that it was sent, and
// refuses a login without a session.
package accountserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class AccountServer {

	/**
	 * Starts the server on a free port; the "accountserver" setting is the url that it gives.
	 */
	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> query = new HashMap<>();
				for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
					String[] nameValue = pair.split("=", 2);
					query.put(nameValue[0], URLDecoder.decode(nameValue.length > 1 ? nameValue[1] : "", StandardCharsets.UTF_8));
				}
				if (!"othersdkloginvalid".equals(query.get("gameparam"))) {
					exchange.sendResponseHeaders(404, -1);
					exchange.close();
					return;
				}
				String sessionid = query.getOrDefault("sessionid", "");
				String answer = sessionid.isEmpty() ? "{\"status\":\"1\"}"
						: "{\"status\":\"0\",\"accountid\":" + JSONObject.quote(query.get("username"))
								+ ",\"sessionid\":" + JSONObject.quote(sessionid) + "}";
				byte[] body = answer.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
		});
		server.start();
		return server;
	}

	public static String url(HttpServer server) {
		return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/?";
	}
}
