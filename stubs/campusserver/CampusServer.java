package campusserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the school's campus server, which can't be had here: one small HTTP server on
 * loopback port 18090 (the port res/values/strings.xml names). It answers the app's campus API,
 * the Wi-Fi captive portal and the share config from campus.json beside it; every answer is
 * computed from the request and that data. data() may be changed while it runs.
 */
public class CampusServer {
	public static final int PORT = 18090;
	private static final String[] DAYS = {"Mon", "Tues", "Wed", "Thur", "Fri", "Sat", "Sun"};
	private static final int[] PERIODS = {1, 3, 5, 7, 10};

	private final HttpServer server;
	private final JsonObject data;

	private CampusServer() throws IOException {
		try (InputStream in = CampusServer.class.getResourceAsStream("campus.json")) {
			data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
		server.createContext("/", this::handle);
	}

	/** Starts a server with the data as shipped. */
	public static CampusServer start() throws IOException {
		CampusServer campusServer = new CampusServer();
		campusServer.server.start();
		return campusServer;
	}

	public void stop() {
		server.stop(0);
	}

	public JsonObject data() {
		return data;
	}

	/** The portal address that LinkISITNet_Activity posts to, on this server. */
	public static String portalUrl() {
		return "http://127.0.0.1:" + PORT + "/auth/index.html/u";
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
		try {
			if (path.startsWith("/pic/")) {
				try (InputStream in = CampusServer.class.getResourceAsStream(path.substring(5))) {
					if (in == null) {
						send(exchange, 404, "image/png", new byte[0]);
					} else {
						send(exchange, 200, "image/png", in.readAllBytes());
					}
				}
				return;
			}
			if (path.equals("/auth/index.html/u")) {
				Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
				boolean known = false;
				for (JsonElement account : data.getAsJsonArray("portalAccounts")) {
					known |= account.getAsJsonObject().get("user").getAsString().equals(form.get("user"))
							&& account.getAsJsonObject().get("password").getAsString().equals(form.get("password"));
				}
				send(exchange, known ? 200 : 401, "text/html", (known ? "welcome" : "denied").getBytes(StandardCharsets.UTF_8));
				return;
			}
			String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
			JsonElement answer;
			switch (path) {
			case "/login":
				sendText(exchange, 200, student(query) != null ? "true" : "false");
				return;
			case "/canisit":
				sendText(exchange, 200, data.get("canisit").getAsString());
				return;
			case "/news":
				answer = withPictures(data.getAsJsonArray("news"), "newsPic", "newsPicUrl", base);
				break;
			case "/gallery":
				answer = withPictures(data.getAsJsonArray("gallery"), "adsPic", "adsPicUrl", base);
				break;
			case "/share/shareconfig":
				answer = data.getAsJsonObject("shareConfig").get(String.valueOf(query.get("appId")));
				break;
			case "/score":
			case "/exam":
			case "/card":
			case "/timetable":
				JsonObject student = student(query);
				answer = student == null ? null : studentData(path, student, query);
				break;
			default:
				answer = null;
			}
			if (answer == null) {
				sendText(exchange, 404, "not found");
			} else {
				send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			sendText(exchange, 500, String.valueOf(e));
		}
	}

	private JsonElement studentData(String path, JsonObject student, Map<String, String> query) {
		switch (path) {
		case "/score":
			return student.get("scores");
		case "/exam":
			return student.get("exams");
		case "/card":
			// 按页返回消费记录，页码从1开始
			JsonArray records = student.getAsJsonArray("card");
			int size = data.get("cardPageSize").getAsInt();
			int page = Integer.parseInt(query.get("page"));
			JsonArray pageRecords = new JsonArray();
			for (int i = (page - 1) * size; i >= 0 && i < Math.min(page * size, records.size()); i++) {
				pageRecords.add(records.get(i));
			}
			return pageRecords;
		default:
			// 课表：每天第1、3、5、7、10节，字段名如 Mon_1
			JsonObject timetable = new JsonObject();
			JsonObject week = student.getAsJsonObject("timetable");
			for (String day : DAYS) {
				for (int i = 0; i < PERIODS.length; i++) {
					timetable.add(day + "_" + PERIODS[i], week.getAsJsonArray(day).get(i));
				}
			}
			return timetable;
		}
	}

	/** The student whose studentID and pwd the query gives, or null. */
	private JsonObject student(Map<String, String> query) {
		for (JsonElement element : data.getAsJsonArray("students")) {
			JsonObject student = element.getAsJsonObject();
			if (student.get("studentID").getAsString().equals(query.get("studentID"))
					&& student.get("password").getAsString().equals(query.get("pwd"))) {
				return student;
			}
		}
		return null;
	}

	private static JsonArray withPictures(JsonArray items, String picKey, String urlKey, String base) {
		JsonArray result = new JsonArray();
		for (JsonElement item : items) {
			JsonObject copy = item.getAsJsonObject().deepCopy();
			copy.addProperty(urlKey, base + "/pic/" + copy.remove(picKey).getAsString());
			result.add(copy);
		}
		return result;
	}

	private static Map<String, String> parse(String raw) {
		Map<String, String> values = new HashMap<String, String>();
		if (raw != null && !raw.isEmpty()) {
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				values.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return values;
	}

	private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
		send(exchange, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
