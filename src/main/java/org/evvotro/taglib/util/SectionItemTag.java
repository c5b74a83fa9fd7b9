/*
 * Renders one section item by publishing its content, title, file lists, key values and model
 * object as request attributes under the dp-util:section-item: prefix, then including a fixed JSP.
 * doEndTag runs setAttributes before include, so the page finds every value in place. Include
 * failures are logged and the page continues. Unlike the sibling tags here, it exposes setters for
 * the strict flag and for the new-line trimming flag, so a caller can change how the include is
 * dispatched.
 */
package org.evvotro.taglib.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.servlet.DirectRequestDispatcherFactoryUtil;
import com.liferay.portal.kernel.servlet.PipingServletResponse;

import java.util.List;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.evvotro.portlet.edai.model.SectionItem;

public class SectionItemTag extends TagSupport {

	@Override
	public int doEndTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		// The attributes have to be on the request before the dispatch, because the JSP reads them
		// during the include.
		setAttributes(request);

		try {
			include(_PAGE);
		} catch (Exception e) {
			_log.error(e);
		}

		return EVAL_PAGE;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setFileEntries(List<FileEntry> fileEntries) {
		this.fileEntries = fileEntries;
	}

	public void setFileEntryMaps(List<Map<String,Object>> fileEntryMaps) {
		this.fileEntryMaps = fileEntryMaps;
	}

	public void setPkey(String pKey) {
		this.pKey = pKey;
	}

	public void setPkeyParameter(String pKeyParameter) {
		this.pKeyParameter = pKeyParameter;
	}

	public void setSectionItem(SectionItem sectionItem) {
		this.sectionItem = sectionItem;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Whatever value is set here is placed on the request as SERVLET_CONTEXT_INCLUDE_FILTER_STRICT
	 * for the length of each include.
	 */
	public void set_strict(boolean _strict) {
		this._strict = _strict;
	}

	/**
	 * This value is passed to the PipingServletResponse that carries the included page's output
	 * into this page.
	 */
	public void set_isTrimNewLines(boolean _isTrimNewLines) {
		this._isTrimNewLines = _isTrimNewLines;
	}

	protected void include(String page) throws Exception {
		ServletContext servletContext = pageContext.getServletContext();

		RequestDispatcher requestDispatcher =
			DirectRequestDispatcherFactoryUtil.getRequestDispatcher(
				servletContext, page);

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		// The strict flag is added just before the dispatch and removed right after, so it does
		// not carry over to other includes in the request.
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
		request.setAttribute(
			"dp-util:section-item:content", content);
		// A null list removes the attribute, as the servlet API defines for null values, so the
		// page must handle a missing fileEntries or fileEntryMaps.
		request.setAttribute(
			"dp-util:section-item:fileEntries", fileEntries);
		request.setAttribute(
				"dp-util:section-item:fileEntryMaps", fileEntryMaps);
		request.setAttribute(
			"dp-util:section-item:pKey", pKey);
		request.setAttribute(
				"dp-util:section-item:pKeyParameter", pKeyParameter);
		request.setAttribute(
				"dp-util:section-item:sectionItem", sectionItem);
		request.setAttribute(
			"dp-util:section-item:title", title);
	}

	private static final String _PAGE =
			"/jsp/taglib/util/section_item/page.jsp";

	/**
	 * Content, pKey and title start as empty strings rather than null, so the page receives a
	 * String for each even when the tag never set it.
	 */
	private String content = "";

	private List<FileEntry> fileEntries = null;

	private List<Map<String,Object>> fileEntryMaps = null;

	private String pKey = "";

	/**
	 * If the tag does not set this, the page receives the literal text pKeyParameter.
	 */
	private String pKeyParameter = "pKeyParameter";

	private SectionItem sectionItem = null;

	private String title = "";

	private static final Log _log =
		LogFactoryUtil.getLog(SectionItemTag.class.getName());

	private boolean _strict;

	private boolean _isTrimNewLines = true;

}
