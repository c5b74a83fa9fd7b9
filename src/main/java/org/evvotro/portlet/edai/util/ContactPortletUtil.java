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

public class ContactPortletUtil {

	public static List<Address> getAddresses(
			long userId, long contactId, ActionRequest actionRequest)
		throws PortalException, SystemException {

		return getContactPortlet().getAddresses(
			userId, contactId, actionRequest);
	}

	public static List<AssetRelation> getAssetRelations(
			ActionRequest actionRequest, String relationType)
		throws PortalException, SystemException {

		return getContactPortlet().getAssetRelations(
			actionRequest, relationType);
	}

	public static ContactPortlet getContactPortlet() {
		return _contactPortlet;
	}

	public static List<Email> getEmails(
			long userId, long contactId, ActionRequest actionRequest,
			ActionResponse actionResponse)
		throws PortalException, SystemException {

		return getContactPortlet().getEmails(
			userId, contactId, actionRequest, actionResponse);
	}

	public static OrderByComparator getOrderByComparator(
		String orderByCol, String orderByType) {

		return getContactPortlet().getOrderByComparator(
			orderByCol, orderByType);
	}

	public void setContactPortlet(ContactPortlet contactPortlet) {
		_contactPortlet = contactPortlet;
	}

	private static ContactPortlet _contactPortlet;

}
