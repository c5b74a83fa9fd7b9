/*
 * Declares the storage contract for PersonSectionItem records, which are keyed by sectionItemId
 * and filed under a person by personId, section, subSection and countNumber. Finders narrow step
 * by step: personId alone, then adding section, then subSection, each returning a list, and
 * finally all four fields together, which return a single item. Each finder level has matching
 * remove and count methods, and list forms accept start and end bounds plus an optional
 * OrderByComparator.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchPersonSectionItemException;
import org.evvotro.portlet.edai.model.PersonSectionItem;

public abstract interface PersonSectionItemPersistence extends BasePersistence<PersonSectionItem>
{
  public abstract void cacheResult(PersonSectionItem personSectionItem);

  public abstract void cacheResult(List<PersonSectionItem> personSectionItems);

  /**
   * create needs only a sectionItemId and declares no SystemException, unlike remove and the
   * lookups.
   */
  public abstract PersonSectionItem create(long sectionItemId);

  /**
   * remove returns the removed item and, like findByPrimaryKey and the First, Last, PrevAndNext
   * and P_S_S_C finders, declares NoSuchPersonSectionItemException, which the fetch counterparts
   * leave out.
   */
  public abstract PersonSectionItem remove(long sectionItemId)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract PersonSectionItem updateImpl(PersonSectionItem personSectionItem, boolean merge)
    throws SystemException;

  public abstract PersonSectionItem findByPrimaryKey(long sectionItemId)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract PersonSectionItem fetchByPrimaryKey(long sectionItemId)
    throws SystemException;

  public abstract List<PersonSectionItem> findByPersonId(long personId)
    throws SystemException;

  public abstract List<PersonSectionItem> findByPersonId(long personId, int start, int end)
    throws SystemException;

  public abstract List<PersonSectionItem> findByPersonId(long personId, int start, int end, OrderByComparator orderByComparator)
    throws SystemException;

  /**
   * First and Last pick one end of the personId result under the given ordering; the find pair
   * declares NoSuchPersonSectionItemException and the fetch pair does not.
   */
  public abstract PersonSectionItem findByPersonId_First(long personId, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract PersonSectionItem fetchByPersonId_First(long personId, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract PersonSectionItem findByPersonId_Last(long personId, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract PersonSectionItem fetchByPersonId_Last(long personId, OrderByComparator orderByComparator)
    throws SystemException;

  /**
   * Takes the current item's sectionItemId with the same personId and ordering, so its neighbors
   * come from that person's ordered items; the P_S and P_S_S variants do the same within their
   * narrower filters.
   */
  public abstract PersonSectionItem[] findByPersonId_PrevAndNext(long sectionItemId, long personId, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException;

  /**
   * Adds the section string to the personId filter; the P_S_S methods below narrow it again by
   * subSection.
   */
  public abstract List<PersonSectionItem> findByP_S(long personId, String section)
    throws SystemException;

  public abstract List<PersonSectionItem> findByP_S(long personId, String section, int start, int end)
    throws SystemException;

  public abstract List<PersonSectionItem> findByP_S(long personId, String section, int start, int end, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract PersonSectionItem findByP_S_First(long personId, String section, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract PersonSectionItem fetchByP_S_First(long personId, String section, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract PersonSectionItem findByP_S_Last(long personId, String section, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract PersonSectionItem fetchByP_S_Last(long personId, String section, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract PersonSectionItem[] findByP_S_PrevAndNext(long sectionItemId, long personId, String section, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract List<PersonSectionItem> findByP_S_S(long personId, String section, String subSection)
    throws SystemException;

  public abstract List<PersonSectionItem> findByP_S_S(long personId, String section, String subSection, int start, int end)
    throws SystemException;

  public abstract List<PersonSectionItem> findByP_S_S(long personId, String section, String subSection, int start, int end, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract PersonSectionItem findByP_S_S_First(long personId, String section, String subSection, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract PersonSectionItem fetchByP_S_S_First(long personId, String section, String subSection, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract PersonSectionItem findByP_S_S_Last(long personId, String section, String subSection, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract PersonSectionItem fetchByP_S_S_Last(long personId, String section, String subSection, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract PersonSectionItem[] findByP_S_S_PrevAndNext(long sectionItemId, long personId, String section, String subSection, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException;

  /**
   * All four fields together are treated as naming one item, so this returns a single
   * PersonSectionItem and declares NoSuchPersonSectionItemException, while the shorter filters
   * return lists.
   */
  public abstract PersonSectionItem findByP_S_S_C(long personId, String section, String subSection, int countNumber)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract PersonSectionItem fetchByP_S_S_C(long personId, String section, String subSection, int countNumber)
    throws SystemException;

  /**
   * retrieveFromCache lets a caller say whether a cached item may answer; the four-argument form
   * leaves that choice to the implementation.
   */
  public abstract PersonSectionItem fetchByP_S_S_C(long personId, String section, String subSection, int countNumber, boolean retrieveFromCache)
    throws SystemException;

  public abstract List<PersonSectionItem> findAll()
    throws SystemException;

  public abstract List<PersonSectionItem> findAll(int start, int end)
    throws SystemException;

  public abstract List<PersonSectionItem> findAll(int start, int end, OrderByComparator orderByComparator)
    throws SystemException;

  /**
   * The three list-level removals return nothing, whereas removeByP_S_S_C below returns the single
   * item it removes and declares NoSuchPersonSectionItemException.
   */
  public abstract void removeByPersonId(long personId)
    throws SystemException;

  public abstract void removeByP_S(long personId, String section)
    throws SystemException;

  public abstract void removeByP_S_S(long personId, String section, String subSection)
    throws SystemException;

  public abstract PersonSectionItem removeByP_S_S_C(long personId, String section, String subSection, int countNumber)
    throws SystemException, NoSuchPersonSectionItemException;

  public abstract void removeAll()
    throws SystemException;

  /**
   * Counts take the same filter arguments as the matching finders, from personId alone up to all
   * four fields, without paging bounds.
   */
  public abstract int countByPersonId(long personId)
    throws SystemException;

  public abstract int countByP_S(long personId, String section)
    throws SystemException;

  public abstract int countByP_S_S(long personId, String section, String subSection)
    throws SystemException;

  /**
   * Returns an int for the four-field filter, so a caller can test for an item without the
   * exception findByP_S_S_C declares.
   */
  public abstract int countByP_S_S_C(long personId, String section, String subSection, int countNumber)
    throws SystemException;

  public abstract int countAll()
    throws SystemException;
}
