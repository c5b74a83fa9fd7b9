/*
 * Declares the storage contract for Person records: creating, caching, updating and removing by
 * primary key; looking up and counting by uuid alone or by uuid plus groupId; listing all rows;
 * and reading the PersonSectionItem rows linked to a person. Single-row lookups come in pairs,
 * where the find form declares NoSuchPersonException and the fetch form does not. List forms take
 * start and end bounds and an optional OrderByComparator to page and sort the result.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

import org.evvotro.portlet.edai.NoSuchPersonException;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.PersonSectionItem;

public abstract interface PersonPersistence extends BasePersistence<Person>
{
  public abstract void cacheResult(Person person);

  public abstract void cacheResult(List<Person> persons);

  public abstract Person create(long personId);

  public abstract Person remove(long personId)
    throws SystemException, NoSuchPersonException;

  public abstract Person updateImpl(Person person, boolean merge)
    throws SystemException;

  public abstract Person findByPrimaryKey(long personId)
    throws SystemException, NoSuchPersonException;

  public abstract Person fetchByPrimaryKey(long personId)
    throws SystemException;

  public abstract List<Person> findByUuid(String uuid)
    throws SystemException;

  public abstract List<Person> findByUuid(String uuid, int start, int end)
    throws SystemException;

  public abstract List<Person> findByUuid(String uuid, int start, int end, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract Person findByUuid_First(String uuid, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonException;

  public abstract Person fetchByUuid_First(String uuid, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract Person findByUuid_Last(String uuid, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonException;

  public abstract Person fetchByUuid_Last(String uuid, OrderByComparator orderByComparator)
    throws SystemException;

  /**
   * Takes the current row's personId along with the uuid filter and the ordering, so its neighbors
   * are located within the same ordered uuid result set; the answer is an array rather than a
   * single Person.
   */
  public abstract Person[] findByUuid_PrevAndNext(long personId, String uuid, OrderByComparator orderByComparator)
    throws SystemException, NoSuchPersonException;

  /**
   * A uuid together with a groupId selects one Person, while a uuid alone may match several, as
   * the list-returning findByUuid shows.
   */
  public abstract Person findByUUID_G(String uuid, long groupId)
    throws SystemException, NoSuchPersonException;

  public abstract Person fetchByUUID_G(String uuid, long groupId)
    throws SystemException;

  public abstract Person fetchByUUID_G(String uuid, long groupId, boolean retrieveFromCache)
    throws SystemException;

  public abstract List<Person> findAll()
    throws SystemException;

  public abstract List<Person> findAll(int start, int end)
    throws SystemException;

  public abstract List<Person> findAll(int start, int end, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract void removeByUuid(String uuid)
    throws SystemException;

  /**
   * Unlike removeByUuid, which returns nothing, this returns the single uuid-and-group match it
   * removes and declares NoSuchPersonException.
   */
  public abstract Person removeByUUID_G(String uuid, long groupId)
    throws SystemException, NoSuchPersonException;

  public abstract void removeAll()
    throws SystemException;

  public abstract int countByUuid(String uuid)
    throws SystemException;

  public abstract int countByUUID_G(String uuid, long groupId)
    throws SystemException;

  public abstract int countAll()
    throws SystemException;

  /**
   * pk is a Person primary key; these read the PersonSectionItem rows tied to that person, with
   * the same paging and ordering overloads as the Person finders.
   */
  public abstract List<PersonSectionItem> getPersonSectionItems(long pk)
    throws SystemException;

  public abstract List<PersonSectionItem> getPersonSectionItems(long pk, int start, int end)
    throws SystemException;

  public abstract List<PersonSectionItem> getPersonSectionItems(long pk, int start, int end, OrderByComparator orderByComparator)
    throws SystemException;

  public abstract int getPersonSectionItemsSize(long pk)
    throws SystemException;

  /**
   * The first asks about one specific item key under the person; the second asks only whether the
   * person has any items at all.
   */
  public abstract boolean containsPersonSectionItem(long pk, long personSectionItemPK)
    throws SystemException;

  public abstract boolean containsPersonSectionItems(long pk)
    throws SystemException;
}
