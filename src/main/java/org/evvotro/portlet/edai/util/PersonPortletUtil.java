/*
 * Gives static access to a single PersonPortlet kept in a static field. Some instance must first
 * hand the portlet over through setPersonPortlet. After that, the static wrappers fetch it with
 * getPersonPortlet and forward each call unchanged, logging at debug level.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.AssetRelation;

/**
 * This class is used to call methods to be accessed from everywhere in portlet.
 */
public class PersonPortletUtil {

    private static final Log _log = LogFactoryUtil.getLog(PersonPortletUtil.class.getName());

    /**
     * Shared by every caller of the class, and null until setPersonPortlet runs.
     */
    private static PersonPortlet _personPortlet;

    /**
     * This method is a simple wrapper for
     * {@link PersonPortlet#getOrderByComparator(String, String)}
     * 
     * @param orderByCol
     * @param orderByType
     * @return orderByComparator
     */
    public static OrderByComparator getOrderByComparator(String orderByCol, String orderByType) {
        if (_log.isDebugEnabled()) {
            _log.debug("Wrapping for static util getOrderByComparator()");
        }
        // Throws NullPointerException if no portlet has been set yet; the same holds for
        // getAssetRelations.
        return getPersonPortlet().getOrderByComparator(orderByCol, orderByType);
    }

    public static List<AssetRelation> getAssetRelations(ActionRequest actionRequest, String relationType)
        throws PortalException, SystemException {
        if (_log.isDebugEnabled()) {
            _log.debug("Wrapping for static util getAssetRelations().");
        }
        return getPersonPortlet().getAssetRelations(actionRequest, relationType);
    }

    public static PersonPortlet getPersonPortlet() {
        if (_log.isDebugEnabled()) {
            _log.debug("Get the PersonPortlet.");
        }
        return _personPortlet;
    }

    /**
     * An instance method that writes the static field. A call on any instance replaces the portlet
     * for every static caller, and the last call wins.
     */
    public void setPersonPortlet(PersonPortlet personPortlet) {
        if (_log.isDebugEnabled()) {
            _log.debug("Set the PersonPortlet.");
        }
        _personPortlet = personPortlet;
    }

}
