/*
 * Search-form variant of the article display terms; once the parent has read the request, the
 * inherited groupId and status are read again through DAOParamUtil.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.search.DAOParamUtil;

import javax.portlet.PortletRequest;

public class ArticleSearchTerms extends ArticleDisplayTerms {

    public ArticleSearchTerms(PortletRequest portletRequest) {
        super(portletRequest);
        
        groupId = DAOParamUtil.getLong(portletRequest, "groupId");
        status = DAOParamUtil.getInteger(portletRequest, "status");
    }

}
