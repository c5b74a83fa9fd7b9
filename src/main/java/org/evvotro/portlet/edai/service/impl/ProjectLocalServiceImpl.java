/*
 * Stores, deletes, searches and reassigns Project records, keeping each row in step with its
 * permission resources, asset entry, search index and social activity. Adds and updates write the
 * row first, then attach resources or refresh the asset, record an activity and, on update,
 * reindex and send a cache reload message. Deletes refuse while dependent records exist, then
 * clear the index, asset, row, locations, section items, resources and the shared cache entry.
 * Reassignment removes the row and re-adds it under the same id with a new owner, carrying its
 * permissions, categories, tags and asset links across through the ServiceContext.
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
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.QueryConfig;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.Sort;
import com.liferay.portal.kernel.search.facet.Facet;
import com.liferay.portal.kernel.search.facet.MultiValueFacet;
import com.liferay.portal.kernel.util.ContentTypes;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.model.Group;
import com.liferay.portal.model.ResourceConstants;
import com.liferay.portal.model.User;
import com.liferay.portal.service.GroupLocalServiceUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.util.PortalUtil;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.RequiredByOrganizationProjectException;
import org.evvotro.portlet.edai.RequiredByProjectDependencyException;
import org.evvotro.portlet.edai.RequiredByProjectGrantException;
import org.evvotro.portlet.edai.RequiredByProjectMembershipException;
import org.evvotro.portlet.edai.RequiredByProjectPartnershipException;
import org.evvotro.portlet.edai.RequiredByProjectSupportException;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.model.Reference;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.LocationLocalServiceUtil;
import org.evvotro.portlet.edai.service.ReferenceLocalServiceUtil;
import org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.base.ProjectLocalServiceBaseImpl;
import org.evvotro.portlet.edai.util.AssetUtil;
import org.evvotro.portlet.edai.util.PermissionUtil;

/**
 * Local service methods for Project; the persistence, counter and resource services it calls come
 * from the base class.
 */
public class ProjectLocalServiceImpl extends ProjectLocalServiceBaseImpl {

    /**
     * Adds a new project.
     *
     * @throws com.liferay.portal.kernel.exception.PortalException
     * @throws com.liferay.portal.kernel.exception.SystemException
     */
    public Project addProject(
            long userId,
            Map<Locale, String> name,
            Map<Locale, String> shortTitle,
            Map<Locale, String> acronym,
            Map<Locale, String> summary,
            int startDateMonth,
            int startDateDay,
            int startDateYear,
            int endDateMonth,
            int endDateDay,
            int endDateYear,
            long earliestFindingsYear,
            long latestFindingsYear,
            int status,
            ServiceContext serviceContext) throws PortalException, SystemException {
        // Passing 0 as the id makes the full overload draw a new id from the counter service.
        return addProject(userId,
                0,
                name,
                shortTitle,
                acronym,
                summary,
                startDateMonth,
                startDateDay,
                startDateYear,
                endDateMonth,
                endDateDay,
                endDateYear,
                earliestFindingsYear,
                latestFindingsYear,
                status,
                serviceContext);
    }

    /**
     * An id other than 0 is used as is; assignProject depends on this to re-create a project under
     * its old key.
     */
    public Project addProject(
            long userId,
            long projectId,
            Map<Locale, String> name,
            Map<Locale, String> shortTitle,
            Map<Locale, String> acronym,
            Map<Locale, String> summary,
            int startDateMonth,
            int startDateDay,
            int startDateYear,
            int endDateMonth,
            int endDateDay,
            int endDateYear,
            long earliestFindingsYear,
            long latestFindingsYear,
            int status,
            ServiceContext serviceContext) throws PortalException, SystemException {

        // Any PortalException or SystemException raised below is logged and thrown again wrapped
        // in a new exception of the same type.
        try {
            User user = userPersistence.findByPrimaryKey(userId);
            long groupId = serviceContext.getScopeGroupId();
            Date startDate = PortalUtil.getDate(startDateMonth, startDateDay, startDateYear);
            Date endDate = PortalUtil.getDate(endDateMonth, endDateDay, endDateYear);
            Date now = new Date();

            // Example: a call from the short overload arrives with projectId 0 and gets the next
            // counter value, while assignProject passes the existing id.
            if (projectId == 0) {
                projectId = counterLocalService.increment();
            }

            // Owner, scope group and company are set from the user and serviceContext, so callers
            // can't pass them.
            Project project = projectPersistence.create(projectId);

            project.setUserUuid(serviceContext.getUuid());
            project.setGroupId(groupId);
            project.setCompanyId(user.getCompanyId());
            project.setUserId(userId);
            project.setUserName(user.getFullName());

            // The create and modified dates come from serviceContext when it holds them, else both
            // use the same current time.
            project.setCreateDate(serviceContext.getCreateDate(now));
            project.setModifiedDate(serviceContext.getModifiedDate(now));

            project.setNameMap(name);
            project.setShortTitleMap(shortTitle);
            project.setAcronymMap(acronym);
            project.setSummaryMap(summary);
            // Both the separate day, month and year values and the Date built from them are
            // stored, so the two forms match on insert.
            project.setStartDateDay(startDateDay);
            project.setStartDateMonth(startDateMonth);
            project.setStartDateYear(startDateYear);
            project.setStartDate(startDate);
            project.setEndDateDay(endDateDay);
            project.setEndDateMonth(endDateMonth);
            project.setEndDateYear(endDateYear);
            project.setEndDate(endDate);
            project.setEarliestFindingsYear(earliestFindingsYear);
            project.setLatestFindingsYear(latestFindingsYear);
            project.setStatus(status);

            // The row must be stored before resources, asset and activity are added, as each of
            // them refers to the saved project id.
            project = projectPersistence.update(project, false);

            // Resources.
            if (serviceContext.isAddGroupPermissions() || serviceContext.isAddGuestPermissions()) {
                // If either add-permissions flag is set, default permissions are used and any
                // explicit permission arrays in serviceContext are not read.
                addProjectResources(project,
                        serviceContext.isAddGroupPermissions(),
                        serviceContext.isAddGuestPermissions());
            } else {
                // With both flags off, the explicit group and guest action arrays from
                // serviceContext are applied; assignProject fills these before calling.
                addProjectResources(project,
                        serviceContext.getGroupPermissions(),
                        serviceContext.getGuestPermissions());
            }

            // Asset.
            updateAsset(userId,
                    project,
                    serviceContext.getAssetCategoryIds(),
                    serviceContext.getAssetTagNames(),
                    serviceContext.getAssetLinkEntryIds());

            // Activity.
            SocialActivityLocalServiceUtil.addActivity(
                    userId,
                    groupId,
                    Project.class.getName(),
                    projectId,
                    2,
                    null,
                    0);

            return project;

        } catch (PortalException pe) {
            // Wrapping keeps the declared exception types while the log keeps the original stack
            // trace.
            _log.error(pe);
            throw new PortalException(pe);
        } catch (SystemException se) {
            _log.error(se);
            throw new SystemException(se);
        }
    }

    /**
     * Loads the project by id and delegates, so an unknown id throws before any resource is
     * written.
     */
    public void addProjectResources(
            long projectId,
            boolean addGroupPermissions,
            boolean addGuestPermissions) throws PortalException, SystemException {

        Project project = projectPersistence.findByPrimaryKey(projectId);

        addProjectResources(project,
                addGroupPermissions,
                addGuestPermissions);
    }

    /**
     * Same lookup as above, for the overload that takes explicit action id arrays.
     */
    public void addProjectResources(
            long projectId,
            String[] groupPermissions,
            String[] guestPermissions) throws PortalException, SystemException {
        Project project = projectPersistence.findByPrimaryKey(projectId);

        addProjectResources(project,
                groupPermissions,
                guestPermissions);
    }

    /**
     * Adds default resource permissions for the project, with group and guest grants chosen by the
     * two flags.
     */
    public void addProjectResources(
            Project project,
            boolean addGroupPermissions,
            boolean addGuestPermissions) throws PortalException, SystemException {
        resourceLocalService.addResources(project.getCompanyId(),
                project.getGroupId(),
                project.getUserId(),
                Project.class.getName(),
                project.getProjectId(),
                false,
                addGroupPermissions,
                addGuestPermissions);
    }

    /**
     * Adds model resources with exactly the given group and guest action ids, for callers that
     * carry specific permissions.
     */
    public void addProjectResources(
            Project project,
            String[] groupPermissions,
            String[] guestPermissions) throws PortalException, SystemException {

        resourceLocalService.addModelResources(project.getCompanyId(),
                project.getGroupId(),
                project.getUserId(),
                Project.class.getName(),
                project.getProjectId(),
                groupPermissions,
                guestPermissions);
    }
	
	/**
	 * Keeps the project in its current group by passing its own group id as the scope group.
	 */
	public Project assignProject( Project project, long userId, ServiceContext serviceContext ) throws PortalException, SystemException {
		long groupId = project.getGroupId();
		return assignProject(project, userId, groupId, serviceContext);
	}
	
	/**
	 * Assign project to a user.
	 * 
	 * @throws PortalException
	 * @throws SystemException 
	 */
	public Project assignProject( Project project, long userId, long scopeGroupId, ServiceContext serviceContext ) throws PortalException, SystemException {
		// Company, group and id are read before the row is deleted, since forceDeleteProject
		// removes the stored project.
		long companyId = project.getCompanyId();
		long groupId = project.getGroupId();
		long projectId = project.getProjectId();
		
		// The new owner id is written into the caller's serviceContext, and addProject later reads
		// it back as the owner.
		serviceContext.setUserId(userId);
		
		// PERMISSIONS
		
        String[] groupPermissions = PermissionUtil.getActionIds(
                companyId,
                groupId,
                Project.class.getName(),
                projectId,
                2);
        // Both action lists are read from the current resource permissions before
        // forceDeleteProject deletes that resource; the calls pass the constants 2 and 4.
        String[] guestPermissions = PermissionUtil.getActionIds(
                companyId,
                groupId,
                Project.class.getName(),
                projectId,
                4);
		
		// The scope group set here becomes the group of the re-created project, since addProject
		// reads it from serviceContext.
		serviceContext.setScopeGroupId(scopeGroupId);
        serviceContext.setGroupPermissions(groupPermissions);
        serviceContext.setGuestPermissions(guestPermissions);
		
		// Categories, asset links and tags are read from the existing asset data so that
		// updateAsset in addProject writes them back unchanged.
		long[] assetCategoryIds = AssetCategoryLocalServiceUtil.getCategoryIds(Project.class.getName(), projectId);
		serviceContext.setAssetCategoryIds(assetCategoryIds);
		
		long[] assetLinkEntryIds = AssetUtil.getAssetLinkEntryIds(Project.class.getName(), projectId);
		serviceContext.setAssetLinkEntryIds(assetLinkEntryIds);
		
		String[] assetTagNames = AssetTagLocalServiceUtil.getTagNames(Project.class.getName(), projectId);
		serviceContext.setAssetTagNames(assetTagNames);
		
		// The forced delete skips the dependency checks in deleteProject and leaves the asset
		// entry, locations, section items and cache entry in place, so records keyed by this
		// projectId still match the re-created row.
		project = forceDeleteProject(project);
		
		// Field values come from the removed project object; the create date is taken from
		// serviceContext or the current time, not from the old row.
		project = addProject( serviceContext.getUserId(), projectId, 
							  project.getNameMap(),
							  project.getShortTitleMap(),
							  project.getAcronymMap(),
							  project.getSummaryMap(),
							  project.getStartDateMonth(),
							  project.getStartDateDay(),
							  project.getStartDateYear(), 
							  project.getEndDateMonth(),
							  project.getEndDateDay(),
							  project.getEndDateYear(), 
							  project.getEarliestFindingsYear(), 
							  project.getLatestFindingsYear(), 
							  project.getStatus(), serviceContext );
		
		// Reindexes the new row, as forceDeleteProject took the old one out of the index.
		reIndexProject(project);
		
		return project;
	}

	/**
	 * Deletes the project with the primary key and its indexed data from the database.
	 *
	 * @param projectId the primary key of the project
	 * @return the deleted project
	 * @throws com.liferay.portal.kernel.exception.PortalException if a project with the primary key could not be found
	 * @throws com.liferay.portal.kernel.exception.SystemException
	 */
	@Override
	public Project deleteProject(long projectId)
	throws PortalException, SystemException {
		// Throws if no project has this id; otherwise the full delete below, including its
		// dependency checks, is applied.
		Project project = projectPersistence.findByPrimaryKey(projectId);
		return deleteProject(project);
	}

	/**
	 * Deletes the project from the database.
	 * Also notifies the appropriate model listeners, cleans the search index,
	 * removes asset resource and locations.
	 *
	 * @param project the project
	 * @return the deleted project
	 * @throws com.liferay.portal.kernel.exception.PortalException
	 */
	@Override
	public Project deleteProject(Project project)
	throws PortalException, SystemException {
		// Each check below throws as soon as one list of dependent records is non-empty, so
		// nothing is deleted while any of them remain.
		long projectId = project.getProjectId();
		
		
		// Each check throws its own exception type, so callers can tell which relation blocked the
		// delete.
		if (project.fetchOrganizationProjects().size() > 0) {

            RequiredByOrganizationProjectException rbope = new RequiredByOrganizationProjectException();

            _log.error(rbope);

            throw rbope;
        }
        // Parent and sub dependencies both throw RequiredByProjectDependencyException, so the
        // exception alone can't tell their direction.
        if (project.fetchParentProjectDependencies().size() > 0) {

            RequiredByProjectDependencyException rbpde = new RequiredByProjectDependencyException();

            _log.error(rbpde);

            throw rbpde;
        }
        // Dependencies that name this project as the sub project block the delete the same way.
        if (project.fetchSubProjectDependencies().size() > 0) {

            RequiredByProjectDependencyException rbpde = new RequiredByProjectDependencyException();

            _log.error(rbpde);

            throw rbpde;
        }
        if (project.fetchProjectGrants().size() > 0) {

            RequiredByProjectGrantException rbpge = new RequiredByProjectGrantException();

            _log.error(rbpge);

            throw rbpge;
        }
        if (project.fetchProjectMemberships().size() > 0) {

            RequiredByProjectMembershipException rbpme = new RequiredByProjectMembershipException();

            _log.error(rbpme);

            throw rbpme;
        }
        if (project.fetchProjectPartnerships().size() > 0) {

            RequiredByProjectPartnershipException rbppe = new RequiredByProjectPartnershipException();

            _log.error(rbppe);

            throw rbppe;
        }
        if (project.fetchProjectSupports().size() > 0) {

            RequiredByProjectSupportException rbpse = new RequiredByProjectSupportException();

            _log.error(rbpse);

            throw rbpse;
        }

        // Search index
        Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Project.class);
        // The index entry and asset entry are removed before the row, then locations, section
        // items, resources and finally the shared cache entry stored under the className.projectId
        // key that getCachedProject uses.
        indexer.delete(project);

        // Asset.
        AssetEntryLocalServiceUtil.deleteEntry(Project.class.getName(), projectId);
		
		// Delete
        projectPersistence.remove(project);
		
		// Locations
		LocationLocalServiceUtil.deleteLocations(Project.class.getName(), projectId);
		
		// Section Items
		SectionItemLocalServiceUtil.deleteSectionItems(Project.class.getName(), projectId);

        // Resources.
        resourceLocalService.deleteResource(
                project.getCompanyId(),
                Project.class.getName(),
                ResourceConstants.SCOPE_INDIVIDUAL,
                projectId);
		
		// Cache
		MultiVMPoolUtil.remove(Project.class.getName(), Project.class.getName() + "." + projectId);
		
		return project;
	}
	
	/**
	 * Returns the project from the multi-VM cache, loading and caching it on a miss.
	 */
	@Deprecated
	public Project getCachedProject(long projectId) throws PortalException, SystemException {
		// Example: id 42 gives the key Project.class.getName() followed by ".42", inside a cache
		// named after the same class.
		String key = Project.class.getName() + "." + projectId;
		Project project = (Project) MultiVMPoolUtil.get(Project.class.getName(), key);
		// On a cache hit the stored object is returned without touching the database.
		if( project == null ) {
			try {
				project = getProject(projectId);
				// These getters are called and their results discarded, so whatever they load onto
				// the model is done before the project is cached and shared.
				project.getDefaultAddress();
				project.getDefaultContact();
				project.getDefaultContactPerson();
				project.getDefaultFileEntryMap();
				project.getDefaultLocation();
				project.getDefaultOrganizer();
				project.getDefaultParentProject();
				project.getGoals();
				project.getHistory();
				project.getLocations();
				project.getMembers();
				project.getMethodology();
				project.getOrganizationProjects();
				project.getParentProjectDependencies();
				project.getProjectMemberships();
				project.getQuestions();
				project.getResearchHistory();
				project.getResults();
				project.getSubProjectDependencies();
				project.getTopography();

				// Only a project that got through every getter without an exception is put in the
				// cache.
				MultiVMPoolUtil.put(Project.class.getName(), key, project);
			} catch( Exception e ) {
				// Errors are logged, not thrown: a failed lookup returns null, while a failure in
				// a getter returns the loaded but uncached project.
				_log.error(e);
			}
		}
		return project;
	}
	
	/**
	 * Replaces the project's search document with one built from its current state.
	 */
	public void reIndexProject(Project project) throws PortalException, SystemException {
		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Project.class);
        indexer.reindex(project);
    }

    public Hits search(
            long userId,
            long groupId,
            String memberPersonId,
            String organizerOrganizationId,
            int start,
            int end,
            Sort sort)
            throws PortalException, SystemException {

        // Delegates with parentProjectId 0, which the deepest overload reads as no parent filter.
        return search(userId,
                groupId,
                memberPersonId,
                organizerOrganizationId,
                0,
                start,
                end,
                sort);
    }

    public Hits search(
            long userId,
            long groupId,
            String memberPersonId,
            String organizerOrganizationId,
            long parentProjectId,
            int start,
            int end,
            Sort sort)
            throws PortalException, SystemException {

        // Delegates with mainProject false, which adds no main-project filter.
        return search(userId,
                groupId,
                memberPersonId,
                organizerOrganizationId,
                false,
                parentProjectId,
                start,
                end,
                sort);

    }

    public Hits search(
            long userId,
            long groupId,
            String memberPersonId,
            String organizerOrganizationId,
            boolean mainProject,
            long parentProjectId,
            int start,
            int end,
            Sort sort)
            throws PortalException, SystemException {

        // Delegates with a null duration, which adds no projectStatus attribute.
        return search(userId,
                groupId,
                memberPersonId,
                organizerOrganizationId,
                mainProject,
                null, 
				parentProjectId,
                start,
                end,
                sort);
    }	
	
	/**
	 * Each filter that is set adds an attribute and a facet on the same field, so only documents
	 * matching all of them are returned.
	 */
	public Hits search(
            long userId,
            long groupId,
            String memberPersonId,
            String organizerOrganizationId,
            boolean mainProject,
            String duration,
            long parentProjectId,
            int start,
            int end,
            Sort sort)
            throws PortalException, SystemException {

        // The company is taken from the group when groupId is positive, else from the user, so an
        // unknown group or user id throws here.
        SearchContext searchContext = new SearchContext();
        searchContext.setUserId(userId);
        if (groupId > 0) {
            Group group = GroupLocalServiceUtil.getGroup(groupId);
            searchContext.setCompanyId(group.getCompanyId());
            searchContext.setGroupIds(new long[]{groupId});
        } else {
            searchContext.setCompanyId(
                userPersistence.findByPrimaryKey(userId).getCompanyId());
        }
        // The duration value is passed on as the projectStatus attribute, and no facet is added
        // for it.
        if (Validator.isNotNull(duration)) {
            searchContext.setAttribute("projectStatus", duration);
        }
        // Example: memberPersonId "17" sets memberPersonIds to "17" and adds a multi-value facet
        // for that field.
        if (Validator.isNotNull(memberPersonId)) {
            searchContext.setAttribute("memberPersonIds", memberPersonId);
            Facet facet = new MultiValueFacet(searchContext);
            facet.setFieldName("memberPersonIds");
            searchContext.addFacet(facet);
        }
        if (Validator.isNotNull(organizerOrganizationId)) {
            searchContext.setAttribute("organizerOrganizationId", organizerOrganizationId);
            Facet facet = new MultiValueFacet(searchContext);
            facet.setFieldName("organizerOrganizationId");
            searchContext.addFacet(facet);
        }
        // The flag becomes the fixed value "main" on the mainProject field.
        if (mainProject) {
            searchContext.setAttribute("mainProject", "main");
            Facet facet = new MultiValueFacet(searchContext);
            facet.setFieldName("mainProject");
            searchContext.addFacet(facet);
        }
        // The parent id is turned into a string so it can match the parentProjectIds field; 0 or
        // less means no filter.
        if (parentProjectId > 0) {
            searchContext.setAttribute("parentProjectIds", String.valueOf(parentProjectId));
            Facet facet = new MultiValueFacet(searchContext);
            facet.setFieldName("parentProjectIds");
            searchContext.addFacet(facet);
        }
        // Without a sort, the indexer's default order applies.
        if (sort != null) {
            searchContext.setSorts(new Sort[]{sort});
        }
        searchContext.setStart(start);
        searchContext.setEnd(end);

        // start and end set the window of hits returned.
        Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Project.class);
        return indexer.search(searchContext);
    }

    /**
     * Keyword search over name, acronym and summary within a company and its groups.
     */
    public Hits search(
            long companyId,
            long[] groupIds,
            String keywords,
            int status,
            LinkedHashMap<String, Object> params,
            int start,
            int end,
            Sort sort)
            throws SystemException {

        // Example: keywords "water" sets all three fields to "water" with an OR match; empty
        // keywords leave all three null and switch to AND.
        String acronym = null;
        String name = null;
        String summary = null;
        boolean andOperator = false;

        if (Validator.isNotNull(keywords)) {
            acronym = keywords;
            name = keywords;
            summary = keywords;
        } else {
            andOperator = true;
        }
        // Keywords reach the search context only through params; the protected search takes them
        // back out, so with null params no keywords are set.
        if (params != null) {
            params.put("keywords", keywords);
        }
        return search(companyId,
                groupIds,
                name,
                acronym,
                summary,
                params,
                andOperator,
                start,
                end,
                sort);
    }

    /**
     * Searches with separate name, acronym and summary values, passing the given filters, operator
     * and paging to the protected search.
     */
    public Hits search(
            long companyId, 
            long[] groupIds, 
            String name, 
            String acronym, 
            String summary, 
            int status, 
            LinkedHashMap<String, Object> params, 
            boolean andSearch,
            int start, 
            int end, 
            Sort sort)
            throws SystemException {

        return search(companyId, 
				groupIds, name, acronym, summary, params, andSearch, start, end, sort);
    }
	
	/**
	 * Runs the indexer search and loads each hit's project by the id stored in the document's
	 * entryClassPK field.
	 */
	@Deprecated
    public List<Project> search(
            SearchContext searchContext,
            OrderByComparator obc)
            throws PortalException, SystemException {

        Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Project.class);

        Hits hits = indexer.search(searchContext);

        List<Project> projects = new ArrayList<Project>();
        
        for (Document document : hits.toList()) {

            // The field holds the project id as text; a missing or non-numeric value throws a
            // NumberFormatException here.
            String entryClassPK = document.get("entryClassPK");
            long personId = Long.valueOf(entryClassPK);

            // Each id is loaded through getProject, which throws if the row no longer exists even
            // when the index still holds it.
            Project person = getProject(personId);

            projects.add(person);
        }

        return projects;
    }

	/**
	 * Runs the full search only to read the number of hits.
	 */
	@Deprecated
    public int searchCount(SearchContext searchContext)
            throws PortalException, SystemException {

        Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Project.class);

        Hits hits = indexer.search(searchContext);

        // Returns the hit count that the indexer reports for this search context.
        return hits.getLength();
    }	
	
	/**
	 * Creates or updates the project's asset entry, keyed by class name and project id, then links
	 * it to the given entries.
	 */
	public void updateAsset(
            long userId,
            Project project,
            long[] assetCategoryIds,
            String[] assetTagNames,
            long[] assetLinkEntryIds)
            throws PortalException, SystemException {
        // The entry is always written as visible.
        boolean visible = true;

        String summary = project.getSummary();

        // Title and summary come from the project's name and summary and the content type is HTML;
        // the project create date is passed along with the other dates.
        AssetEntry assetEntry = AssetEntryLocalServiceUtil.updateEntry(
                userId,
                project.getGroupId(),
                Project.class.getName(),
                project.getProjectId(),
                project.getUuid(),
                0,
                assetCategoryIds,
                assetTagNames,
                visible,
                null,
                null,
                project.getCreateDate(),
                null,
                ContentTypes.TEXT_HTML,
                project.getName(),
                null,
                summary,
                null,
                null,
                0,
                0,
                null,
                false);

        // Links of the related type are set from assetLinkEntryIds for this asset entry.
        AssetLinkLocalServiceUtil.updateLinks(
                userId,
                assetEntry.getEntryId(),
                assetLinkEntryIds,
                AssetLinkConstants.TYPE_RELATED);
    }
	
	/**
	 * Updates the editable fields of an existing project, then refreshes its asset, activity,
	 * index and caches.
	 */
	public Project updateProject(
            long userId,
            long projectId,
            Map<Locale, String> name,
            Map<Locale, String> shortTitle,
            Map<Locale, String> acronym,
            Map<Locale, String> summary,
			int startDateMonth,
			int startDateDay,
			int startDateYear,
			int endDateMonth,
			int endDateDay,
			int endDateYear,
			long earliestFindingsYear,
            long latestFindingsYear,
            int status,
            ServiceContext serviceContext) 
            throws PortalException, SystemException {
	
		try {
			// Throws if no project has this id, before any field is changed.
			Project project = projectPersistence.findByPrimaryKey(projectId);
			
			// Dates are rebuilt from their parts, so the stored Date and the day, month and year
			// fields stay in step as on insert.
			Date startDate = PortalUtil.getDate(startDateMonth, startDateDay, startDateYear);
            Date endDate = PortalUtil.getDate(endDateMonth, endDateDay, endDateYear);


            // Owner, group and create date keep their stored values; only the fields set below
            // change.
            project.setModifiedDate(serviceContext.getModifiedDate(new Date()));
			project.setNameMap(name);
			project.setShortTitleMap(shortTitle);
			project.setAcronymMap(acronym);
			project.setSummaryMap(summary);
			project.setStartDate(startDate);
            project.setStartDateDay(startDateDay);
            project.setStartDateMonth(startDateMonth);
			project.setStartDateYear(startDateYear);
			project.setEndDate(endDate);
            project.setEndDateDay(endDateDay);
            project.setEndDateMonth(endDateMonth);
            project.setEndDateYear(endDateYear);
            project.setEarliestFindingsYear(earliestFindingsYear);
            project.setLatestFindingsYear(latestFindingsYear);
            project.setStatus(status);

            // The row is saved before the asset, activity, index and cache steps, which read the
            // updated values.
            project = projectPersistence.update(project, false);
			
			updateAsset(
                userId,
                project,
                serviceContext.getAssetCategoryIds(),
                serviceContext.getAssetTagNames(),
                serviceContext.getAssetLinkEntryIds());
			
            // Activity.
            long groupId = serviceContext.getScopeGroupId();

            // Unlike addProject, the activity group is the serviceContext scope group, not the
            // project's stored group; the constant 3 is passed as the activity type.
            SocialActivityLocalServiceUtil.addActivity(
                    userId,
                    groupId,
                    Project.class.getName(),
                    projectId,
                    3,
                    null,
                    0);

			// Reindexing after the save makes searches see the new values.
			reIndexProject(project);
			
			// The message identifies the changed project by company, class name and primary key.
			Message message = new Message();
            message.put("companyId", project.getCompanyId());
            message.put("className", Project.class.getName());
            message.put("classPK", project.getProjectId());
            // Sent to the cache/reload destination so that listeners there can refresh any cached
            // copy of this project.
            MessageBusUtil.sendMessage("cache/reload", message);
			
			return project;
			
		} catch( PortalException pe ) {
			_log.error(pe);
			throw new PortalException(pe);
        } catch (SystemException se) {
            _log.error(se);
            throw new SystemException(se);
        }

	}	

	/**
	 * Saves related records first, then the project fields through the overload above.
	 */
	public Project updateProject(
            long userId,
            long projectId,
            Map<Locale, String> name,
            Map<Locale, String> shortTitle,
            Map<Locale, String> acronym,
            Map<Locale, String> summary,
			int startDateMonth,
			int startDateDay,
			int startDateYear,
			int endDateMonth,
			int endDateDay,
			int endDateYear,
			long earliestFindingsYear,
            long latestFindingsYear,
            List<AssetRelation> assetRelations,
            List<Location> locations,
            List<Reference> references,
			List<SectionItem> sectionItems,
			int status,
            ServiceContext serviceContext) 
            throws PortalException, SystemException {
		
        // Asset relations, locations and section items are saved under this project id before the
        // project row; a failure in any of them stops the update before the project is touched.
        assetRelations = AssetRelationLocalServiceUtil.updateAssetRelations(assetRelations, projectId);
		locations = LocationLocalServiceUtil.updateLocations(locations, Project.class.getName(), projectId);
		references = ReferenceLocalServiceUtil.updateReferences(references);
		sectionItems = SectionItemLocalServiceUtil.updateSectionItems(userId, Project.class.getName(), projectId, sectionItems, serviceContext);
		
		// Delegates to the field-only update, which also handles asset, activity, index and cache
		// reload.
		Project project = updateProject(userId, projectId, name, shortTitle, acronym, summary, startDateMonth, startDateDay, startDateYear, endDateMonth, endDateDay, endDateYear, earliestFindingsYear, latestFindingsYear, status, serviceContext);
		return project;
	}

	/**
	 * Builds a search context from the field values, the operator, groups and paging, and runs it
	 * on the project indexer.
	 */
	protected Hits search(
            long companyId,
            long[] groupIds,
            String name,
            String acronym,
            String summary,
            LinkedHashMap<String, Object> params,
            boolean andSearch,
            int start,
            int end,
            Sort sort) throws SystemException {

        // Any exception below, including one from the indexer, is thrown again wrapped in a
        // SystemException.
        try {
            SearchContext searchContext = new SearchContext();

            // True requires every set field to match and false needs just one; the keyword
            // overload picks false when keywords are present.
            searchContext.setAndSearch(andSearch);

            Map<String, Serializable> attributes = new HashMap<String, Serializable>();

            // Null values are stored in the map as they are when a field was not given.
            attributes.put("acronym", acronym);
            attributes.put("name", name);
            attributes.put("summary", summary);

            searchContext.setAttributes(attributes);

            searchContext.setCompanyId(companyId);
            searchContext.setGroupIds(groupIds);
            searchContext.setEnd(end);

            if (params != null) {
                // Removing the entry leaves params as it was before the keyword overload added it.
                String keywords = (String) params.remove("keywords");

                if (Validator.isNotNull(keywords)) {
                    searchContext.setKeywords(keywords);
                }
            }

            // Highlighting and scoring are turned off for these queries.
            QueryConfig queryConfig = new QueryConfig();
            
            queryConfig.setHighlightEnabled(false);
            queryConfig.setScoreEnabled(false);

            searchContext.setQueryConfig(queryConfig);

            if (sort != null) {
                searchContext.setSorts(new Sort[]{sort});
            }
            searchContext.setStart(start);

            Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Project.class);

            return indexer.search(searchContext);
        } catch (Exception e) {

            // Callers get every failure as a SystemException, with the original cause kept.
            throw new SystemException(e);
        }
    }
	
	/**
	 * Removes only the index entry, the row and its resource permissions, with no dependency
	 * checks; assignProject uses it before re-adding under the same id.
	 */
	private Project forceDeleteProject(Project project) throws PortalException, SystemException {
		// Search index
        Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Project.class);
        // The index entry goes first, while the project object is still fully populated.
        indexer.delete(project);

        // Delete
        project = projectPersistence.remove(project);

		 // Resources.
        resourceLocalService.deleteResource(
                project.getCompanyId(),
                Project.class.getName(),
                ResourceConstants.SCOPE_INDIVIDUAL,
                project.getProjectId());
		
		// Returns the removed project object, whose fields assignProject reads to re-create it.
		return project;
	}

	/**
	 * Shared logger for the error logging in this service.
	 */
	private static final Log _log = LogFactoryUtil.getLog(ProjectLocalServiceImpl.class.getName());
}
