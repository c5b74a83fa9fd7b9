/*
 * A JSP tag handler that renders a list display from a fixed JSP. At the end tag, setAttributes
 * copies the two filters, the headline, the page count and the paginator URL into
 * "dp-util:list-display:" request attributes. include then dispatches to the JSP and pipes its
 * output into the current page. The order matters: the JSP can only see values written before the
 * include. Errors while rendering are logged, not propagated.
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

/**
 * Liste von Elementen anzeigen
 *
 */

public class ListDisplayTag extends TagSupport
{

	private static final Log _log = LogFactoryUtil.getLog(ListDisplayTag.class.getName());

	private String filter1 = null;
	private String filter2 = null;
	private String headline = null;
	/**
	 * numPages is kept as a String and passed on unparsed, so this class does no numeric check on
	 * it.
	 */
	private String numPages = null;
	private String paginatorURL = null;

    @Override
	public int doEndTag() throws JspException {

        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        // The attributes are not cleared after rendering. They remain on the request until another
        // list display tag in the same request overwrites them.
        setAttributes(request);

        try {
            include(_PAGE);
        }
        catch (Exception e) {
            // Only the include is guarded. An exception here is logged and the tag still returns
            // normally.
            _log.error(e);
        }
		return SKIP_BODY;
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
		request.setAttribute("SERVLET_CONTEXT_INCLUDE_FILTER_STRICT", _strict);

		// The piped response writes the JSP output into this page's writer instead of a separate
		// response stream.
		requestDispatcher.include(request, new PipingServletResponse(pageContext, _isTrimNewLines));
		
		// This removal is skipped if the include throws, leaving the strict attribute on the
		// request.
		request.removeAttribute("SERVLET_CONTEXT_INCLUDE_FILTER_STRICT");
	}

   /**
    * Setzt die Attribute fuer das Page-Set.
    *
    * @param request
    */
    protected void setAttributes(HttpServletRequest request) 
    {
        request.setAttribute("dp-util:list-display:filter1", filter1);
        request.setAttribute("dp-util:list-display:filter2", filter2);
        request.setAttribute("dp-util:list-display:headline", headline);
        request.setAttribute("dp-util:list-display:num-pages", numPages);
        request.setAttribute("dp-util:list-display:paginator-url", paginatorURL);
    }

    /** Get/Set-Methoden der einzelnen Membervariablen */

    public String getFilter1() { return filter1; }
	public void setFilter1(String filter1) { this.filter1 = filter1; }
	
	public String getFilter2() { return filter2; }
	public void setFilter2(String filter2) { this.filter2 = filter2; }
	
	public String getHeadline() { return headline; }
	public void setHeadline(String headline) { this.headline = headline; }
	
	public String getNumPages() { return numPages; }
	public void setNumPages(String numPages) { this.numPages = numPages; }
	
	public String getPaginatorURL() { return paginatorURL; }
	public void setPaginatorURL(String paginatorURL) { this.paginatorURL = paginatorURL; }
	
   /**
    * Pfad zum Liferay-Set.
    */
	private static final String _PAGE = "/jsp/taglib/util/list_display/page.jsp";
    private boolean _isTrimNewLines = true;	
	private boolean _strict;
}
