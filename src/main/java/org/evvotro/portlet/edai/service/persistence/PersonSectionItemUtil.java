/*
 * Gives static access to the PersonSectionItem persistence bean: each static method forwards its
 * arguments unchanged to getPersistence() and returns the result, so callers hold no reference of
 * their own. The bean is looked up by interface name in the plugin's servlet context the first
 * time any static method runs, then kept in a static field for all later calls. Besides the
 * entity-specific finders, removals and counts, it exposes the generic BasePersistence operations
 * for cache clearing, dynamic queries and updates.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;
import com.liferay.portal.service.ServiceContext;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchPersonSectionItemException;
import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.ClpSerializer;

/**
 * Its only state is the shared static _persistence reference, which every static call reads
 * through getPersistence().
 */
public class PersonSectionItemUtil
{
  /**
   * Null until the first getPersistence() call fills it; all later calls reuse the same bean.
   */
  private static PersonSectionItemPersistence _persistence;

  /**
   * The no-argument form clears this entity's persistence cache as a whole, while the overload
   * below targets only the given item.
   */
  public static void clearCache()
  {
    getPersistence().clearCache();
  }

  public static void clearCache(PersonSectionItem personSectionItem)
  {
    getPersistence().clearCache(personSectionItem);
  }

  /**
   * Returns a long, while the named count methods further down return int.
   */
  public static long countWithDynamicQuery(DynamicQuery dynamicQuery)
    throws SystemException
  {
    return getPersistence().countWithDynamicQuery(dynamicQuery);
  }

  public static List<PersonSectionItem> findWithDynamicQuery(DynamicQuery dynamicQuery)
    throws SystemException
  {
    return getPersistence().findWithDynamicQuery(dynamicQuery);
  }

  /**
   * start and end bound a page of the matching rows; the four-argument form also applies the
   * comparator's ordering.
   */
  public static List<PersonSectionItem> findWithDynamicQuery(DynamicQuery dynamicQuery, int start, int end)
    throws SystemException
  {
    return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
  }

  public static List<PersonSectionItem> findWithDynamicQuery(DynamicQuery dynamicQuery, int start, int end, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().findWithDynamicQuery(dynamicQuery, start, end, orderByComparator);
  }

  /**
   * update is the generic write inherited from BasePersistence; merge is passed through unchanged,
   * and the overload below also hands on a ServiceContext.
   */
  public static PersonSectionItem update(PersonSectionItem personSectionItem, boolean merge)
    throws SystemException
  {
    return (PersonSectionItem)getPersistence().update(personSectionItem, merge);
  }

  public static PersonSectionItem update(PersonSectionItem personSectionItem, boolean merge, ServiceContext serviceContext)
    throws SystemException
  {
    return (PersonSectionItem)getPersistence().update(personSectionItem, merge, serviceContext);
  }

  public static void cacheResult(PersonSectionItem personSectionItem)
  {
    getPersistence().cacheResult(personSectionItem);
  }

  public static void cacheResult(List<PersonSectionItem> personSectionItems)
  {
    getPersistence().cacheResult(personSectionItems);
  }

  /**
   * create builds an item for the given key and declares no SystemException, unlike the lookups
   * and writes here.
   */
  public static PersonSectionItem create(long sectionItemId)
  {
    return getPersistence().create(sectionItemId);
  }

  public static PersonSectionItem remove(long sectionItemId)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().remove(sectionItemId);
  }

  /**
   * updateImpl is the entity-specific write declared on PersonSectionItemPersistence, beside the
   * generic update above.
   */
  public static PersonSectionItem updateImpl(PersonSectionItem personSectionItem, boolean merge)
    throws SystemException
  {
    return getPersistence().updateImpl(personSectionItem, merge);
  }

  /**
   * findByPrimaryKey declares NoSuchPersonSectionItemException, while fetchByPrimaryKey below
   * takes the same key without it.
   */
  public static PersonSectionItem findByPrimaryKey(long sectionItemId)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByPrimaryKey(sectionItemId);
  }

  public static PersonSectionItem fetchByPrimaryKey(long sectionItemId)
    throws SystemException
  {
    return getPersistence().fetchByPrimaryKey(sectionItemId);
  }

  /**
   * The personId finders return the items under one person; the start, end and comparator
   * overloads page and sort that set.
   */
  public static List<PersonSectionItem> findByPersonId(long personId)
    throws SystemException
  {
    return getPersistence().findByPersonId(personId);
  }

  public static List<PersonSectionItem> findByPersonId(long personId, int start, int end)
    throws SystemException
  {
    return getPersistence().findByPersonId(personId, start, end);
  }

  public static List<PersonSectionItem> findByPersonId(long personId, int start, int end, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().findByPersonId(personId, start, end, orderByComparator);
  }

  /**
   * First and Last return one end of the ordered personId set; the find forms declare
   * NoSuchPersonSectionItemException and the fetch forms leave it out.
   */
  public static PersonSectionItem findByPersonId_First(long personId, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByPersonId_First(personId, orderByComparator);
  }

  public static PersonSectionItem fetchByPersonId_First(long personId, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().fetchByPersonId_First(personId, orderByComparator);
  }

  public static PersonSectionItem findByPersonId_Last(long personId, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByPersonId_Last(personId, orderByComparator);
  }

  public static PersonSectionItem fetchByPersonId_Last(long personId, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().fetchByPersonId_Last(personId, orderByComparator);
  }

  /**
   * Passes the current item's sectionItemId with the same personId and ordering, so the neighbors
   * come from that person's ordered items and the result is an array.
   */
  public static PersonSectionItem[] findByPersonId_PrevAndNext(long sectionItemId, long personId, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByPersonId_PrevAndNext(sectionItemId, personId, orderByComparator);
  }

  /**
   * P_S narrows the personId filter by section; the same paging, ordering, First, Last and
   * PrevAndNext shapes repeat for it.
   */
  public static List<PersonSectionItem> findByP_S(long personId, String section)
    throws SystemException
  {
    return getPersistence().findByP_S(personId, section);
  }

  public static List<PersonSectionItem> findByP_S(long personId, String section, int start, int end)
    throws SystemException
  {
    return getPersistence().findByP_S(personId, section, start, end);
  }

  public static List<PersonSectionItem> findByP_S(long personId, String section, int start, int end, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().findByP_S(personId, section, start, end, orderByComparator);
  }

  public static PersonSectionItem findByP_S_First(long personId, String section, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByP_S_First(personId, section, orderByComparator);
  }

  public static PersonSectionItem fetchByP_S_First(long personId, String section, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().fetchByP_S_First(personId, section, orderByComparator);
  }

  public static PersonSectionItem findByP_S_Last(long personId, String section, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByP_S_Last(personId, section, orderByComparator);
  }

  public static PersonSectionItem fetchByP_S_Last(long personId, String section, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().fetchByP_S_Last(personId, section, orderByComparator);
  }

  public static PersonSectionItem[] findByP_S_PrevAndNext(long sectionItemId, long personId, String section, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByP_S_PrevAndNext(sectionItemId, personId, section, orderByComparator);
  }

  /**
   * P_S_S adds subSection, narrowing the person-and-section set one level further.
   */
  public static List<PersonSectionItem> findByP_S_S(long personId, String section, String subSection)
    throws SystemException
  {
    return getPersistence().findByP_S_S(personId, section, subSection);
  }

  public static List<PersonSectionItem> findByP_S_S(long personId, String section, String subSection, int start, int end)
    throws SystemException
  {
    return getPersistence().findByP_S_S(personId, section, subSection, start, end);
  }

  public static List<PersonSectionItem> findByP_S_S(long personId, String section, String subSection, int start, int end, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().findByP_S_S(personId, section, subSection, start, end, orderByComparator);
  }

  public static PersonSectionItem findByP_S_S_First(long personId, String section, String subSection, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByP_S_S_First(personId, section, subSection, orderByComparator);
  }

  public static PersonSectionItem fetchByP_S_S_First(long personId, String section, String subSection, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().fetchByP_S_S_First(personId, section, subSection, orderByComparator);
  }

  public static PersonSectionItem findByP_S_S_Last(long personId, String section, String subSection, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByP_S_S_Last(personId, section, subSection, orderByComparator);
  }

  public static PersonSectionItem fetchByP_S_S_Last(long personId, String section, String subSection, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().fetchByP_S_S_Last(personId, section, subSection, orderByComparator);
  }

  public static PersonSectionItem[] findByP_S_S_PrevAndNext(long sectionItemId, long personId, String section, String subSection, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByP_S_S_PrevAndNext(sectionItemId, personId, section, subSection, orderByComparator);
  }

  /**
   * With countNumber added, the four fields select a single item, so this returns one
   * PersonSectionItem rather than a list.
   */
  public static PersonSectionItem findByP_S_S_C(long personId, String section, String subSection, int countNumber)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().findByP_S_S_C(personId, section, subSection, countNumber);
  }

  public static PersonSectionItem fetchByP_S_S_C(long personId, String section, String subSection, int countNumber)
    throws SystemException
  {
    return getPersistence().fetchByP_S_S_C(personId, section, subSection, countNumber);
  }

  /**
   * retrieveFromCache is forwarded as given, letting the caller decide whether a cached item may
   * answer the lookup.
   */
  public static PersonSectionItem fetchByP_S_S_C(long personId, String section, String subSection, int countNumber, boolean retrieveFromCache)
    throws SystemException
  {
    return getPersistence().fetchByP_S_S_C(personId, section, subSection, countNumber, retrieveFromCache);
  }

  /**
   * findAll takes no filter; its paged overloads bound and order the whole set of items.
   */
  public static List<PersonSectionItem> findAll()
    throws SystemException
  {
    return getPersistence().findAll();
  }

  public static List<PersonSectionItem> findAll(int start, int end)
    throws SystemException
  {
    return getPersistence().findAll(start, end);
  }

  public static List<PersonSectionItem> findAll(int start, int end, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().findAll(start, end, orderByComparator);
  }

  /**
   * The personId, P_S and P_S_S removals return nothing, while removeByP_S_S_C returns the one
   * item it removes and declares NoSuchPersonSectionItemException.
   */
  public static void removeByPersonId(long personId)
    throws SystemException
  {
    getPersistence().removeByPersonId(personId);
  }

  public static void removeByP_S(long personId, String section)
    throws SystemException
  {
    getPersistence().removeByP_S(personId, section);
  }

  public static void removeByP_S_S(long personId, String section, String subSection)
    throws SystemException
  {
    getPersistence().removeByP_S_S(personId, section, subSection);
  }

  public static PersonSectionItem removeByP_S_S_C(long personId, String section, String subSection, int countNumber)
    throws SystemException, NoSuchPersonSectionItemException
  {
    return getPersistence().removeByP_S_S_C(personId, section, subSection, countNumber);
  }

  /**
   * removeAll takes no filter, so it acts on every PersonSectionItem the persistence holds.
   */
  public static void removeAll()
    throws SystemException
  {
    getPersistence().removeAll();
  }

  /**
   * Each count takes the same filter as the matching finder, without paging bounds, and returns an
   * int.
   */
  public static int countByPersonId(long personId)
    throws SystemException
  {
    return getPersistence().countByPersonId(personId);
  }

  public static int countByP_S(long personId, String section)
    throws SystemException
  {
    return getPersistence().countByP_S(personId, section);
  }

  public static int countByP_S_S(long personId, String section, String subSection)
    throws SystemException
  {
    return getPersistence().countByP_S_S(personId, section, subSection);
  }

  /**
   * Counting by all four fields yields a number where findByP_S_S_C would instead declare
   * NoSuchPersonSectionItemException.
   */
  public static int countByP_S_S_C(long personId, String section, String subSection, int countNumber)
    throws SystemException
  {
    return getPersistence().countByP_S_S_C(personId, section, subSection, countNumber);
  }

  public static int countAll()
    throws SystemException
  {
    return getPersistence().countAll();
  }

  // Looks the persistence bean up in the portlet's context on first use
  public static PersonSectionItemPersistence getPersistence()
  {
    // On first use the field is still null, so the lookup runs; later calls skip straight to the
    // return.
    if (_persistence == null)
    {
      // The bean is located by this plugin's servlet context name and the interface's class name,
      // then cast to PersonSectionItemPersistence.
      _persistence = (PersonSectionItemPersistence)PortletBeanLocatorUtil.locate(ClpSerializer.getServletContextName(), PersonSectionItemPersistence.class.getName());

      // Registers the static _persistence field with the portal's ReferenceRegistry by class and
      // field name, and only right after the lookup has run.
      ReferenceRegistry.registerReference(PersonSectionItemUtil.class, "_persistence");
    }
    // Returns the same cached bean on every call after the first.
    return _persistence;
  }

  // Intentionally ignores the argument; the persistence is always located lazily
  public void setPersistence(PersonSectionItemPersistence persistence)
  {
  }
}
