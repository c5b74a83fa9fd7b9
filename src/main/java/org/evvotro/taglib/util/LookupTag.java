/*
 * A JSP tag handler that renders a lookup control from a fixed JSP. Its nine fields describe a
 * target class name and primary key, label, method, MVC path, Struts action, relation type and two
 * portlet namespaces. doEndTag writes them to the request under "dp-util:lookup:" keys through
 * setAttributes, then includes the JSP that reads them. The JSP output is piped into the calling
 * page. A failure in the include is logged rather than thrown.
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

public class LookupTag extends TagSupport {

	private static final Log _log = LogFactoryUtil.getLog(LookupTag.class.getName());
		
	/**
	 * classPK starts at 0 and the string fields start as null. A null value passed to setAttribute
	 * removes that key under the servlet API, so the JSP finds no attribute for unset strings.
	 */
	private long classPK = 0;
	private String className = null;
	private String labelKey = null;		
	private String methodName = null;
	private String mvcPath = null;
	private String openerPortletNamespace = null;
	private String portletNamespace = null;
	private String relationType = null;
	private String strutsAction = null;
	
    @Override
	public int doEndTag() throws JspException 
    {
        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        // setAttributes runs outside the try. Only exceptions raised by the include are caught and
        // logged.
        setAttributes(request);

        try {
            include(_PAGE);
        }
        catch (Exception e) {
            // The error is logged and swallowed, so a broken lookup JSP leaves partial or no
            // output without stopping the page.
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
		// The strict flag is present only while the include runs. _strict has no setter here and
		// keeps the default false.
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
        // The long classPK is autoboxed to a Long, so the JSP always receives a value under this
        // key, 0 when unset.
        request.setAttribute("dp-util:lookup:class-pk", classPK);
        request.setAttribute("dp-util:lookup:class-name", className);
        request.setAttribute("dp-util:lookup:label-key", labelKey);
        request.setAttribute("dp-util:lookup:method-name", methodName);
        request.setAttribute("dp-util:lookup:mvc-path", mvcPath);
        request.setAttribute("dp-util:lookup:opener-portlet-namespace", openerPortletNamespace);
        request.setAttribute("dp-util:lookup:portlet-namespace", portletNamespace);
        request.setAttribute("dp-util:lookup:relation-type", relationType);
        request.setAttribute("dp-util:lookup:struts-action", strutsAction);
	}

	/** Get/Set-Methoden der einzelnen Membervariablen */
	
	public long getClassPK() { return classPK; }
	public void setClassPK(long classPK) { this.classPK = classPK; }

	public String getClassName() { return className; }
	public void setClassName(String className) { this.className = className; }

	public String getLabelKey() { return labelKey; }
	public void setLabelKey(String labelKey) { this.labelKey = labelKey; }

	public String getMethodName() { return methodName; }
	public void setMethodName(String methodName) { this.methodName = methodName; }

	public String getMvcPath() { return mvcPath; }
	public void setMvcPath(String mvcPath) { this.mvcPath = mvcPath; }

	public String getOpenerPortletNamespace() { return openerPortletNamespace; }
	public void setOpenerPortletNamespace(String openerPortletNamespace) { this.openerPortletNamespace = openerPortletNamespace; }

	public String getPortletNamespace() { return portletNamespace; }
	public void setPortletNamespace(String portletNamespace) { this.portletNamespace = portletNamespace; }

	public String getRelationType() { return relationType; }
	public void setRelationType(String relationType) { this.relationType = relationType; }

	public String getStrutsAction() { return strutsAction; }
	public void setStrutsAction(String strutsAction) { this.strutsAction = strutsAction; }

    /**
     * Pfad zum Liferay-Set.
     */
	private static final String _PAGE = "/jsp/taglib/util/lookup/page.jsp";
    private boolean _isTrimNewLines = true;	
	private boolean _strict;
}
