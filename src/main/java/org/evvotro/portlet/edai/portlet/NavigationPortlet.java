/*
 * Renders navigation HTML for a resource request and writes it to the response. The locale is
 * chosen in three steps. If a guest language cookie is present, the theme display's locale is
 * kept; otherwise the first available locale from the request's preferred locales is used, falling
 * back to the JVM default. An I18N_PATH request attribute then overrides either result. The chosen
 * locale is set on the theme display and passed, with the plid and tab parameters and the current
 * layout, to NavigationUtil.getNavigation.
 */
package org.evvotro.portlet.edai.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.Layout;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portal.util.PortalUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Locale;

import javax.portlet.PortletException;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.evvotro.portlet.edai.portlet.util.Navigation;
import org.evvotro.portlet.edai.portlet.util.NavigationUtil;

/**
 * Portlet implementation class NavigationPortlet
 */
public class NavigationPortlet extends MVCPortlet {

	private static final Log _log = LogFactoryUtil
			.getLog(NavigationPortlet.class.getName());

	@Override
	public void serveResource(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortletException,
			IOException {
		// Every exception is logged by message only and never rethrown, so a failure leaves the
		// client with an empty or partial response rather than an error.
		try {
			serveSecondLevel(resourceRequest, resourceResponse);
		} catch (PortalException e) {
			_log.error(e.getMessage());
		} catch (SystemException e) {
			_log.error(e.getMessage());
		} catch (Exception e) {
			_log.error(e.getMessage());
		}
	}

	protected void serveSecondLevel(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortalException,
			SystemException, IOException, Exception {

		// The HTTP request will be needed in nearly every case.
		HttpServletRequest request = PortalUtil
				.getHttpServletRequest(resourceRequest);

		// Theme Display objects give access to common Portal stuff.
		ThemeDisplay themeDisplay = (ThemeDisplay) request
				.getAttribute("THEME_DISPLAY");

		// Layout
		long plid = ParamUtil.getLong(request, "plid");
		int tab = ParamUtil.getInteger(request, "tab");
		Layout current = themeDisplay.getLayout();

		resourceResponse.setContentType("text/html");

		Locale locale = themeDisplay.getLocale();
		if (_log.isDebugEnabled())
			_log.debug("themeDisplay.getLocale() = " + themeDisplay.getLocale());

		// Look for the guest language cookie first.

		String languageId = null;
		Cookie[] cookies = request.getCookies();

		if (cookies != null) {
			for (Cookie cookie : cookies) {
				// If several cookies carry this name, the last one wins. Only the cookie's
				// presence matters below, because languageId is recomputed from the locale later.
				if (cookie.getName().equals("GUEST_LANGUAGE_ID")) {
					languageId = cookie.getValue();
				}
			}
		}

		if (_log.isDebugEnabled())
			_log.debug("languageId (from cookie) = " + languageId);

		if (languageId == null) {
			// Used when no header locale is available, for example when the request lists none or
			// only unsupported ones.
			locale = Locale.getDefault();

			// Take into account the locale from the Http header if the cookie
			// wasn't present.
			Enumeration<Locale> locales = request.getLocales();

			while (locales.hasMoreElements()) {
				Locale curLocale = locales.nextElement();

				// A language-only locale such as "de" is mapped to the portal's full locale for
				// that language before the availability check.
				if (Validator.isNull(curLocale.getCountry())) {
					curLocale = LanguageUtil.getLocale(curLocale
							.getLanguage());
				}

				if (LanguageUtil.isAvailableLocale(curLocale)) {
					locale = curLocale;

					if (_log.isDebugEnabled())
						_log.debug("locale from request = " + locale);

					break;
				}
			}
		}

		// A language given in the URL (set as request attributes by the
		// portal's i18n handling) takes precedence.
		String i18nLanguageId = (String) request
				.getAttribute("I18N_LANGUAGE_ID");
		String i18nPath = (String) request
				.getAttribute("I18N_PATH");
		// Derived from the locale chosen so far, replacing any value read from the cookie.
		languageId = LanguageUtil.getLanguageId(locale);

		// The i18n language id is applied only when an i18n path was set, not whenever
		// I18N_LANGUAGE_ID exists.
		if (Validator.isNotNull(i18nPath)) {
			languageId = i18nLanguageId;
			locale = LocaleUtil.fromLanguageId(i18nLanguageId);
		}

		if (_log.isDebugEnabled()) {
			_log.debug("i18nLanguageId = " + i18nLanguageId);
			_log.debug("i18nPath = " + i18nPath);
			_log.debug("locale = " + locale);
		}

		// Once we've set the language in the theme display we're good to go.
		themeDisplay.setLocale(locale);

		Navigation navigation = NavigationUtil.getNavigation(
				themeDisplay, request, current, plid, tab, locale);

		// The response body is the navigation HTML alone, served as text/html.
		PrintWriter out = resourceResponse.getWriter();
		out.print(navigation.getHTML());
		out.close();
	}
}
