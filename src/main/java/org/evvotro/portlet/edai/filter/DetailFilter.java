/*
 * Forwards each request to a configured target URI with one path segment appended. The segment
 * comes from a request parameter, or else from the last segment of the invoking URI. init must run
 * before doFilter, because it loads the parameter name and the target prefix that doFilter reads.
 * Values containing a separator, or equal to "." or "..", are refused before any forward happens.
 */
package org.evvotro.portlet.edai.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

public class DetailFilter implements Filter {

	public void destroy() {
		this.filterConfig = null;
	}
	
	public void doFilter(ServletRequest servletRequest,
			ServletResponse servletResponse, FilterChain filterChain)
			throws IOException, ServletException {
		
		String uri = (String) servletRequest.getAttribute("INVOKER_FILTER_URI");
		
		String parameterValue = servletRequest.getParameter(this.parameterName);
		
		// extract parameter value form url if not set
		String[] tokens = (uri.split("/"));
		
		// For an INVOKER_FILTER_URI of "/web/detail/42" the split gives "", "web", "detail", "42",
		// so the value becomes "42"; trailing empty tokens are dropped, so "/web/detail/42/" also
		// yields "42".
		if ((tokens != null) && (tokens.length > 0)) {
			
			if (parameterValue == null) {
			
				parameterValue = tokens[tokens.length - 1];
			}
		}
		
		System.out.println("Executing doFilter().");
		System.out.println("uri = " + uri);
		System.out.println("targetUri = " + this.targetUri);
		System.out.println("parameterName = " + this.parameterName);
		System.out.println("parameterValue = " + parameterValue);
		
		// An HTTP response gets a 400 and the request ends here; any other response type gets a
		// ServletException instead, and the forward is never reached.
		if (!isPathSegment(parameterValue)) {
			
			if (servletResponse instanceof HttpServletResponse) {
				
				((HttpServletResponse) servletResponse)
						.sendError(HttpServletResponse.SC_BAD_REQUEST);
				
				return;
			}
			
			throw new ServletException("Invalid value for parameter "
					+ this.parameterName);
		}
		
		// This is plain concatenation: a targetUri of "/detail/view/" plus "42" gives
		// "/detail/view/42", so any separator must already end the configured prefix.
		String forwardUri = this.targetUri + parameterValue;
		System.out.println("forwardUri = " + forwardUri);
		
		RequestDispatcher requestDispatcher = servletRequest
				.getRequestDispatcher(forwardUri);
		
		requestDispatcher.forward(servletRequest, servletResponse);
	}

	/**
	 * Null counts as valid here; only separators and the two dot names are rejected, which keeps a
	 * non-null value to one path segment.
	 */
	private static boolean isPathSegment(String value) {
		
		if (value == null) {
			return true;
		}
		
		return (value.indexOf('/') < 0) && (value.indexOf('\\') < 0)
				&& !value.equals(".") && !value.equals("..");
	}

	public void init(FilterConfig filterConfig) throws ServletException {
		
		this.filterConfig = filterConfig;
	
		this.parameterName = filterConfig.getInitParameter("parameterName");
		this.targetUri = filterConfig.getInitParameter("targetUri");
	}
	
	// private member variables
	private FilterConfig filterConfig = null;
	private String parameterName = null;
	private String targetUri = null;
}
