package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.util.ContentTypes;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.ResourceConstants;
import com.liferay.portal.model.User;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.model.AssetLinkConstants;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetLinkLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetTagLocalServiceUtil;
import com.liferay.portlet.social.service.SocialActivityLocalServiceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.base.EventLocalServiceBaseImpl;
import org.evvotro.portlet.edai.social.EventActivityKeys;
import org.evvotro.portlet.edai.util.AssetUtil;
import org.evvotro.portlet.edai.util.PermissionUtil;

/**
 * The implementation of the event local service: events with their
 * resources, asset entry, social activity, search index, section items and
 * asset relations.
 */
public class EventLocalServiceImpl extends EventLocalServiceBaseImpl {

	public Event activateEvent(long eventId)
		throws PortalException, SystemException {

		return updateStatus(eventId, WorkflowConstants.STATUS_APPROVED);
	}

	public Event addEvent(
			long userId, long parentEventId, Map<Locale, String> titleMap,
			Map<Locale, String> summaryMap, Date startDate, Date endDate,
			boolean allDay, int status, ServiceContext serviceContext)
		throws PortalException, SystemException {

		return addEvent(
			userId, 0, parentEventId, titleMap, summaryMap, startDate, endDate,
			allDay, status, serviceContext);
	}

	/**
	 * Adds an event; an eventId of 0 takes a new primary key from the
	 * counter, another one re-creates the event under that key.
	 */
	public Event addEvent(
			long userId, long eventId, long parentEventId,
			Map<Locale, String> titleMap, Map<Locale, String> summaryMap,
			Date startDate, Date endDate, boolean allDay, int status,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		User user = userPersistence.findByPrimaryKey(userId);

		long groupId = serviceContext.getScopeGroupId();

		if (eventId == 0) {
			eventId = counterLocalService.increment();
		}

		Event event = eventPersistence.create(eventId);

		Date now = new Date();

		event.setUuid(serviceContext.getUuid());
		event.setGroupId(groupId);
		event.setCompanyId(user.getCompanyId());
		event.setUserId(userId);
		event.setUserName(user.getFullName());
		event.setCreateDate(serviceContext.getCreateDate(now));
		event.setModifiedDate(serviceContext.getModifiedDate(now));
		event.setParentEventId(parentEventId);
		event.setTitleMap(titleMap);
		event.setSummaryMap(summaryMap);
		event.setStartDate(startDate);
		event.setEndDate(endDate);
		event.setAllDay(allDay);
		event.setStatus(status);

		event = eventPersistence.update(event, false);

		// Resources

		if (serviceContext.isAddGroupPermissions() ||
			serviceContext.isAddGuestPermissions()) {

			resourceLocalService.addResources(
				event.getCompanyId(), groupId, userId, Event.class.getName(),
				eventId, false, serviceContext.isAddGroupPermissions(),
				serviceContext.isAddGuestPermissions());
		}
		else {
			resourceLocalService.addModelResources(
				event.getCompanyId(), groupId, userId, Event.class.getName(),
				eventId, serviceContext.getGroupPermissions(),
				serviceContext.getGuestPermissions());
		}

		// Asset

		updateAsset(userId, event, serviceContext);

		// Activity

		SocialActivityLocalServiceUtil.addActivity(
			userId, groupId, Event.class.getName(), eventId,
			EventActivityKeys.ADD_EVENT, StringPool.BLANK, 0);

		reIndexEvent(event);

		return event;
	}

	public Event assignEvent(
			Event event, long userId, ServiceContext serviceContext)
		throws PortalException, SystemException {

		return assignEvent(event, userId, event.getGroupId(), serviceContext);
	}

	/**
	 * Re-creates the event for the user in the scope group, keeping its
	 * primary key, permissions, categories, tags and asset links.
	 */
	public Event assignEvent(
			Event event, long userId, long scopeGroupId,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		long companyId = event.getCompanyId();
		long groupId = event.getGroupId();
		long eventId = event.getEventId();
		String className = Event.class.getName();

		serviceContext.setUserId(userId);
		serviceContext.setScopeGroupId(scopeGroupId);
		serviceContext.setGroupPermissions(
			PermissionUtil.getActionIds(
				companyId, groupId, className, eventId,
				ResourceConstants.SCOPE_GROUP));
		serviceContext.setGuestPermissions(
			PermissionUtil.getActionIds(
				companyId, groupId, className, eventId,
				ResourceConstants.SCOPE_INDIVIDUAL));
		serviceContext.setAssetCategoryIds(
			AssetCategoryLocalServiceUtil.getCategoryIds(className, eventId));
		serviceContext.setAssetLinkEntryIds(
			AssetUtil.getAssetLinkEntryIds(className, eventId));
		serviceContext.setAssetTagNames(
			AssetTagLocalServiceUtil.getTagNames(className, eventId));

		removeEvent(event);

		return addEvent(
			userId, eventId, event.getParentEventId(), event.getTitleMap(),
			event.getSummaryMap(), event.getStartDate(), event.getEndDate(),
			event.getAllDay(), event.getStatus(), serviceContext);
	}

	public Event deactivateEvent(long eventId)
		throws PortalException, SystemException {

		return updateStatus(eventId, WorkflowConstants.STATUS_INACTIVE);
	}

	@Override
	public Event deleteEvent(long eventId)
		throws PortalException, SystemException {

		return deleteEvent(eventPersistence.findByPrimaryKey(eventId));
	}

	/**
	 * Deletes the event with its section items, asset relations, asset
	 * entry, resources and index document.
	 */
	@Override
	public Event deleteEvent(Event event)
		throws PortalException, SystemException {

		long eventId = event.getEventId();

		SectionItemLocalServiceUtil.deleteSectionItems(
			Event.class.getName(), eventId);

		List<AssetRelation> assetRelations =
			AssetRelationLocalServiceUtil.getAssetRelations(
				Event.class.getName(), eventId);

		for (AssetRelation assetRelation : assetRelations) {
			AssetRelationLocalServiceUtil.deleteAssetRelation(assetRelation);
		}

		return removeEvent(event);
	}

	public SectionItem getDescriptionSectionItem(long eventId)
		throws PortalException, SystemException {

		return SectionItemLocalServiceUtil.getSectionItem(
			Event.class.getName(), eventId, "description", StringPool.BLANK);
	}

	public SectionItem getNoteSectionItem(long eventId)
		throws PortalException, SystemException {

		return SectionItemLocalServiceUtil.getSectionItem(
			Event.class.getName(), eventId, "note", StringPool.BLANK);
	}

	public void reIndexEvent(Event event)
		throws PortalException, SystemException {

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Event.class);

		indexer.reindex(event);
	}

	public List<Event> search(SearchContext searchContext)
		throws PortalException, SystemException {

		return search(searchContext, null);
	}

	/**
	 * Returns the events found in the index, sorted by the comparator if one
	 * is given.
	 */
	public List<Event> search(
			SearchContext searchContext, OrderByComparator obc)
		throws PortalException, SystemException {

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Event.class);

		Hits hits = indexer.search(searchContext);

		List<Event> events = new ArrayList<Event>();

		for (Document document : hits.toList()) {
			long eventId = GetterUtil.getLong(
				document.get(Field.ENTRY_CLASS_PK));

			events.add(getEvent(eventId));
		}

		if (obc != null) {
			Collections.sort(events, obc);
		}

		return events;
	}

	public Event updateEvent(
			long userId, long eventId, long parentEventId,
			Map<Locale, String> titleMap, Map<Locale, String> summaryMap,
			Date startDate, Date endDate, boolean allDay, int status,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		Event event = eventPersistence.findByPrimaryKey(eventId);

		event.setModifiedDate(serviceContext.getModifiedDate(new Date()));
		event.setParentEventId(parentEventId);
		event.setTitleMap(titleMap);
		event.setSummaryMap(summaryMap);
		event.setStartDate(startDate);
		event.setEndDate(endDate);
		event.setAllDay(allDay);
		event.setStatus(status);

		event = eventPersistence.update(event, false);

		updateAsset(userId, event, serviceContext);

		SocialActivityLocalServiceUtil.addActivity(
			userId, serviceContext.getScopeGroupId(), Event.class.getName(),
			eventId, EventActivityKeys.UPDATE_EVENT, StringPool.BLANK, 0);

		reIndexEvent(event);

		return event;
	}

	/**
	 * Updates the event with its section items and asset relations.
	 */
	public Event updateEvent(
			long userId, long eventId, long parentEventId,
			Map<Locale, String> titleMap, Map<Locale, String> summaryMap,
			Date startDate, Date endDate, boolean allDay,
			List<SectionItem> sectionItems, List<AssetRelation> assetRelations,
			int status, ServiceContext serviceContext)
		throws PortalException, SystemException {

		SectionItemLocalServiceUtil.updateSectionItems(
			userId, Event.class.getName(), eventId, sectionItems,
			serviceContext);

		AssetRelationLocalServiceUtil.updateAssetRelations(
			assetRelations, eventId);

		return updateEvent(
			userId, eventId, parentEventId, titleMap, summaryMap, startDate,
			endDate, allDay, status, serviceContext);
	}

	protected Event removeEvent(Event event)
		throws PortalException, SystemException {

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Event.class);

		indexer.delete(event);

		AssetEntryLocalServiceUtil.deleteEntry(
			Event.class.getName(), event.getEventId());

		event = eventPersistence.remove(event);

		resourceLocalService.deleteResource(
			event.getCompanyId(), Event.class.getName(),
			ResourceConstants.SCOPE_INDIVIDUAL, event.getEventId());

		return event;
	}

	protected void updateAsset(
			long userId, Event event, ServiceContext serviceContext)
		throws PortalException, SystemException {

		AssetEntry assetEntry = AssetEntryLocalServiceUtil.updateEntry(
			userId, event.getGroupId(), Event.class.getName(),
			event.getEventId(), event.getUuid(), 0,
			serviceContext.getAssetCategoryIds(),
			serviceContext.getAssetTagNames(), true, null, null,
			event.getCreateDate(), null, ContentTypes.TEXT_HTML,
			event.getTitle(), null, event.getSummary(), null, null, 0, 0, null,
			false);

		AssetLinkLocalServiceUtil.updateLinks(
			userId, assetEntry.getEntryId(),
			serviceContext.getAssetLinkEntryIds(),
			AssetLinkConstants.TYPE_RELATED);
	}

	protected Event updateStatus(long eventId, int status)
		throws PortalException, SystemException {

		Event event = eventPersistence.findByPrimaryKey(eventId);

		event.setStatus(status);

		event = eventPersistence.update(event, false);

		reIndexEvent(event);

		return event;
	}

}
