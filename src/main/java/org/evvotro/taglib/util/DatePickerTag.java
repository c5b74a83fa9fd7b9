/*
 * A JSP tag handler that renders a date picker from a fixed JSP. When the end tag is reached,
 * doEndTag first copies the name, day, month and year fields into request attributes under
 * "dp-util:date-picker:" keys. It then includes the JSP, which reads those keys. include pipes the
 * JSP output into this page's writer, so the picker appears inline where the tag stands. Rendering
 * errors are logged rather than rethrown, and the rest of the calling page is still evaluated.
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

public class DatePickerTag extends TagSupport
{
	
	private static final Log _log = LogFactoryUtil.getLog(DatePickerTag.class.getName());

	private String name = null;
	/**
	 * Day, month and year start at -1. That value reaches the JSP unchanged whenever the tag
	 * leaves the attribute unset, and the ints are stored as Integer attributes.
	 */
	private int day = -1;
	private int month = -1;
	private int year = -1;

    @Override
	public int doEndTag() throws JspException 
    {

        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        setAttributes(request);

        try {
            // Any exception from the dispatch or the JSP is only logged. Output the JSP wrote
            // before failing stays in the page.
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
		// The strict flag lives on the request only for the include. _strict has no setter in this
		// class, so it carries the boolean default false.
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
        request.setAttribute("dp-util:date-picker:name", name);
        request.setAttribute("dp-util:date-picker:day", day);
        request.setAttribute("dp-util:date-picker:month", month);
        request.setAttribute("dp-util:date-picker:year", year);
	}

	/** Get/Set-Methoden der einzelnen Membervariablen */

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public int getDay() { return day; }
	public void setDay(int day) { this.day = day; }

	public int getMonth() { return month; }
	public void setMonth(int month) { this.month = month; }

	public int getYear() { return year; }
	public void setYear(int year) { this.year = year; }


	/**
	 * Pfad zum Liferay-Set.
	 */
	protected static final String _PAGE = "/jsp/taglib/util/date_picker/page.jsp";
	private boolean _isTrimNewLines = true;
	private boolean _strict;
}
