/*
 * Declares the persistence contract for Event rows: creating and caching models, updating and
 * removing them, and finding, counting or removing them by primary key, by uuid, by uuid within a
 * group, or across all rows. Paged variants take start and end bounds and an optional
 * OrderByComparator. Methods named find declare NoSuchEventException when nothing matches, while
 * the fetch variants declare only SystemException.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchEventException;
import org.evvotro.portlet.edai.model.Event;

public abstract interface EventPersistence
        extends BasePersistence<Event> {
    /**
     * Puts an already loaded model, or each model of a list, into the persistence cache.
     */
    public void cacheResult(Event event);

    public void cacheResult(List<Event> events);

    public Event create(long eventId);

    /**
     * Declares NoSuchEventException, so removing an id with no row is reported to the caller.
     */
    public Event remove(long eventId)
            throws SystemException, NoSuchEventException;

    public Event updateImpl(Event event, boolean merge)
            throws SystemException;

    public Event findByPrimaryKey(long eventId)
            throws SystemException, NoSuchEventException;

    public Event fetchByPrimaryKey(long eventId)
            throws SystemException;

    public List<Event> findByUuid(String uuid)
            throws SystemException;

    /**
     * start and end bound the slice of matching rows, and the comparator, when given, sets their
     * order.
     */
    public List<Event> findByUuid(String uuid, int start, int end)
            throws SystemException;

    public List<Event> findByUuid(String uuid, int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    /**
     * First and Last pick one row from the uuid matches in comparator order; the find forms
     * declare NoSuchEventException and the fetch forms do not.
     */
    public Event findByUuid_First(String uuid,
            OrderByComparator orderByComparator)
            throws SystemException, NoSuchEventException;

    public Event fetchByUuid_First(String uuid,
            OrderByComparator orderByComparator)
            throws SystemException;

    public Event findByUuid_Last(String uuid,
            OrderByComparator orderByComparator)
            throws SystemException, NoSuchEventException;

    public Event fetchByUuid_Last(String uuid,
            OrderByComparator orderByComparator)
            throws SystemException;

    public Event[] findByUuid_PrevAndNext(long eventId, String uuid,
            OrderByComparator orderByComparator)
            throws SystemException, NoSuchEventException;

    /**
     * At most one Event is returned for a uuid within a group, since the method returns a single
     * model rather than a list.
     */
    public Event findByUUID_G(String uuid, long groupId)
            throws SystemException, NoSuchEventException;

    public Event fetchByUUID_G(String uuid, long groupId)
            throws SystemException;

    /**
     * The extra flag is passed through to choose whether a cached result may answer the lookup.
     */
    public Event fetchByUUID_G(String uuid, long groupId,
            boolean retrieveFromCache) throws SystemException;

    public List<Event> findAll() throws SystemException;

    public List<Event> findAll(int start, int end) throws SystemException;

    public List<Event> findAll(int start, int end,
            OrderByComparator orderByComparator) throws SystemException;

    public void removeByUuid(String uuid) throws SystemException;

    /**
     * Unlike removeByUuid, this returns the removed model and declares NoSuchEventException.
     */
    public Event removeByUUID_G(String uuid, long groupId)
            throws SystemException, NoSuchEventException;

    public void removeAll() throws SystemException;

    /**
     * Counts rows per finder key without loading models.
     */
    public int countByUuid(String uuid) throws SystemException;

    public int countByUUID_G(String uuid, long groupId)
            throws SystemException;

    public int countAll() throws SystemException;
}
