/*
 * A JSP tag handler that renders an image viewer from a fixed JSP. doEndTag first stores the
 * prefix and suffix as request attributes and then includes the JSP that reads them. Output is
 * piped inline into the calling page. Failures are logged and the page continues.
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

public class ImageViewerTag extends TagSupport 
{

	private static final Log _log = LogFactoryUtil.getLog(ImageViewerTag.class.getName());

    /**
     * Only setters exist. The values are read back solely through the request attributes written
     * in setAttributes.
     */
    public void setPrefix(String prefix) { _prefix = prefix; }
    public void setSuffix(String suffix) { _suffix = suffix; }
	
    /**
     * Pfad zum Liferay-Set.
     */
    private static final String _PAGE = "/jsp/taglib/util/image_viewer/page.jsp";
    private boolean _strict;
    private boolean _isTrimNewLines = true;
    /**
     * Prefix and suffix default to empty strings, so the JSP gets a non-null value for both keys
     * unless a caller explicitly sets null.
     */
    private String _prefix = "";
    private String _suffix = "";
	
    @Override
	public int doEndTag() throws JspException 
	{

        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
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
		// The strict attribute is set only around the include. An exception from the include skips
		// the removal and leaves it on the request.
		request.setAttribute("SERVLET_CONTEXT_INCLUDE_FILTER_STRICT", _strict);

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
        request.setAttribute("dp-util:image-viewer:prefix", _prefix);
        request.setAttribute("dp-util:image-viewer:suffix", _suffix);
	}
}
