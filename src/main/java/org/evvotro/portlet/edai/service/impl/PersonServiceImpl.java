package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.security.auth.PrincipalException;
import com.liferay.portal.service.ServiceContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.base.PersonServiceBaseImpl;
import org.evvotro.portlet.edai.service.permission.PersonPermission;

/**
 * The implementation of the person remote service.
 *
 * <p>
 * Each method checks the caller's permission before delegating to the
 * person local service.
 * </p>
 *
 * @see org.evvotro.portlet.edai.service.base.PersonServiceBaseImpl
 */
public class PersonServiceImpl extends PersonServiceBaseImpl {
    private static final Log _log = LogFactoryUtil.getLog(PersonServiceImpl.class.getName());
	
	/**
	 * Activates a person redefining its status 
	 * 
	 * @param personId
	 * @return activated Person
	 * @throws PortalException, SystemException
	 */
	public Person activatePerson(long personId) 
		throws PortalException, PrincipalException, SystemException {
		
		// Activation is gated by the DELETE action, the same one deactivatePerson and deletePerson
		// check. Any caller allowed to delete a person may therefore also activate it.
		PersonPermission.check(getPermissionChecker(), personId, "DELETE"); 
		
		// Reached only when the check above returned without throwing.
		return personLocalService.activatePerson(personId);
	}
	
	/**
	 * Adds a basic person to database 
	 * 
	 * @param userId user as the author of the resource
	 * @param degree degree
	 * @param suffixId suffix
	 * @param salutationId salutation
	 * @param jobTitleId job title
	 * @param jobFunctionId job function
	 * @param firstNameId first name
	 * @param middleNameId middle name
	 * @param lastNameId last name (in the Western world family name)
	 * @param emailAddress main email address 
	 * @param nationality nationality
	 * @param birthDay day of the birth date
	 * @param birthMonth month of the birth date
	 * @param birthYear year of the birth date
	 * @param birthPlace place of birth
	 * @param deceased whether the person is deceased
	 * @param deathDay day of the death date 
	 * @param deathMonth month of the death date 
	 * @param deathYear year of the death date 
	 * @param deathPlace place of death
	 * @param status status
	 * @param serviceContext user audit data
	 * 
	 * @return added Person
	 * @throws PortalException, SystemException  
	 */
	public Person addPerson(
			long userId, 
			Map<Locale,String> degree,
		    Map<Locale,String> suffixId,
			Map<Locale,String> salutationId,
			Map<Locale,String> jobTitleId,
			Map<Locale,String> jobFunctionId,
			Map<Locale,String> firstNameId,
			Map<Locale,String> middleNameId,
			Map<Locale,String> lastNameId,
			String emailAddress,
			Map<Locale,String> nationality,
			int birthDay,
			int birthMonth,
			int birthYear,
			Map<Locale,String> birthPlace,
			boolean deceased,
			int deathDay,
			int deathMonth,
			int deathYear,
			Map<Locale,String> deathPlace,
			int status,
		    ServiceContext serviceContext)  throws PortalException, SystemException {  
		
 		// No person exists yet, so the check runs against the scope group and the resource name
 		// rather than a person id. serviceContext must not be null, because its scope group is
 		// read before anything else.
 		PersonPermission.check(getPermissionChecker(), serviceContext.getScopeGroupId(), "org.evvotro.portlet.person", "ADD_PERSON");

		// This service hands every argument on unchanged.
		return personLocalService.addPerson(
				userId, 
				degree, 
				suffixId, 
				salutationId, 
				jobTitleId, 
				jobFunctionId, 
				firstNameId, 
				middleNameId,
				lastNameId, 
				emailAddress,
				nationality, 
				birthDay, 
				birthMonth, 
				birthYear,
				birthPlace, 
				deceased, 
				deathDay, 
				deathMonth, 
				deathYear,
				deathPlace, 
				status,
			    serviceContext);       
	}
	
	/**
	 * Adds a person with its section items
	 *  
	 * @param userId Liferay user id
	 * @param degree degree
	 * @param suffixId suffix
	 * @param salutationId salutation
	 * @param jobTitleId job title
	 * @param jobFunctionId job function
	 * @param firstNameId first name
	 * @param middleNameId middle name
	 * @param lastNameId last name (in the Western world family name)
	 * @param emailAddress main email address 
	 * @param nationality nationality
	 * @param birthDay day of the birth date
	 * @param birthMonth month of the birth date
	 * @param birthYear year of the birth date
	 * @param birthPlace place of birth
	 * @param deceased whether the person is deceased
	 * @param deathDay day of the death date 
	 * @param deathMonth month of the death date 
	 * @param deathYear year of the death date
	 * @param deathPlace place of death
	 * @param sectionItems person section items list
	 * @param status status
	 * @param serviceContext audit data
	 * 
	 * @return instance of the added person
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person addPerson(
			long userId, 
			Map<Locale,String> degree,
		    Map<Locale,String> suffixId,
			Map<Locale,String> salutationId,
			Map<Locale,String> jobTitleId,
			Map<Locale,String> jobFunctionId,
			Map<Locale,String> firstNameId,
			Map<Locale,String> middleNameId,
			Map<Locale,String> lastNameId,
			String emailAddress,
			Map<Locale,String> nationality,
			int birthDay,
			int birthMonth,
			int birthYear,
			Map<Locale,String> birthPlace,
			boolean deceased,
			int deathDay,
			int deathMonth,
			int deathYear,
			Map<Locale,String> deathPlace,
			List<PersonSectionItem> sectionItems,
			int status,
		    ServiceContext serviceContext) throws PortalException, SystemException {

 		// Same group-level ADD_PERSON check as the overload without section items. Being allowed
 		// to add a person is thus enough to add its section items in the same call.
 		PersonPermission.check(getPermissionChecker(), serviceContext.getScopeGroupId(), "org.evvotro.portlet.person", "ADD_PERSON");
 		
		return personLocalService.addPerson(
				userId, 
				degree, 
				suffixId, 
				salutationId, 
				jobTitleId, 
				jobFunctionId, 
				firstNameId, 
				middleNameId,
				lastNameId, 
				emailAddress,
				nationality, 
				birthDay, 
				birthMonth, 
				birthYear,
				birthPlace, 
				deceased, 
				deathDay, 
				deathMonth, 
				deathYear,
				deathPlace,
				sectionItems,
				status,
			    serviceContext);
	}
	
	/**
	 * Assigns a person to the given user
	 * 
	 * @param person person to be assigned
	 * @param userId Liferay user id
	 * @param serviceContext audit data
	 * @return assigned Person
	 * @throws PortalException, SystemException
	 */
	public Person assignPerson(Person person, long userId, ServiceContext serviceContext) 
		throws PortalException, SystemException {
  		
		// The check sees the person object as passed by the caller, not one freshly loaded by id.
		PersonPermission.check(getPermissionChecker(), person, "ASSIGN_PERSON");
		
		return personLocalService.assignPerson(person, userId, serviceContext);
	}

	/**
	 * Assigns a person to the given user within the given group
	 * 
	 * @param person person to be assigned
	 * @param userId Liferay user id
	 * @param groupId scope group id
	 * @param serviceContext audit data
	 * @return assigned Person
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person assignPerson (Person person, long userId, long groupId, ServiceContext serviceContext) 
		throws PortalException, SystemException {
  		
		// The groupId argument plays no part in the check; only the person is checked for
		// ASSIGN_PERSON.
		PersonPermission.check(getPermissionChecker(), person, "ASSIGN_PERSON");
		
		return personLocalService.assignPerson(person, userId, groupId, serviceContext);
	}
	
	/**
	 * Deactivates a person redefining its status 
	 * 
	 * @param personId
	 * @return deactivated Person
	 * @throws PortalException, SystemException
	 */
	public Person deactivatePerson(long personId) 
		throws PortalException, PrincipalException, SystemException {
		
		// Uses DELETE, like activatePerson, so both status changes always share one permission.
		PersonPermission.check(getPermissionChecker(), personId, "DELETE"); 

		return personLocalService.deactivatePerson(personId);
	}
	
	/**
	 * Deletes the person with the given id
	 * 
	 * @param personId Person identifier
	 * @return Person
	 */
	public Person deletePerson(long personId)
		throws PortalException, PrincipalException, SystemException {

		PersonPermission.check(getPermissionChecker(), personId, "DELETE"); 

		return personLocalService.deletePerson(personId);
	}	
	
	/**
	 * Retrieves the Person with the given id 
	 * 
	 * @param personId Person identifier
	 * @return Person
	 */
	public Person getPerson(long personId)
		throws PortalException, PrincipalException, SystemException {

		// VIEW alone is enough to read a single person; search applies the same action to each
		// hit.
		PersonPermission.check(getPermissionChecker(), personId, "VIEW");
		
		return personLocalService.getPerson(personId);
	}	

	/**
	 * Searches people matching the search context that the caller may view
	 */
	@Deprecated
	public List<Person> search(			
			SearchContext searchContext, OrderByComparator obc)
		throws PortalException, SystemException {
		
		// The local search runs without regard to the caller. Permission filtering happens
		// afterwards, one check per returned person, keeping the order the local service gave.
		List<Person> people = personLocalService.search(searchContext, obc);

		// Holds only the people the caller may view. It can be shorter than the local result, down
		// to empty when nothing is viewable.
		List<Person> viewablePeople = new ArrayList<Person>();

		for (Person person : people) {
			try {
				// A PrincipalException means the caller may not view this person, and it is
				// dropped so one hidden record does not fail the whole search. Any other
				// PortalException or SystemException from the check still aborts the search.
				PersonPermission.check(getPermissionChecker(), person, "VIEW");
				viewablePeople.add(person);
			} catch (PrincipalException pe) {
				// not viewable by the caller
			}
		}

		return viewablePeople;

	}	
	
	/**
	 * Counts the people matching the search context
	 */
	@Deprecated
	public int searchCount(SearchContext searchContext)
		throws PortalException, SystemException {

		// No comparator is passed because only the size is used. The count therefore always agrees
		// with search for the same context, at the cost of the full search plus one permission
		// check per hit.
		return search(searchContext, null).size();
	}
	

	/**
	 * Updates a basic person and details
	 *  
	 * @param userId Liferay user id
	 * @param personId Person identifier
	 * @param degree degree
	 * @param suffixId suffix
	 * @param salutationId salutation
	 * @param jobTitleId job title
	 * @param jobFunctionId job function
	 * @param firstNameId first name
	 * @param middleNameId middle name
	 * @param lastNameId last name (in the Western world family name)
	 * @param mainEmailAddress main email address 
	 * @param nationality nationality
	 * @param birthDay day of the birth date
	 * @param birthMonth month of the birth date
	 * @param birthYear year of the birth date
	 * @param birthPlace place of birth
	 * @param deceased whether the person is deceased
	 * @param deathDay day of the death date 
	 * @param deathMonth month of the death date 
	 * @param deathYear year of the death date
	 * @param deathPlace place of death
	 * @param status status
	 * @param serviceContext audit data
	 * 
	 * @return instance of the updated person
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person updatePerson(
			long userId, 
			long personId, 
			Map<Locale,String> degree,
		    Map<Locale,String> suffixId,
			Map<Locale,String> salutationId,
			Map<Locale,String> jobTitleId,
			Map<Locale,String> jobFunctionId,
			Map<Locale,String> firstNameId,
			Map<Locale,String> middleNameId,
			Map<Locale,String> lastNameId,
			String mainEmailAddress,
			Map<Locale,String> nationality,
			int birthDay, int birthMonth, int birthYear,
			Map<Locale,String> birthPlace,
			boolean deceased,
			int deathDay, 
			int deathMonth, 
			int deathYear,
			Map<Locale,String> deathPlace,
			int status,
		    ServiceContext serviceContext)
		throws PortalException, SystemException {

		// Checked by personId, so the caller needs UPDATE on the stored person; userId does not
		// affect the check.
		PersonPermission.check(getPermissionChecker(), personId, "UPDATE");

		return personLocalService.updatePerson(
				userId, 
				personId,
				degree, 
				suffixId, 
				salutationId, 
				jobTitleId, 
				jobFunctionId, 
				firstNameId, 
				middleNameId,
				lastNameId, 
				mainEmailAddress,
				nationality, 
				birthDay, 
				birthMonth,
				birthYear,
				birthPlace,
				deceased, 
				deathDay, 
				deathMonth, 
				deathYear,
				deathPlace,
				status,
			    serviceContext);       
	}  
	
	/**
	 * Updates a person with its details, asset relations and section items
	 *  
	 * @param userId Liferay user id
	 * @param personId Person identifier
	 * @param degree degree
	 * @param suffixId suffix
	 * @param salutationId salutation
	 * @param jobTitleId job title
	 * @param jobFunctionId job function
	 * @param firstNameId first name
	 * @param middleNameId middle name
	 * @param lastNameId last name (in the Western world family name)
	 * @param emailAddress main email address 
	 * @param nationality nationality
	 * @param birthDay day of the birth date
	 * @param birthMonth month of the birth date
	 * @param birthYear year of the birth date
	 * @param birthPlace place of birth
	 * @param deceased whether the person is deceased
	 * @param deathDay day of the death date 
	 * @param deathMonth month of the death date 
	 * @param deathYear year of the death date
	 * @param deathPlace place of death
	 * @param assetRelations asset relation list
	 * @param sectionItems person section items list
	 * @param status status
	 * @param serviceContext audit data
	 * 
	 * @return instance of the updated person
	 * @throws PortalException
	 * @throws SystemException
	 */
	public Person updatePerson(
			long userId, 
			long personId,
			Map<Locale,String> degree,
		    Map<Locale,String> suffixId,
			Map<Locale,String> salutationId,
			Map<Locale,String> jobTitleId,
			Map<Locale,String> jobFunctionId,
			Map<Locale,String> firstNameId,
			Map<Locale,String> middleNameId,
			Map<Locale,String> lastNameId,
			String emailAddress,
			Map<Locale,String> nationality,
			int birthDay,
			int birthMonth,
			int birthYear,
			Map<Locale,String> birthPlace,
			boolean deceased,
			int deathDay,
			int deathMonth,
			int deathYear,
			Map<Locale,String> deathPlace,
			List<AssetRelation> assetRelations,
			List<PersonSectionItem> sectionItems,
			int status,
		    ServiceContext serviceContext) throws PortalException, SystemException {
		
		// Same UPDATE check as the simpler overload, and it alone also covers replacing asset
		// relations and section items.
		PersonPermission.check(getPermissionChecker(), personId, "UPDATE");

		return personLocalService.updatePerson(
				userId, 
				personId, 
				degree, 
				suffixId, 
				salutationId, 
				jobTitleId, 
				jobFunctionId, 
				firstNameId,
				middleNameId, 
				lastNameId, 
				emailAddress, 
				nationality, 
				birthDay, 
				birthMonth, 
				birthYear, 
				birthPlace, 
				deceased,
				deathDay, 
				deathMonth, 
				deathYear,
				deathPlace,
				assetRelations, 
				sectionItems,
				status,
			    serviceContext);
	}
}
