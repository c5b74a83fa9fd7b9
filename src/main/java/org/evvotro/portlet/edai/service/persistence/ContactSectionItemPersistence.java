/*
 * Declares the persistence contract for ContactSectionItem rows keyed by sectionItemId: caching,
 * creating, updating and removing single items, plus finders, bulk removals and counts over four
 * filters that narrow step by step (contactId, then section, then subSection, then countNumber).
 * Callers in this module reach it through ContactSectionItemUtil, which locates the implementing
 * bean on first use, keeps it in a static field and forwards each static call to it. Each find
 * method that returns a single item declares NoSuchContactSectionItemException for a missing
 * match, while its fetch twin declares only SystemException.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.service.persistence.BasePersistence;

import org.evvotro.portlet.edai.model.ContactSectionItem;

/**
 * The persistence interface for the contact section item service.
 *
 * <p>
 * Always use {@link ContactSectionItemUtil} to access the contact section item persistence.
 * </p>
 *
 * @see ContactSectionItemUtil
 */
public abstract interface ContactSectionItemPersistence extends BasePersistence<ContactSectionItem>
{
/**
 * Puts one already loaded item into the persistence cache; like the list overload and create, it
 * declares no checked exception.
 */
public void cacheResult(org.evvotro.portlet.edai.model.ContactSectionItem contactSectionItem);

public void cacheResult(java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> contactSectionItems);

/**
 * The key is supplied by the caller, not generated here, and no SystemException is declared, so
 * creating an item is separate from storing it through updateImpl or the inherited update.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem create(long sectionItemId);

/**
 * Deletes by primary key and returns the deleted item; an unknown sectionItemId surfaces as
 * NoSuchContactSectionItemException rather than a null result.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem remove(long sectionItemId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

/**
 * Writes the item and returns the stored instance; the merge flag is passed through unchanged from
 * ContactSectionItemUtil.updateImpl.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem updateImpl(
		org.evvotro.portlet.edai.model.ContactSectionItem contactSectionItem,
		boolean merge)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Strict primary-key lookup: a missing key is reported through the declared
 * NoSuchContactSectionItemException.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem findByPrimaryKey(
		long sectionItemId)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

/**
 * Lenient twin of findByPrimaryKey that declares no not-found exception, so callers must check the
 * returned reference themselves.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem fetchByPrimaryKey(
		long sectionItemId)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * The three findByContactId overloads form a ladder: all matches, then a start/end window, then
 * the window plus an ordering.
 */
public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByContactId(
		long contactId)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Per the utility's contract start and end are result-set positions with end exclusive, so start
 * 20 and end 40 return the 21st through 40th matches.
 */
public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByContactId(
		long contactId, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * The comparator decides both result order and which rows land in the start/end window, so paging
 * with different comparators can skip or repeat items.
 */
public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByContactId(
		long contactId, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Returns the item at the head of the comparator's order and declares
 * NoSuchContactSectionItemException when the contact has no items.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem findByContactId_First(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

/**
 * Same selection as findByContactId_First but with no not-found exception declared.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem fetchByContactId_First(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Returns the item at the tail of the comparator's order; an empty match set raises
 * NoSuchContactSectionItemException.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem findByContactId_Last(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

public org.evvotro.portlet.edai.model.ContactSectionItem fetchByContactId_Last(
		long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Takes the current item's key together with the filter and returns an array of neighbouring items
 * in comparator order, so callers can step backward and forward through one contact's items.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem[] findByContactId_PrevAndNext(
		long sectionItemId, long contactId,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

/**
 * Narrows findByContactId to a single section; the same list, window and ordered overloads follow.
 */
public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S(
		long contactId, java.lang.String section)
		throws com.liferay.portal.kernel.exception.SystemException;

public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S(
		long contactId, java.lang.String section, int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException;

public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S(
		long contactId, java.lang.String section, int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * First/Last and their fetch twins repeat the contactId pattern with section added to the filter.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem findByC_S_First(
		long contactId, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

public org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_First(
		long contactId, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

public org.evvotro.portlet.edai.model.ContactSectionItem findByC_S_Last(
		long contactId, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

public org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_Last(
		long contactId, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Neighbour lookup within one contact and section; the sectionItemId names the current item.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem[] findByC_S_PrevAndNext(
		long sectionItemId, long contactId, java.lang.String section,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

/**
 * Adds subSection as a third filter; everything else mirrors the contactId and section variants.
 */
public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S_S(
		long contactId, java.lang.String section, java.lang.String subSection)
		throws com.liferay.portal.kernel.exception.SystemException;

public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S_S(
		long contactId, java.lang.String section, java.lang.String subSection,
		int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException;

public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findByC_S_S(
		long contactId, java.lang.String section, java.lang.String subSection,
		int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

public org.evvotro.portlet.edai.model.ContactSectionItem findByC_S_S_First(
		long contactId, java.lang.String section, java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

public org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_S_First(
		long contactId, java.lang.String section, java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

public org.evvotro.portlet.edai.model.ContactSectionItem findByC_S_S_Last(
		long contactId, java.lang.String section, java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

public org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_S_Last(
		long contactId, java.lang.String section, java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Neighbour lookup within one contact, section and subSection.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem[] findByC_S_S_PrevAndNext(
		long sectionItemId, long contactId, java.lang.String section,
		java.lang.String subSection,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

/**
 * Returns one item rather than a list, so the four values together are treated as identifying at
 * most one row; no match raises NoSuchContactSectionItemException.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem findByC_S_S_C(
		long contactId, java.lang.String section, java.lang.String subSection,
		long countNumber)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

/**
 * Same lookup as findByC_S_S_C without the not-found exception.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_S_C(
		long contactId, java.lang.String section, java.lang.String subSection,
		long countNumber)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * The extra flag says whether the finder cache may answer the lookup; passing false goes past it.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem fetchByC_S_S_C(
		long contactId, java.lang.String section, java.lang.String subSection,
		long countNumber, boolean retrieveFromCache)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Unfiltered counterparts of the finders, with the same start/end window and ordering rules.
 */
public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findAll()
		throws com.liferay.portal.kernel.exception.SystemException;

public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findAll(
		int start, int end)
		throws com.liferay.portal.kernel.exception.SystemException;

public java.util.List<org.evvotro.portlet.edai.model.ContactSectionItem> findAll(
		int start, int end,
		com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Bulk removal of every item of one contact; it returns nothing, so callers cannot tell how many
 * rows went.
 */
public void removeByContactId(long contactId)
		throws com.liferay.portal.kernel.exception.SystemException;

public void removeByC_S(long contactId, java.lang.String section)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Bulk removals narrow like the finders; an empty match set leaves nothing to delete.
 */
public void removeByC_S_S(long contactId, java.lang.String section,
		java.lang.String subSection)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Unlike the bulk removals, this one targets a single item, returns it, and declares
 * NoSuchContactSectionItemException when nothing matches.
 */
public org.evvotro.portlet.edai.model.ContactSectionItem removeByC_S_S_C(
		long contactId, java.lang.String section, java.lang.String subSection,
		long countNumber)
		throws com.liferay.portal.kernel.exception.SystemException,
			org.evvotro.portlet.edai.NoSuchContactSectionItemException;

/**
 * Clears every item regardless of contact.
 */
public void removeAll()
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Counts return int and use the same filters as the matching finders and removals, so a count can
 * size the start/end pages of a finder.
 */
public int countByContactId(long contactId)
		throws com.liferay.portal.kernel.exception.SystemException;

public int countByC_S(long contactId, java.lang.String section)
		throws com.liferay.portal.kernel.exception.SystemException;

public int countByC_S_S(long contactId, java.lang.String section,
		java.lang.String subSection)
		throws com.liferay.portal.kernel.exception.SystemException;

/**
 * Because findByC_S_S_C yields at most one item, this count is used as a 0-or-1 existence check.
 */
public int countByC_S_S_C(long contactId, java.lang.String section,
		java.lang.String subSection, long countNumber)
		throws com.liferay.portal.kernel.exception.SystemException;

public int countAll()
		throws com.liferay.portal.kernel.exception.SystemException;
}
