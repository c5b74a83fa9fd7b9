/*
 * Declares the data-access contract for AssetRelation entities on Liferay's service-builder
 * persistence layer, with BasePersistence supplying the generic operations. Lookups come in
 * families keyed by the primary key, by uuid, by uuid plus groupId, and by the argument groups
 * c1/vid_c1, c1/vid_c1/r, vid_c1/vid_c2, c2/vid_c2 and c2/vid_c2/r. Each family offers a full
 * list, a ranged list, an ordered ranged list, first and last matches, the neighbours of a given
 * row, bulk removal and a count, so callers can size pages and then page through them using the
 * same filter. Methods whose signature lists NoSuchAssetRelationException report a missing row by
 * throwing, while the fetch variants have no such clause. Every method may throw SystemException.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.service.persistence.BasePersistence;

import org.evvotro.portlet.edai.model.AssetRelation;

/**
 * Extends BasePersistence typed to AssetRelation, so the generic Liferay operations come from
 * there and only the AssetRelation-specific finders, removers and counters are declared here.
 */
public interface AssetRelationPersistence
        extends BasePersistence<AssetRelation> {
    /**
     * Places one entity into the persistence layer's cache so that, under Liferay's persistence
     * conventions, a later primary-key lookup can be served without another database read.
     */
    public void cacheResult(
            org.evvotro.portlet.edai.model.AssetRelation assetRelation);

    /**
     * Bulk form of the single-entity cacheResult, taking a list of entities that were loaded
     * together.
     */
    public void cacheResult(
            java.util.List<org.evvotro.portlet.edai.model.AssetRelation> assetRelations);

    /**
     * Builds a new entity with the given primary key that is not yet stored; under Liferay's
     * conventions it reaches the database only when passed to an update method, so the key must
     * not already be in use.
     */
    public org.evvotro.portlet.edai.model.AssetRelation create(
            long jhi_assetRelationId);

    /**
     * Deletes the row with this primary key and returns the entity as it was; a key with no row is
     * reported through NoSuchAssetRelationException, as the throws clause declares.
     */
    public org.evvotro.portlet.edai.model.AssetRelation remove(
            long jhi_assetRelationId)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Writes the entity to the store and returns the stored instance, which callers should keep
     * using afterwards; the merge flag is handed to the implementation, which uses it to decide
     * whether the given instance is merged.
     */
    public org.evvotro.portlet.edai.model.AssetRelation updateImpl(
            org.evvotro.portlet.edai.model.AssetRelation assetRelation,
            boolean merge)
            throws SystemException;

    /**
     * Primary-key lookup that treats a missing row as an error; use fetchByPrimaryKey when absence
     * is a normal outcome.
     */
    public org.evvotro.portlet.edai.model.AssetRelation findByPrimaryKey(
            long jhi_assetRelationId)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Primary-key lookup with no not-found exception in its signature; under Liferay's persistence
     * conventions it returns null when no row has this key, so callers must check the result.
     */
    public org.evvotro.portlet.edai.model.AssetRelation fetchByPrimaryKey(
            long jhi_assetRelationId)
            throws SystemException;

    /**
     * Returns every entity matching the uuid, with no paging; for large result sets prefer the
     * ranged overloads below.
     */
    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByUuid(
            java.lang.String uuid)
            throws SystemException;

    /**
     * Ranged form of findByUuid under Liferay's paging convention, where start is inclusive and
     * end is exclusive: start 0 and end 20 yields at most the first 20 matches, and start 20 and
     * end 40 yields the next 20.
     */
    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByUuid(
            java.lang.String uuid,
            int start,
            int end)
            throws SystemException;

    /**
     * Adds an OrderByComparator to the ranged query; passing the same comparator for every page
     * keeps page boundaries consistent across calls.
     */
    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByUuid(
            java.lang.String uuid,
            int start,
            int end,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    /**
     * Returns the first uuid match in the comparator's order and throws
     * NoSuchAssetRelationException when nothing matches.
     */
    public org.evvotro.portlet.edai.model.AssetRelation findByUuid_First(
            java.lang.String uuid,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Same selection as findByUuid_First, but its signature carries no not-found exception, so an
     * empty match set has to be handled from the returned value.
     */
    public org.evvotro.portlet.edai.model.AssetRelation fetchByUuid_First(
            java.lang.String uuid,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    /**
     * Mirror of findByUuid_First that takes the last match in the comparator's order; of three
     * matches ordered by ascending key, it returns the third.
     */
    public org.evvotro.portlet.edai.model.AssetRelation findByUuid_Last(
            java.lang.String uuid,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByUuid_Last(
            java.lang.String uuid,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    /**
     * Returns the neighbours, in the comparator's order, of the row with this primary key among
     * the uuid matches; in Liferay's generated persistence the array holds the previous entity,
     * the given one and the next, with null where the row is first or last.
     */
    public org.evvotro.portlet.edai.model.AssetRelation[] findByUuid_PrevAndNext(
            long jhi_assetRelationId,
            java.lang.String uuid,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Looks up the single entity for a uuid within a group, as the single-entity return type
     * shows; absence is reported through NoSuchAssetRelationException.
     */
    public org.evvotro.portlet.edai.model.AssetRelation findByUUID_G(
            java.lang.String uuid, long groupId)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Non-throwing form of findByUUID_G; it takes no cache flag, leaving that choice to the
     * three-argument overload.
     */
    public org.evvotro.portlet.edai.model.AssetRelation fetchByUUID_G(
            java.lang.String uuid, long groupId)
            throws SystemException;

    /**
     * Adds retrieveFromCache, so a caller can skip any cached result and read the current state,
     * for instance right after a write to the same row.
     */
    public org.evvotro.portlet.edai.model.AssetRelation fetchByUUID_G(
            java.lang.String uuid, long groupId, boolean retrieveFromCache)
            throws SystemException;

    /**
     * Lists entities matching both c1 and vid_c1; the paged, ordered, first, last and neighbour
     * methods that follow apply the same two-argument filter.
     */
    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1(
            java.lang.String c1,
            long vid_c1)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1(
            java.lang.String c1,
            long vid_c1,
            int start,
            int end)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1(
            java.lang.String c1,
            long vid_c1,
            int start,
            int end,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation findByC1_C1_First(
            java.lang.String c1,
            long vid_c1,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C1_First(
            java.lang.String c1,
            long vid_c1,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation findByC1_C1_Last(
            java.lang.String c1,
            long vid_c1,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C1_Last(
            java.lang.String c1,
            long vid_c1,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    /**
     * jhi_assetRelationId picks the row whose neighbours are wanted, and those neighbours are
     * taken only from rows matching c1 and vid_c1.
     */
    public org.evvotro.portlet.edai.model.AssetRelation[] findByC1_C1_PrevAndNext(
            long jhi_assetRelationId,
            java.lang.String c1,
            long vid_c1,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Narrows the c1 and vid_c1 filter by r as well, so its matches are a subset of findByC1_C1
     * for the same c1 and vid_c1: if findByC1_C1 returns five rows and two of them have this r,
     * this method returns those two.
     */
    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1_R(
            java.lang.String c1,
            long vid_c1,
            java.lang.String r)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1_R(
            java.lang.String c1,
            long vid_c1,
            java.lang.String r,
            int start,
            int end)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C1_R(
            java.lang.String c1,
            long vid_c1,
            java.lang.String r,
            int start,
            int end,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation findByC1_C1_R_First(
            java.lang.String c1,
            long vid_c1,
            java.lang.String r,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C1_R_First(
            java.lang.String c1,
            long vid_c1,
            java.lang.String r,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation findByC1_C1_R_Last(
            java.lang.String c1,
            long vid_c1,
            java.lang.String r,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C1_R_Last(
            java.lang.String c1,
            long vid_c1,
            java.lang.String r,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation[] findByC1_C1_R_PrevAndNext(
            long jhi_assetRelationId,
            java.lang.String c1,
            long vid_c1,
            java.lang.String r,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Filters on the pair vid_c1 and vid_c2, both long values, unlike the other c-based families,
     * each of which includes a string argument.
     */
    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C2(
            long vid_c1,
            long vid_c2)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C2(
            long vid_c1,
            long vid_c2,
            int start,
            int end)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC1_C2(
            long vid_c1,
            long vid_c2,
            int start,
            int end,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation findByC1_C2_First(
            long vid_c1,
            long vid_c2,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C2_First(
            long vid_c1,
            long vid_c2,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation findByC1_C2_Last(
            long vid_c1,
            long vid_c2,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByC1_C2_Last(
            long vid_c1,
            long vid_c2,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation[] findByC1_C2_PrevAndNext(
            long jhi_assetRelationId,
            long vid_c1,
            long vid_c2,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Counterpart of findByC1_C1 on the c2 and vid_c2 side, with the same set of paged, ordered,
     * first, last and neighbour variants.
     */
    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2(
            java.lang.String c2,
            long vid_c2)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2(
            java.lang.String c2,
            long vid_c2,
            int start,
            int end)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2(
            java.lang.String c2,
            long vid_c2,
            int start,
            int end,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation findByC2_C2_First(
            java.lang.String c2,
            long vid_c2,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByC2_C2_First(
            java.lang.String c2,
            long vid_c2,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation findByC2_C2_Last(
            java.lang.String c2,
            long vid_c2,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByC2_C2_Last(
            java.lang.String c2,
            long vid_c2,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation[] findByC2_C2_PrevAndNext(
            long jhi_assetRelationId,
            java.lang.String c2,
            long vid_c2,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Adds r to the c2 and vid_c2 filter, mirroring findByC1_C1_R; its results are a subset of
     * findByC2_C2 for the same arguments.
     */
    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2_R(
            java.lang.String c2,
            long vid_c2,
            java.lang.String r)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2_R(
            java.lang.String c2,
            long vid_c2,
            java.lang.String r,
            int start,
            int end)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findByC2_C2_R(
            java.lang.String c2,
            long vid_c2,
            java.lang.String r,
            int start,
            int end,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation findByC2_C2_R_First(
            java.lang.String c2,
            long vid_c2,
            java.lang.String r,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByC2_C2_R_First(
            java.lang.String c2,
            long vid_c2,
            java.lang.String r,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation findByC2_C2_R_Last(
            java.lang.String c2,
            long vid_c2,
            java.lang.String r,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    public org.evvotro.portlet.edai.model.AssetRelation fetchByC2_C2_R_Last(
            java.lang.String c2,
            long vid_c2,
            java.lang.String r,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    public org.evvotro.portlet.edai.model.AssetRelation[] findByC2_C2_R_PrevAndNext(
            long jhi_assetRelationId,
            java.lang.String c2,
            long vid_c2,
            java.lang.String r,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Loads every AssetRelation with no filter or paging; the result grows with the table, so
     * large stores are better served by the ranged overloads or countAll.
     */
    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findAll()
            throws SystemException;

    /**
     * Ranged form of findAll under the same start-inclusive, end-exclusive convention; start 40
     * and end 60 gives the third page of 20.
     */
    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findAll(
            int start,
            int end)
            throws SystemException;

    public java.util.List<org.evvotro.portlet.edai.model.AssetRelation> findAll(
            int start,
            int end,
            com.liferay.portal.kernel.util.OrderByComparator orderByComparator)
            throws SystemException;

    /**
     * Deletes every entity with this uuid and returns nothing, so a caller that needs the number
     * removed should call countByUuid first.
     */
    public void removeByUuid(java.lang.String uuid)
            throws SystemException;

    /**
     * Unlike the bulk removers, deletes one entity identified by uuid and groupId and returns it;
     * a missing pair is signalled by NoSuchAssetRelationException.
     */
    public org.evvotro.portlet.edai.model.AssetRelation removeByUUID_G(
            java.lang.String uuid, long groupId)
            throws SystemException,
            org.evvotro.portlet.edai.NoSuchAssetRelationException;

    /**
     * Removes all rows matching c1 and vid_c1; the void removers below follow the same pattern for
     * their filters, and none of them reports how many rows were removed.
     */
    public void removeByC1_C1(java.lang.String c1, long vid_c1)
            throws SystemException;

    public void removeByC1_C1_R(java.lang.String c1,
                                long vid_c1,
                                java.lang.String r)
            throws SystemException;

    public void removeByC1_C2(long vid_c1, long vid_c2)
            throws SystemException;

    public void removeByC2_C2(java.lang.String c2, long vid_c2)
            throws SystemException;

    public void removeByC2_C2_R(java.lang.String c2,
                                long vid_c2,
                                java.lang.String r)
            throws SystemException;

    /**
     * Deletes every AssetRelation with no filter, emptying the whole store for this entity.
     */
    public void removeAll()
            throws SystemException;

    /**
     * Counts uuid matches so callers can size pages before requesting a range; a count of 45 with
     * pages of 20 means three pages, the last holding 5.
     */
    public int countByUuid(java.lang.String uuid)
            throws SystemException;

    /**
     * Counts matches for the uuid and groupId pair, which works as an existence check before
     * calling findByUUID_G, avoiding its not-found exception.
     */
    public int countByUUID_G(java.lang.String uuid, long groupId)
            throws SystemException;

    public int countByC1_C1(java.lang.String c1, long vid_c1)
            throws SystemException;

    public int countByC1_C1_R(java.lang.String c1, long vid_c1,
                              java.lang.String r)
            throws SystemException;

    public int countByC1_C2(long vid_c1, long vid_c2)
            throws SystemException;

    public int countByC2_C2(java.lang.String c2, long vid_c2)
            throws SystemException;

    public int countByC2_C2_R(java.lang.String c2, long vid_c2,
                              java.lang.String r)
            throws SystemException;

    /**
     * Counts all AssetRelation rows without loading the entities as findAll() does.
     */
    public int countAll()
            throws SystemException;
}
