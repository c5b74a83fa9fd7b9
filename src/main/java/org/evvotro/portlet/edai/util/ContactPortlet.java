/*
 * Declares the lookups a contact portlet must provide: asset relations, addresses and e-mails read
 * during an action request, plus a comparator for sorting. Each lookup may throw PortalException
 * or SystemException.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Email;

/**
 * Interface designed for the contact portlet to be implemented by concrete portlets.
 *
 */
public interface ContactPortlet {

	public List<AssetRelation> getAssetRelations(ActionRequest actionRequest,
												 String scope)
			throws PortalException, SystemException ;


	public List<Address> getAddresses(long contactId,
									  long contactGroupId,
									  ActionRequest actionRequest)
			throws PortalException, SystemException ;

	/**
	 * Unlike getAddresses, this also receives the action response.
	 */
	public List<Email> getEmails(long contactId,
								 long contactGroupId,
								 ActionRequest actionRequest,
								 ActionResponse actionResponse)
			throws PortalException, SystemException ;

    /**
     * Takes the sort column and direction as strings and declares no checked exceptions.
     */
    public OrderByComparator getOrderByComparator(String orderByCol, String orderByType);
}
