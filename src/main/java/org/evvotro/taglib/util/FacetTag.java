/*
 * A JSP tag handler that renders a facet from a fixed JSP. doEndTag calls setAttributes before
 * include, so the ten fields set on this tag invocation are on the request, under "dp-util:facet:"
 * keys, when the included JSP reads them. include obtains a direct request dispatcher for the page
 * and pipes its output into the current page writer. It also brackets the include with the
 * strict-filter request attribute. Failures inside the include are logged and the page continues
 * with EVAL_PAGE.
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

public class FacetTag extends TagSupport 
{

	private static final Log _log = LogFactoryUtil.getLog(FacetTag.class.getName());

	/**
	 * All string fields start as null and both flags as false. Under the servlet API, setting a
	 * null attribute value removes that key, so an unset string leaves no attribute for the JSP.
	 */
	private String ajaxNode = null;
	private String categoryIds = null;
	private String categoryName = null;
	private String entryClassName = null;
	private String facetLabel = null;
	private boolean mainFacet = false;
	private String namespace = null;
	private String rootCategoryId = null;
	private boolean showHidden = false;
	private String vocabularyId = null;

    @Override
	public int doEndTag() throws JspException {

        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        // Attributes are written before the include and are not removed afterwards. They stay on
        // the request for later JSPs in the same request until the next facet tag overwrites them.
        setAttributes(request);

        try {
            include(_PAGE);
        }
        catch (Exception e) {
            _log.error(e);
        }
		return EVAL_PAGE;
	}

   /**
    * Fuehrt das Rendering aus.
    *
    * @param page
    * @throws Exception
    */
    protected void include(String page) throws Exception 
    {
	    final ServletContext servletContext = pageContext.getServletContext();
	    final RequestDispatcher requestDispatcher = DirectRequestDispatcherFactoryUtil.getRequestDispatcher(servletContext, page);
		final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		// If the include throws, the removal below is never reached. The attribute stays on the
		// request while the exception travels back to the catch in doEndTag.
		request.setAttribute("SERVLET_CONTEXT_INCLUDE_FILTER_STRICT", _strict);

		// PipingServletResponse routes the included JSP output into this page's writer.
		// _isTrimNewLines is always true here and is passed as the response's newline-trimming
		// flag.
		requestDispatcher.include(request, new PipingServletResponse(pageContext, _isTrimNewLines));
		
		request.removeAttribute("SERVLET_CONTEXT_INCLUDE_FILTER_STRICT");
	}

   /**
    * Setzt die Attribute fuer das Page-Set.
    *
    * @param request
    */
    protected void setAttributes(HttpServletRequest request) 
    {
        request.setAttribute("dp-util:facet:ajax-node", ajaxNode);
        request.setAttribute("dp-util:facet:category-ids", categoryIds);
        request.setAttribute("dp-util:facet:category-name", categoryName);
        request.setAttribute("dp-util:facet:entry-class-name", entryClassName);
        request.setAttribute("dp-util:facet:facet-label", facetLabel);
        // The two flags are autoboxed, so the JSP always finds a Boolean under these keys, never
        // null.
        request.setAttribute("dp-util:facet:main-facet", mainFacet);
        request.setAttribute("dp-util:facet:namespace", namespace);
        request.setAttribute("dp-util:facet:root-category-id", rootCategoryId);
        request.setAttribute("dp-util:facet:show-hidden", showHidden);
        request.setAttribute("dp-util:facet:vocabulary-id", vocabularyId);
	}

	/** Get/Set-Methoden der einzelnen Membervariablen */
	
	public String getAjaxNode() { return ajaxNode; }
	public void setAjaxNode(String ajaxNode) { this.ajaxNode = ajaxNode; }
	
	public String getCategoryIds() { return categoryIds; }
	public void setCategoryIds(String categoryIds) { this.categoryIds = categoryIds; }
	
	public String getCategoryName() { return categoryName; }
	public void setCategoryName(String categoryName) { this.categoryName = categoryName; }

	public String getEntryClassName() { return entryClassName; }
	public void setEntryClassName(String entryClassName) { this.entryClassName = entryClassName; }

	public String getFacetLabel() { return facetLabel; }
	public void setFacetLabel(String facetLabel) { this.facetLabel = facetLabel; }

	public boolean isMainFacet() { return mainFacet; }
	public void setMainFacet(boolean mainFacet) { this.mainFacet = mainFacet; }

	public String getNamespace() { return namespace; }
	public void setNamespace(String namespace) { this.namespace = namespace; }

	public String getRootCategoryId() { return rootCategoryId; }
	public void setRootCategoryId(String rootCategoryId) { this.rootCategoryId = rootCategoryId; }

	public boolean isShowHidden() { return showHidden; }
	public void setShowHidden(boolean showHidden) { this.showHidden = showHidden; }
	
	public String getVocabularyId() { return vocabularyId; }
	public void setVocabularyId(String vocabularyId) { this.vocabularyId = vocabularyId; }
		
   /**
    * Pfad zum Liferay-Set.
    */
	protected static final String _PAGE = "/jsp/taglib/util/facet/page.jsp";
	private boolean _isTrimNewLines = true;	
	private boolean _strict;
}
