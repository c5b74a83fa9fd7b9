/*
 * Exposes fixed build metadata through static getters and builds two display strings from it. Each
 * display string is built on first use and then cached in a static field. The build number is
 * parsed from a string constant, and the parent build number is copied from that parsed value.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.StringBundler;

import java.text.DateFormat;
import java.util.Date;

public class ReleaseInfo {

	public final static int RELEASE_1_0_1_8_BUILD_NUMBER = 1018;

	public final static int RELEASE_1_0_1_5_BUILD_NUMBER = 1015;

	public final static int RELEASE_1_0_1_4_BUILD_NUMBER = 1014;

	public final static int RELEASE_1_0_1_1_BUILD_NUMBER = 1011;

	public final static int RELEASE_1_0_1_0_BUILD_NUMBER = 1010;

	public final static int RELEASE_1_0_0_8_BUILD_NUMBER = 1008;

	public final static int RELEASE_1_0_0_6_BUILD_NUMBER = 1006;

	public final static int RELEASE_1_0_0_4_BUILD_NUMBER = 1004;

	public final static int RELEASE_1_0_0_3_BUILD_NUMBER = 1003;

	public final static int RELEASE_0_9_86_BUILD_NUMBER = 986;

	public final static int RELEASE_0_9_85_BUILD_NUMBER = 985;

	public final static int RELEASE_0_9_84_BUILD_NUMBER = 984;

	public final static Date getBuildDate() {
		// Parses _DATE with the long date style of the JVM's default locale, so the stored text
		// has to match that locale's long format to be read as a date.
		DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);

		return GetterUtil.getDate(_DATE, df);
	}

	public final static int getBuildNumber() {
		return _BUILD_NUMBER;
	}

	public final static String getCodeName() {
		return _CODE_NAME;
	}

	public final static String getName() {
		return _NAME;
	}

	public final static int getParentBuildNumber() {
		return _PARENT_BUILD_NUMBER;
	}

	/**
	 * Built once and then reused from _releaseInfo. It reads as the name and version display name,
	 * followed by the code name, build number and date in parentheses, separated by " / ".
	 */
	public final static String getReleaseInfo() {
		if (_releaseInfo == null) {
			StringBundler sb = new StringBundler(9);

			sb.append(_NAME);
			sb.append(" ");
			sb.append(_VERSION_DISPLAY_NAME);
			sb.append(" ");
			sb.append("(");
			sb.append(_CODE_NAME);
			sb.append(" / Build ");
			sb.append(_BUILD_NUMBER);
			sb.append(" / ");
			sb.append(_DATE);
			sb.append(")");

			_releaseInfo = sb.toString();
		}

		return _releaseInfo;
	}

	/**
	 * Cached the same way as getReleaseInfo; joins the name and the plain version, without the
	 * display suffix, with " / ".
	 */
	public final static String getServerInfo() {
		if (_serverInfo == null) {
			StringBundler sb = new StringBundler(3);

			sb.append(_NAME);
			sb.append(" / ");
			sb.append(_VERSION);

			_serverInfo = sb.toString();
		}

		return _serverInfo;
	}

	public static String getVendor() {
		return _VENDOR;
	}

	public final static String getVersion() {
		return _VERSION;
	}

	private final static String _BUILD = "1018";

	/**
	 * Parsing "1018" gives 1018; GetterUtil.getInteger gives 0 for text that is not a number.
	 */
	private final static int _BUILD_NUMBER = GetterUtil.getInteger(_BUILD);

	private final static String _CODE_NAME = "Neuenburg";

	private final static String _DATE = "December 29, 2015";

	private final static String _NAME = "eDAI Portlet-Suite Community Edition";

	/**
	 * Must stay declared after _BUILD_NUMBER. That field is computed during class initialization,
	 * so a reference placed textually earlier would read 0.
	 */
	private final static int _PARENT_BUILD_NUMBER = ReleaseInfo._BUILD_NUMBER;

	private final static String _VENDOR = "Inofix GmbH, Luzern";

	private final static String _VERSION = "1.0.1.8";

	private final static String _VERSION_DISPLAY_NAME = _VERSION + " CE";

	/**
	 * Null until the first getReleaseInfo call fills it; getServerInfo uses _serverInfo the same
	 * way.
	 */
	private static String _releaseInfo;

	private static String _serverInfo;

}
