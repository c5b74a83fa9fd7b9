/*
 * Turns each Liferay AssetLink into an AssetRelation, reusing the link id as the new relation's
 * primary key. For each link it loads both linked AssetEntry rows for class names, primary keys
 * and group. It then derives a relationType from the pair of classes and skips the link if any
 * AssetRelation already joins the two classPKs in either direction. A new relation is persisted
 * directly with every field set, then passed to the service-level update with a ServiceContext
 * holding the document's categories. A PortalException from that update is logged and the loop
 * goes on; an exception anywhere else ends the step.
 */
package org.evvotro.portlet.edai.upgrade.v1_0_0_8;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.model.AssetLink;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetLinkLocalServiceUtil;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.persistence.AssetRelationUtil;
import org.evvotro.portlet.edai.upgrade.CustomUpgradeProcess;

/**
 * Upgrades assetLink items.
 */
public class UpgradeAssetLink extends CustomUpgradeProcess {

	private static final Log _log = LogFactoryUtil
			.getLog(UpgradeAssetLink.class.getName());

	protected void doUpgrade() throws Exception {
		_log.info("Executing doUpgrade().");

		// Start 0 and end Integer.MAX_VALUE load every link into one list at once.
		List<AssetLink> assetLinks = AssetLinkLocalServiceUtil
				.getAssetLinks(0, Integer.MAX_VALUE);

		for (AssetLink al : assetLinks) {
			// The link id becomes the relation id, so link 42 yields AssetRelation 42.
			long assetRelationId = al.getLinkId();
			AssetEntry a1 = AssetEntryLocalServiceUtil.getAssetEntry(al
					.getEntryId1());
			AssetEntry a2 = AssetEntryLocalServiceUtil.getAssetEntry(al
					.getEntryId2());
			String className1 = a1.getClassName();
			String className2 = a2.getClassName();
			long classPK1 = a1.getClassPK();
			long classPK2 = a2.getClassPK();
			long companyId = al.getCompanyId();
			Date createDate = al.getCreateDate();
			String description = null;
			// The group comes from the first entry, not from the link.
			long groupId = a1.getGroupId();
			// Fallback type for pairs matched by no branch below; for example, Contact with Event
			// stays AssetRelation.
			String relationType = "AssetRelation";
			String title = null;
			long userId = al.getUserId();
			String userName = al.getUserName();
			int weight = al.getWeight();

			// Each branch needs one side to be the named model and the other a DLFileEntry, on
			// either side. For example, entry 1 a DLFileEntry and entry 2 a Person gives
			// DocumentPerson.
			if ((className1.equals(Contact.class.getName()) || className2
					.equals(Contact.class.getName()))
					&& (className1.equals(DLFileEntry.class.getName()) || className2
							.equals(DLFileEntry.class.getName()))) {
				relationType = "ContactDocument";
			} else if ((className1.equals(Event.class.getName()) || className2
					.equals(Event.class.getName()))
					&& (className1.equals(DLFileEntry.class.getName()) || className2
							.equals(DLFileEntry.class.getName()))) {
				relationType = "DocumentEvent";
			} else if ((className1.equals(Organization.class.getName()) || className2
					.equals(Organization.class.getName()))
					&& (className1.equals(DLFileEntry.class.getName()) || className2
							.equals(DLFileEntry.class.getName()))) {
				relationType = "DocumentOrganization";
			} else if ((className1.equals(Person.class.getName()) || className2
					.equals(Person.class.getName()))
					&& (className1.equals(DLFileEntry.class.getName()) || className2
							.equals(DLFileEntry.class.getName()))) {
				relationType = "DocumentPerson";
			} else if ((className1.equals(Project.class.getName()) || className2
					.equals(Project.class.getName()))
					&& (className1.equals(DLFileEntry.class.getName()) || className2
							.equals(DLFileEntry.class.getName()))) {
				relationType = "DocumentProject";
			}

			// The check compares classPKs only, not class names. So entries of different classes
			// whose primary keys are 5 and 7 count as already related to any existing 5–7 pair.
			if (AssetRelationLocalServiceUtil.getAssetRelations(classPK1,
					classPK2).size() == 0
					&& AssetRelationLocalServiceUtil.getAssetRelations(classPK2,
							classPK1).size() == 0) {
				// There is no AssetRelation between the two classPKs in
				// either direction.

				AssetRelation ar = AssetRelationUtil
						.create(assetRelationId);

				ar.setClassName1(className1);
				ar.setClassName2(className2);
				ar.setClassPK1(classPK1);
				ar.setClassPK2(classPK2);
				ar.setCompanyId(companyId);
				ar.setCreateDate(createDate);
				ar.setDescription(description);
				// The six date parts are all -1, the same values the service call below receives.
				ar.setEndDateDay(-1);
				ar.setEndDateMonth(-1);
				ar.setEndDateYear(-1);
				ar.setGroupId(groupId);
				// The modified date is set to the link's create date.
				ar.setModifiedDate(createDate);
				ar.setRelationType(relationType);
				ar.setStartDateDay(-1);
				ar.setStartDateMonth(-1);
				ar.setStartDateYear(-1);
				ar.setTitle(title);
				ar.setUserId(userId);
				ar.setUserName(userName);
				ar.setWeight(weight);

				// Stores the entity first, so the service call below can find it by
				// assetRelationId.
				AssetRelationLocalServiceUtil.updateAssetRelation(ar);

				// Categories come only from the DLFileEntry side; if neither side is a
				// DLFileEntry, the array stays null.
				long[] assetCategoryIds = null;

				if (className1.equals(DLFileEntry.class.getName())) {
					assetCategoryIds = AssetCategoryLocalServiceUtil
							.getCategoryIds(className1, classPK1);
				} else if (className2.equals(DLFileEntry.class.getName())) {
					assetCategoryIds = AssetCategoryLocalServiceUtil
							.getCategoryIds(className2, classPK2);
				}

				// The context carries only the category ids; no user, group or scope is set on it.
				ServiceContext serviceContext = new ServiceContext();

				serviceContext.setAssetCategoryIds(assetCategoryIds);

				// Null maps match the null title and description stored above.
				Map<Locale, String> descriptionMap = null;
				Map<Locale, String> titleMap = null;

				// Only this call is guarded; a PortalException from getAssetEntry above still
				// stops the whole upgrade.
				try {
					AssetRelationLocalServiceUtil.updateAssetRelation(userId,
							assetRelationId, className1, classPK1, className2,
							classPK2, relationType, titleMap, descriptionMap,
							-1, -1, -1, -1, -1, -1, weight, serviceContext);
				} catch (PortalException pe) {
					// Log the failure and continue with the next link.
					_log.warn(pe);
				}
			}
		}
	}
}
