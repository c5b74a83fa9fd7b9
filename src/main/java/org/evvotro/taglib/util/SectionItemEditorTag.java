/*
 * Renders a section item editor by copying the tag's attribute values into request attributes and
 * then including a fixed JSP that reads them. At the end tag, doEndTag calls setAttributes first,
 * so all five values sit under the dp-util:section-item-editor: prefix before include dispatches
 * to the page. The included output is piped into the current page's writer. If the include fails,
 * the exception is logged and the enclosing page is still evaluated, because EVAL_PAGE is returned
 * either way.
 */
package org.evvotro.taglib.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.DirectRequestDispatcherFactoryUtil;
import com.liferay.portal.kernel.servlet.PipingServletResponse;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.evvotro.portlet.edai.model.SectionItem;

public class SectionItemEditorTag extends TagSupport {

	@Override
	public int doEndTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		// This must run before include, because the JSP reads these values from the request while
		// it is being dispatched.
		setAttributes(request);

		try {
			include(_PAGE);
		} catch (Exception e) {
			_log.error(e);
		}

		return EVAL_PAGE;
	}

	public void setContentBox(String contentBox) {
		this.contentBox = contentBox;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSectionItem(SectionItem sectionItem) {
		this.sectionItem = sectionItem;
	}

	/**
	 * @return the webLinksEnabled
	 */
	public boolean isWebLinksEnabled() {
		return webLinksEnabled;
	}

	/**
	 * @param webLinksEnabled the webLinksEnabled to set
	 */
	public void setWebLinksEnabled(boolean webLinksEnabled) {
		this.webLinksEnabled = webLinksEnabled;
	}

	protected void include(String page) throws Exception {
		ServletContext servletContext = pageContext.getServletContext();

		RequestDispatcher requestDispatcher =
			DirectRequestDispatcherFactoryUtil.getRequestDispatcher(
				servletContext, page);

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		// The strict flag is on the request only for the duration of the include and is removed
		// afterwards, so later includes in the same request do not see it.
		request.setAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT",
			_strict);

		requestDispatcher.include(
			request, new PipingServletResponse(pageContext,
				_isTrimNewLines));

		request.removeAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT");
	}

	protected void setAttributes(HttpServletRequest request) {
		// Under the servlet API, setting a null value removes the attribute, so a contentBox, name
		// or sectionItem that was never set leaves no attribute under its key.
		request.setAttribute(
			"dp-util:section-item-editor:contentBox", contentBox);
		// The primitive booleans are boxed to Boolean; if no setter was called, the page reads
		// false for editable and true for webLinksEnabled.
		request.setAttribute(
			"dp-util:section-item-editor:editable", editable);
		request.setAttribute(
				"dp-util:section-item-editor:name", name);
		request.setAttribute(
				"dp-util:section-item-editor:sectionItem", sectionItem);
		request.setAttribute(
				"dp-util:section-item-editor:webLinksEnabled", webLinksEnabled);
	}

	private static final String _PAGE =
			"/jsp/taglib/util/section_item_editor/page.jsp";

	private String contentBox = null;

	private boolean editable = false;

	private String name = null;

	private SectionItem sectionItem = null;

	/**
	 * Defaults to true, unlike editable, so the page gets true here unless the tag passes false.
	 */
	private boolean webLinksEnabled = true;

	private static final Log _log =
		LogFactoryUtil.getLog(SectionItemEditorTag.class.getName());

	private boolean _strict;

	private boolean _isTrimNewLines = true;

}
