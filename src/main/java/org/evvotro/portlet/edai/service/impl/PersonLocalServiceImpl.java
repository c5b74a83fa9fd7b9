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
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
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

import org.evvotro.portlet.edai.NoSuchPersonException;
import org.evvotro.portlet.edai.RequiredByOrganizationEmploymentException;
import org.evvotro.portlet.edai.RequiredByOrganizationMembershipException;
import org.evvotro.portlet.edai.RequiredByOrganizationVisitException;
import org.evvotro.portlet.edai.RequiredByProjectMembershipException;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonSectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.base.PersonLocalServiceBaseImpl;
import org.evvotro.portlet.edai.util.AssetUtil;
import org.evvotro.portlet.edai.util.PermissionUtil;

/**
 * The implementation of the person local service.
 *
 */
public class PersonLocalServiceImpl extends PersonLocalServiceBaseImpl {

	/**
	 * Activates a person with the given id.
	 * 
	 * @param personId
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person activatePerson(long personId)
			throws PortalException, SystemException {

		Person person = personPersistence.findByPrimaryKey(personId);

		return activatePerson(person);
	}

	/**
	 * Activates the given person.
	 * 
	 * @param person
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person activatePerson(Person person)
			throws PortalException, SystemException {

		person.setStatus(WorkflowConstants.STATUS_APPROVED);
		person = personPersistence.update(person, false);

		reIndexPerson(person);
		
		// This clears every multi-VM cache, not only person entries, and does so after the new
		// status is stored and indexed.
		MultiVMPoolUtil.clear();

		return person;
	}

	/**
	 * Adds a person.
	 * 
	 * @param userId
	 * @param degreeMap
	 * @param suffixMap
	 * @param salutationMap
	 * @param jobTitleMap
	 * @param jobFunctionMap
	 * @param firstNameMap
	 * @param lastNameMap
	 * @param emailAddress
	 * @param birthDateDay
	 * @param birthDateMonth
	 * @param birthDateYear
	 * @param deceased 
	 * @param deathDateDay
	 * @param deathDateMonth
	 * @param deathDateYear
	 * @param serviceContext
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person addPerson(long userId, Map<Locale, String> degreeMap,
			Map<Locale, String> suffixMap,
			Map<Locale, String> salutationMap,
			Map<Locale, String> jobTitleMap,
			Map<Locale, String> jobFunctionMap,
			Map<Locale, String> firstNameMap, Map<Locale, String> middleNameMap,
			Map<Locale, String> lastNameMap, String emailAddress,
			Map<Locale, String> nationalityMap,
			int birthDateDay, int birthDateMonth, int birthDateYear,
			Map<Locale, String> birthPlaceMap,
			boolean deceased,
			int deathDateDay, int deathDateMonth, int deathDateYear,
			Map<Locale, String> deathPlaceMap,
			int status,
			ServiceContext serviceContext)
			throws PortalException, SystemException {

		// PortalUtil.getDate takes month, day and year in that order, which differs from the order
		// of this method's parameters.
		Date birthDate = PortalUtil.getDate(
				birthDateMonth, birthDateDay, birthDateYear);

		Date deathDate = PortalUtil.getDate(
				deathDateMonth, deathDateDay, deathDateYear);

		return addPerson(userId,
				degreeMap, suffixMap, salutationMap,
				jobTitleMap, jobFunctionMap, firstNameMap, middleNameMap,
				lastNameMap, emailAddress, nationalityMap,
				birthDate, birthPlaceMap,
				deceased, deathDate, deathPlaceMap,
				status,
				serviceContext);
	}

	/**
	 * Adds a person.
	 * 
	 * @param userId
	 * @param degreeMap
	 * @param suffixMap
	 * @param salutationMap
	 * @param jobTitleMap
	 * @param jobFunctionMap
	 * @param firstNameMap
	 * @param lastNameMap
	 * @param emailAddress
	 * @param birthDate
	 * @param deceased 
	 * @param deathDate
	 * @param serviceContext
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person addPerson(long userId, Map<Locale, String> degreeMap,
			Map<Locale, String> suffixMap, Map<Locale, String> salutationMap,
			Map<Locale, String> jobTitleMap, Map<Locale, String> jobFunctionMap,
			Map<Locale, String> firstNameMap, Map<Locale, String> middleNameMap,
			Map<Locale, String> lastNameMap, String emailAddress,
			Map<Locale, String> nationalityMap,
			Date birthDate, Map<Locale, String> birthPlaceMap,
			boolean deceased,
			Date deathDate, Map<Locale, String> deathPlaceMap,
			int status,
			ServiceContext serviceContext)
			throws PortalException, SystemException {

		// 0L makes the full overload draw a new id from the counter.
		return addPerson(userId, 0L,
				degreeMap, suffixMap, salutationMap,
				jobTitleMap, jobFunctionMap,
				firstNameMap, middleNameMap, lastNameMap, emailAddress,
				nationalityMap, birthDate, birthPlaceMap,
				deceased, deathDate, deathPlaceMap,
				status,
				serviceContext);
	}

	/**
	 * Adds a person.
	 * 
	 * @param userId
	 * @param personId
	 * @param degreeMap
	 * @param suffixMap
	 * @param salutationMap
	 * @param jobTitleMap
	 * @param jobFunctionMap
	 * @param firstNameMap
	 * @param middleNameMap
	 * @param lastNameMap
	 * @param emailAddress
	 * @param nationalityMap
	 * @param birthDate
	 * @param birthPlaceMap
	 * @param deceased
	 * @param deathDate
	 * @param deathPlaceMap
	 * @param serviceContext
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person addPerson(long userId, long personId,
			Map<Locale, String> degreeMap,
			Map<Locale, String> suffixMap,
			Map<Locale, String> salutationMap,
			Map<Locale, String> jobTitleMap,
			Map<Locale, String> jobFunctionMap,
			Map<Locale, String> firstNameMap,
			Map<Locale, String> middleNameMap,
			Map<Locale, String> lastNameMap,
			String emailAddress,
			Map<Locale, String> nationalityMap,
			Date birthDate,
			Map<Locale, String> birthPlaceMap,
			boolean deceased,
			Date deathDate,
			Map<Locale, String> deathPlaceMap,
			int status,
			ServiceContext serviceContext)
			throws PortalException, SystemException {

		try {
			User user = userPersistence.findByPrimaryKey(userId);

			long groupId = serviceContext.getScopeGroupId();

			// Zero means a new id is drawn from the counter. Any other value is used as the
			// primary key as given, which is how assignPerson recreates a person under its old id.
			if (personId == 0L) {
				personId = counterLocalService.increment();
			}

			Person person = personPersistence.create(personId);

			// Company and user name come from the acting user, but the group comes from the
			// context's scope group.
			person.setCompanyId(user.getCompanyId());
			person.setGroupId(groupId);
			person.setUserUuid(serviceContext.getUuid());
			person.setUserId(userId);
			person.setUserName(user.getFullName());

			Date now = new Date();

			// Dates set on the context take precedence; now is used only where the context has
			// none.
			person.setCreateDate(
					serviceContext.getCreateDate(now));
			person.setModifiedDate(
					serviceContext.getModifiedDate(now));

			person.setDegreeMap(degreeMap);
			person.setSuffixMap(suffixMap);
			person.setSalutationMap(salutationMap);
			person.setJobTitleMap(jobTitleMap);
			person.setJobFunctionMap(jobFunctionMap);
			person.setFirstNameMap(firstNameMap);
			person.setMiddleNameMap(middleNameMap);
			person.setLastNameMap(lastNameMap);
			person.setEmailAddress(emailAddress);
			person.setNationalityMap(nationalityMap);
			person.setBirthDate(birthDate);
			person.setBirthPlaceMap(birthPlaceMap);
			person.setDeceased(deceased);
			person.setDeathDate(deathDate);
			person.setDeathPlaceMap(deathPlaceMap);
			person.setStatus(status);

			person = personPersistence.update(person, false);

			// Resources

			if (serviceContext.isAddGroupPermissions() ||
					serviceContext.isAddGuestPermissions()) {

				// If either flag is set, the default permissions are granted. The explicit
				// permission arrays are used only when both flags are false.
				addPersonResources(person,
						serviceContext.isAddGroupPermissions(),
						serviceContext.isAddGuestPermissions());
			}
			else {
				addPersonResources(person,
						serviceContext.getGroupPermissions(),
						serviceContext.getGuestPermissions());
			}

			updateAsset(userId, person,
					serviceContext.getAssetCategoryIds(),
					serviceContext.getAssetTagNames(),
					serviceContext.getAssetLinkEntryIds());

			// Activity type 2 is recorded when a person is added. No extra data and no receiver
			// user are passed.
			SocialActivityLocalServiceUtil.addActivity(
					userId, groupId,
					Person.class.getName(), personId,
					2,
					null, 0L);

			reIndexPerson(person);

			return person;
		}
		catch (PortalException pe) {
			// The original exception is logged and then wrapped in a new exception of the base
			// type. Callers therefore receive PortalException or SystemException with the original
			// as its cause, never the original subclass.
			_log.error(pe);
			throw new PortalException(pe);
		}
		catch (SystemException se) {
			_log.error(se);
			throw new SystemException(se);
		}
	}

	/**
	 * Adds a person with the given properties and section text items (internal 
	 * person section items).
	 * 
	 * @param userId
	 * @param degreeMap
	 * @param suffixMap
	 * @param salutationMap
	 * @param jobTitleMap
	 * @param jobFunctionMap
	 * @param firstNameMap
	 * @param lastNameMap
	 * @param emailAddress
	 * @param birthDateDay
	 * @param birthDateMonth
	 * @param birthDateYear
	 * @param deceased 
	 * @param deathDateDay
	 * @param deathDateMonth
	 * @param deathDateYear
	 * @param serviceContext
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person addPerson(long userId, Map<Locale, String> degreeMap,
			Map<Locale, String> suffixMap,
			Map<Locale, String> salutationMap,
			Map<Locale, String> jobTitleMap,
			Map<Locale, String> jobFunctionMap,
			Map<Locale, String> firstNameMap, Map<Locale, String> middleNameMap,
			Map<Locale, String> lastNameMap, String emailAddress,
			Map<Locale, String> nationalityMap,
			int birthDateDay, int birthDateMonth, int birthDateYear,
			Map<Locale, String> birthPlaceMap,
			boolean deceased,
			int deathDateDay, int deathDateMonth, int deathDateYear,
			Map<Locale, String> deathPlaceMap,
			List<PersonSectionItem> sectionItems,
			int status,
			ServiceContext serviceContext)
			throws PortalException, SystemException {

		// Same argument order as above: month, day, year.
		Date birthDate = PortalUtil.getDate(birthDateMonth, birthDateDay,
				birthDateYear);

		Date deathDate = PortalUtil.getDate(deathDateMonth, deathDateDay,
				deathDateYear);

		return addPerson(userId,
				degreeMap, suffixMap, salutationMap,
				jobTitleMap, jobFunctionMap, firstNameMap, middleNameMap,
				lastNameMap, emailAddress, nationalityMap, birthDate,
				birthPlaceMap,
				deceased, deathDate, deathPlaceMap,
				sectionItems, status,
				serviceContext);
	}

	/**
	 * Adds a person.
	 * 
	 * @param userId
	 * @param degreeMap
	 * @param suffixMap
	 * @param salutationMap
	 * @param jobTitleMap
	 * @param jobFunctionMap
	 * @param firstNameMap
	 * @param lastNameMap
	 * @param emailAddress
	 * @param birthDate
	 * @param deceased 
	 * @param deathDate
	 * @param serviceContext
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person addPerson(long userId, Map<Locale, String> degreeMap,
			Map<Locale, String> suffixMap,
			Map<Locale, String> salutationMap,
			Map<Locale, String> jobTitleMap,
			Map<Locale, String> jobFunctionMap,
			Map<Locale, String> firstNameMap, Map<Locale, String> middleNameMap,
			Map<Locale, String> lastNameMap, String emailAddress,
			Map<Locale, String> nationalityMap,
			Date birthDate, Map<Locale, String> birthPlaceMap,
			boolean deceased, Date deathDate,
			Map<Locale, String> deathPlaceMap,
			List<PersonSectionItem> sectionItems,
			int status,
			ServiceContext serviceContext)
			throws PortalException, SystemException {

		// 0L makes the full overload draw a new id from the counter.
		return addPerson(userId, 0L,
				degreeMap, suffixMap, salutationMap,
				jobTitleMap, jobFunctionMap, firstNameMap, middleNameMap,
				lastNameMap, emailAddress, nationalityMap, birthDate,
				birthPlaceMap,
				deceased, deathDate, deathPlaceMap,
				sectionItems, status,
				serviceContext);
	}

	/**
	 * Adds a person and adds / updates corresponding section text items.
	 * 
	 * @param userId
	 * @param personId
	 * @param degreeMap
	 * @param suffixMap
	 * @param salutationMap
	 * @param jobTitleMap
	 * @param jobFunctionMap
	 * @param firstNameMap
	 * @param middleNameMap
	 * @param lastNameMap
	 * @param emailAddress
	 * @param nationalityMap
	 * @param birthDate
	 * @param birthPlaceMap
	 * @param deceased
	 * @param deathDate
	 * @param deathPlaceMap
	 * @param sectionItems
	 * @param serviceContext
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person addPerson(long userId, long personId,
			Map<Locale, String> degreeMap,
			Map<Locale, String> suffixMap,
			Map<Locale, String> salutationMap,
			Map<Locale, String> jobTitleMap,
			Map<Locale, String> jobFunctionMap,
			Map<Locale, String> firstNameMap,
			Map<Locale, String> middleNameMap,
			Map<Locale, String> lastNameMap,
			String emailAddress,
			Map<Locale, String> nationalityMap,
			Date birthDate,
			Map<Locale, String> birthPlaceMap,
			boolean deceased,
			Date deathDate,
			Map<Locale, String> deathPlaceMap,
			List<PersonSectionItem> sectionItems,
			int status,
			ServiceContext serviceContext)
			throws PortalException, SystemException {

		Person person = addPerson(userId, personId,
				degreeMap, suffixMap, salutationMap,
				jobTitleMap, jobFunctionMap,
				firstNameMap, middleNameMap, lastNameMap, emailAddress,
				nationalityMap, birthDate, birthPlaceMap,
				deceased, deathDate, deathPlaceMap,
				status,
				serviceContext);

		// The person is already saved and indexed before its section items are written. The items
		// must use person.getPersonId(), because personId may be 0 and only the returned person
		// holds the generated id.
		PersonSectionItemLocalServiceUtil.updatePersonSectionItems(
				userId, person.getPersonId(), sectionItems, serviceContext);

		return person;
	}

	/**
	 * Adds an permission on the person with the given id.
	 * 
	 * @param personId
	 * @param addGroupPermissions
	 * @param addGuestPermissions
	 * @throws PortalException
	 * @throws SystemException
	 */
	public void addPersonResources(long personId,
			boolean addGroupPermissions, boolean addGuestPermissions)
			throws PortalException, SystemException {

		Person person = personPersistence.findByPrimaryKey(personId);

		addPersonResources(person,
				addGroupPermissions, addGuestPermissions);
	}

	/**
	 * Adds permissions on the person with the given id.
	 * 
	 * @param personId
	 * @param groupPermissions
	 * @param guestPermissions
	 * @throws PortalException
	 * @throws SystemException
	 */
	public void addPersonResources(long personId,
			String[] groupPermissions,
			String[] guestPermissions)
			throws PortalException, SystemException {

		Person person = personPersistence.findByPrimaryKey(personId);

		addPersonResources(person, groupPermissions, guestPermissions);
	}

	/**
	 * Adds an permission on the given person.
	 * 
	 * @param person
	 * @param addGroupPermissions
	 * @param addGuestPermissions
	 * @throws PortalException
	 * @throws SystemException
	 */
	public void addPersonResources(Person person,
			boolean addGroupPermissions, boolean addGuestPermissions)
			throws PortalException, SystemException {

		// false is passed for the portlet-actions flag, so only model actions for Person are
		// registered.
		resourceLocalService.addResources(
				person.getCompanyId(), person.getGroupId(),
				person.getUserId(), Person.class.getName(),
				person.getPersonId(), false,
				addGroupPermissions, addGuestPermissions);
	}

	/**
	 * Adds permissions on the given person.
	 * 
	 * @param person
	 * @param groupPermissions
	 * @param guestPermissions
	 * @throws PortalException
	 * @throws SystemException
	 */
	public void addPersonResources(Person person,
			String[] groupPermissions, String[] guestPermissions)
			throws PortalException, SystemException {

		resourceLocalService.addModelResources(
				person.getCompanyId(), person.getGroupId(),
				person.getUserId(), Person.class.getName(), person.getPersonId(),
				groupPermissions, guestPermissions);
	}

	/**
	 * Assigns a person to a new user (group scope).
	 * 
	 * @param person
	 * @param userId
	 * @param serviceContext
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person assignPerson(Person person,
			long userId, ServiceContext serviceContext)
			throws PortalException, SystemException {

		long groupId = person.getGroupId();

		return assignPerson(person, userId, groupId, serviceContext);
	}

	/**
	 * Assigns a person to a new user (custom scope).
	 * 
	 * @param person
	 * @param userId
	 * @param scopeGroupId
	 * @param serviceContext
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person assignPerson(Person person,
			long userId, long scopeGroupId, ServiceContext serviceContext)
			throws PortalException, SystemException {

		long companyId = person.getCompanyId();
		long groupId = person.getGroupId();
		long personId = person.getPersonId();

		// The caller's ServiceContext is changed in place. User, scope group, permissions,
		// categories, links and tags all stay changed after this method returns.
		serviceContext.setUserId(userId);

		String[] groupPermissions = PermissionUtil.getActionIds(companyId,
				groupId, Person.class.getName(), personId, 2);

		String[] guestPermissions = PermissionUtil.getActionIds(companyId,
				groupId, Person.class.getName(), personId, 4);

		serviceContext.setScopeGroupId(scopeGroupId);
		// The copied action ids apply only if the context's add-group and add-guest flags are both
		// false. addPerson checks those flags first and otherwise grants the default permissions
		// instead.
		serviceContext.setGroupPermissions(groupPermissions);
		serviceContext.setGuestPermissions(guestPermissions);

		long[] assetCategoryIds =
				AssetCategoryLocalServiceUtil.getCategoryIds(
				Person.class.getName(), personId);

		serviceContext.setAssetCategoryIds(assetCategoryIds);

		long[] assetLinkEntryIds = AssetUtil.getAssetLinkEntryIds(
				Person.class.getName(), personId);

		serviceContext.setAssetLinkEntryIds(assetLinkEntryIds);

		String[] assetTagNames = AssetTagLocalServiceUtil.getTagNames(
				Person.class.getName(), personId);

		serviceContext.setAssetTagNames(assetTagNames);

		List<PersonSectionItem> sectionItems = getPersonSectionItems(personId);

		// forceDeletePerson removes the index entry, the asset entry with its categories, tags and
		// links, the section items and the permission resource. Everything that must survive the
		// reassignment is therefore read into serviceContext and sectionItems above, before this
		// call. Unlike deletePerson, it skips the organization and project relation checks, so a
		// person who still has such relations can be reassigned.
		forceDeletePerson(person);

		// Passing the old non-zero personId makes addPerson reuse it instead of drawing a new
		// counter value, so references to the person by id remain valid. Every field value here is
		// read from the instance removed just above.
		person = addPerson(userId, personId,
				person.getDegreeMap(), person.getSuffixMap(),
				person.getSalutationMap(),
				person.getJobTitleMap(), person.getJobFunctionMap(),
				person.getFirstNameMap(), person.getMiddleNameMap(),
				person.getLastNameMap(), person.getEmailAddress(),
				person.getNationalityMap(), person.getBirthDate(),
				person.getBirthPlaceMap(),
				person.getDeceased(),
				person.getDeathDate(), person.getDeathPlaceMap(),
				sectionItems, person.getStatus(),
				serviceContext);

		reIndexPerson(person);

		return person;
	}

	/**
	 * Deactivates a person with the given id.
	 * 
	 * @param personId
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person deactivatePerson(long personId)
			throws PortalException, SystemException {

		Person person = personPersistence.findByPrimaryKey(personId);
		
		// The cache is cleared before the status change is written. Calling
		// deactivatePerson(Person) directly clears no cache at all.
		MultiVMPoolUtil.clear();

		return deactivatePerson(person);
	}

	/**
	 * Deactivates the given person.
	 * 
	 * @param person
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person deactivatePerson(Person person)
			throws PortalException, SystemException {

		person.setStatus(WorkflowConstants.STATUS_INACTIVE);
		person = personPersistence.update(person, false);

		reIndexPerson(person);

		return person;
	}

	/**
	 * Deletes the person with the given id.
	 * 
	 * @param personId
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	@Override
	public Person deletePerson(long personId)
			throws PortalException, SystemException {

		Person person = personPersistence.findByPrimaryKey(personId);

		return deletePerson(person);
	}

	/**
	 * Deletes the given person.
	 * 
	 * @param person
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	@Override
	public Person deletePerson(Person person) throws PortalException,
			SystemException {

		long personId = person.getPersonId();

		// Each guard logs and throws before anything is removed, so a refused delete leaves the
		// person, its index entry, asset entry and section items untouched. The guards run in this
		// order, so only the first relation type found is reported.
		if (AssetRelationLocalServiceUtil.getAssetRelations(
				Person.class.getName(), personId,
				"OrganizationEmployment").size() > 0) {

			RequiredByOrganizationEmploymentException rboee =
					new RequiredByOrganizationEmploymentException();

			_log.error(rboee);

			throw rboee;
		}

		if (person.fetchOrganizationMemberships().size() > 0) {

			RequiredByOrganizationMembershipException rbome =
					new RequiredByOrganizationMembershipException();

			_log.error(rbome);

			throw rbome;
		}

		if (person.fetchOrganizationVisits().size() > 0) {

			RequiredByOrganizationVisitException rbove =
					new RequiredByOrganizationVisitException();

			_log.error(rbove);

			throw rbove;
		}

		if (AssetRelationLocalServiceUtil.getAssetRelations(
				Person.class.getName(), personId,
				"ProjectMembership").size() > 0) {

			RequiredByProjectMembershipException rbpme =
					new RequiredByProjectMembershipException();

			_log.error(rbpme);

			throw rbpme;
		}

		// Removal order is index entry, asset entry, section items, the row itself, then the
		// permission resource. The resource is deleted after the row is gone, using the ids still
		// held by the removed instance.
		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(
				Person.class);

		indexer.delete(person);

		// Asset

		AssetEntryLocalServiceUtil.deleteEntry(
				Person.class.getName(), personId);

		// Section text items

		PersonSectionItemLocalServiceUtil.deletePersonSectionItems(
				personId);

		// Person

		personPersistence.remove(person);

		resourceLocalService.deleteResource(
				person.getCompanyId(), Person.class.getName(),
				ResourceConstants.SCOPE_INDIVIDUAL, personId);

		return person;
	}

	/**
	 * Finds a unique person with a certain URL title.
	 * 
	 * @param companyId
	 * @param urlTitle
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person getPersonByUrlTitle(long companyId, String urlTitle)
			throws PortalException, SystemException {

		Person person = null;

		List<Person> matchingPersons = new ArrayList<Person>();

		// A null or empty URL title returns null instead of throwing.
		if (Validator.isNotNull(urlTitle)) {

			SearchContext searchContext = new SearchContext();

			List<Facet> facets = new ArrayList<Facet>();

			Facet facet = new MultiValueFacet(searchContext);
			facet.setFieldName("urlTitle");

			facets.add(facet);

			searchContext.setCompanyId(companyId);
			searchContext.setAttribute("urlTitle", urlTitle);
			searchContext.setFacets(facets);

			List<Person> people = search(searchContext, null);

			for (Person p : people) {
				// Only hits whose URL title equals urlTitle, ignoring case, are kept. The search
				// result is not relied on for exactness.
				if (urlTitle.equalsIgnoreCase(p.getUrlTitle())) {
					matchingPersons.add(p);
				}
			}

			if (matchingPersons.size() <= 0) {
				throw new NoSuchPersonException();
			}

			// If several persons match exactly, the first in search order is returned. If none
			// match, NoSuchPersonException is thrown.
			person = matchingPersons.get(0);
		}

		return person;
	}

	/**
	 * Returns the section text item of a person for the given section.
	 * 
	 * @param personId
	 * @param section
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public PersonSectionItem getPersonSectionItem(long personId, String section)
			throws PortalException, SystemException {

		// The shorter overloads default to a blank sub section and count 0. They find only items
		// stored with exactly those values.
		String subSection = StringPool.BLANK;

		return getPersonSectionItem(personId, section, subSection);
	}

	/**
	 * Returns the section text item of a person for the given section and sub section.
	 * 
	 * @param personId
	 * @param section
	 * @param subSection
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public PersonSectionItem getPersonSectionItem(long personId,
			String section, String subSection)
			throws PortalException, SystemException {

		int count = 0;

		return getPersonSectionItem(personId, section, subSection, count);
	}

	/**
	 * Returns the section text item of a person for the given section, sub section and count.
	 * 
	 * @param personId
	 * @param section
	 * @param subSection
	 * @param count
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public PersonSectionItem getPersonSectionItem(long personId,
			String section, String subSection, int count)
			throws PortalException, SystemException {

		PersonSectionItem item =
				personSectionItemPersistence.fetchByP_S_S_C(
				personId, section, subSection, count);

		// This never returns null. A missing item yields a new instance from
		// createPersonSectionItem, and callers must not assume that instance is stored.
		if (item == null) {
			item = PersonSectionItemLocalServiceUtil.createPersonSectionItem();
		}

		return item;
	}

	/**
	 * Returns the section text items of a person.
	 * 
	 * @param personId
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public List<PersonSectionItem> getPersonSectionItems(long personId)
			throws PortalException, SystemException {

		List<PersonSectionItem> sectionItems = new ArrayList<PersonSectionItem>();

		return getPersonSectionItems(personId, sectionItems);
	}

	/**
	 * Returns the section text items of a person.
	 * 
	 * @param personId
	 * @param sectionItems
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public List<PersonSectionItem> getPersonSectionItems(long personId,
			List<PersonSectionItem> sectionItems) throws PortalException,
			SystemException {

		// Items are appended to the caller's list, and that same list is returned. The list is not
		// cleared first, so reusing one list accumulates the items of earlier calls.
		sectionItems.addAll(personSectionItemPersistence.findByPersonId(
				personId));

		return sectionItems;
	}

	/**
	 * Returns the section text items of a person of the given section.
	 * 
	 * @param personId
	 * @param section
	 * @param sectionItems
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public List<PersonSectionItem> getPersonSectionItems(long personId,
			String section, List<PersonSectionItem> sectionItems)
			throws PortalException, SystemException {

		sectionItems.addAll(
				personSectionItemPersistence.findByP_S(personId, section));

		return sectionItems;
	}

	/**
	 * Returns the section text items of a person of the given section and sub section.
	 * 
	 * @param personId
	 * @param section
	 * @param subSection
	 * @param sectionItems
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public List<PersonSectionItem> getPersonSectionItems(long personId,
			String section, String subSection,
			List<PersonSectionItem> sectionItems)
			throws PortalException, SystemException {

		sectionItems.addAll(personSectionItemPersistence.findByP_S_S(
				personId, section, subSection));

		return sectionItems;
	}

	/**
	 * Returns the section text items of a person of the given section and sub section
	 * ordered by a given criteria.
	 * 
	 * @param personId
	 * @param section
	 * @param subSection
	 * @param sectionItems
	 * @param obc
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public List<PersonSectionItem> getPersonSectionItems(long personId,
			String section, String subSection,
			List<PersonSectionItem> sectionItems, OrderByComparator obc)
			throws PortalException, SystemException {

		// The total count becomes the end bound, and the next overload sets start to 0, so all
		// matching items come back in the comparator's order. For 5 matching items the range is 0
		// to 5.
		int end = personSectionItemPersistence.countByP_S_S(
				personId, section, subSection);

		return getPersonSectionItems(personId, section, subSection,
				sectionItems, end, obc);
	}

	/**
	 * Returns the section text items of a person of the given section and sub section
	 * ordered by a given criteria.
	 * 
	 * @param personId
	 * @param section
	 * @param subSection
	 * @param sectionItems
	 * @param end
	 * @param obc
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public List<PersonSectionItem> getPersonSectionItems(long personId,
			String section, String subSection,
			List<PersonSectionItem> sectionItems, int end, OrderByComparator obc)
			throws PortalException, SystemException {

		int start = 0;

		return getPersonSectionItems(personId, section, subSection,
				sectionItems, start, end, obc);
	}

	/**
	 * Returns the section text items of a person of the given section and sub section
	 * ordered by a given criteria.
	 * 
	 * @param personId
	 * @param section
	 * @param subSection
	 * @param sectionItems
	 * @param start
	 * @param end
	 * @param obc
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public List<PersonSectionItem> getPersonSectionItems(long personId,
			String section, String subSection,
			List<PersonSectionItem> sectionItems, int start, int end,
			OrderByComparator obc)
			throws PortalException, SystemException {

		sectionItems.addAll(personSectionItemPersistence.findByP_S_S(
				personId, section, subSection, start, end, obc));

		return sectionItems;
	}

	/**
	 * Returns a name map of contact point locations of a list of people.
	 * 
	 * @param people
	 * @param locale
	 * @return
	 * @throws PortalException
	 * @throws SystemException 
	 */
	public Map<String, String> getContactLocationNameMap(List<Person> people, Locale locale)
			throws PortalException, SystemException {

		Map<String, String> locations = new HashMap<String, String>();

		if (people != null) {
			for (Person person : people) {
				Contact contact = person.fetchDefaultContact();
				if (contact != null) {
					// Entries are keyed by the default city and hold its name localized for
					// locale, so persons in the same city collapse into one entry. A null list
					// gives an empty map, and persons without a default contact are skipped.
					locations.put(contact.fetchDefaultCity(), contact.fetchDefaultCity(locale));
				}
			}
		}

		return locations;
	}

	/**
	 * Re-indexes the given person.
	 * 
	 * @param person
	 * @throws PortalException
	 * @throws SystemException
	 */
	public void reIndexPerson(Person person)
			throws PortalException, SystemException {

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(
				Person.class);

		// The null-safe lookup always returns an indexer, so no null check is needed here.
		indexer.reindex(person);
	}
	
	/**
	 * Searches for all persons of a given organization.
	 * 
	 * @param userId
	 * @param groupId
	 * @param employerOrganizationId
	 * @param status
	 * @param start
	 * @param end
	 * @param sort
	 */
	public Hits search(long userId, long groupId,
			String employerOrganizationId,
			int status, int start, int end, Sort sort)
			throws PortalException, SystemException {

		// Delegates with projectId 0, which turns off the project filter.
		return search(userId, groupId,
				employerOrganizationId,
				0L, status,
				start, end, sort);
	}
	
	/**
	 * Searches for all persons attached to a given project.
	 * 
	 * @param userId
	 * @param groupId
	 * @param employerOrganizationId
	 * @param projectId
	 * @param status
	 * @param start
	 * @param end
	 * @param sort
	 */
	public Hits search(long userId, long groupId,
			String employerOrganizationId,
			long projectId, int status, int start, int end, Sort sort)
			throws PortalException, SystemException {

		// Delegates with a null duration, which adds no duration attribute.
		return search(userId, groupId,
				employerOrganizationId,
				null, projectId, status,
				start, end, sort);
	}
	
	/**
	 * Searches for all persons with a certain duration of
	 * an employment relationship between a person and an organization.
	 * 
	 * @param userId
	 * @param groupId
	 * @param employerOrganizationId
	 * @param duration
	 * @param projectId
	 * @param status
	 * @param start
	 * @param end
	 * @param sort
	 */
	public Hits search(long userId, long groupId,
			String employerOrganizationId,
			String duration, long projectId, int status,
			int start, int end, Sort sort)
			throws PortalException, SystemException {

		SearchContext searchContext = new SearchContext();

		searchContext.setUserId(userId);

		// A positive groupId takes the company from that group and also restricts the search to
		// that group. Otherwise the company comes from the user and no group filter is set.
		if (groupId > 0) {
			Group group = GroupLocalServiceUtil.getGroup(groupId);

			searchContext.setCompanyId(group.getCompanyId());
		}
		else {
			searchContext.setCompanyId(
					userPersistence.findByPrimaryKey(userId).getCompanyId());
		}
		searchContext.setAttribute("status", status);

		if (groupId > 0) {
			searchContext.setGroupIds(new long[]{groupId});
		}

		// Facet employer organization id

		if (Validator.isNotNull(employerOrganizationId)) {

			// A null or empty employer organization id adds neither the attribute nor the facet.
			searchContext.setAttribute("employerOrganizationId",
					employerOrganizationId);

			Facet facet = new MultiValueFacet(searchContext);
			facet.setFieldName("employerOrganizationId");

			searchContext.addFacet(facet);
		}

		// Duration

		if (Validator.isNotNull(duration)) {
			// Duration is passed only as an attribute; no facet is added for it.
			searchContext.setAttribute("duration", duration);
		}

		// Facet project id

		if (projectId > 0L) {

			// A projectId of 0 or less leaves out the project filter. The id is stored as a string
			// attribute under the same name as the facet field.
			searchContext.setAttribute("projectIds",
					String.valueOf(projectId));

			Facet facet = new MultiValueFacet(searchContext);
			facet.setFieldName("projectIds");

			searchContext.addFacet(facet);
		}

		if (sort != null) {
			searchContext.setSorts(new Sort[]{sort});
		}
		
		searchContext.setStart(start);
		searchContext.setEnd(end);

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Person.class);

		return indexer.search(searchContext);
	}   

	/**
	 * Searches for people matching the keyword search, some optional search
	 * criteria (field parameters) and a status value.
	 * 
	 * @param companyId
	 * @param groupIds
	 * @param keywords
	 * @param status
	 * @param params
	 * @param start
	 * @param end
	 * @param sort
	 * @throws SystemException
	 */
	public Hits search(long companyId, long[] groupIds,
			String keywords, int status,
			LinkedHashMap<String, Object> params,
			int start, int end, Sort sort)
			throws SystemException {

		String firstName = null;
		String lastName = null;

		boolean andOperator = false;

		// Non-empty keywords are matched against both first and last name in an OR search. Empty
		// keywords leave both names null and switch to an AND search, so only status and the other
		// params narrow the result.
		if (Validator.isNotNull(keywords)) {
			firstName = keywords;
			lastName = keywords;
		}
		else {
			andOperator = true;
		}

		if (params != null) {
			// keywords reaches SearchContext.setKeywords only through params. With null params,
			// only the first and last name attributes carry it. The protected search removes the
			// entry again, so the caller's map ends up without it.
			params.put("keywords", keywords);
		}

		return search(companyId, groupIds,
				firstName, lastName,
				status, params, andOperator,
				start, end, sort);
	}

	/**
	 * Searches for people matching some optional search criteria (field 
	 * parameters) and a status value.
	 *
	 * @param companyId
	 * @param groupIds
	 * @param firstName
	 * @param lastName
	 * @param status
	 * @param params
	 * @param andSearch
	 * @param start
	 * @param end
	 * @param sort
	 * @throws SystemException
	 */
	public Hits search(long companyId, long[] groupIds,
			String firstName, String lastName,
			int status, LinkedHashMap<String, Object> params,
			boolean andSearch, int start, int end, Sort sort)
			throws SystemException {

		String middleName = null;

		// Delegates with a null middle name, so middle names do not restrict the search.
		return search(companyId, groupIds,
				firstName, middleName, lastName,
				status, params, andSearch, start, end, sort);
	}

	/**
	 * Performs a search for people matching a given context.
	 *
	 * @param searchContext
	 * @param obc
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	@Deprecated
	public List<Person> search(SearchContext searchContext, OrderByComparator obc)
			throws PortalException, SystemException {

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(
				Person.class);

		Hits hits = indexer.search(searchContext);

		List<Person> people = new ArrayList<>();

		for (Document document : hits.toList()) {

			String entryClassPK = document.get(Field.ENTRY_CLASS_PK);

			// Each hit is reloaded from persistence by its entry class PK, in hit order. If a
			// hit's person no longer exists, getPerson throws and the whole call fails.
			long personId = Long.valueOf(entryClassPK);

			Person person = getPerson(personId);

			people.add(person);

		}

		return people;
	}

	/**
	 * Updates the asset of a person.
	 *
	 * @param userId
	 * @param person
	 * @param assetCategoryIds
	 * @param assetTagNames
	 * @param assetLinkEntryIds
	 * @throws PortalException
	 * @throws SystemException
	 */
	public void updateAsset(long userId, Person person,
			long[] assetCategoryIds, String[] assetTagNames,
			long[] assetLinkEntryIds)
			throws PortalException, SystemException {

		// The asset title is the name in last-name-first form, the content type is HTML and the
		// entry is marked visible. Categories and tags are taken from the given arrays.
		AssetEntry assetEntry = AssetEntryLocalServiceUtil.updateEntry(
				userId, person.getGroupId(),
				Person.class.getName(), person.getPersonId(),
				person.getUuid(), 0, assetCategoryIds, assetTagNames,
				true, null, null, person.getCreateDate(), null,
				ContentTypes.TEXT_HTML, person.getLastNameFirst(),
				null, null, null, null, 0, 0, null, false);

		// Links need the entry id, so they can only be updated after the entry exists. The related
		// links are set from assetLinkEntryIds.
		AssetLinkLocalServiceUtil.updateLinks(userId, assetEntry.getEntryId(),
				assetLinkEntryIds, AssetLinkConstants.TYPE_RELATED);
	}

	/**
	 * Updates a person.
	 * 
	 * @param userId
	 * @param personId
	 * @param degreeMap
	 * @param suffixMap
	 * @param salutationMap
	 * @param jobTitleMap
	 * @param jobFunctionMap
	 * @param firstNameMap
	 * @param lastNameMap
	 * @param emailAddress
	 * @param birthDateDay
	 * @param birthDateMonth
	 * @param birthDateYear
	 * @param deathDateDay
	 * @param deathDateMonth
	 * @param deathDateYear
	 * @param serviceContext
	 * @return
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person updatePerson(long userId, long personId,
			Map<Locale, String> degreeMap, Map<Locale, String> suffixMap,
			Map<Locale, String> salutationMap, Map<Locale, String> jobTitleMap,
			Map<Locale, String> jobFunctionMap,
			Map<Locale, String> firstNameMap, Map<Locale, String> middleNameMap,
			Map<Locale, String> lastNameMap, String emailAddress,
			Map<Locale, String> nationalityMap,
			int birthDateDay, int birthDateMonth, int birthDateYear,
			Map<Locale, String> birthPlaceMap,
			boolean deceased,
			int deathDateDay, int deathDateMonth, int deathDateYear,
			Map<Locale, String> deathPlaceMap,
			int status,
			ServiceContext serviceContext)
			throws PortalException, SystemException {

		try {
			Person person = personPersistence.findByPrimaryKey(personId);

			// Only the modified date is refreshed; a date in the context takes precedence over
			// now. Create date, owner, group and permissions stay as stored.
			person.setModifiedDate(serviceContext.getModifiedDate(new Date()));
			person.setSalutationMap(salutationMap);
			person.setDegreeMap(degreeMap);
			person.setSuffixMap(suffixMap);
			person.setJobTitleMap(jobTitleMap);
			person.setJobFunctionMap(jobFunctionMap);
			person.setFirstNameMap(firstNameMap);
			person.setMiddleNameMap(middleNameMap);
			person.setLastNameMap(lastNameMap);
			person.setEmailAddress(emailAddress);
			person.setNationalityMap(nationalityMap);

			// PortalUtil.getDate takes month, day and year in that order, which differs from the
			// order of this method's parameters.
			Date birthDate = PortalUtil.getDate(birthDateMonth, birthDateDay,
					birthDateYear);

			person.setBirthDate(birthDate);
			
			person.setBirthPlaceMap(birthPlaceMap);
			person.setDeceased(deceased);

			Date deathDate = PortalUtil.getDate(deathDateMonth, deathDateDay,
					deathDateYear);

			person.setDeathDate(deathDate);
			person.setDeathPlaceMap(deathPlaceMap);
			person.setStatus(status);

			person = personPersistence.update(person, false);

			updateAsset(userId, person,
					serviceContext.getAssetCategoryIds(),
					serviceContext.getAssetTagNames(),
					serviceContext.getAssetLinkEntryIds());

			long groupId = serviceContext.getScopeGroupId();

			// Type 3 is recorded for updates, and addPerson records type 2. The activity goes to
			// the context's scope group, not to the person's stored group.
			SocialActivityLocalServiceUtil.addActivity(
					userId, groupId,
					Person.class.getName(), personId,
					3,
					null, 0);

			reIndexPerson(person);

			// The cache reload message is sent only after the row, asset and index are updated. It
			// identifies the person by company, class name and primary key. addPerson sends no
			// such message.
			Message message = new Message();

			message.put("companyId", person.getCompanyId());
			message.put("className", Person.class.getName());
			message.put("classPK", person.getPersonId());

			MessageBusUtil.sendMessage(
					"cache/reload", message);

			return person;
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
	 * Updates an person with the given properties and section texts.
	 * 
	 * @param userId
	 * @param degreeMap
	 * @param suffixMap
	 * @param salutationMap
	 * @param jobTitleMap
	 * @param jobFunctionMap
	 * @param firstNameMap
	 * @param lastNameMap
	 * @param emailAddress
	 * @param birthDateDay
	 * @param birthDateMonth
	 * @param birthDateYear
	 * @param serviceContext
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person updatePerson(long userId, long personId,
			Map<Locale, String> degreeMap, Map<Locale, String> suffixMap,
			Map<Locale, String> salutationMap,
			Map<Locale, String> jobTitleMap,
			Map<Locale, String> jobFunctionMap,
			Map<Locale, String> firstNameMap,
			Map<Locale, String> middleNameMap,
			Map<Locale, String> lastNameMap,
			String emailAddress,
			Map<Locale, String> nationalityMap,
			int birthDateDay, int birthDateMonth, int birthDateYear,
			Map<Locale, String> birthPlaceMap,
			boolean deceased,
			int deathDateDay, int deathDateMonth, int deathDateYear,
			Map<Locale, String> deathPlaceMap,
			List<AssetRelation> assetRelations,
			List<PersonSectionItem> sectionItems,
			int status,
			ServiceContext serviceContext)
			throws PortalException, SystemException {

		Person person = updatePerson(userId, personId,
				degreeMap, suffixMap, salutationMap,
				jobTitleMap, jobFunctionMap,
				firstNameMap, middleNameMap, lastNameMap,
				emailAddress, nationalityMap,
				birthDateDay, birthDateMonth, birthDateYear, birthPlaceMap,
				deceased,
				deathDateDay, deathDateMonth, deathDateYear, deathPlaceMap,
				status,
				serviceContext);

		// Section items and asset relations are written after the base update has already
		// reindexed the person and sent the cache reload message.
		PersonSectionItemLocalServiceUtil.updatePersonSectionItems(
				userId, personId, sectionItems, serviceContext);

		AssetRelationLocalServiceUtil.updateAssetRelations(
				assetRelations, personId);

		return person;
	}

	/**
	 * Performs a search for persons matching some search parameters including
	 * a "person status" value. Additional restrictions (positive values)
	 * can be passed as optional search parameters using the params parameter.
	 *
	 * @param companyId
	 * @param groupIds
	 * @param firstName
	 * @param middleName
	 * @param lastName
	 * @param status
	 * @param params
	 * @param andSearch
	 * @param start
	 * @param end
	 * @param sort
	 * @return
	 * @throws SystemException
	 */
	protected Hits search(long companyId, long[] groupIds,
			String firstName, String middleName, String lastName,
			int status, LinkedHashMap<String, Object> params,
			boolean andSearch, int start, int end, Sort sort)
			throws SystemException {

		try {
			SearchContext searchContext = new SearchContext();

			searchContext.setAndSearch(andSearch);

			Map<String, Serializable> attributes =
					new HashMap<String, Serializable>();

			attributes.put("firstName", firstName);
			attributes.put("middleName", middleName);
			attributes.put("lastName", lastName);
			attributes.put("status", status);

			searchContext.setAttributes(attributes);
			searchContext.setCompanyId(companyId);
			searchContext.setGroupIds(groupIds);
			searchContext.setEnd(end);

			if (params != null) {
				// The entry is removed rather than read, so no keywords entry is left in the
				// caller's map after the call.
				String keywords = (String)params.remove("keywords");

				if (Validator.isNotNull(keywords)) {
					searchContext.setKeywords(keywords);
				}
			}

			QueryConfig queryConfig = new QueryConfig();

			// Highlighting and scoring are turned off for this query.
			queryConfig.setHighlightEnabled(false);
			queryConfig.setScoreEnabled(false);

			searchContext.setQueryConfig(queryConfig);

			if (sort != null) {
				searchContext.setSorts(new Sort[]{sort});
			}

			searchContext.setStart(start);

			Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(
					Person.class);

			return indexer.search(searchContext);
		}
		catch (Exception e) {
			// Any failure, runtime exceptions included, reaches the caller as a SystemException.
			throw new SystemException(e);
		}
	}

	/**
	 * Performs the same removals as deletePerson, in the same order, but without the relation
	 * guards. It is called by assignPerson, which recreates the person right afterwards.
	 */
	private Person forceDeletePerson(Person person)
			throws PortalException, SystemException {

		long personId = person.getPersonId();

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(
				Person.class);

		indexer.delete(person);

		// Asset

		AssetEntryLocalServiceUtil.deleteEntry(
				Person.class.getName(), personId);

		// Section text items

		PersonSectionItemLocalServiceUtil.deletePersonSectionItems(
				personId);

		// Person

		personPersistence.remove(person);

		resourceLocalService.deleteResource(
				person.getCompanyId(), Person.class.getName(),
				ResourceConstants.SCOPE_INDIVIDUAL, personId);

		return person;
	}

	private static final Log _log = LogFactoryUtil.getLog(
			PersonLocalServiceImpl.class.getName());
}
