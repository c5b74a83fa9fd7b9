/*
 * Hands search settings to a fixed JSP. The setters fill the fields, and doEndTag copies them onto
 * the request under dp-util:search: keys before including the page, which reads them back. The
 * include runs with a strict flag set on the request only for its duration. Failures are logged
 * rather than thrown, and EVAL_PAGE lets the rest of the calling page render.
 */
package org.evvotro.taglib.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.DirectRequestDispatcherFactoryUtil;
import com.liferay.portal.kernel.servlet.PipingServletResponse;

import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class SearchTag extends TagSupport {

	@Override
	public int doEndTag() throws JspException {
		HttpServletRequest request =
			(HttpServletRequest)pageContext.getRequest();

		// Must come before include, since the included page sees only what is on the request at
		// dispatch time.
		setAttributes(request);
		
		try {
			include(_PAGE);
		}
		catch (Exception e) {
			// Only logged, so a failing search page leaves no output and the caller's page keeps
			// going.
			_log.error(e);
		}

		return EVAL_PAGE;
	}

	protected void include(String page) throws Exception {
		ServletContext servletContext = pageContext.getServletContext();

		RequestDispatcher requestDispatcher =
           DirectRequestDispatcherFactoryUtil.getRequestDispatcher(servletContext, page);

		HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

		// Present only for the span of the include and removed right after it.
		request.setAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT",
			_strict);

		requestDispatcher.include(
			request, new PipingServletResponse(pageContext, _isTrimNewLines));

		request.removeAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT");
	}
	
	/**
	 * All eight keys are set on every call. The String and Map fields default to null, which
	 * removes their key, while mainFacet and showHidden are boxed and always present, false unless
	 * set.
	 */
	protected void setAttributes(HttpServletRequest request) {
		// categoryIds is a single String passed on as given, without splitting.
		request.setAttribute("dp-util:search:category-ids", categoryIds);
		// The map object itself is placed on the request, so the page reads it as it stands at
		// include time.
		request.setAttribute("dp-util:search:default-values", defaultValues);
		request.setAttribute("dp-util:search:entry-class-name", entryClassName);
		request.setAttribute("dp-util:search:load-facet-url", loadFacetURL);
		request.setAttribute("dp-util:search:main-facet", mainFacet);
		request.setAttribute("dp-util:search:namespace", namespace);
		request.setAttribute("dp-util:search:prefix", prefix);
		request.setAttribute("dp-util:search:show-hidden", showHidden);
	}

	public String getCategoryIds() {
		return categoryIds;
	}
	public void setCategoryIds(String categoryIds) {
		this.categoryIds = categoryIds;
	}
	public Map<String, String> getDefaultValues() {
		return defaultValues;
	}
	public void setDefaultValues(Map<String, String> defaultValues) {
		this.defaultValues = defaultValues;
	}
	public String getEntryClassName() {
		return entryClassName;
	}
	public void setEntryClassName(String entryClassName) {
		this.entryClassName = entryClassName;
	}
	public String getLoadFacetURL() {
		return loadFacetURL;
	}
	public void setLoadFacetURL(String loadFacetURL) {
		this.loadFacetURL = loadFacetURL;
	}
	public boolean isMainFacet() {
		return mainFacet;
	}
	public void setMainFacet(boolean mainFacet) {
		this.mainFacet = mainFacet;
	}
	public String getNamespace() {
		return namespace;
	}
	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}
	public String getPrefix() {
		return prefix;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	public boolean isShowHidden() {
		return showHidden;
	}
	public void setShowHidden(boolean showHidden) {
		this.showHidden = showHidden;
	}
	
	private String categoryIds = null;
	private Map<String, String> defaultValues = null;
	private String entryClassName = null;
	private String loadFacetURL = null;
	private boolean mainFacet = false;
	private String namespace = null;
	private String prefix = null;
	private boolean showHidden = false;

	/**
	 * Never assigned, so include publishes false.
	 */
	private boolean _strict;
	private boolean _isTrimNewLines = true;

	private static final Log _log =	LogFactoryUtil.getLog(SearchTag.class.getName());

	/**
	 * Context-relative JSP that include dispatches to; it reads the dp-util:search: keys.
	 */
	private static final String _PAGE = "/jsp/taglib/util/search/page.jsp";
}
