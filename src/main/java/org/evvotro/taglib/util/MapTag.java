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
 * Karte anzeigen
 *
 */
public class MapTag extends TagSupport {

    private static final Log _log = LogFactoryUtil.getLog(MapTag.class.getName());

    /**
     * Center, sizes, URL and the places string are held as raw strings and passed on unparsed.
     * Null values leave no attribute, because setAttribute with null removes the key.
     */
    private String mapCenter = null;
    private String mapCopyright = null;
    private String mapHeight = null;
    private String mapURL = null;
    private String mapWidth = null;
    private String placesArrayString = null;
    /**
     * zoomLevel defaults to 0 and is stored as an Integer, so the JSP always finds a zoom value.
     */
    private int zoomLevel = 0;

    public int doEndTag() throws JspException {

        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        // The attributes must be on the request before the include, because the JSP reads them
        // during dispatch. They are not removed afterwards.
        setAttributes(request);

        try {
            include(_PAGE);
        } catch (Exception e) {
            _log.error(e);
        }
        return SKIP_BODY;
    }

    /**
     * Führt das Rendering aus.
     *
     * @param page pfad
     * @throws Exception
     */
    protected void include(String page) throws Exception {
        final ServletContext servletContext = pageContext.getServletContext();
        final RequestDispatcher requestDispatcher = DirectRequestDispatcherFactoryUtil.getRequestDispatcher(servletContext, page);
        final HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        // The strict flag is set just for this include and removed after it. An exception from the
        // include skips the removal.
        request.setAttribute("SERVLET_CONTEXT_INCLUDE_FILTER_STRICT", _strict);

        // The JSP output goes into this page's writer through the piped response, with the
        // newline-trimming flag always true.
        requestDispatcher.include(request, new PipingServletResponse(pageContext, _isTrimNewLines));

        request.removeAttribute("SERVLET_CONTEXT_INCLUDE_FILTER_STRICT");
    }

    /**
     * Setzt die Attribute für das Page-Set.
     *
     * @param request vom Tag
     */
    protected void setAttributes(HttpServletRequest request) {
        request.setAttribute("dp-util:map:mapCenter", mapCenter);
        request.setAttribute("dp-util:map:mapCopyright", mapCopyright);
        request.setAttribute("dp-util:map:mapHeight", mapHeight);
        request.setAttribute("dp-util:map:mapURL", mapURL);
        request.setAttribute("dp-util:map:mapWidth", mapWidth);
        request.setAttribute("dp-util:map:placesArrayString", placesArrayString);
        request.setAttribute("dp-util:map:zoomLevel", zoomLevel);
    }

    /** Get/Set-Methoden der einzelnen Membervariablen */

    public String getMapCenter() {
        return mapCenter;
    }
    public void setMapCenter(String mapCenter) {
        this.mapCenter = mapCenter;
    }

    public String getMapCopyright() {
        return mapCopyright;
    }
    public void setMapCopyright(String mapCopyright) {
        this.mapCopyright = mapCopyright;
    }

    public String getMapHeight() {
        return mapHeight;
    }
    public void setMapHeight(String mapHeight) {
        this.mapHeight = mapHeight;
    }

    public String getMapURL() {
        return mapURL;
    }
    public void setMapURL(String mapURL) {
        this.mapURL = mapURL;
    }

    public String getMapWidth() {
        return mapWidth;
    }
    public void setMapWidth(String mapWidth) {
        this.mapWidth = mapWidth;
    }

    public String getPlacesArrayString() {
        return placesArrayString;
    }
    public void setPlacesArrayString(String placesArrayString) {
        this.placesArrayString = placesArrayString;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }
    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    /**
     * Pfad zum Liferay-Set page.
     */
    private static final String _PAGE = "/jsp/taglib/util/map/page.jsp";
    private boolean _isTrimNewLines = true;
    private boolean _strict;
}
