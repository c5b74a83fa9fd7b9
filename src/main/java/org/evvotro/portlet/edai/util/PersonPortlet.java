/*
 * Contract for the person portlet helper. It picks a sort comparator from column and direction
 * names, and builds asset relations from an action request's parameters for a given relation type.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.AssetRelation;

public interface PersonPortlet {

	public OrderByComparator getOrderByComparator(String orderByCol,
			String orderByType);

	public List<AssetRelation> getAssetRelations(ActionRequest actionRequest,
			String relationType) throws PortalException, SystemException;

}
