/*
 * Renders a category selector by placing a category id and a form field name on the request under
 * the dp-util:select-category: prefix and then including a fixed JSP. doEndTag calls setAttributes
 * before include, so the page reads values that are already set. A failed include is logged and
 * the enclosing page keeps rendering.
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

public class SelectCategoryTag extends TagSupport {

	@Override
	public int doEndTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		// This runs first because the included JSP reads these two attributes from the request.
		setAttributes(request);

		try {
			include(_PAGE);
		} catch (Exception e) {
			_log.error(e);
		}

		return EVAL_PAGE;
	}

	public long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	protected void include(String page) throws Exception {
		ServletContext servletContext = pageContext.getServletContext();

		RequestDispatcher requestDispatcher =
			DirectRequestDispatcherFactoryUtil.getRequestDispatcher(
				servletContext, page);

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		// The strict flag is present only while the include runs, and it is removed once the
		// include returns.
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
		// categoryId is boxed to a Long; the default 0 is published as 0L rather than leaving the
		// attribute unset.
		request.setAttribute(
			"dp-util:select-category:categoryId", categoryId);
		request.setAttribute(
			"dp-util:select-category:fieldName", fieldName);
	}

	private static final String _PAGE = "/jsp/taglib/util/select_category/page.jsp";

	private long categoryId = 0;

	/**
	 * The default is an empty string, so the page always gets a String for fieldName unless the
	 * tag sets it to null.
	 */
	private String fieldName = "";

	private static final Log _log =
		LogFactoryUtil.getLog(SelectCategoryTag.class.getName());

	private boolean _strict;

	private boolean _isTrimNewLines = true;

}
