/*
 * Keeps AssetRelation rows, each linking one entity (className1, classPK1) to another (className2,
 * classPK2), together with their asset entries and search index. Creating and updating both store
 * the row, call reIndex and then post a message with both ends on the "reindex" destination;
 * deleting removes the index document and asset entry before the row and sends the same message.
 * Lookups by one entity merge the rows where it sits on either side and sort them with
 * WeightComparator. updateAssetRelations saves a whole batch and also posts "cache/reload"
 * messages naming the end that is not the given classPK.
 */
package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.messaging.Message;
import com.liferay.portal.kernel.messaging.MessageBusUtil;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.facet.Facet;
import com.liferay.portal.kernel.search.facet.MultiValueFacet;
import com.liferay.portal.kernel.util.ContentTypes;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.Group;
import com.liferay.portal.model.User;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.model.AssetLinkConstants;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetLinkLocalServiceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.service.base.AssetRelationLocalServiceBaseImpl;
import org.evvotro.portlet.edai.util.assetrelationcomparator.WeightComparator;

/**
 * The implementation of the asset relation local service. <br>
 * All custom service methods should be put in this class. Whenever methods are
 * added, regenerate the AssetRelationLocalServiceUtil and
 * AssetRelationLocalService classes by using
 * "ant build-service" and "ant deploy" command
 * <p>
 * The methods should be used by other services prior to calling the BaseService
 * methods and prior to calling the interface methods via the portlet layer.
 * </p>
 * <p>
 * This is a local service. Methods of this service will not have security
 * checks based on the propagated JAAS credentials because this service can only
 * be accessed from within the same VM.
 * </p>
 */
public class AssetRelationLocalServiceImpl extends
		AssetRelationLocalServiceBaseImpl {
	
	/**
	 * Delegates to the full overload with null title and description maps, -1 for each of the six
	 * start and end date parts, and weight 0.
	 */
	public AssetRelation addAssetRelation(long userId, String className1,
			long classPK1, String className2, long classPK2,
			String relationType, ServiceContext serviceContext)
			throws PortalException, SystemException {
		return addAssetRelation(userId, className1, classPK1, className2,
				classPK2, relationType, null, null, -1, -1, -1, -1, -1, -1, 0,
				serviceContext);
	}

	/**
	 * Same as the full overload but with every date part set to -1.
	 */
	public AssetRelation addAssetRelation(long userId, String className1,
			long classPK1, String className2, long classPK2,
			String relationType, Map<Locale, String> titleMap,
			Map<Locale, String> descriptionMap, int weight,
			ServiceContext serviceContext) throws PortalException,
			SystemException {
		return addAssetRelation(userId, className1, classPK1, className2,
				classPK2, relationType, titleMap, descriptionMap, -1, -1, -1,
				-1, -1, -1, weight, serviceContext);
	}

	public AssetRelation addAssetRelation(long userId, String className1,
			long classPK1, String className2, long classPK2,
			String relationType, Map<Locale, String> titleMap,
			Map<Locale, String> descriptionMap, int startDateDay,
			int startDateMonth, int startDateYear, int endDateDay,
			int endDateMonth, int endDateYear, int weight,
			ServiceContext serviceContext) throws PortalException,
			SystemException {

		// The id comes from the shared counter before the object is built; create only gives an
		// unsaved instance, which is stored by the update call further down.
		long assetRelationId = counterLocalService.increment();

		AssetRelation assetRelation = assetRelationPersistence.create(assetRelationId);

		User user = UserLocalServiceUtil.getUser(userId);

		// The group is the user's own group, not the scope group of the service context.
		long groupId = user.getGroupId();

		assetRelation.setCompanyId(user.getCompanyId());
		assetRelation.setUserId(userId);
		assetRelation.setGroupId(groupId);
		assetRelation.setClassName1(className1);
		assetRelation.setClassPK1(classPK1);
		assetRelation.setClassName2(className2);
		assetRelation.setClassPK2(classPK2);
		assetRelation.setCreateDate(new java.util.Date());
		assetRelation.setRelationType(relationType);
		assetRelation.setTitleMap(titleMap);
		assetRelation.setDescriptionMap(descriptionMap);
		assetRelation.setStartDateDay(startDateDay);
		assetRelation.setStartDateMonth(startDateMonth);
		assetRelation.setStartDateYear(startDateYear);
		assetRelation.setEndDateDay(endDateDay);
		assetRelation.setEndDateMonth(endDateMonth);
		assetRelation.setEndDateYear(endDateYear);
		assetRelation.setWeight(weight);
		assetRelation.setModifiedDate(new java.util.Date());

		// Any failure here, including a null serviceContext, is only logged, so the relation is
		// still stored without an asset entry; the asset entry can be written first because the id
		// is already set.
		try {
			updateAsset(userId, assetRelation,
					serviceContext.getAssetCategoryIds(),
					serviceContext.getAssetTagNames(),
					serviceContext.getAssetLinkEntryIds());
		} catch (Exception e) {
			_log.error(e);
		}

		// The stored instance replaces the local one, so the index and the message below use what
		// was saved.
		assetRelation = (AssetRelation) assetRelationPersistence.update(
				assetRelation, false);

		reIndex(assetRelation);

		// The message carries the company and both linked ends so that listeners on "reindex" can
		// act on each entity of the link.
		Message message = new Message();

		message.put("companyId", assetRelation.getCompanyId());

		message.put("className1", assetRelation.getClassName1());
		message.put("classPK1", assetRelation.getClassPK1());
		message.put("className2", assetRelation.getClassName2());
		message.put("classPK2", assetRelation.getClassPK2());

		MessageBusUtil.sendMessage("reindex", message);

		return assetRelation;
	}

	/**
	 * findByPrimaryKey throws when no row has this id, so the overload below never receives null.
	 */
	public AssetRelation deleteAssetRelation(long assetRelationId)
			throws PortalException, SystemException {

		AssetRelation assetRelation = assetRelationPersistence
				.findByPrimaryKey(assetRelationId);

		return deleteAssetRelation(assetRelation);
	}

	public AssetRelation deleteAssetRelation(AssetRelation assetRelation)
			throws PortalException, SystemException {

		// Order matters: the index document and the asset entry are keyed by this relation's id,
		// so they are cleared before the row itself goes.
		Indexer indexer = IndexerRegistryUtil
				.nullSafeGetIndexer(AssetRelation.class);

		indexer.delete(assetRelation);

		AssetEntry assetEntry = AssetEntryLocalServiceUtil.fetchEntry(
				AssetRelation.class.getName(),
				assetRelation.getAssetRelationId());

		// fetchEntry returns null when the relation never got an asset entry, for instance when
		// updateAsset failed during creation.
		if (assetEntry != null) {
			AssetEntryLocalServiceUtil.deleteEntry(assetEntry);
		}

		assetRelation = (AssetRelation) assetRelationPersistence
				.remove(assetRelation);

		// The values come from the instance returned by remove, which is still readable after the
		// row is gone.
		Message message = new Message();

		message.put("companyId", assetRelation.getCompanyId());

		message.put("className1", assetRelation.getClassName1());
		message.put("classPK1", assetRelation.getClassPK1());
		message.put("className2", assetRelation.getClassName2());
		message.put("classPK2", assetRelation.getClassPK2());

		MessageBusUtil.sendMessage("reindex", message);

		return assetRelation;
	}
	
	/**
	 * Passes both primary keys straight to the C1_C2 finder, without any class name.
	 */
	public List<AssetRelation> getAssetRelations(long classPK1, long classPK2)
			throws PortalException, SystemException {

		return assetRelationPersistence.findByC1_C2(classPK1, classPK2);
	}
	
	/**
	 * Rows where the entity is the first end and rows where it is the second end are put into one
	 * list, then sorted by the default WeightComparator.
	 */
	public List<AssetRelation> getAssetRelations(String className, long classPK)
			throws PortalException, SystemException {

		List<AssetRelation> assetRelations = new ArrayList<AssetRelation>();

		List<AssetRelation> assetRelations1 = assetRelationPersistence
				.findByC1_C1(className, classPK);
		List<AssetRelation> assetRelations2 = assetRelationPersistence
				.findByC2_C2(className, classPK);

		assetRelations.addAll(assetRelations1);
		assetRelations.addAll(assetRelations2);

		Collections.sort(assetRelations, new WeightComparator());

		return assetRelations;
	}
	
	/**
	 * Same merge restricted to one relation type, but the comparator is built with true, unlike
	 * the overload above.
	 */
	public List<AssetRelation> getAssetRelations(String className, long classPK,
			String relationType) throws PortalException, SystemException {

		List<AssetRelation> assetRelations = new ArrayList<AssetRelation>();

		List<AssetRelation> assetRelations1 = assetRelationPersistence
				.findByC1_C1_R(className, classPK, relationType);
		List<AssetRelation> assetRelations2 = assetRelationPersistence
				.findByC2_C2_R(className, classPK, relationType);

		assetRelations.addAll(assetRelations1);
		assetRelations.addAll(assetRelations2);

		Collections.sort(assetRelations, new WeightComparator(true));

		return assetRelations;
	}
	
	/**
	 * nullSafeGetIndexer returns a do-nothing indexer instead of null when none is registered for
	 * AssetRelation, so this call never throws a NullPointerException.
	 */
	public void reIndex(AssetRelation assetRelation) throws PortalException,
			SystemException {
		Indexer indexer = IndexerRegistryUtil
				.nullSafeGetIndexer(AssetRelation.class);

		indexer.reindex(assetRelation);
	}

	/**
	 * Builds a SearchContext from the optional filters and runs it through the AssetRelation
	 * indexer; start and end are passed through unchanged as the result window.
	 */
	public Hits search(long userId, long groupId, String className, long classPK,
			long assetCategoryId, String relationType, int start, int end,
			Sort sort) throws PortalException, SystemException {

		SearchContext searchContext = new SearchContext();

		// Search context attributes
		searchContext.setUserId(userId);

		// With a positive groupId the company comes from that group and the search is limited to
		// it; otherwise the company of the user is used and no group filter is set.
		if (groupId > 0) {
			Group group = GroupLocalServiceUtil.getGroup(groupId);

			searchContext.setCompanyId(group.getCompanyId());
			searchContext.setGroupIds(new long[] { groupId });
		} else {
			searchContext.setCompanyId(
				UserLocalServiceUtil.getUser(userId).getCompanyId());
		}

		// Zero or negative ids, and a null or empty relationType, leave the matching filter out.
		if (assetCategoryId > 0) {
			searchContext.setAssetCategoryIds(new long[] { assetCategoryId });
		}
		
		if (classPK > 0) {
			searchContext.setAttribute("classPK", String.valueOf(classPK));
		}
		
		// Besides the filter attribute, a multi-value facet on relationType is added so the hits
		// carry counts per type.
		if (Validator.isNotNull(relationType)) {
			searchContext.setAttribute("relationType", relationType);

			Facet facet = new MultiValueFacet(searchContext);
			facet.setFieldName("relationType");

			searchContext.addFacet(facet);
		}

		// A null sort leaves the order to the indexer's default.
		if (sort != null) {
			searchContext.setSorts(new Sort[] { sort });
		}
		searchContext.setStart(start);
		searchContext.setEnd(end);

		Indexer indexer = IndexerRegistryUtil
				.nullSafeGetIndexer(AssetRelation.class);

		Hits hits = indexer.search(searchContext);

		return hits;
	}
	
	/**
	 * Creates or refreshes the asset entry keyed by this class name and the relation id, as
	 * visible HTML with null title and summary, then sets its related links to the given entry
	 * ids.
	 */
	public void updateAsset(long userId, AssetRelation assetRelation,
			long[] assetCategoryIds, String[] assetTagNames,
			long[] assetLinkEntryIds) throws PortalException, SystemException {

		boolean visible = true;
		String summary = null;
		String title = null;

		AssetEntry assetEntry = AssetEntryLocalServiceUtil.updateEntry(userId,
				assetRelation.getGroupId(), AssetRelation.class.getName(),
				assetRelation.getAssetRelationId(), assetRelation.getUuid(), 0,
				assetCategoryIds, assetTagNames, visible, null, null,
				assetRelation.getCreateDate(), null, ContentTypes.TEXT_HTML,
				title, null, summary, null, null, 0, 0, null, false);

		// updateLinks works on the entry id just returned, so it must run after updateEntry.
		AssetLinkLocalServiceUtil.updateLinks(userId, assetEntry.getEntryId(),
				assetLinkEntryIds, AssetLinkConstants.TYPE_RELATED);

	}

	/**
	 * Overwrites the two ends, type, texts, dates and weight of a stored relation; its id,
	 * company, user, group and create date stay as they were.
	 */
	public AssetRelation updateAssetRelation(long userId,
			long assetRelationId, String className1, long classPK1,
			String className2, long classPK2, String relationType,
			Map<Locale, String> titleMap, Map<Locale, String> descriptionMap,
			int startDateDay, int startDateMonth, int startDateYear,
			int endDateDay, int endDateMonth, int endDateYear, int weight,
			ServiceContext serviceContext) throws PortalException,
			SystemException {

		_log.info("updateAssetRelation");

		// Loading through the local service, not the persistence, throws when the id does not
		// exist.
		AssetRelation assetRelation = assetRelationLocalService
				.getAssetRelation(assetRelationId);
		
		assetRelation.setClassName1(className1);
		assetRelation.setClassPK1(classPK1);
		assetRelation.setClassName2(className2);
		assetRelation.setClassPK2(classPK2);
		assetRelation.setRelationType(relationType);
		assetRelation.setTitleMap(titleMap);
		assetRelation.setDescriptionMap(descriptionMap);
		assetRelation.setStartDateDay(startDateDay);
		assetRelation.setStartDateMonth(startDateMonth);
		assetRelation.setStartDateYear(startDateYear);
		assetRelation.setEndDateDay(endDateDay);
		assetRelation.setEndDateMonth(endDateMonth);
		assetRelation.setEndDateYear(endDateYear);
		assetRelation.setWeight(weight);
		assetRelation.setModifiedDate(new java.util.Date());

		// Unlike creation, a null serviceContext skips the asset entry and an error from
		// updateAsset is not caught here.
		if (serviceContext != null) {
			updateAsset(userId, assetRelation,
					serviceContext.getAssetCategoryIds(),
					serviceContext.getAssetTagNames(),
					serviceContext.getAssetLinkEntryIds());
		}

		// Stores the changed row through the single-argument update inherited from the base class.
		assetRelation = assetRelationLocalService.updateAssetRelation(assetRelation);

		reIndex(assetRelation);

		Message message = new Message();

		message.put("companyId", assetRelation.getCompanyId());

		message.put("className1", assetRelation.getClassName1());
		message.put("classPK1", assetRelation.getClassPK1());
		message.put("className2", assetRelation.getClassName2());
		message.put("classPK2", assetRelation.getClassPK2());

		MessageBusUtil.sendMessage("reindex", message);

		return assetRelation;
	}
	
	/**
	 * classPK names the entity that owns the batch; each message refers to the other end. Example:
	 * with classPK 7 and a relation whose classPK1 is 7 and classPK2 is 9, the messages carry
	 * className2 and 9.
	 */
	public List<AssetRelation> updateAssetRelations(
			List<AssetRelation> assetRelations, long classPK) throws PortalException,
			SystemException {
		_log.info("updateAssetRelations");
		
		// One timestamp for the whole batch, so every row saved here gets the same modified date.
		java.util.Date now = new java.util.Date();
		
		for (AssetRelation assetRelation : assetRelations) {
			// A positive id marks a row that already exists; zero or less means a new row that
			// needs an id from the counter.
			if (assetRelation.getAssetRelationId() > 0) {
				assetRelation.setModifiedDate(now);
				
				updateAssetRelation(assetRelation);
				
			} else {
				long assetRelationId = counterLocalService.increment();

				assetRelation.setCreateDate(now);
				assetRelation.setAssetRelationId(assetRelationId);
				assetRelation.setModifiedDate(now);
				
				// The inherited single-argument add stores the row as given, without an asset
				// entry.
				addAssetRelation(assetRelation);

				// This "reindex" message carries no companyId and puts the other end under the
				// className1 and classPK1 keys.
				Message message = new Message();
				
				if (classPK != assetRelation.getClassPK1()) {
					message.put("className1", assetRelation.getClassName1());
					message.put("classPK1", assetRelation.getClassPK1());					
				} else {
					message.put("className1", assetRelation.getClassName2());
					message.put("classPK1", assetRelation.getClassPK2());
					
				}
				
				MessageBusUtil.sendMessage("reindex", message);
			}
			
			// Runs for new and existing rows alike.
			reIndex(assetRelation);

			// The "cache/reload" message uses the keys className and classPK, unlike the "reindex"
			// messages.
			Message message = new Message();

			message.put("companyId", assetRelation.getCompanyId());
			
			if (classPK != assetRelation.getClassPK1()) {
				message.put("className", assetRelation.getClassName1());
				message.put("classPK", assetRelation.getClassPK1());					
			} else {
				message.put("className", assetRelation.getClassName2());
				message.put("classPK", assetRelation.getClassPK2());
				
			}

			MessageBusUtil.sendMessage("cache/reload", message);
		}

		return assetRelations;
	}
	
	/**
	 * Shared by every method above for info and error output.
	 */
	private static final Log _log = LogFactoryUtil
			.getLog(AssetRelationLocalServiceImpl.class.getName());
}
