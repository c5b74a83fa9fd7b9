/*
 * Renders one row of a relation container. It copies the tag's attribute values into request
 * attributes and then includes a fixed JSP that reads them back. doEndTag drives the flow, and
 * setAttributes must run before include because the included page sees only what is already on the
 * request. The JSP container calls the setters from the tag's attributes before doEndTag. Any
 * failure during the include is logged and swallowed, so the surrounding page still renders, just
 * without this row.
 */
package org.evvotro.taglib.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.DirectRequestDispatcherFactoryUtil;
import com.liferay.portal.kernel.servlet.PipingServletResponse;
import com.liferay.portal.kernel.servlet.taglib.TagSupport;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

/**
 * Renders a row for the relation container.
 */
public class RelationContainerRowTag extends TagSupport {
		
	@Override
	public int doEndTag() throws JspException {
		// The page context's request is the same object the included JSP receives, which is how
		// the values travel to it.
		HttpServletRequest request =
			(HttpServletRequest)pageContext.getRequest();
		
		setAttributes(request);
		
		try {
			// Exceptions from dispatch or from the included page are caught here and only logged,
			// so a broken row yields no output rather than failing the page.
			include(_PAGE);
		}
		catch (Exception e) {
			_log.error(e);
		}
		
		return SKIP_BODY;
	}

	/**
	 * Resolves page against the servlet context and includes it into the current output; page must
	 * be a context-relative path such as _PAGE.
	 */
	protected void include(String page) throws Exception {
		ServletContext servletContext = pageContext.getServletContext();

		RequestDispatcher requestDispatcher =
           DirectRequestDispatcherFactoryUtil.getRequestDispatcher(servletContext, page);

		HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

		// The strict flag lives on the request only for the span of this include and is removed
		// right after, so later includes in the same request don't inherit it.
		request.setAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT",
			_strict);

		// PipingServletResponse sends the included page's output into this page context's writer,
		// trimming newlines while _isTrimNewLines is true.
		requestDispatcher.include(
			request, new PipingServletResponse(pageContext, _isTrimNewLines));

		request.removeAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT");
	}
	
	/**
	 * Every key is written on each call, so when several rows render in one request each row
	 * overwrites the previous row's values. A null field removes its key, since Servlet
	 * setAttribute treats a null value like removeAttribute, so no earlier row's value survives
	 * under that key.
	 */
	protected void setAttributes(HttpServletRequest request) {
		// classPK is a primitive long boxed to a Long, so this key is always present and holds 0
		// when never set.
		request.setAttribute("dp-util:relation-container-row:class-pk", classPK);
		request.setAttribute("dp-util:relation-container-row:delete-relation-url", deleteRelationURL);
		request.setAttribute("dp-util:relation-container-row:display-class", displayClass);
		// hasUpdatePermission is a Boolean and can be set to null, in which case the key is
		// removed rather than stored as false.
		request.setAttribute("dp-util:relation-container-row:has-update-permission", hasUpdatePermission);
		request.setAttribute("dp-util:relation-container-row:history-key", historyKey);
		request.setAttribute("dp-util:relation-container-row:key-property", keyProperty);
		request.setAttribute("dp-util:relation-container-row:parent-mvc-path", parentMvcPath);
		request.setAttribute("dp-util:relation-container-row:parent-pk-param", parentPKParam);
		request.setAttribute("dp-util:relation-container-row:redirect-url", redirectURL);
		request.setAttribute("dp-util:relation-container-row:relation-id", relationId);
		request.setAttribute("dp-util:relation-container-row:relation-id-param", relationIdParam);
		request.setAttribute("dp-util:relation-container-row:relation-name", relationName);
		request.setAttribute("dp-util:relation-container-row:relation-type", relationType);
	}

	public long getClassPK() {
		return classPK;
	}

	public void setClassPK(long classPK) {
		this.classPK = classPK;
	}

	public String getDeleteRelationURL() {
		return deleteRelationURL;
	}

	public void setDeleteRelationURL(String deleteRelationURL) {
		this.deleteRelationURL = deleteRelationURL;
	}

	public String getDisplayClass() {
		return displayClass;
	}

	public void setDisplayClass(String displayClass) {
		this.displayClass = displayClass;
	}

	public Boolean getHasUpdatePermission() {
		return hasUpdatePermission;
	}

	public void setHasUpdatePermission(Boolean hasUpdatePermission) {
		this.hasUpdatePermission = hasUpdatePermission;
	}

	public String getHistoryKey() {
		return historyKey;
	}

	public void setHistoryKey(String historyKey) {
		this.historyKey = historyKey;
	}

	public String getKeyProperty() {
		return keyProperty;
	}

	public void setKeyProperty(String keyProperty) {
		this.keyProperty = keyProperty;
	}

	public String getParentMvcPath() {
		return parentMvcPath;
	}

	public void setParentMvcPath(String parentMvcPath) {
		this.parentMvcPath = parentMvcPath;
	}

	public String getParentPKParam() {
		return parentPKParam;
	}

	public void setParentPKParam(String parentPKParam) {
		this.parentPKParam = parentPKParam;
	}

	public String getRedirectURL() {
		return redirectURL;
	}

	public void setRedirectURL(String redirectURL) {
		this.redirectURL = redirectURL;
	}

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	public String getRelationIdParam() {
		return relationIdParam;
	}

	public void setRelationIdParam(String relationIdParam) {
		this.relationIdParam = relationIdParam;
	}

	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	private long classPK = 0;
	private String deleteRelationURL = null;
	private String displayClass = null;
	/**
	 * Holds Boolean.FALSE through autoboxing until a setter replaces it.
	 */
	private Boolean hasUpdatePermission = false;
	private String historyKey = null;
	private String keyProperty = null;
	private String parentMvcPath = null;
	private String parentPKParam = null;
	private String redirectURL = null;
	private String relationId = null;
	private String relationIdParam = null;
	private String relationName = null;
	private String relationType = null;

	/**
	 * Never assigned here, so include always publishes false for the strict flag.
	 */
	private boolean _strict;
	private boolean _isTrimNewLines = true;

	private static final Log _log =	LogFactoryUtil.getLog(RelationContainerRowTag.class.getName());

	/**
	 * Context-relative JSP that include dispatches to; it reads the
	 * dp-util:relation-container-row: keys written by setAttributes.
	 */
	private static final String _PAGE = "/jsp/taglib/util/relation_container_row/page.jsp";
	
}
