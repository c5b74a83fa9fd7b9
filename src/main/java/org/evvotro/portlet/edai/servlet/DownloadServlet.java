package org.evvotro.portlet.edai.servlet;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.ParamUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet Implementation class DownloadServlet
 */
public class DownloadServlet extends HttpServlet {
	
	private static final Log _log = LogFactoryUtil
			.getLog(DownloadServlet.class.getName());

	/**
	 * This handles every HTTP method. It streams whatever href points to back to the client as a
	 * file attachment.
	 */
	public void service(HttpServletRequest req, HttpServletResponse res)
			throws IOException {
		
		if ( _log.isInfoEnabled() ) {
			_log.info("Executing service().");
		}

		String href = ParamUtil.getString(req, "href");

		// Get filename from http request
		String fileName = ParamUtil.getString(req, "fileName");

		// Keep the filename from breaking out of the header value
		fileName = fileName.replace("\"", "").replace("\r", "").replace("\n", "");

		// Prepare URL for download
		URL url = new URL(href);
		String protocol = url.getProtocol();
		// Only http and https are fetched. Schemes such as file or jar get a 403 before any
		// download header is written.
		if (!"http".equals(protocol) && !"https".equals(protocol)) {
			res.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}

		// Prepare response
		res.setContentType("application/force-download");
		res.setHeader("Content-Transfer-Encoding", "binary");
		// The headers must be set before the output stream is written, since a committed response
		// ignores later headers.
		res.setHeader("Content-Disposition", "attachment; filename=\""
				+ fileName + "\"");
		OutputStream outStream = res.getOutputStream();
		byte[] buffer = new byte[4096];
		int bytesRead = -1;
		BufferedInputStream bis = null;

		// Read remote file and write bytes to servlet output,
		// thereby triggering a download dialogue in the client
		try {
			bis = new BufferedInputStream(url.openStream());
			while ((bytesRead = bis.read(buffer)) != -1) {
				// Only bytesRead bytes are written, because the last read can fill the 4096-byte
				// buffer only partly.
				outStream.write(buffer, 0, bytesRead);
			}
		} finally {
			// Only the remote input stream is closed here; the servlet output stream is left to
			// the container.
			if (bis != null) {
				bis.close();
			}
		}
	}
}
