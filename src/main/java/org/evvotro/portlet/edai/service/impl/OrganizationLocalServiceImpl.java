/*
 * Provides the local service for organization entries: creating, updating, reassigning, deleting,
 * looking them up and searching them. Creation registers permission resources, an asset entry with
 * categories, tags and related links, a search index document and a social activity. Updates
 * refresh the asset, activity and index, and send cache/reload messages. Deletion removes the
 * index document, row, resource and asset entry, and drops the MultiVM cache entry. Lookup by URL
 * title and all searches go through the Organization indexer rather than the database, filling
 * SearchContext attributes named name, summary and urlTitle.
 */
package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.cache.MultiVMPoolUtil;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.messaging.Message;
import com.liferay.portal.kernel.messaging.MessageBusUtil;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.QueryConfig;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.facet.Facet;
import com.liferay.portal.kernel.search.facet.MultiValueFacet;
import com.liferay.portal.kernel.util.ContentTypes;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.Group;
import com.liferay.portal.model.ResourceConstants;
import com.liferay.portal.model.User;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.model.AssetLinkConstants;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetLinkLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetTagLocalServiceUtil;
import com.liferay.portlet.social.service.SocialActivityLocalServiceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.RequiredByOrganizationEmploymentException;
import org.evvotro.portlet.edai.RequiredByOrganizationMembershipException;
import org.evvotro.portlet.edai.RequiredByOrganizationProjectException;
import org.evvotro.portlet.edai.RequiredByOrganizationVisitException;
import org.evvotro.portlet.edai.RequiredByProjectGrantException;
import org.evvotro.portlet.edai.RequiredByProjectPartnershipException;
import org.evvotro.portlet.edai.RequiredByProjectSupportException;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.LocationLocalServiceUtil;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.base.OrganizationLocalServiceBaseImpl;
import org.evvotro.portlet.edai.util.AssetUtil;
import org.evvotro.portlet.edai.util.PermissionUtil;

/**
 * Methods work on the persistence and service fields inherited from the base class, such as
 * organizationPersistence, userPersistence, counterLocalService and resourceLocalService.
 */
public class OrganizationLocalServiceImpl extends OrganizationLocalServiceBaseImpl {

	/**
	 * Stores the row first and only then registers permissions, the asset entry, the index
	 * document and the activity, because each of those steps reads the saved organization. A
	 * nonzero organizationId is kept as given, which is how assignOrganization recreates an entry
	 * under its old identifier; zero draws a fresh id from the counter.
	 */
	public Organization addOrganization(
		long userId,
		long organizationId,
		long parentOrganizationId,
		int organizationTypeId,
		Map<Locale, String> nameMap,
		boolean showSubProjects,
		String sortField,
		Map<Locale, String> summaryMap,
		Map<Locale, String> urlTitleMap,
		int status,
		ServiceContext serviceContext)
		throws PortalException, SystemException {

		try {
			User user = userPersistence.findByPrimaryKey(userId);
			// The new row belongs to the request's scope group, not to any group of the user.
			long groupId = serviceContext.getScopeGroupId();

			if (organizationId == 0) {
				organizationId = counterLocalService.increment();
			}

			Organization organization =
				organizationPersistence.create(organizationId);

			organization.setCompanyId(user.getCompanyId());
			organization.setGroupId(groupId);
			organization.setUserUuid(serviceContext.getUuid());
			organization.setUserId(userId);
			organization.setUserName(user.getFullName());

			Date now = new Date();

			// Both dates fall back to the same now when the context carries none, so a fresh entry
			// has equal create and modified dates.
			organization.setCreateDate(serviceContext.getCreateDate(now));
			organization.setModifiedDate(serviceContext.getModifiedDate(now));

			organization.setParentOrganizationId(parentOrganizationId);
			organization.setOrganizationTypeId(organizationTypeId);
			organization.setNameMap(nameMap);
			organization.setShowSubProjects(showSubProjects);
			organization.setSortField(sortField);
			organization.setSummaryMap(summaryMap);
			organization.setUrlTitleMap(urlTitleMap);
			organization.setStatus(status);

			organization = organizationPersistence.update(
				organization, false);

			// If either flag is set, the boolean path applies default group or guest permissions.
			// Only when both flags are false are the explicit action id arrays from the context
			// used, and assignOrganization fills those arrays.
			if (serviceContext.isAddGroupPermissions() ||
				serviceContext.isAddGuestPermissions()) {

				addOrganizationResources(
					organization,
					serviceContext.isAddGroupPermissions(),
					serviceContext.isAddGuestPermissions());
			}
			else {
				addOrganizationResources(
					organization,
					serviceContext.getGroupPermissions(),
					serviceContext.getGuestPermissions());
			}

			updateAsset(
					userId,
					organization,
					serviceContext.getAssetCategoryIds(),
					serviceContext.getAssetTagNames(),
					serviceContext.getAssetLinkEntryIds());

			reIndexOrganization(organization);

			// Records the creation as activity type 2 for this class; updateOrganization records
			// type 3.
			SocialActivityLocalServiceUtil.addActivity(
				userId, groupId, Organization.class.getName(), organizationId,
				2, null, 0);

			return organization;
		}
		catch (PortalException pe) {
			// Errors are logged and rethrown wrapped in a new exception of the same kind, so
			// callers find the original as the cause.
			_log.error(pe);

			throw new PortalException(pe);
		}
		catch (SystemException se) {
			_log.error(se);

			throw new SystemException(se);
		}
	}

	/**
	 * Passes 0 as the identifier, so a new id is always drawn from the counter.
	 */
	public Organization addOrganization(
		long userId,
		long parentOrganizationId,
		int organizationTypeId,
		Map<Locale, String> nameMap,
		boolean showSubProjects,
		String sortField,
		Map<Locale, String> summaryMap,
		Map<Locale, String> urlTitleMap,
		int status,
		ServiceContext serviceContext)
		throws PortalException, SystemException {

		return addOrganization(
			userId,
			0,
			parentOrganizationId,
			organizationTypeId,
			nameMap,
			showSubProjects,
			sortField,
			summaryMap,
			urlTitleMap,
			status,
			serviceContext);
	}

	/**
	 * Loads by primary key and delegates; fails if no row has that id.
	 */
	public void addOrganizationResources(
		long organizationId,
		boolean addGroupPermissions,
		boolean addGuestPermissions)
		throws PortalException, SystemException {

		Organization organization =
			organizationPersistence.findByPrimaryKey(organizationId);

		addOrganizationResources(
			organization, addGroupPermissions, addGuestPermissions);
	}

	public void addOrganizationResources(
		long organizationId,
		String[] groupPermissions, String[] guestPermissions)
		throws PortalException, SystemException {

		Organization organization =
			organizationPersistence.findByPrimaryKey(organizationId);

		addOrganizationResources(
			organization, groupPermissions, guestPermissions);
	}

	/**
	 * Grants default permissions chosen by the two flags, using the organization's own company,
	 * group and owner.
	 */
	public void addOrganizationResources(Organization organization,
		boolean addGroupPermissions, boolean addGuestPermissions)
		throws PortalException, SystemException {

		resourceLocalService.addResources(
			organization.getCompanyId(),
			organization.getGroupId(),
			organization.getUserId(),
			Organization.class.getName(),
			organization.getOrganizationId(),
			false,
			addGroupPermissions,
			addGuestPermissions);
	}

	/**
	 * Grants exactly the action ids given for the group and guest permissions.
	 */
	public void addOrganizationResources(
		Organization organization,
		String[] groupPermissions,
		String[] guestPermissions)
		throws PortalException, SystemException {

		resourceLocalService.addModelResources(
			organization.getCompanyId(),
			organization.getGroupId(),
			organization.getUserId(),
			Organization.class.getName(),
			organization.getOrganizationId(),
			groupPermissions,
			guestPermissions);
	}

	/**
	 * Keeps the organization's current group as the scope of the rebuilt entry.
	 */
	public Organization assignOrganization(
		Organization organization, long userId, ServiceContext serviceContext)
		throws PortalException, SystemException {

		long groupId = organization.getGroupId();

		return assignOrganization(organization, userId, groupId, serviceContext);
	}

	/**
	 * Transfers the organization to userId in scopeGroupId by reading its permissions and asset
	 * metadata, deleting it without dependency checks, and adding it back with the same id and
	 * fields. The order matters: everything is read before the delete, because the delete erases
	 * the resource and the asset entry that hold it.
	 */
	public Organization assignOrganization(
			Organization organization,
			long userId,
			long scopeGroupId,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

		long companyId = organization.getCompanyId();
		long groupId = organization.getGroupId();
		long organizationId = organization.getOrganizationId();

		// addOrganization reads the new owner back from the context.
		serviceContext.setUserId(userId);

		// Action ids read with the arguments 2 and 4 become the group and guest permissions of the
		// rebuilt entry; they reach it only if the context's add-permission flags are false.
		String[] groupPermissions = PermissionUtil.getActionIds(
			companyId,
			groupId,
			Organization.class.getName(),
			organizationId,
			2);

		String[] guestPermissions = PermissionUtil.getActionIds(
			companyId,
			groupId,
			Organization.class.getName(),
			organizationId,
			4);

		// addOrganization takes the new group of the entry from this value.
		serviceContext.setScopeGroupId(scopeGroupId);
		serviceContext.setGroupPermissions(groupPermissions);
		serviceContext.setGuestPermissions(guestPermissions);

		// Categories, related links and tags are copied now, while the asset entry still exists.
		long[] assetCategoryIds =
			AssetCategoryLocalServiceUtil.getCategoryIds(
				Organization.class.getName(), organizationId);

		serviceContext.setAssetCategoryIds(assetCategoryIds);

		long[] assetLinkEntryIds = AssetUtil.getAssetLinkEntryIds(
			Organization.class.getName(), organizationId);

		serviceContext.setAssetLinkEntryIds(assetLinkEntryIds);

		String[] assetTagNames = AssetTagLocalServiceUtil.getTagNames(
			Organization.class.getName(), organizationId);

		serviceContext.setAssetTagNames(assetTagNames);

		// The removed object keeps its field values in memory, so the add below copies them back
		// under the same organizationId.
		organization = forceDeleteOrganization(organization);

		organization = addOrganization(serviceContext.getUserId(),
				organizationId,
				organization.getParentOrganizationId(),
				organization.getOrganizationTypeId(),
				organization.getNameMap(),
				organization.getShowSubProjects(),
				organization.getSortField(),
				organization.getSummaryMap(),
				organization.getUrlTitleMap(),
				organization.getStatus(),
				serviceContext);

		return organization;
	}

	/**
	 * Loads the row and runs the checked delete below; fails if the id does not exist.
	 */
	@Override
	public Organization deleteOrganization(long organizationId)
		throws PortalException, SystemException {

		Organization organization =
			organizationPersistence.findByPrimaryKey(organizationId);

		return deleteOrganization(organization);
	}

	/**
	 * Deletes only when nothing else refers to the organization. Locations go first; then seven
	 * dependency lists are checked in turn, and the first non-empty one is logged and thrown as
	 * its matching exception, which stops the delete.
	 */
	@Override
	public Organization deleteOrganization(Organization organization)
		throws PortalException, SystemException {

		long organizationId = organization.getOrganizationId();

		LocationLocalServiceUtil.deleteLocations(
				Organization.class.getName(),
				organizationId);

		//... before deleting make sure that entry is not

		// required by anyone as employer

		if (organization.fetchEmployments().size() > 0) {
			RequiredByOrganizationEmploymentException rboee =
				new RequiredByOrganizationEmploymentException();

			_log.error(rboee);

			throw rboee;
		}

		// required by any membership

		if (organization.fetchMemberships().size() > 0) {
			RequiredByOrganizationMembershipException rbome =
				new RequiredByOrganizationMembershipException();

			_log.error(rbome);

			throw rbome;
		}

		// required by any organization project

		if (organization.fetchOrganizationProjects().size() > 0) {
			RequiredByOrganizationProjectException rbope =
				new RequiredByOrganizationProjectException();

			_log.error(rbope);

			throw rbope;
		}

		// required by any visit

		if (organization.fetchVisits().size() > 0) {
			RequiredByOrganizationVisitException rbove =
				new RequiredByOrganizationVisitException();

			_log.error(rbove);

			throw rbove;
		}

		// required by any grant

		if (organization.fetchProjectGrants().size() > 0) {
			RequiredByProjectGrantException rbpge =
				new RequiredByProjectGrantException();

			_log.error(rbpge);

			throw rbpge;
		}

		// required by any project partnership

		if (organization.fetchProjectPartnerships().size() > 0) {
			RequiredByProjectPartnershipException rbppe =
				new RequiredByProjectPartnershipException();

			_log.error(rbppe);

			throw rbppe;
		}

		// required by any project support

		if (organization.fetchProjectSupports().size() > 0) {
			RequiredByProjectSupportException rbpse =
				new RequiredByProjectSupportException();

			_log.error(rbpse);

			throw rbpse;
		}

		// Cleanup after the checks runs in this order: section items, index document, database
		// row, permission resource, asset entry, cache entry.
		SectionItemLocalServiceUtil.deleteSectionItems(Organization.class.getName(), organizationId);

		//Delete organization from index

		Indexer indexer =
			IndexerRegistryUtil.nullSafeGetIndexer(Organization.class);

		indexer.delete(organization);

		organization = organizationPersistence.remove(organization);

		resourceLocalService.deleteResource(
			organization.getCompanyId(), Organization.class.getName(),
			ResourceConstants.SCOPE_INDIVIDUAL, organizationId);

		AssetEntryLocalServiceUtil.deleteEntry(
			Organization.class.getName(), organizationId);

		// The key matches the one built in getCachedOrganization, for example the class name plus
		// ".42" for id 42, so a later cached read loads the entry from the database.
		MultiVMPoolUtil.remove(
				Organization.class.getName(),
				Organization.class.getName() + StringPool.PERIOD + organizationId);

		return organization;
	}

	/**
	 * Removes the index document, asset entry, row and permission resource with no dependency
	 * checks. It leaves locations, section items and the MultiVM cache entry in place. It is
	 * called only by assignOrganization, which recreates the entry at once.
	 */
	private Organization forceDeleteOrganization(Organization organization)
						throws PortalException, SystemException {

			long organizationId = organization.getOrganizationId();

			Indexer indexer =
				IndexerRegistryUtil.nullSafeGetIndexer(Organization.class);

			indexer.delete(organization);

			AssetEntryLocalServiceUtil.deleteEntry(
				Organization.class.getName(), organizationId);

			organizationPersistence.remove(organization);

			resourceLocalService.deleteResource(
				organization.getCompanyId(), Organization.class.getName(),
				ResourceConstants.SCOPE_INDIVIDUAL, organization.getOrganizationId());

			return organization;
		}

	/**
	 * Maps the value of fetchDefaultCity() to fetchDefaultCity(locale) for each organization's
	 * default contact. Organizations without a default contact are skipped, a repeated key keeps
	 * the last value, and an empty list gives an empty map.
	 */
	public Map<String, String> getContactLocationNameMap(
		List<Organization> organizations, Locale locale)
		throws PortalException, SystemException {

		Map<String, String> locations = new HashMap();

		for (Organization organization : organizations) {
			Contact contact = organization.fetchDefaultContact();

			if (contact != null) {

				locations.put(
					contact.fetchDefaultCity(), contact.fetchDefaultCity(locale));
			}
		}

		return locations;
	}

	/**
	 * Reads the MultiVM cache region named after the class, keyed by class name, a period and the
	 * id. On a miss it loads and stores the entry. deleteOrganization removes entries;
	 * updateOrganization only sends cache/reload messages.
	 */
	@Deprecated
	public Organization getCachedOrganization(long organizationId)
		throws PortalException, SystemException {

		String key =
			Organization.class.getName() + StringPool.PERIOD + organizationId;

		Organization organization = (Organization)MultiVMPoolUtil.get(
			Organization.class.getName(), key);

		if (organization == null) {
			// Fails when the row does not exist, so missing ids are never cached.
			organization = getOrganization(organizationId);

			// touch the lazy properties so the cached entry is fully loaded

			organization.getDefaultAddress();
			organization.getDefaultContact();
			organization.getDefaultFileEntryMap();
			organization.getDocument();
			organization.getEmployees();
			organization.getFindingAids();
			organization.getHistory();
			organization.getHoldings();
			organization.getLocations();
			organization.getMainLocation();

			organization.getNewsAndPressReleases();

			organization.getOpeningHours();
			organization.getOrganization();
			organization.getOrganizedProjects();
			organization.getParentOrganization();
			organization.getProfile();
			organization.getPublications();
			organization.getServices();
			organization.getTermsOfUse();

			MultiVMPoolUtil.put(
				Organization.class.getName(), key, organization);
		}

		return organization;
	}

	public Organization getOrganizationByUrlTitle(
		long userId, long companyId, long groupId, String urlTitle)
		throws PortalException, SystemException {

		Organization organization = null;

		// Matches only on urlTitle with AND semantics, limited to groupId and hits 0 to 10. With
		// several hits the loop keeps the last one; with none the result stays null.
		Hits hits = this.search(
			userId, companyId, new long[] {groupId},
			null, null, urlTitle, null, true, 0, 10, null);

		List<Document> documents = hits.toList();

		for (Document document : documents) {
			long organizationId = GetterUtil.getLong(
				document.get(Field.ENTRY_CLASS_PK));

			organization = getOrganization(organizationId);
		}

		return organization;
	}

	/**
	 * Returns direct children only.
	 */
	public List<Organization> getSubOrganizations(long parentOrganizationId)
		throws PortalException, SystemException {

		return organizationPersistence.findByParentOrganizationId(
			parentOrganizationId);
	}

	/**
	 * Starts the recursive walk with an empty result list.
	 */
	public List<Organization> getSubOrganizations(
		long parentOrganizationId, int depth)
		throws PortalException, SystemException {

		return getSubOrganizations(
			parentOrganizationId, new ArrayList<Organization>(), depth);
	}

	/**
	 * Appends descendants of parentOrganizationId to subOrganizations and returns that same list.
	 * A positive depth counts levels, and a negative depth means no limit.
	 */
	public List<Organization> getSubOrganizations(
		long parentOrganizationId, List<Organization> subOrganizations,
		int depth)
		throws PortalException, SystemException {

			List<Organization> candidates = organizationPersistence.findByParentOrganizationId(
			parentOrganizationId);

			List<Organization> listCopy = new ArrayList<Organization>(candidates);

			// Depth 0 returns before any child is added. A negative depth is never decremented, so
			// the walk continues until no new children turn up. Example: depth 1 adds P's
			// children, then recurses into each child with depth 0, which returns at once.
			if (depth == 0) {
				return subOrganizations;
			} else if (depth > 0) {
				depth = depth - 1;
			}

			if (candidates != null) {

				Iterator<Organization> i = candidates.iterator();
				while (i.hasNext()) {
					Organization o = i.next();

					// A child already collected is dropped from listCopy, so it is neither added
					// twice nor descended into again, which also ends cycles in parent links.
					if (subOrganizations.contains(o)) {
						listCopy.remove(o);
					}
					else {
						subOrganizations.add(o);
					}

				}
			}

			// Recursion runs only after all siblings are added, so every child appears before any
			// of its own descendants.
			if (listCopy != null) {
				Iterator<Organization> j = listCopy.iterator();
				while (j.hasNext()) {
					Organization o = j.next();
					getSubOrganizations(o.getPrimaryKey(), subOrganizations, depth);
				}
			}

			return subOrganizations;
	}

	/**
	 * Called after each add and update so indexed fields match the stored row.
	 */
	public void reIndexOrganization(Organization organization)
		throws PortalException, SystemException {

		Indexer indexer =
			IndexerRegistryUtil.nullSafeGetIndexer(Organization.class);

			indexer.reindex(organization);
	}

	public Hits search(
		long userId,
		long companyId,
		long[] groupIds,
		String keywords,
		int status,
		LinkedHashMap<String, Object> params,
		int start,
		int end,
		Sort sort)
		throws SystemException {

		// urlTitle stays null, so this form never filters by URL title.
		String name = null;
		String summary = null;
		String urlTitle = null;

		boolean andOperator = false;

		// With keywords, name and summary both get the same text and OR semantics. Without
		// keywords, every field stays null and AND is set.
		if (Validator.isNotNull(keywords)) {
			name = keywords;
			summary = keywords;
		}
		else {
			andOperator = true;
		}

		if (params != null) {
			// Keywords reach the protected search only through params, which removes the entry
			// again. With null params, they are matched only through name and summary.
			params.put("keywords", keywords);
		}

		return search(
			userId, companyId, groupIds, name, summary, urlTitle, params,
			andOperator, start, end, sort);
	}

	public Hits search(
			long userId,
			long companyId,
			long[] groupIds,
			String name,
			String summary,
			int status,
			LinkedHashMap<String, Object> params,
			boolean andOperator,
			int start,
			int end,
			Sort sort)
				throws SystemException {

		// Delegates with urlTitle fixed to null.
		return search(
				userId, companyId, groupIds, name, summary, null, params,
				andOperator, start, end, sort);
		}

	/**
	 * Searches with a paging window, an optional sort and an optional parent filter given as a
	 * string.
	 */
	public Hits search(
			long userId,
			long groupId,
			String parentOrganizationId,
			int start,
			int end,
			Sort sort)
		throws PortalException, SystemException {

		SearchContext searchContext = new SearchContext();

		searchContext.setUserId(userId);

		// A positive groupId limits the search to that site and takes the company from the group.
		// Otherwise the user's company is used with no group restriction.
		if (groupId > 0) {
			Group siteGroup = GroupLocalServiceUtil.getGroup(groupId);

			searchContext.setCompanyId(siteGroup.getCompanyId());
			searchContext.setGroupIds(new long[] {groupId});
		}
		else {
			searchContext.setCompanyId(
				userPersistence.findByPrimaryKey(userId).getCompanyId());
		}

		// A non-empty value sets the search attribute and adds a multi-value facet on the field
		// with the same name.
		if (Validator.isNotNull(parentOrganizationId)) {
			searchContext.setAttribute(
				"parentOrganizationId", parentOrganizationId);

			Facet facet = new MultiValueFacet(searchContext);
			facet.setFieldName("parentOrganizationId");
			searchContext.addFacet(facet);
		}

		if (sort != null) {
			searchContext.setSorts(new Sort[] {sort});
		}

		searchContext.setStart(start);
		searchContext.setEnd(end);

		Indexer indexer =
			IndexerRegistryUtil.nullSafeGetIndexer(Organization.class);

		return indexer.search(searchContext);
	}

	public void updateAsset(
		long userId,
		Organization organization,
		long[] assetCategoryIds,
		String[] assetTagNames,
		long[] assetLinkEntryIds)
		throws PortalException, SystemException {

		// The asset entry is always saved as visible.
		boolean visible = true;

		String summary = organization.getSummary();

		// Creates or updates the entry keyed by class name and id. The name becomes the title and
		// the summary the summary, HTML is the content type, and the create date serves as publish
		// date.
		AssetEntry assetEntry = AssetEntryLocalServiceUtil.updateEntry(
			userId,
			organization.getGroupId(),
			Organization.class.getName(),
			organization.getOrganizationId(),
			organization.getUuid(),
			0,
			assetCategoryIds,
			assetTagNames,
			visible,
			null,
			null,
			organization.getCreateDate(),
			null,
			ContentTypes.TEXT_HTML,
			organization.getName(),
			null,
			summary,
			null,
			null,
			0,
			0,
			null,
			false);

		// Replaces the entry's related links with exactly the given ids.
		AssetLinkLocalServiceUtil.updateLinks(
			userId, assetEntry.getEntryId(), assetLinkEntryIds,
			AssetLinkConstants.TYPE_RELATED);
	}

	/**
	 * Overwrites the editable fields but keeps owner, company, group and create date. It then
	 * refreshes the asset, records an activity, reindexes, and asks cache listeners to reload this
	 * entry and, when one is set, its parent.
	 */
	public Organization updateOrganization(
		long userId,
		long organizationId,
		long parentOrganizationId,
		int organizationTypeId,
		Map<Locale, String> nameMap,
		boolean showSubProjects,
		String sortField,
		Map<Locale, String> summaryMap,
		Map<Locale, String> urlTitleMap,
		int status,
		ServiceContext serviceContext)
		throws PortalException, SystemException {

		try {
			Organization organization =
				organizationPersistence.findByPrimaryKey(organizationId);

			organization.setModifiedDate(
				serviceContext.getModifiedDate(new Date()));

			organization.setParentOrganizationId(parentOrganizationId);
			organization.setOrganizationTypeId(organizationTypeId);
			organization.setNameMap(nameMap);
			organization.setShowSubProjects(showSubProjects);
			organization.setSortField(sortField);
			organization.setSummaryMap(summaryMap);
			organization.setUrlTitleMap(urlTitleMap);
			organization.setStatus(status);

			organization = organizationPersistence.update(
				organization, false);

			updateAsset(
					userId,
					organization,
					serviceContext.getAssetCategoryIds(),
					serviceContext.getAssetTagNames(),
					serviceContext.getAssetLinkEntryIds());


			// The activity's group comes from the request scope, not from the stored group.
			long groupId = serviceContext.getScopeGroupId();

			SocialActivityLocalServiceUtil.addActivity(
				userId, groupId, Organization.class.getName(), organizationId,
				3, null, 0);

			reIndexOrganization(organization);


			// flush the cached organization

			Message message = new Message();

			// Each message identifies one cached entry by company, class name and id.
			message.put("companyId", organization.getCompanyId());
			message.put("className", Organization.class.getName());
			message.put("classPK", organization.getOrganizationId());

			MessageBusUtil.sendMessage("cache/reload", message);

			// parent organization flush

			if (parentOrganizationId > 0){
				message = new Message();

				message.put("companyId", organization.getCompanyId());
				message.put("className", Organization.class.getName());
				message.put("classPK", parentOrganizationId);

				MessageBusUtil.sendMessage("cache/reload", message);

			}

			return organization;
		}
		catch (PortalException pe) {
			_log.error(pe);

			throw new PortalException(pe);
		}
		catch (SystemException se) {
			_log.error(se);

			throw new SystemException(se);
		}

	}

	/**
	 * Saves related data before the organization's own fields. Listed sub-organizations are
	 * re-parented to this one, then asset relations, locations and section items are stored for
	 * it, and the plain update runs last.
	 */
	public Organization updateOrganization(
			long userId,
			long organizationId,
			long parentOrganizationId,
			int organizationTypeId,
			Map<Locale, String> nameMap,
			boolean showSubProjects,
			String sortField,
			Map<Locale, String> summaryMap,
			Map<Locale, String> urlTitleMap,
			List<SectionItem> sectionItems,
			List<Location> locations,
			List<Organization> subOrganizations,
			List<AssetRelation> assetRelations,
			int status,
			ServiceContext serviceContext)
		throws PortalException, SystemException {

			// update the affected entities

			for (Organization subOrganization : subOrganizations) {
				// Organizations not in this list keep their current parent.
				subOrganization.setParentOrganizationId(organizationId);

				OrganizationLocalServiceUtil.updateOrganization(
					subOrganization);
			}

			assetRelations =
				AssetRelationLocalServiceUtil.updateAssetRelations(
					assetRelations, organizationId);

			locations = LocationLocalServiceUtil.updateLocations(
				locations,
				Organization.class.getName(), organizationId);

			sectionItems =
				SectionItemLocalServiceUtil.updateSectionItems(
					userId,
					Organization.class.getName(), organizationId,
					sectionItems, serviceContext);

			// update the organization

			return updateOrganization(
					userId, organizationId,
					parentOrganizationId, organizationTypeId, nameMap,
					showSubProjects, sortField, summaryMap, urlTitleMap,
					status, serviceContext);
	}

	/**
	 * Builds one SearchContext from the field filters, paging, sort and optional params and runs
	 * the Organization indexer.
	 */
	protected Hits search(
			long userId,
			long companyId,
			long[] groupIds,
			String name,
			String summary,
			String urlTitle,
			LinkedHashMap<String, Object> params,
			boolean andSearch,
			int start,
			int end,
			Sort sort)
				throws SystemException {

			long[] assetCategoryIds = null;

			try {
				SearchContext searchContext = new SearchContext();

				searchContext.setUserId(userId);

				searchContext.setAndSearch(andSearch);

				Map<String, Serializable> attributes =
					new HashMap<String, Serializable>();

				// Null filter values are stored as attributes just as given.
				attributes.put("name", name);
				attributes.put("summary", summary);
				attributes.put("urlTitle", urlTitle);

				searchContext.setAttributes(attributes);

				searchContext.setCompanyId(companyId);
				searchContext.setGroupIds(groupIds);
				searchContext.setEnd(end);

				if (params != null) {
					// assetCategoryIds stays in params, but keywords is removed, so the caller's
					// map loses that key.
					assetCategoryIds =
						(long[])params.get("assetCategoryIds");

					String keywords = (String)params.remove("keywords");

					if (Validator.isNotNull(keywords)) {
						searchContext.setKeywords(keywords);
					}
				}

				if (assetCategoryIds != null) {
					searchContext.setAssetCategoryIds(assetCategoryIds);
				}

				QueryConfig queryConfig = new QueryConfig();

				// Highlighting and relevance scoring are switched off for these queries.
				queryConfig.setHighlightEnabled(false);
				queryConfig.setScoreEnabled(false);

				searchContext.setQueryConfig(queryConfig);

				if(sort != null) {
					searchContext.setSorts(new Sort[] {sort});
				}

				searchContext.setStart(start);


				Indexer indexer =
					IndexerRegistryUtil.nullSafeGetIndexer(Organization.class);

				return indexer.search(searchContext);
			}
			catch (Exception e) {
				throw new SystemException(e);
			}
		}

	/**
	 * Logger used by the error paths of add, update and delete.
	 */
	private static final Log _log =
		LogFactoryUtil.getLog(OrganizationLocalServiceImpl.class.getName());

}
