/*
 * Search-form terms for asset entries: after the display terms are set up, title, summary, groupId
 * and status are read again from the request through DAOParamUtil into the inherited fields.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.search.DAOParamUtil;

import javax.portlet.PortletRequest;

public class AssetEntrySearchTerms extends AssetEntryDisplayTerms {

    public AssetEntrySearchTerms(PortletRequest portletRequest) {
        super(portletRequest);

        title = DAOParamUtil.getString(portletRequest, "title");
        summary = DAOParamUtil.getString(portletRequest, "summary");
        groupId = DAOParamUtil.getLong(portletRequest, "groupId");
        status = DAOParamUtil.getInteger(portletRequest, "status");
    }

}
