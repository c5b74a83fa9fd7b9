package org.evvotro.portlet.edai.it;

import java.io.ByteArrayOutputStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

/**
 * The running portal (portal/run), used as a signed-in user: JSON web
 * services with basic auth, pages holding the plugin's portlets, and portlet
 * action, render and resource requests as the portal's own forms send them.
 */
public class Portal {

	public static final String URL = System.getProperty(
		"portal.url", "http://localhost:8080");

	public static final String USER = "test@liferay.com";

	public static Portal get() throws Exception {
		if (_portal == null) {
			Portal portal = new Portal();

			portal.signIn();

			_portal = portal;
		}

		return _portal;
	}

	public static String portletId(String name) {
		return name + "_WAR_daiportlet";
	}

	public long companyId() throws Exception {
		return (Long)((JSONObject)jsonws(
			"company/get-company-by-web-id", "webId", "liferay.com")).get(
				"companyId");
	}

	public long groupId() throws Exception {
		if (_groupId == 0) {
			_groupId = (Long)((JSONObject)jsonws(
				"group/get-group", "companyId", String.valueOf(companyId()),
				"name", "Guest")).get("groupId");
		}

		return _groupId;
	}

	/**
	 * The group of the signed-in user's own site.
	 */
	public long userGroupId() throws Exception {
		return (Long)((JSONObject)jsonws(
			"group/get-user-group", "companyId", String.valueOf(companyId()),
			"userId", String.valueOf(userId()))).get("groupId");
	}

	public long userId() throws Exception {
		return (Long)((JSONObject)jsonws(
			"user/get-user-by-email-address", "companyId",
			String.valueOf(companyId()), "emailAddress", USER)).get("userId");
	}

	/**
	 * Calls a JSON web service and returns its parsed answer; fails on an
	 * exception answer.
	 */
	public Object jsonws(String method, String... params) throws Exception {
		String auth = Base64.getEncoder().encodeToString(
			(USER + ":test").getBytes(StandardCharsets.UTF_8));

		HttpRequest request = HttpRequest.newBuilder(
			URI.create(URL + "/api/secure/jsonws/" + method)
		).header(
			"Authorization", "Basic " + auth
		).header(
			"Content-Type", "application/x-www-form-urlencoded"
		).POST(
			HttpRequest.BodyPublishers.ofString(form(params))
		).timeout(
			_TIMEOUT
		).build();

		String body = _anonymous.send(
			request, HttpResponse.BodyHandlers.ofString()).body();

		Object json = JSONValue.parse(body);

		if ((json == null) ||
			((json instanceof JSONObject) &&
			 ((JSONObject)json).containsKey("exception"))) {

			throw new IllegalStateException(method + ": " + body);
		}

		return json;
	}

	/**
	 * Makes a new public page of the Guest site that holds the portlets, and
	 * returns its URL.
	 */
	public String page(String name, String... portletIds) throws Exception {
		String friendlyURL =
			"/" + name.toLowerCase() + "-" + System.currentTimeMillis();

		JSONObject layout = (JSONObject)jsonws(
			"layout/add-layout", "groupId", String.valueOf(groupId()),
			"privateLayout", "false", "parentLayoutId", "0", "name", name,
			"title", name, "description", "", "type", "portlet", "hidden",
			"false", "friendlyURL", friendlyURL, "serviceContext", "{}");

		jsonws(
			"layout/update-layout", "groupId", String.valueOf(groupId()),
			"privateLayout", "false", "layoutId",
			String.valueOf(layout.get("layoutId")), "typeSettings",
			"layout-template-id=1_column\ncolumn-1=" +
				String.join(",", portletIds) + ",\n");

		return URL + "/web/guest" + friendlyURL;
	}

	/**
	 * Searches with the portal's Search portlet showing the OpenSearch results
	 * of the plugin's portlets, again for up to ten seconds until the page
	 * holds the text (the index is written asynchronously).
	 */
	public String openSearch(String keywords, String text) throws Exception {
		String page = page("Search", "3");

		configure(
			page, "3", "preferences--displayOpenSearchResults--", "true");

		String html = "";

		for (int i = 0; (i < 20) && !html.contains(text); i++) {
			Thread.sleep(500);

			html = get(
				page + "?p_p_id=3&p_p_lifecycle=0&_3_struts_action=" +
					"%2Fsearch%2Fsearch&_3_keywords=" + keywords);
		}

		return html;
	}

	public String get(String url) throws Exception {
		return send(HttpRequest.newBuilder(URI.create(URL).resolve(url)).GET());
	}

	public String render(String page, String portletId, String... params)
		throws Exception {

		return get(
			page + "?p_p_id=" + portletId +
				"&p_p_lifecycle=0&p_p_state=normal&p_p_mode=view&" +
					form(namespace(portletId, params)));
	}

	/**
	 * Sends a portlet action as the portlet's own form does (the
	 * javax.portlet.action name, the namespaced parameters and the
	 * session's p_auth token) and returns the page it leads to.
	 */
	public String action(
			String page, String portletId, String action, String... params)
		throws Exception {

		String url =
			page + "?p_p_id=" + portletId +
				"&p_p_lifecycle=1&p_p_state=normal&p_p_mode=view&p_auth=" +
					authToken(page) + "&_" + portletId +
						"_javax.portlet.action=" + action;

		return send(
			HttpRequest.newBuilder(
				URI.create(url)
			).header(
				"Content-Type", "application/x-www-form-urlencoded"
			).POST(
				HttpRequest.BodyPublishers.ofString(
					form(namespace(portletId, params)))
			));
	}

	/**
	 * Sends a portlet action with a file part, as a multipart form does.
	 */
	public String upload(
			String page, String portletId, String action, String fileParam,
			Path file, String... params)
		throws Exception {

		String url =
			page + "?p_p_id=" + portletId +
				"&p_p_lifecycle=1&p_p_state=normal&p_p_mode=view&p_auth=" +
					authToken(page) + "&_" + portletId +
						"_javax.portlet.action=" + action;

		String boundary = "----dai" + System.nanoTime();

		ByteArrayOutputStream out = new ByteArrayOutputStream();

		String[] namespaced = namespace(portletId, params);

		for (int i = 0; i < namespaced.length; i += 2) {
			out.write(
				("--" + boundary + "\r\nContent-Disposition: form-data; " +
					"name=\"" + namespaced[i] + "\"\r\n\r\n" +
						namespaced[i + 1] + "\r\n").getBytes(
							StandardCharsets.UTF_8));
		}

		out.write(
			("--" + boundary + "\r\nContent-Disposition: form-data; name=\"_" +
				portletId + "_" + fileParam + "\"; filename=\"" +
					file.getFileName() + "\"\r\nContent-Type: " +
						"application/octet-stream\r\n\r\n").getBytes(
							StandardCharsets.UTF_8));
		out.write(Files.readAllBytes(file));
		out.write(
			("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));

		return send(
			HttpRequest.newBuilder(
				URI.create(url)
			).header(
				"Content-Type", "multipart/form-data; boundary=" + boundary
			).POST(
				HttpRequest.BodyPublishers.ofByteArray(out.toByteArray())
			));
	}

	public String resource(
			String page, String portletId, String resourceId,
			String... params)
		throws Exception {

		String url =
			page + "?p_p_id=" + portletId +
				"&p_p_lifecycle=2&p_p_state=normal&p_p_mode=view" +
					"&p_p_resource_id=" + resourceId + "&p_p_cacheability=" +
						"cacheLevelPage";

		return send(
			HttpRequest.newBuilder(
				URI.create(url)
			).header(
				"Content-Type", "application/x-www-form-urlencoded"
			).POST(
				HttpRequest.BodyPublishers.ofString(
					form(namespace(portletId, params)))
			));
	}

	/**
	 * Sends a configuration action of a portlet on a page, as the
	 * Configuration screen does.
	 */
	public String configure(String page, String portletId, String... params)
		throws Exception {

		String ns = "_86_";

		String url =
			page + "?p_p_id=86&p_p_lifecycle=1&p_p_state=maximized" +
				"&p_p_mode=view&p_auth=" + authToken(page) +
					"&_86_struts_action=%2Fportlet_configuration%2Fedit_" +
						"configuration&_86_portletResource=" +
							URLEncoder.encode(portletId, "UTF-8");

		String[] all = new String[params.length + 2];

		all[0] = "cmd";
		all[1] = "update";

		System.arraycopy(params, 0, all, 2, params.length);

		for (int i = 0; i < all.length; i += 2) {
			all[i] = ns + all[i];
		}

		return send(
			HttpRequest.newBuilder(
				URI.create(url)
			).header(
				"Content-Type", "application/x-www-form-urlencoded"
			).POST(
				HttpRequest.BodyPublishers.ofString(form(all))
			));
	}

	/**
	 * Runs a JavaScript (Rhino) in the portal's script console (Server
	 * Administration) and returns what it printed.
	 */
	public String script(String script) throws Exception {
		String panel =
			URL + "/group/control_panel/manage?p_p_id=137&p_p_state=" +
				"maximized&p_p_mode=view";

		String html = send(
			HttpRequest.newBuilder(
				URI.create(
					panel + "&p_p_lifecycle=1&p_auth=" +
						authToken(URL + "/web/guest") +
							"&_137_struts_action=%2Fadmin_server%2Fedit_server")
			).header(
				"Content-Type", "application/x-www-form-urlencoded"
			).POST(
				HttpRequest.BodyPublishers.ofString(
					form(
						"_137_cmd", "runScript", "_137_language", "javascript",
						"_137_script", script, "_137_redirect",
						panel + "&_137_struts_action=%2Fadmin_server%2Fview" +
							"&_137_tabs1=server&_137_tabs2=script"))
			));

		return find("(?s)<pre>(.*?)</pre>", html).trim();
	}

	/**
	 * Runs a script as script() does, with the guest's permission checker in
	 * the thread: a caller without rights.
	 */
	public String scriptAsGuest(String script) throws Exception {
		return script(
			"var p = Packages.com.liferay.portal.security.permission;\n" +
			"var pc = p.PermissionThreadLocal.getPermissionChecker();\n" +
			"p.PermissionThreadLocal.setPermissionChecker(p." +
				"PermissionCheckerFactoryUtil.create(Packages.com.liferay." +
					"portal.service.UserLocalServiceUtil.getDefaultUser(" +
						companyId() + "), false));\n" +
			"try {\n" + script + "\n}\nfinally {\n" +
				"p.PermissionThreadLocal.setPermissionChecker(pc);\n}");
	}

	/**
	 * Runs a query on the portal's database through the script console and
	 * returns its rows, one a line, columns separated by "|".
	 */
	public String sql(String query) throws Exception {
		return script(
			"var da = Packages.com.liferay.portal.kernel.dao.jdbc.DataAccess;" +
				"var c = da.getConnection(); var rs = c.createStatement()." +
					"executeQuery(\"" + query.replace("\"", "\\\"") + "\");" +
						"var n = rs.getMetaData().getColumnCount(); out.println" +
							"(\"rows\"); while (rs.next()) { var s = \"\"; for " +
								"(var i = 1; i <= n; i++) s += rs.getString(i) + " +
									"\"|\"; out.println(s); } da.cleanUp(c, null, rs);"
		).substring(4).trim();
	}

	public int status(String url) throws Exception {
		return _client.send(
			HttpRequest.newBuilder(URI.create(url)).timeout(_TIMEOUT).build(),
			HttpResponse.BodyHandlers.discarding()).statusCode();
	}

	public static JSONArray array(Object json) {
		return (JSONArray)json;
	}

	public static JSONObject object(Object json) {
		return (JSONObject)json;
	}

	public static String find(String regex, String text) {
		Matcher matcher = Pattern.compile(regex).matcher(text);

		if (!matcher.find()) {
			throw new AssertionError("no " + regex + " in the page");
		}

		return matcher.group(1);
	}

	/**
	 * The id the editor form in the page holds for its next Save; fails when
	 * it holds none (0, with which the next Save would add again).
	 */
	public static long formId(String html, String portletId, String param) {
		return Long.parseLong(
			find(
				"name=\"_" + portletId + "_" + param +
					"\"\\s+type=\"hidden\"\\s+value=\"([1-9]\\d*)\"",
				html));
	}

	/**
	 * The page with the attribute escapes (HtmlUtil.escapeAttribute) of its
	 * links undone.
	 */
	public static String unescape(String html) {
		Matcher matcher = Pattern.compile("&#x([0-9a-f]+);").matcher(
			html.replace("&amp;", "&"));

		StringBuffer sb = new StringBuffer();

		while (matcher.find()) {
			matcher.appendReplacement(
				sb,
				Matcher.quoteReplacement(
					String.valueOf((char)Integer.parseInt(matcher.group(1), 16))));
		}

		return matcher.appendTail(sb).toString();
	}

	protected String authToken(String page) throws Exception {
		if (_authToken == null) {
			_authToken = find(
				"authToken\\s*=\\s*[\"']([^\"']+)[\"']", get(page));
		}

		return _authToken;
	}

	protected static String form(String... params) throws Exception {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.length; i += 2) {
			if (sb.length() > 0) {
				sb.append('&');
			}

			sb.append(URLEncoder.encode(params[i], "UTF-8"));
			sb.append('=');
			sb.append(URLEncoder.encode(params[i + 1], "UTF-8"));
		}

		return sb.toString();
	}

	protected static String[] namespace(String portletId, String... params) {
		String[] namespaced = params.clone();

		for (int i = 0; i < namespaced.length; i += 2) {
			namespaced[i] = "_" + portletId + "_" + namespaced[i];
		}

		return namespaced;
	}

	protected String send(HttpRequest.Builder builder) throws Exception {
		HttpResponse<String> response = _client.send(
			builder.timeout(_TIMEOUT).build(),
			HttpResponse.BodyHandlers.ofString());

		if (response.statusCode() >= 500) {
			throw new IllegalStateException(
				response.statusCode() + " " + response.uri());
		}

		return response.body();
	}

	protected void signIn() throws Exception {
		String page = get(URL + "/c/portal/login");

		String action = find(
			"<form[^>]+action=\"([^\"]+_58_struts_action=%2Flogin%2Flogin[^\"]*)\"",
			page).replace("&amp;", "&");

		if (!action.startsWith("http")) {
			action = URL + action;
		}

		send(
			HttpRequest.newBuilder(
				URI.create(action)
			).header(
				"Content-Type", "application/x-www-form-urlencoded"
			).POST(
				HttpRequest.BodyPublishers.ofString(
					form(
						"_58_login", USER, "_58_password", "test",
						"_58_redirect", ""))
			));

		if (!get(URL + "/web/guest").contains("/c/portal/logout")) {
			throw new IllegalStateException("Could not sign in as " + USER);
		}
	}

	private static final Duration _TIMEOUT = Duration.ofMinutes(3);

	private static final HttpClient _anonymous = HttpClient.newBuilder(
	).connectTimeout(
		Duration.ofSeconds(10)
	).build();

	private static Portal _portal;

	private String _authToken;
	private final HttpClient _client = HttpClient.newBuilder(
	).cookieHandler(
		new CookieManager()
	).followRedirects(
		HttpClient.Redirect.NORMAL
	).connectTimeout(
		Duration.ofSeconds(10)
	).build();
	private long _groupId;

}
