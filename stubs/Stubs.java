// Stand-in for the outside servers dai-portlet calls, so they can be had on this machine (dev and tests):
// - the gazetteer (util/GazetteerUtil): /gazetteer/doc/<gazId>.json and /gazetteer/search.json?q=&offset=&limit=
// - the Zenon library catalogue search (ProjectPortlet.searchZenon): /zenon/Search/Results?lookfor=<text>&view=rss
// - RSS feeds for the OJS and Zenon display portlets (util/RSSUtil): /rss/<feed> (feeds: ojs, zenon)
// - an OJS OAI-PMH interface (util/OAIUtil): /oai?verb=ListRecords&metadataPrefix=oai_dc[&set=<feed>]
// Data: stubs/data.tsv. Start/stop: stubs/run, stubs/stop (or: java Stubs.java [port] [data file]).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Stubs {

	static final List<String[]> places = new ArrayList<>();
	static final List<String[]> records = new ArrayList<>();
	static final Map<String, String[]> channels = new HashMap<>();
	static final Pattern PLACE = Pattern.compile("/gazetteer/(?:doc|place)/(\\d+)(?:\\.json)?");

	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
		Path data = Path.of(args.length > 1 ? args[1] : "data.tsv");
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.split("\t");
			if (f[0].equals("place")) {
				places.add(f);
			}
			else if (f[0].equals("channel")) {
				channels.put(f[1], f);
			}
			else if (f[0].equals("record")) {
				records.add(f);
			}
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", Stubs::handle);
		server.start();
		System.out.println("Stubs: " + places.size() + " places, " + records.size() + " records, http://127.0.0.1:" + port + "/");
	}

	static void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			Map<String, String> q = params(ex.getRequestURI().getRawQuery());
			String host = ex.getRequestHeaders().getFirst("Host");
			String base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
			Matcher m = PLACE.matcher(path);
			if (path.equals("/")) {
				send(ex, 200, "text/plain", "Stand-in servers for dai-portlet: /gazetteer/doc/<id>.json, /gazetteer/search.json?q=, /zenon/Search/Results?lookfor=, /rss/<feed>, /oai?verb=ListRecords&metadataPrefix=oai_dc\n");
			}
			else if (m.matches()) {
				for (String[] p : places) {
					if (p[1].equals(m.group(1))) {
						send(ex, 200, "application/json", placeJSON(base, p));
						return;
					}
				}
				send(ex, 404, "application/json", "{\"error\":\"no place " + m.group(1) + "\"}");
			}
			else if (path.equals("/gazetteer/search.json")) {
				gazetteerSearch(ex, base, q);
			}
			else if (path.equals("/zenon/Search/Results")) {
				String lookfor = q.getOrDefault("lookfor", "");
				List<String[]> hits = new ArrayList<>();
				for (String[] r : records) {
					String text = String.join(" ", Arrays.copyOfRange(r, 2, r.length)).toLowerCase(Locale.ROOT);
					boolean all = r[1].equals("zenon");
					for (String word : lookfor.toLowerCase(Locale.ROOT).split("\\s+")) {
						all &= text.contains(word);
					}
					if (all) {
						hits.add(r);
					}
				}
				String description = "Showing " + hits.size() + " results for \"" + lookfor + "\"";
				send(ex, 200, "application/rss+xml", rss(base, "Catalogue search: " + lookfor, description, null, hits));
			}
			else if (path.startsWith("/rss/") && channels.containsKey(path.substring(5))) {
				String[] c = channels.get(path.substring(5));
				send(ex, 200, "application/rss+xml", rss(base, c[2], c[3], c[4].equals("-") ? null : base + "/cover/" + c[4], feed(c[1])));
			}
			else if (path.startsWith("/cover/")) {
				for (String[] c : channels.values()) {
					if (path.equals("/cover/" + c[4])) {
						send(ex, 200, "image/svg+xml", "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"150\" height=\"200\"><rect width=\"150\" height=\"200\" fill=\"#8a6d3b\"/><text x=\"10\" y=\"100\" font-size=\"12\" fill=\"#fff\">" + xml(c[2]) + "</text></svg>");
						return;
					}
				}
				send(ex, 404, "text/plain", "no cover\n");
			}
			else if (path.equals("/oai")) {
				send(ex, 200, "text/xml", oai(base, q));
			}
			else {
				send(ex, 404, "text/plain", "not found: " + path + "\n");
			}
		}
		catch (RuntimeException re) {
			send(ex, 400, "text/plain", re + "\n");
		}
	}

	static void gazetteerSearch(HttpExchange ex, String base, Map<String, String> q) throws IOException {
		String text = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
		int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
		int limit = Integer.parseInt(q.getOrDefault("limit", "10"));
		List<String[]> hits = new ArrayList<>();
		for (String[] p : places) {
			String names = (p[4] + "|" + p[5]).toLowerCase(Locale.ROOT);
			if (text.isEmpty() || text.equals("*") || p[1].equals(text) || names.contains(text)) {
				hits.add(p);
			}
		}
		StringBuilder sb = new StringBuilder("{\"total\":" + hits.size() + ",\"result\":[");
		for (int i = Math.max(offset, 0); i < Math.min(offset + limit, hits.size()); i++) {
			sb.append(i > offset ? "," : "").append(placeJSON(base, hits.get(i)));
		}
		send(ex, 200, "application/json", sb.append("]}").toString());
	}

	static String placeJSON(String base, String[] p) {
		StringBuilder names = new StringBuilder();
		for (String name : p[5].split("\\|")) {
			String[] n = name.split(":", 2);
			names.append(names.length() > 0 ? "," : "").append("{\"language\":" + json(n[0]) + ",\"title\":" + json(n[1]) + "}");
		}
		return "{\"@id\":" + json(base + "/gazetteer/place/" + p[1]) + ",\"gazId\":" + json(p[1])
			+ ",\"prefName\":{\"title\":" + json(p[4]) + "},\"names\":[" + names + "],\"prefLocation\":{\"coordinates\":["
			+ Double.parseDouble(p[2]) + "," + Double.parseDouble(p[3]) + "]}}";
	}

	static List<String[]> feed(String name) {
		List<String[]> list = new ArrayList<>();
		for (String[] r : records) {
			if (r[1].equals(name)) {
				list.add(r);
			}
		}
		return list;
	}

	// record: 0 "record", 1 feed, 2 id, 3 title, 4 creator, 5 date, 6 source, 7 description
	static String rss(String base, String title, String description, String cover, List<String[]> items) {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><channel>");
		sb.append(tag("title", title)).append(tag("link", base + "/")).append(tag("description", description));
		if (cover != null) {
			sb.append(tag("dai-journal-cover-image", cover));
		}
		for (String[] r : items) {
			sb.append("\n<item>").append(tag("title", r[3])).append(tag("link", base + "/" + r[1] + "/Record/" + r[2]))
				.append(tag("guid", r[1] + "/" + r[2])).append(tag("description", r[7])).append(tag("dc:creator", r[4]))
				.append(tag("dc:date", r[5])).append(tag("dc:source", r[6])).append("</item>");
		}
		return sb.append("\n</channel></rss>\n").toString();
	}

	static String oai(String base, Map<String, String> q) {
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<OAI-PMH xmlns=\"http://www.openarchives.org/OAI/2.0/\">");
		sb.append(tag("responseDate", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()));
		sb.append("<request verb=\"" + xml(q.getOrDefault("verb", "")) + "\">" + xml(base) + "/oai</request>\n");
		String set = q.get("set");
		List<String[]> list = new ArrayList<>();
		for (String[] r : records) {
			if (set == null || r[1].equals(set)) {
				list.add(r);
			}
		}
		if (!"ListRecords".equals(q.get("verb"))) {
			sb.append("<error code=\"badVerb\">only ListRecords is served here</error>");
		}
		else if (!"oai_dc".equals(q.get("metadataPrefix"))) {
			sb.append("<error code=\"cannotDisseminateFormat\">only oai_dc is served here</error>");
		}
		else if (list.isEmpty()) {
			sb.append("<error code=\"noRecordsMatch\">no records in set " + xml(set) + "</error>");
		}
		else {
			sb.append("<ListRecords>");
			for (String[] r : list) {
				sb.append("\n<record><header>").append(tag("identifier", "oai:stubs:" + r[1] + "/" + r[2]))
					.append(tag("datestamp", r[5] + "-01-01")).append(tag("setSpec", r[1])).append("</header><metadata>")
					.append("<oai_dc:dc xmlns:oai_dc=\"http://www.openarchives.org/OAI/2.0/oai_dc/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\">")
					.append(tag("dc:title", r[3])).append(tag("dc:creator", r[4])).append(tag("dc:date", r[5]))
					.append(tag("dc:source", r[6])).append(tag("dc:description", r[7]))
					.append(tag("dc:identifier", base + "/" + r[1] + "/Record/" + r[2])).append("</oai_dc:dc></metadata></record>");
			}
			sb.append("\n</ListRecords>");
		}
		return sb.append("</OAI-PMH>\n").toString();
	}

	static Map<String, String> params(String raw) {
		Map<String, String> map = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return map;
	}

	static String tag(String name, String text) {
		return "<" + name + ">" + xml(text) + "</" + name + ">";
	}

	static String xml(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static String json(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			}
			else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int)c));
			}
			else {
				sb.append(c);
			}
		}
		return sb.append('"').toString();
	}

	static void send(HttpExchange ex, int code, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

}
