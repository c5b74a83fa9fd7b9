package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.theme.ThemeDisplay;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;

public class EventPortletUtil {

	public static List<AssetRelation> getAssetRelations(
			ActionRequest actionRequest, String relationType)
		throws PortalException, SystemException {

		List<AssetRelation> assetRelations = new ArrayList<AssetRelation>();

		ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute(
			WebKeys.THEME_DISPLAY);

		long eventId = ParamUtil.getLong(actionRequest, "eventId");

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
			assetRelation.setClassPK1(eventId);
			assetRelation.setClassName1(className);
			assetRelation.setRelationType(relationType);
			assetRelation.setClassPK2(relationIds[i]);
			assetRelation.setClassName2(relatedClassName);

			assetRelations.add(assetRelation);
		}

		return assetRelations;
	}

	public static List<SectionItem> parseSectionItems(
			long userId, long eventId, String[][] sectionItemNames,
			ActionRequest actionRequest)
		throws PortalException, SystemException {

		List<SectionItem> sectionItems = new ArrayList<SectionItem>();

		for (String[] sectionItemName : sectionItemNames) {
			String section = sectionItemName[0];

			SectionItem sectionItem = SectionItemUtil.getSectionItem(
				actionRequest, "eventId", Event.class.getName(),
				section + "Section", section, sectionItemName[1]);

			sectionItem.setClassPK(eventId);

			sectionItems.add(sectionItem);
		}

		return sectionItems;
	}

}
