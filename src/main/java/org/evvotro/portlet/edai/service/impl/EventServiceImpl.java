package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.security.auth.PrincipalException;
import com.liferay.portal.service.ServiceContext;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.base.EventServiceBaseImpl;
import org.evvotro.portlet.edai.service.permission.EventPermission;

/**
 * The implementation of the event remote service.
 */
public class EventServiceImpl extends EventServiceBaseImpl {
	
	/**
	 * Activates the event with the primary key after checking the
	 * DELETE permission.
	 * 
	 * @param eventId the primary key of the event
	 * @return the event with the primary key
	 * @throws PortalException if the event could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public Event activateEvent(long eventId) throws PortalException, SystemException {
		// Activation is guarded by the DELETE permission, not a separate one, so whoever may
		// delete an event may also reactivate it.
		EventPermission.check(getPermissionChecker(), eventId, "DELETE");
		return eventLocalService.activateEvent(eventId);
	}

	/**
	 * Adds the event after checking the ADD_EVENT permission in the scope group
	 * of the ServiceContext.
	 * 
	 * @param userId User who creates the entry.
	 * @param parentEventId Primary key of the parent event
	 * @param titleMap Map with title for each locale
	 * @param summaryMap Map with the summary for each locale
	 * @param startDate Datetime for start date
	 * @param endDate Datetime for end date
	 * @param allDay Flag for all day event
	 * @param status Status of the event
	 * @param serviceContext ServiceContext for the model
	 *
	 * @return The new event.
	 * @throws PortalException Something entered did not satisfy the needs of Liferay 
	 *                         or the model.
	 * @throws SystemException A system exception occurred.
	 */
	@Override
	public Event addEvent(long userId, long parentEventId,
			Map<java.util.Locale, String> titleMap,
		    Map<java.util.Locale, String> summaryMap,
		    Date startDate, Date endDate, 
		    boolean allDay, int status,
	    	ServiceContext serviceContext)
		throws PortalException, SystemException {
		// The event does not exist yet, so ADD_EVENT is checked against the scope group of the
		// service context under the resource name "org.evvotro.portlet.event". The serviceContext
		// must not be null because its scope group is read before anything else.
		EventPermission.check(getPermissionChecker(), 
            	serviceContext.getScopeGroupId(), "org.evvotro.portlet.event", 
            	"ADD_EVENT");
		
		return eventLocalService.addEvent(userId, parentEventId,
				titleMap, summaryMap, startDate, endDate, allDay, status,
				serviceContext);
	}
	
	/**
	 * This overload lets the caller supply the eventId and runs the same ADD_EVENT check on the
	 * scope group of the service context.
	 */
	@Override
	public Event addEvent(
			long userId, long eventId, long parentEventId,
			Map<Locale, String> titleMap, 
			Map<Locale, String> summaryMap, 
			Date startDate, Date endDate,
		    boolean allDay, int status, ServiceContext serviceContext)
		throws PortalException, SystemException {
		EventPermission.check(getPermissionChecker(), 
            	serviceContext.getScopeGroupId(), "org.evvotro.portlet.event", 
            	"ADD_EVENT");
    	
		return eventLocalService.addEvent(
				userId, eventId, parentEventId, titleMap,
				summaryMap, startDate, endDate, allDay, status,
	    		serviceContext);     
	}
	
	/**
	 * Assigns the event after checking the ASSIGN permission.
	 * 
	 * @param event The event to be assigned.
	 * @param userId The user ID.
	 * @param serviceContext ServiceContext for the model, e.g. the scope group.
     * 
	 * @return The new or updated event.
	 * @throws PortalException  Something entered did not satisfy the needs of 
	 * Liferay or the model.
	 * @throws SystemException A system exception occurred.
	 */
	@Override
	public Event assignEvent(Event event, long userId, ServiceContext serviceContext)
			throws PortalException, SystemException {
		// ASSIGN is checked on the given event object, not on the group the service context points
		// to.
		EventPermission.check(getPermissionChecker(), 
            	event, "ASSIGN");
		return eventLocalService.assignEvent(event, userId, serviceContext); 
	}
	
	/**
	 * The explicit scopeGroupId only goes to the local service. The permission is still checked on
	 * the event itself, not on that group.
	 */
	@Override
	public Event assignEvent(
			Event event, long userId, long scopeGroupId, 
			ServiceContext serviceContext)
			throws PortalException, SystemException {
		EventPermission.check(getPermissionChecker(), 
            	event, "ASSIGN");
		return eventLocalService.assignEvent(
				event, userId, scopeGroupId,
				serviceContext);
	}
	
	/**
	 * Deactivates the event with the primary key after checking the
	 * DELETE permission.
	 * 
	 * @param eventId the primary key of the event
	 * @return the deactivated event
	 * @throws PortalException if the event could not be found
	 * @throws SystemException if a system exception occurred
	 */	
	@Override
	public Event deactivateEvent(long eventId) throws PortalException, SystemException {
		// Deactivation shares the DELETE permission with deleteEvent and activateEvent.
		EventPermission.check(getPermissionChecker(), eventId, "DELETE");
		return eventLocalService.deactivateEvent(eventId);
	}
	
	/**
	 * Deletes the event after checking the DELETE permission.
	 * 
	 * @param eventId The primary key of the event
	 * @return The deleted event
	 * @throws PortalException if the event could not be found or the
	 * 						   permission is missing.
	 * @throws SystemException A system exception occurred.
	 */
	@Override
	public Event deleteEvent(long eventId)
			throws PortalException, SystemException {
		// The check runs before the delete, so a caller without DELETE changes nothing.
		EventPermission.check(getPermissionChecker(), eventId, "DELETE");
		return eventLocalService.deleteEvent(eventId);
	}
	
	/**
	 * Returns the event with the primary key.
	 *
	 * @param eventId the primary key of the event
	 * @return the event with the primary key
	 * @throws PortalException if the event could not be found
	 * @throws SystemException if a system exception occurred
	 */
	@Override
	public Event getEvent(long eventId) 
			throws PortalException, PrincipalException, SystemException {
		// VIEW is checked by primary key before the event is loaded.
		EventPermission.check(getPermissionChecker(), eventId, "VIEW");
		return eventLocalService.getEvent(eventId);
	}

	/**
	 * Returns the events matching the searchContext.
	 * 
	 * @param searchContext Facets, query and order definition 
	 * 
	 * @return List of events.
	 * @throws PortalException 
	 * @throws SystemException  A system exception occurred.
	 */
	@Override
	@Deprecated
	public List<Event> search(SearchContext searchContext) throws PortalException, SystemException {
		// Unlike the other methods here, no EventPermission check runs. The list is passed through
		// from the local service as is.
		List<Event> events = eventLocalService.search(searchContext);
		return events;
	}
	
	@Override
	@Deprecated
	public List<Event> search(SearchContext searchContext, OrderByComparator obc) 
			throws PortalException, SystemException {
		List<Event> events = eventLocalService.search(searchContext, obc);
		return events;
	}

	@Override
	@Deprecated
	public int searchCount(SearchContext searchContext) throws PortalException, SystemException {
		// The count is the size of a full search with a null comparator. It costs as much as that
		// search and always equals search(searchContext, null).size().
		return search(searchContext, null).size();
	}

	
	/**
	 * Updates the event after checking the UPDATE permission.
	 * 
	 * @param userId User who updates.
	 * @param eventId PK of the event.
	 * @param parentEventId PK of the parent event.
	 * @param titleMap Map with title for each locale.
	 * @param summaryMap Map with the summary for each locale.
	 * @param startDate Datetime for start date.
	 * @param endDate Datetime for end date.
	 * @param allDay Flag for all day event.
	 * @param status Status of the event.
	 * @param serviceContext ServiceContext for the model.
	 * @return Updated Event.
	 * @throws PortalException
	 * @throws SystemException 
	 */
	@Override
	public Event updateEvent(long userId, long eventId, long parentEventId,
			Map<Locale, String> titleMap, 
	    	Map<Locale, String> summaryMap, 
	    	Date startDate, Date endDate,
			boolean allDay, int status,
	    	ServiceContext serviceContext) 
    	throws PortalException, SystemException {
		// UPDATE is checked on the stored event's primary key, not on the values passed in.
		EventPermission.check(getPermissionChecker(), eventId, "UPDATE");
		return eventLocalService.updateEvent(
        		userId, eventId, parentEventId, titleMap, summaryMap, startDate, endDate, 
        		allDay, status, serviceContext);
	}
    
    @Override
	public Event updateEvent(
			long userId, long eventId, long parentEventId, Map<Locale, String> titleMap, 
			Map<Locale, String> summaryMap, Date startDate, Date endDate,
			boolean allDay, List<SectionItem> sectionItems, List<AssetRelation> assetRelations, int status, 
			ServiceContext serviceContext) 
		throws PortalException, SystemException {
		// This overload also hands sectionItems and assetRelations to the local service, behind
		// the same UPDATE check.
		EventPermission.check(getPermissionChecker(), eventId, "UPDATE");
		return eventLocalService.updateEvent(
				userId, eventId, parentEventId, 
				titleMap, summaryMap, startDate, endDate, allDay,
				sectionItems, assetRelations, status, serviceContext);
	}
 
	/**
     * The Liferay logger.
     */
	private static final Log _log = LogFactoryUtil.getLog(EventServiceImpl.class.getName());
}
