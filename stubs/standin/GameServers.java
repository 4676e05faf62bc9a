/*
 * Stand-in for the game's servers behind its http://....example addresses: the score service,
 * the ad service with its banner images, the billing service and the feedback service. It runs
 * on 127.0.0.1 and the game reaches it through the JVM's http proxy setting (http.proxyHost,
 * http.proxyPort). Every answer is worked out from what was sent; a charge is always unpaid.
 *
 * java standin.GameServers PORT [MicroEmulator arguments]: serves on PORT and, given more
 * arguments, starts MicroEmulator's window with them.
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class GameServers {

	/** The banners handed out in turn: their flat colours. */
	public static final int[] AD_COLOURS = { 0xE0A030, 0x3080E0, 0x40B060 };
	static final String PRICE = "1.99";

	private final HttpServer server;
	/** Kept scores: name and score, in the order they came. */
	public final List<Object[]> scores = new ArrayList<Object[]>();
	/** Kept feedback: e-mail and message. */
	public final List<String[]> feedback = new ArrayList<String[]>();
	private int nextAd = 0;

	public GameServers(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		byte[] body;
		String type = "text/plain";
		if (path.endsWith("/score.aspx")) {
			body = score(query).getBytes("UTF-8");
		} else if (path.endsWith("/ads.aspx")) {
			body = nextAd().getBytes("UTF-8");
		} else if (path.startsWith("/banner/")) {
			int ad = Integer.parseInt(path.substring("/banner/".length(), path.indexOf(".png")));
			body = banner(AD_COLOURS[ad % AD_COLOURS.length]);
			type = "image/png";
		} else if (path.endsWith("/price.aspx")) {
			body = PRICE.getBytes("UTF-8");
		} else if (path.endsWith("/charge.aspx")) {
			body = charge().getBytes("UTF-8");
		} else if (path.endsWith("/feedback.aspx")) {
			synchronized (feedback) {
				feedback.add(new String[] { query.get("email"), query.get("msg") });
			}
			body = "1".getBytes("UTF-8");
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/**
	 * A charge never goes through here.
	 */
	protected String charge() {
		return "UNPAID";
	}

	/**
	 * top=N answers the N best as name#score#..., best first; name and score keep a score.
	 */
	private String score(Map<String, String> query) {
		synchronized (scores) {
			if (query.containsKey("top")) {
				List<Object[]> best = new ArrayList<Object[]>(scores);
				best.sort((a, b) -> (Integer) b[1] - (Integer) a[1]);
				StringBuilder answer = new StringBuilder();
				for (Object[] s : best.subList(0, Math.min(best.size(), Integer.parseInt(query.get("top"))))) {
					answer.append(s[0]).append('#').append(s[1]).append('#');
				}
				return answer.toString();
			}
			if (!query.containsKey("name") || !query.containsKey("score")) {
				return "-1";
			}
			scores.add(new Object[] { query.get("name"), Integer.valueOf(query.get("score")) });
			return "1";
		}
	}

	private synchronized String nextAd() {
		int ad = nextAd++ % AD_COLOURS.length;
		return "http://ads.example/banner/" + ad + ".png#http://www.advertiser" + ad + ".example/#";
	}

	private static byte[] banner(int colour) throws IOException {
		BufferedImage image = new BufferedImage(300, 40, BufferedImage.TYPE_INT_RGB);
		int[] row = new int[300];
		Arrays.fill(row, colour);
		for (int y = 0; y < 40; y++) {
			image.setRGB(0, y, 300, 1, row, 0, 300);
		}
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(image, "png", png);
		return png.toByteArray();
	}

	private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
		Map<String, String> values = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return values;
	}

	public static void main(String[] args) throws Exception {
		new GameServers(Integer.parseInt(args[0]));
		if (args.length > 1) {
			org.microemu.app.Main.main(Arrays.copyOfRange(args, 1, args.length));
		}
	}
}
