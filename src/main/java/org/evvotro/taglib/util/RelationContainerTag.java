/*
 * Renders a whole relation container. The tag's settings, including the list of relations, are
 * copied onto the request under dp-util:relation-container: keys, and a fixed JSP is then included
 * to draw them. doEndTag sets the attributes first and includes second, and include wraps the
 * dispatch with a temporary strict flag on the request. The key prefix differs from the row tag's,
 * so container and row values can sit on the same request without overwriting each other. Failures
 * while including are logged and do not stop the page.
 */
package org.evvotro.taglib.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.servlet.DirectRequestDispatcherFactoryUtil;
import com.liferay.portal.kernel.servlet.PipingServletResponse;
import com.liferay.portal.kernel.servlet.taglib.TagSupport;

import java.util.List;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

/**
 * Main tag for the RelationContainer, passing its settings to the container page.
 */
public class RelationContainerTag extends TagSupport {

	@Override
	public int doEndTag() throws JspException {
		
		HttpServletRequest request =
			(HttpServletRequest)pageContext.getRequest();
		
		// Must run before include, because the included page reads all its inputs from the
		// request.
		setAttributes(request);
		
		try {
			include(_PAGE);
		}
		catch (Exception e) {
			// Only logged; nothing is written for the container and the exception does not reach
			// the JSP.
			_log.error(e);
		}

		return SKIP_BODY;
	}
	
	protected void include(String page) throws Exception {
		ServletContext servletContext = pageContext.getServletContext();

		RequestDispatcher requestDispatcher =
           DirectRequestDispatcherFactoryUtil.getRequestDispatcher(servletContext, page);

		HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();

		// Set just for the include and removed afterwards, so other includes on the same request
		// don't inherit it.
		request.setAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT",
			_strict);

		requestDispatcher.include(
			request, new PipingServletResponse(pageContext, _isTrimNewLines));

		request.removeAttribute(
			"SERVLET_CONTEXT_INCLUDE_FILTER_STRICT");
	}
	
	/**
	 * Each call rewrites all fourteen keys. Fields left null remove their key, because Servlet
	 * setAttribute with a null value acts as removeAttribute.
	 */
	protected void setAttributes(HttpServletRequest request) {
		// Unlike in the row tag, classPK here is a String and is passed through unparsed.
		request.setAttribute("dp-util:relation-container:class-pk", classPK);
		request.setAttribute("dp-util:relation-container:class-name", className);
		request.setAttribute("dp-util:relation-container:display-class", displayClass);
		// The four boolean settings are primitives boxed to Boolean, so their keys are always
		// present with either the default or the set value.
		request.setAttribute("dp-util:relation-container:has-update-permission", hasUpdatePermission);
		request.setAttribute("dp-util:relation-container:history-key", historyKey);
		request.setAttribute("dp-util:relation-container:parent-mvc-path", parentMvcPath);
		request.setAttribute("dp-util:relation-container:parent-pk-param", parentPKParam);
		request.setAttribute("dp-util:relation-container:redirect-url", redirectURL);
		request.setAttribute("dp-util:relation-container:related-class", relatedClass);
		request.setAttribute("dp-util:relation-container:relation-editable", relationEditable);
		// List<?> leaves the element type open, so the included page has to know what the
		// relations hold; a null list leaves the key unset.
		request.setAttribute("dp-util:relation-container:relations", relations);
		request.setAttribute("dp-util:relation-container:relation-type", relationType);
		request.setAttribute("dp-util:relation-container:show-add-button", showAddButton);
		request.setAttribute("dp-util:relation-container:show-duration", showDuration);
	}

	public String getClassPK() {
		return classPK;
	}

	public void setClassPK(String classPK) {
		this.classPK = classPK;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getDisplayClass() {
		return displayClass;
	}

	public void setDisplayClass(String displayClass) {
		this.displayClass = displayClass;
	}

	public boolean isHasUpdatePermission() {
		return hasUpdatePermission;
	}

	public void setHasUpdatePermission(boolean hasUpdatePermission) {
		this.hasUpdatePermission = hasUpdatePermission;
	}

	public String getHistoryKey() {
		return historyKey;
	}

	public void setHistoryKey(String historyKey) {
		this.historyKey = historyKey;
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

	public String getRelatedClass() {
		return relatedClass;
	}

	public void setRelatedClass(String relatedClass) {
		this.relatedClass = relatedClass;
	}

	public boolean isRelationEditable() {
		return relationEditable;
	}
	public void setRelationEditable(boolean relationEditable) {
		this.relationEditable = relationEditable;
	}
	public String getRelationType() {
		return relationType;
	}
	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}
	public List<?> getRelations() {
		return relations;
	}
	public void setRelations(List<?> relations) {
		this.relations = relations;
	}
	public boolean isShowDuration() {
		return showDuration;
	}
	public void setShowDuration(boolean showDuration) {
		this.showDuration = showDuration;
	}

	public boolean isShowAddButton() {
		return showAddButton;
	}
	public void setShowAddButton(boolean showAddButton) {
		this.showAddButton = showAddButton;
	}

	private String classPK = null;
	private String className = null;
	private String displayClass = null;
	private boolean hasUpdatePermission = false;
	private String historyKey = null;
	private String parentMvcPath = null;
	private String parentPKParam = null;
	private String redirectURL = null;
	private String relatedClass = null;
	/**
	 * Starts true, so relations count as editable unless the tag turns this off; showDuration
	 * below also defaults to true, while showAddButton defaults to false.
	 */
	private boolean relationEditable = true;

	private List<?> relations = null;
	private String relationType = null;
	private boolean showAddButton = false;
	private boolean showDuration = true;

	/**
	 * Never assigned here, so the strict flag is always published as false.
	 */
	private boolean _strict;
	private boolean _isTrimNewLines = true;
	
	private static final Log _log =	LogFactoryUtil.getLog(RelationContainerTag.class.getName());
	/**
	 * Context-relative JSP that include dispatches to; it reads the dp-util:relation-container:
	 * keys written by setAttributes.
	 */
	private static final String _PAGE = "/jsp/taglib/util/relation_container/page.jsp";
}
