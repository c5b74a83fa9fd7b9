/*
 * Renders a visibility control for one entity by placing its class name, key, company and group
 * ids, permission checker and portlet resource on the request under the dp-util:visibility:
 * prefix, then including a fixed JSP. doEndTag calls setAttributes before include, so the page
 * reads values that are already in place. The permission checker is handed over as an object, so
 * the page can run its own permission checks with it. Include errors are logged and the enclosing
 * page continues.
 */
package org.evvotro.taglib.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.DirectRequestDispatcherFactoryUtil;
import com.liferay.portal.kernel.servlet.PipingServletResponse;
import com.liferay.portal.security.permission.PermissionChecker;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

public class VisibilityTag extends TagSupport {

	@Override
	public int doEndTag() throws JspException {
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		// This runs first because the included JSP takes all six values from the request.
		setAttributes(request);

		try {
			include(_PAGE);
		} catch (Exception e) {
			_log.error(e);
		}

		return EVAL_PAGE;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassPK() {
		return classPK;
	}

	public void setClassPK(String classPK) {
		this.classPK = classPK;
	}

	public long getCompanyId() {
		return companyId;
	}

	public void setCompanyId(long companyId) {
		this.companyId = companyId;
	}

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public PermissionChecker getPermissionChecker() {
		return permissionChecker;
	}

	public void setPermissionChecker(PermissionChecker permissionChecker) {
		this.permissionChecker = permissionChecker;
	}

	public String getPortletResource() {
		return portletResource;
	}

	public void setPortletResource(String portletResource) {
		this.portletResource = portletResource;
	}

	protected void include(String page) throws Exception {
		ServletContext servletContext = pageContext.getServletContext();

		RequestDispatcher requestDispatcher =
			DirectRequestDispatcherFactoryUtil.getRequestDispatcher(
				servletContext, page);

		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();

		// The strict flag is set only around the dispatch and removed afterwards.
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
		// Null string and object fields remove their attributes, as the servlet API defines for
		// null values, so the page must handle a missing class name, class key, checker or
		// resource.
		request.setAttribute(
			"dp-util:visibility:class-name", className);
		request.setAttribute(
			"dp-util:visibility:class-pk", classPK);
		// companyId and groupId are boxed to Long; left at 0, they are still published as 0L.
		request.setAttribute(
			"dp-util:visibility:company-id", companyId);
		request.setAttribute(
			"dp-util:visibility:group-id", groupId);
		request.setAttribute(
			"dp-util:visibility:permission-checker", permissionChecker);
		request.setAttribute(
			"dp-util:visibility:portlet-resource", portletResource);
	}

	private String className = null;

	/**
	 * classPK is a String rather than a long, so it reaches the page as text.
	 */
	private String classPK = null;

	private long companyId = 0;

	private long groupId = 0;

	private PermissionChecker permissionChecker = null;

	private String portletResource = null;

	/**
	 * This field is protected rather than private, so subclasses can use the page path.
	 */
	protected static final String _PAGE = "/jsp/taglib/util/visibility/page.jsp";

	private static final Log _log =
		LogFactoryUtil.getLog(VisibilityTag.class.getName());

	private boolean _strict;

	private boolean _isTrimNewLines = true;

}
