package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's content server, on the JDK's HTTP server. It is given a folder: its
 * content.json lists the word classes, each with its subjects, and every other file in it is
 * served as it lies, with Content-Length and "Range: bytes=N-" for resumed downloads.
 * /GetStudyWordClassList answers the classes and /GetStudywordsubjectList?classid=.. the subjects of
 * one class, as {"code":"0","message":"","data":[...]}; a class word count is the sum of its
 * subjects', and a subject's dburl and mp3host point back at this server (baseUrl). An unknown
 * classid answers code "1".
 */
public class ContentServer {
	private final File root;
	private final String baseUrl;
	private final HttpServer server;

	public ContentServer(File root, String baseUrl, int port) throws IOException {
		this.root = root;
		this.baseUrl = baseUrl;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", this::handle);
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath();
			if (path.equals("/GetStudyWordClassList")) {
				answer(exchange, classList());
			} else if (path.equals("/GetStudywordsubjectList")) {
				answer(exchange, subjectList(query(exchange, "classid")));
			} else {
				sendFile(exchange, new File(root, path));
			}
		} catch (JSONException e) {
			exchange.sendResponseHeaders(500, -1);
		} finally {
			exchange.close();
		}
	}

	private JSONArray classes() throws IOException, JSONException {
		String text = new String(Files.readAllBytes(new File(root, "content.json").toPath()), StandardCharsets.UTF_8);
		return new JSONObject(text).getJSONArray("classes");
	}

	private JSONObject classList() throws IOException, JSONException {
		JSONArray data = new JSONArray();
		JSONArray classes = classes();
		for (int i = 0; i < classes.length(); i++) {
			JSONObject given = classes.getJSONObject(i);
			JSONArray subjects = given.getJSONArray("subjects");
			int wordcount = 0;
			for (int n = 0; n < subjects.length(); n++) {
				wordcount += subjects.getJSONObject(n).getInt("wordcount");
			}
			data.put(new JSONObject().put("kid", given.getString("kid")).put("classname", given.getString("classname"))
					.put("orderid", given.getInt("orderid")).put("readcount", given.getInt("readcount"))
					.put("wordcount", wordcount));
		}
		return reply("0", "", data);
	}

	private JSONObject subjectList(String classid) throws IOException, JSONException {
		JSONArray classes = classes();
		for (int i = 0; i < classes.length(); i++) {
			if (!classes.getJSONObject(i).getString("kid").equals(classid)) {
				continue;
			}
			JSONArray data = new JSONArray();
			JSONArray subjects = classes.getJSONObject(i).getJSONArray("subjects");
			for (int n = 0; n < subjects.length(); n++) {
				JSONObject given = subjects.getJSONObject(n);
				data.put(new JSONObject().put("kid", given.getString("kid"))
						.put("subjectname", given.getString("subjectname")).put("orderid", given.getInt("orderid"))
						.put("readcount", given.getInt("readcount")).put("wordcount", given.getInt("wordcount"))
						.put("dbname", given.getString("dbname")).put("dburl", baseUrl + "/" + given.getString("file"))
						.put("mp3host", baseUrl + "/mp3").put("mp3url", baseUrl + "/mp3/" + given.getString("dbname")));
			}
			return reply("0", "", data);
		}
		return reply("1", "没有这个分类:" + classid, new JSONArray());
	}

	private static JSONObject reply(String code, String message, JSONArray data) throws JSONException {
		return new JSONObject().put("code", code).put("message", message).put("data", data);
	}

	private static String query(HttpExchange exchange, String name) throws IOException {
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv[0].equals(name) && kv.length == 2) {
					return URLDecoder.decode(kv[1], "UTF-8");
				}
			}
		}
		return "";
	}

	private static void answer(HttpExchange exchange, JSONObject body) throws IOException {
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, bytes.length);
		exchange.getResponseBody().write(bytes);
	}

	/** The whole file, or from byte N on for "Range: bytes=N-"; 404 for none, 416 past its end. */
	private static void sendFile(HttpExchange exchange, File file) throws IOException {
		if (!file.isFile()) {
			exchange.sendResponseHeaders(404, -1);
			return;
		}
		long length = file.length();
		long from = 0;
		String range = exchange.getRequestHeaders().getFirst("Range");
		if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
			from = Long.parseLong(range.substring(6, range.length() - 1));
			if (from >= length && length > 0) {
				exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
				exchange.sendResponseHeaders(416, -1);
				return;
			}
			exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
		}
		exchange.sendResponseHeaders(from > 0 ? 206 : 200, length == from ? -1 : length - from);
		try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
			in.seek(from);
			byte[] buffer = new byte[8192];
			OutputStream out = exchange.getResponseBody();
			int read;
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
		}
	}
}
