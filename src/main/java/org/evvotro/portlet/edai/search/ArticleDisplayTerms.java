/*
 * Adds a journal structure filter to the common display terms: the structureId request parameter
 * is read when the object is built, and names are defined for the display date, organization and
 * project parameters.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.util.ParamUtil;

import javax.portlet.PortletRequest;

public class ArticleDisplayTerms extends CommonDisplayTerms {

    // search variables
    public static final String STRUCTURE_ID = "structureId";

    public static final String DISPLAY_DATE = "displayDate";

    public static final String ORGANIZATION_ID = "organizationId";

    public static final String PROJECT_ID = "projectId";

    protected String structureId = null;


    public ArticleDisplayTerms(PortletRequest portletRequest) {
        super(portletRequest);
        
        structureId = ParamUtil.getString(portletRequest, STRUCTURE_ID);
    }

}
