/*
 * Serializable value holding a rendered navigation menu's HTML together with the page plid and
 * locale it was built for.
 */
package org.evvotro.portlet.edai.portlet.util;

import java.io.Serializable;
import java.util.Locale;

public class Navigation implements Serializable {

    private String _html;
    private Locale _locale;
    private long _plid;

    public Navigation(String html, long plid, Locale locale) {
        _html = html;
        _plid = plid;
        _locale = locale;
    }

    public String getHTML() {
        return _html;
    }

    /**
     * Only the HTML is mutable; the cache item creates this object with null HTML and sets it once
     * the markup is built.
     */
    public void setHTML(String html) {
        _html = html;
    }

    public long getPlid() {
        return _plid;
    }

    public Locale getLocale() {
        return _locale;
    }
}
