package org.evvotro.portlet.edai.util;

import com.liferay.counter.service.CounterLocalServiceUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.theme.ThemeDisplay;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Email;
import org.evvotro.portlet.edai.service.AddressLocalServiceUtil;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.EmailLocalServiceUtil;
import org.evvotro.portlet.edai.util.contactcomparator.FamilyNameComparator;
import org.evvotro.portlet.edai.util.contactcomparator.GivenNameComparator;
import org.evvotro.portlet.edai.util.contactcomparator.ModifiedDateComparator;

public class ContactPortletImpl implements ContactPortlet {

	public List<Address> getAddresses(
			long userId, long contactId, ActionRequest actionRequest)
		throws PortalException, SystemException {

		String baseKey = "contact-address-";

		int[] indexes = ParamUtil.getIntegerValues(
			actionRequest, baseKey + "indexes");

		List<Address> addresses = new ArrayList<Address>();

		for (int i = 0; i < indexes.length; i++) {
			int index = indexes[i];

			long addressId = ParamUtil.getLong(
				actionRequest, baseKey + "id" + index);

			Address address = null;

			if (addressId == 0) {
				address = AddressLocalServiceUtil.createAddress();

				address.setContactId(contactId);
			}
			else {
				address = AddressLocalServiceUtil.getAddress(addressId);
			}

			address.setPreference(i);
			address.setStreet0Map(
				LocalizationUtil.getLocalizationMap(
					actionRequest, baseKey + "street0" + index));
			address.setStreet1Map(
				LocalizationUtil.getLocalizationMap(
					actionRequest, baseKey + "street1" + index));
			address.setStreet2Map(
				LocalizationUtil.getLocalizationMap(
					actionRequest, baseKey + "street2" + index));
			address.setPostalCodeMap(
				LocalizationUtil.getLocalizationMap(
					actionRequest, baseKey + "postal-code" + index));
			address.setCityMap(
				LocalizationUtil.getLocalizationMap(
					actionRequest, baseKey + "city" + index));
			address.setRegionMap(
				LocalizationUtil.getLocalizationMap(
					actionRequest, baseKey + "region" + index));
			address.setCountryMap(
				LocalizationUtil.getLocalizationMap(
					actionRequest, baseKey + "country" + index));
			address.setType(
				ParamUtil.getString(actionRequest, baseKey + "type" + index));

			addresses.add(address);
		}

		return addresses;
	}

	public List<AssetRelation> getAssetRelations(
			ActionRequest actionRequest, String relationType)
		throws PortalException, SystemException {

		List<AssetRelation> assetRelations = new ArrayList<AssetRelation>();

		ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		long contactId = ParamUtil.getLong(actionRequest, "contactId");

		long[] relationIds = ParamUtil.getLongValues(
			actionRequest, relationType + "SearchContainerPrimaryKeys");
		String className = ParamUtil.getString(
			actionRequest, relationType + "ClassName");
		String relatedClassName = ParamUtil.getString(
			actionRequest, relationType + "RelatedClassName");
		long[] assetRelationIds = ParamUtil.getLongValues(
			actionRequest, relationType + "Ids");

		for (long assetRelationId : assetRelationIds) {
			assetRelations.add(
				AssetRelationLocalServiceUtil.getAssetRelation(
					assetRelationId));
		}

		for (int i = assetRelationIds.length; i < relationIds.length; i++) {
			AssetRelation assetRelation =
				AssetRelationLocalServiceUtil.createAssetRelation(0);

			assetRelation.setUserId(themeDisplay.getUserId());
			assetRelation.setCompanyId(themeDisplay.getCompanyId());
			assetRelation.setGroupId(themeDisplay.getScopeGroupId());
			assetRelation.setClassPK1(contactId);
			assetRelation.setClassName1(className);
			assetRelation.setRelationType(relationType);
			assetRelation.setClassPK2(relationIds[i]);
			assetRelation.setClassName2(relatedClassName);

			assetRelations.add(assetRelation);
		}

		return assetRelations;
	}

	public List<Email> getEmails(
			long userId, long contactId, ActionRequest actionRequest,
			ActionResponse actionResponse)
		throws PortalException, SystemException {

		String baseKey = "contact-email-";

		int[] indexes = ParamUtil.getIntegerValues(
			actionRequest, baseKey + "indexes");

		List<Email> emails = new ArrayList<Email>();

		for (int i = 0; i < indexes.length; i++) {
			int index = indexes[i];

			long emailId = ParamUtil.getLong(
				actionRequest, baseKey + "id" + index);

			Email email = null;

			if (emailId == 0) {
				email = EmailLocalServiceUtil.createEmail(
					CounterLocalServiceUtil.increment());

				email.setContactId(contactId);
			}
			else {
				email = EmailLocalServiceUtil.getEmail(emailId);
			}

			email.setPreference(i);
			email.setEmailAddress(
				ParamUtil.getString(
					actionRequest, baseKey + "email-address" + index));
			email.setType(
				ParamUtil.getString(actionRequest, baseKey + "type" + index));

			emails.add(email);
		}

		return emails;
	}

	public OrderByComparator getOrderByComparator(
		String orderByCol, String orderByType) {

		boolean orderByAsc = "asc".equalsIgnoreCase(orderByType);

		if ("familyName".equalsIgnoreCase(orderByCol)) {
			return new FamilyNameComparator(orderByAsc);
		}
		else if ("givenName".equalsIgnoreCase(orderByCol)) {
			return new GivenNameComparator(orderByAsc);
		}

		return new ModifiedDateComparator(orderByAsc);
	}

}
