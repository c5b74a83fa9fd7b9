/*
 * Declares what a project portlet offers to helper code. It reads asset relations, locations,
 * references and a section item from an action request, and it builds a comparator for ordering
 * lists. It declares no state and no call order. Every method except getOrderByComparator may
 * throw Liferay's PortalException or SystemException, and getLocations may also throw IOException.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.IOException;
import java.util.List;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Reference;
import org.evvotro.portlet.edai.model.SectionItem;

public interface ProjectPortlet {

    public List<AssetRelation> getAssetRelations(ActionRequest actionRequest, String portletId)
        throws PortalException, SystemException;

    public List<Location> getLocations(ActionRequest actionRequest) throws PortalException, SystemException,
        IOException;

    /**
     * Takes the column and direction as strings, the same signature PersonPortletUtil forwards to
     * on PersonPortlet.
     */
    public OrderByComparator getOrderByComparator(String orderByCol, String orderByType);

    public List<Reference> getReferences(ActionRequest actionRequest) throws PortalException, SystemException;

    public SectionItem getSectionItem(ActionRequest actionRequest, String target, String type,
        String paramUuidsAsString) throws SystemException, PortalException;
}
