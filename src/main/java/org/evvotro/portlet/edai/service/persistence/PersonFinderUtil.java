/*
 * Static entry points for person searches. Each public method forwards its arguments, in the same
 * order, to one shared PersonFinder and returns the result as is, with no checks, defaults or
 * caching added here. The methods come in parallel families: keyword count and find, plus two
 * field-based searches, where the second adds suffix, salutation, job, and email criteria. Each
 * family has single-value, array-valued, Session-taking and String-returning variants, with and
 * without a groupId. Every call first goes through getFinder, which fills the static _finder field
 * on first use unless setFinder has already stored one. Because the field is static, one finder
 * serves all callers that load this class.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.ReferenceRegistry;

/**
 * The static utility for the person finder. Every call is delegated to the {@link PersonFinder} bean, which is located lazily through the portlet bean locator.
 *
 * @see PersonFinder
 *
 */
public class PersonFinderUtil {
	/**
	 * Returns the finder's count for keywords within both a company and a group. Neither the
	 * keywords nor the status is checked or trimmed here, so the finder decides how a null or
	 * empty keyword string is handled, and any SystemException it raises reaches the caller
	 * unchanged.
	 */
	public static int countByKeywords(long companyId, long groupId, java.lang.String keywords, int status) throws SystemException {
		return getFinder().countByKeywords(companyId,groupId,keywords,status);
	}

	/**
	 * Company-wide keyword count: the same call without a groupId, which selects the finder's
	 * other overload. Use it with the company-only findByKeywords when a total is needed beside a
	 * page of results.
	 */
	public static int countByKeywords(long companyId, java.lang.String keywords, int status) throws SystemException {
		return getFinder().countByKeywords(companyId,keywords,status);
	}

	/**
	 * Returns one page of Person results from the finder. start, end and obc are passed through
	 * untouched, so the finder alone interprets the paging bounds and ordering, and a null obc
	 * arrives at the finder as null.
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.Person> findByKeywords(long companyId, long groupId, java.lang.String keywords, int status, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) throws SystemException {
		return getFinder().findByKeywords(companyId,groupId,keywords,status,start,end,obc);
	}

	/**
	 * Paged keyword search across a whole company; it differs from the overload above only in
	 * having no groupId parameter.
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.Person> findByKeywords(long companyId, java.lang.String keywords, int status, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) throws SystemException {
		return getFinder().findByKeywords(companyId,keywords,status,start,end,obc);
	}

	/**
	 * Single-value field count with a groupId. Each text criterion and both dates go through as
	 * one value each, and andOperator is forwarded too; how it combines the criteria, and how null
	 * fields are treated, is up to the finder.
	 */
	public static int countBy_C_G_D_F_M_L_N_B_B_D_D_S(long companyId, long groupId, java.lang.String degree, java.lang.String firstName, java.lang.String middleName, java.lang.String lastName, java.lang.String nationality, java.util.Date birthDate, java.lang.String birthPlace, java.util.Date deathDate, java.lang.String deathPlace, int status, boolean andOperator) throws SystemException {
		return getFinder().countBy_C_G_D_F_M_L_N_B_B_D_D_S(companyId,groupId,degree,firstName,middleName,lastName,nationality,birthDate,birthPlace,deathDate,deathPlace,status,andOperator);
	}

	/**
	 * Array form of the same count. Each String criterion is an array, but the birth and death
	 * dates remain single Date values despite the plural parameter names. Arrays are passed by
	 * reference, so the finder reads the caller's own arrays.
	 */
	public static int countBy_C_G_D_F_M_L_N_B_B_D_D_S(long companyId, long groupId, java.lang.String[] degrees, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator) throws SystemException {
		return getFinder().countBy_C_G_D_F_M_L_N_B_B_D_D_S(companyId,groupId,degrees,firstNames,middleNames,lastNames,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator);
	}

	/**
	 * Session form: the caller supplies the ORM Session and gets a List<Long> back instead of an
	 * int. This overload declares no SystemException. Nothing here opens or closes the session, so
	 * its lifetime stays with the caller.
	 */
	public static java.util.List<java.lang.Long> countBy_C_G_D_F_M_L_N_B_B_D_D_S(Session session, long companyId, long groupId, java.lang.String[] degrees, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator) {
		return getFinder().countBy_C_G_D_F_M_L_N_B_B_D_D_S(session,companyId,groupId,degrees,firstNames,middleNames,lastNames,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator);
	}

	/**
	 * Single-value field count across a company, with no groupId; otherwise the arguments match
	 * the group-scoped version.
	 */
	public static int countBy_C_D_F_M_L_N_B_B_D_D_S(long companyId, java.lang.String degree, java.lang.String firstName, java.lang.String middleName, java.lang.String lastName, java.lang.String nationality, java.util.Date birthDate, java.lang.String birthPlace, java.util.Date deathDate, java.lang.String deathPlace, int status, boolean andOperator) throws SystemException {
		return getFinder().countBy_C_D_F_M_L_N_B_B_D_D_S(companyId,degree,firstName,middleName,lastName,nationality,birthDate,birthPlace,deathDate,deathPlace,status,andOperator);
	}

	/**
	 * Company-wide array count. As in the group form, the String criteria are arrays, while
	 * birthDates and deathDates are single Date values.
	 */
	public static int countBy_C_D_F_M_L_N_B_B_D_D_S(long companyId, java.lang.String[] degrees, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator) throws SystemException {
		return getFinder().countBy_C_D_F_M_L_N_B_B_D_D_S(companyId,degrees,firstNames,middleNames,lastNames,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator);
	}

	/**
	 * Company-wide Session form returning a List<Long>. It takes the same arrays as the overload
	 * above, plus the caller's session.
	 */
	public static java.util.List<java.lang.Long> countBy_C_D_F_M_L_N_B_B_D_D_S(Session session, long companyId, java.lang.String[] degrees, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator) {
		return getFinder().countBy_C_D_F_M_L_N_B_B_D_D_S(session,companyId,degrees,firstNames,middleNames,lastNames,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator);
	}

	/**
	 * Paged find with a groupId and single values, returning Person objects. start, end and obc
	 * follow the criteria and are forwarded exactly as given.
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.Person> findBy_C_G_D_F_M_L_N_B_B_D_D_S(long companyId, long groupId, java.lang.String degree, java.lang.String firstName, java.lang.String middleName, java.lang.String lastName, java.lang.String nationality, java.util.Date birthDate, java.lang.String birthPlace, java.util.Date deathDate, java.lang.String deathPlace, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) throws SystemException {
		return getFinder().findBy_C_G_D_F_M_L_N_B_B_D_D_S(companyId,groupId,degree,firstName,middleName,lastName,nationality,birthDate,birthPlace,deathDate,deathPlace,status,andOperator,start,end,obc);
	}

	/**
	 * Paged find with array criteria and a groupId. Its argument order matches the array count, so
	 * a caller can reuse the same arrays for the count and the page.
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.Person> findBy_C_G_D_F_M_L_N_B_B_D_D_S(long companyId, long groupId, java.lang.String[] degrees, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) throws SystemException {
		return getFinder().findBy_C_G_D_F_M_L_N_B_B_D_D_S(companyId,groupId,degrees,firstNames,middleNames,lastNames,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator,start,end,obc);
	}

	/**
	 * Session form of the group find. It returns a List<Long> rather than Person objects and
	 * declares no SystemException. The paging and ordering arguments follow the criteria, as in
	 * the overloads without a session.
	 */
	public static java.util.List<java.lang.Long> findBy_C_G_D_F_M_L_N_B_B_D_D_S(Session session, long companyId, long groupId, java.lang.String[] degrees, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) {
		return getFinder().findBy_C_G_D_F_M_L_N_B_B_D_D_S(session,companyId,groupId,degrees,firstNames,middleNames,lastNames,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator,start,end,obc);
	}

	/**
	 * Company-wide paged find with single values, mirroring the group version minus groupId.
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.Person> findBy_C_D_F_M_L_N_B_B_D_D_S(long companyId, java.lang.String degree, java.lang.String firstName, java.lang.String middleName, java.lang.String lastName, java.lang.String nationality, java.util.Date birthDate, java.lang.String birthPlace, java.util.Date deathDate, java.lang.String deathPlace, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) throws SystemException {
		return getFinder().findBy_C_D_F_M_L_N_B_B_D_D_S(companyId,degree,firstName,middleName,lastName,nationality,birthDate,birthPlace,deathDate,deathPlace,status,andOperator,start,end,obc);
	}

	/**
	 * Company-wide paged find with array criteria; the two dates stay single values.
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.Person> findBy_C_D_F_M_L_N_B_B_D_D_S(long companyId, java.lang.String[] degrees, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) throws SystemException {
		return getFinder().findBy_C_D_F_M_L_N_B_B_D_D_S(companyId,degrees,firstNames,middleNames,lastNames,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator,start,end,obc);
	}

	/**
	 * Company-wide Session find returning a List<Long>; the session comes first, and the paging
	 * arguments come last.
	 */
	public static java.util.List<java.lang.Long> findBy_C_D_F_M_L_N_B_B_D_D_S(Session session, long companyId, java.lang.String[] degrees, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) {
		return getFinder().findBy_C_D_F_M_L_N_B_B_D_D_S(session,companyId,degrees,firstNames,middleNames,lastNames,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator,start,end,obc);
	}

	/**
	 * Returns the String the finder builds from these criteria and obc; there are no start or end
	 * arguments and no Session. Nothing is executed here, so the caller decides what to do with
	 * the text.
	 */
	public static java.lang.String whereBy_C_G_D_F_M_L_N_B_B_D_D_S(long companyId, long groupId, java.lang.String[] degrees, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator, com.liferay.portal.kernel.util.OrderByComparator obc) {
		return getFinder().whereBy_C_G_D_F_M_L_N_B_B_D_D_S(companyId,groupId,degrees,firstNames,middleNames,lastNames,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator,obc);
	}

	/**
	 * Company-wide version of the String builder above, without groupId.
	 */
	public static java.lang.String whereBy_C_D_F_M_L_N_B_B_D_D_S(long companyId, java.lang.String[] degrees, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator, com.liferay.portal.kernel.util.OrderByComparator obc) {
		return getFinder().whereBy_C_D_F_M_L_N_B_B_D_D_S(companyId,degrees,firstNames,middleNames,lastNames,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator,obc);
	}

	/**
	 * Single-value count for the wider criteria set: suffix, salutation, jobTitle, jobFunction and
	 * emailAddress sit between degree and the name and place fields. The order must match the
	 * finder's signature, since several adjacent parameters are Strings and a swap would still
	 * compile.
	 */
	public static int countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(long companyId, long groupId, java.lang.String degree, java.lang.String suffix, java.lang.String salutation, java.lang.String jobTitle, java.lang.String jobFunction, java.lang.String firstName, java.lang.String middleName, java.lang.String lastName, java.lang.String emailAddress, java.lang.String nationality, java.util.Date birthDate, java.lang.String birthPlace, java.util.Date deathDate, java.lang.String deathPlace, int status, boolean andOperator) throws SystemException {
		return getFinder().countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(companyId,groupId,degree,suffix,salutation,jobTitle,jobFunction,firstName,middleName,lastName,emailAddress,nationality,birthDate,birthPlace,deathDate,deathPlace,status,andOperator);
	}

	/**
	 * Array form of the wider group count. The dates are again single Date values while every
	 * other criterion is an array, forwarded by reference.
	 */
	public static int countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(long companyId, long groupId, java.lang.String[] degrees, java.lang.String[] suffixes, java.lang.String[] salutations, java.lang.String[] jobTitles, java.lang.String[] jobFunctions, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] emailAddresses, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator) throws SystemException {
		return getFinder().countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(companyId,groupId,degrees,suffixes,salutations,jobTitles,jobFunctions,firstNames,middleNames,lastNames,emailAddresses,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator);
	}

	/**
	 * Session form of the wider group count. It returns a List<Long>, declares no SystemException,
	 * and names its single dates birthDate and deathDate.
	 */
	public static java.util.List<java.lang.Long> countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(Session session, long companyId, long groupId, java.lang.String[] degrees, java.lang.String[] suffixes, java.lang.String[] salutations, java.lang.String[] jobTitles, java.lang.String[] jobFunctions, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] emailAddresses, java.lang.String[] nationalities, java.util.Date birthDate, java.lang.String[] birthPlaces, java.util.Date deathDate, java.lang.String[] deathPlaces, int status, boolean andOperator) {
		return getFinder().countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(session,companyId,groupId,degrees,suffixes,salutations,jobTitles,jobFunctions,firstNames,middleNames,lastNames,emailAddresses,nationalities,birthDate,birthPlaces,deathDate,deathPlaces,status,andOperator);
	}

	/**
	 * Company-wide single-value count over the wider criteria set, without groupId.
	 */
	public static int countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(long companyId, java.lang.String degree, java.lang.String suffix, java.lang.String salutation, java.lang.String jobTitle, java.lang.String jobFunction, java.lang.String firstName, java.lang.String middleName, java.lang.String lastName, java.lang.String emailAddress, java.lang.String nationality, java.util.Date birthDate, java.lang.String birthPlace, java.util.Date deathDate, java.lang.String deathPlace, int status, boolean andOperator) throws SystemException {
		return getFinder().countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(companyId,degree,suffix,salutation,jobTitle,jobFunction,firstName,middleName,lastName,emailAddress,nationality,birthDate,birthPlace,deathDate,deathPlace,status,andOperator);
	}

	/**
	 * Company-wide array count over the wider criteria. Keep the String arrays in the declared
	 * order, because the compiler cannot catch two swapped String[] arguments.
	 */
	public static int countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(long companyId, java.lang.String[] degrees, java.lang.String[] suffixes, java.lang.String[] salutations, java.lang.String[] jobTitles, java.lang.String[] jobFunctions, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] emailAddresses, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator) throws SystemException {
		return getFinder().countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(companyId,degrees,suffixes,salutations,jobTitles,jobFunctions,firstNames,middleNames,lastNames,emailAddresses,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator);
	}

	/**
	 * Company-wide Session count over the wider criteria, returning a List<Long>. The session
	 * stays open after the call.
	 */
	public static java.util.List<java.lang.Long> countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(Session session, long companyId, java.lang.String[] degrees, java.lang.String[] suffixes, java.lang.String[] salutations, java.lang.String[] jobTitles, java.lang.String[] jobFunctions, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] emailAddresses, java.lang.String[] nationalities, java.util.Date birthDate, java.lang.String[] birthPlaces, java.util.Date deathDate, java.lang.String[] deathPlaces, int status, boolean andOperator) {
		return getFinder().countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(session,companyId,degrees,suffixes,salutations,jobTitles,jobFunctions,firstNames,middleNames,lastNames,emailAddresses,nationalities,birthDate,birthPlaces,deathDate,deathPlaces,status,andOperator);
	}

	/**
	 * Paged single-value find over the wider criteria with a groupId, returning Person objects;
	 * start, end and obc come last.
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.Person> findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(long companyId, long groupId, java.lang.String degree, java.lang.String suffix, java.lang.String salutation, java.lang.String jobTitle, java.lang.String jobFunction, java.lang.String firstName, java.lang.String middleName, java.lang.String lastName, java.lang.String emailAddress, java.lang.String nationality, java.util.Date birthDate, java.lang.String birthPlace, java.util.Date deathDate, java.lang.String deathPlace, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) throws SystemException {
		return getFinder().findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(companyId,groupId,degree,suffix,salutation,jobTitle,jobFunction,firstName,middleName,lastName,emailAddress,nationality,birthDate,birthPlace,deathDate,deathPlace,status,andOperator,start,end,obc);
	}

	/**
	 * Paged array find over the wider criteria with a groupId; its argument order matches the
	 * array count above.
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.Person> findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(long companyId, long groupId, java.lang.String[] degrees, java.lang.String[] suffixes, java.lang.String[] salutations, java.lang.String[] jobTitles, java.lang.String[] jobFunctions, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] emailAddresses, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) throws SystemException {
		return getFinder().findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(companyId,groupId,degrees,suffixes,salutations,jobTitles,jobFunctions,firstNames,middleNames,lastNames,emailAddresses,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator,start,end,obc);
	}

	/**
	 * Session find over the wider criteria with a groupId. It returns a List<Long> and declares no
	 * SystemException.
	 */
	public static java.util.List<java.lang.Long> findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(Session session, long companyId, long groupId, java.lang.String[] degrees, java.lang.String[] suffixes, java.lang.String[] salutations, java.lang.String[] jobTitles, java.lang.String[] jobFunctions, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] emailAddresses, java.lang.String[] nationalities, java.util.Date birthDate, java.lang.String[] birthPlaces, java.util.Date deathDate, java.lang.String[] deathPlaces, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) {
		return getFinder().findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(session,companyId,groupId,degrees,suffixes,salutations,jobTitles,jobFunctions,firstNames,middleNames,lastNames,emailAddresses,nationalities,birthDate,birthPlaces,deathDate,deathPlaces,status,andOperator,start,end,obc);
	}

	/**
	 * Company-wide paged single-value find over the wider criteria, returning Person objects.
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.Person> findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(long companyId, java.lang.String degree, java.lang.String suffix, java.lang.String salutation, java.lang.String jobTitle, java.lang.String jobFunction, java.lang.String firstName, java.lang.String middleName, java.lang.String lastName, java.lang.String emailAddress, java.lang.String nationality, java.util.Date birthDate, java.lang.String birthPlace, java.util.Date deathDate, java.lang.String deathPlace, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) throws SystemException {
		return getFinder().findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(companyId,degree,suffix,salutation,jobTitle,jobFunction,firstName,middleName,lastName,emailAddress,nationality,birthDate,birthPlace,deathDate,deathPlace,status,andOperator,start,end,obc);
	}

	/**
	 * Company-wide paged array find over the wider criteria; the two dates remain single Date
	 * values.
	 */
	public static java.util.List<org.evvotro.portlet.edai.model.Person> findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(long companyId, java.lang.String[] degrees, java.lang.String[] suffixes, java.lang.String[] salutations, java.lang.String[] jobTitles, java.lang.String[] jobFunctions, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] emailAddresses, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) throws SystemException {
		return getFinder().findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(companyId,degrees,suffixes,salutations,jobTitles,jobFunctions,firstNames,middleNames,lastNames,emailAddresses,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator,start,end,obc);
	}

	/**
	 * Company-wide Session find over the wider criteria, returning a List<Long>; the session is
	 * the first argument.
	 */
	public static java.util.List<java.lang.Long> findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(Session session, long companyId, java.lang.String[] degrees, java.lang.String[] suffixes, java.lang.String[] salutations, java.lang.String[] jobTitles, java.lang.String[] jobFunctions, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] emailAddresses, java.lang.String[] nationalities, java.util.Date birthDate, java.lang.String[] birthPlaces, java.util.Date deathDate, java.lang.String[] deathPlaces, int status, boolean andOperator, int start, int end, com.liferay.portal.kernel.util.OrderByComparator obc) {
		return getFinder().findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(session,companyId,degrees,suffixes,salutations,jobTitles,jobFunctions,firstNames,middleNames,lastNames,emailAddresses,nationalities,birthDate,birthPlaces,deathDate,deathPlaces,status,andOperator,start,end,obc);
	}

	/**
	 * Returns the finder-built String for the wider criteria with a groupId and obc; there are no
	 * paging arguments, and no query runs here.
	 */
	public static java.lang.String whereBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(long companyId, long groupId, java.lang.String[] degrees, java.lang.String[] suffixes, java.lang.String[] salutations, java.lang.String[] jobTitles, java.lang.String[] jobFunctions, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] emailAddresses, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator, com.liferay.portal.kernel.util.OrderByComparator obc) {
		return getFinder().whereBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(companyId,groupId,degrees,suffixes,salutations,jobTitles,jobFunctions,firstNames,middleNames,lastNames,emailAddresses,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator,obc);
	}

	/**
	 * Company-wide String builder for the wider criteria, the last of the delegating methods.
	 */
	public static java.lang.String whereBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(long companyId, java.lang.String[] degrees, java.lang.String[] suffixes, java.lang.String[] salutations, java.lang.String[] jobTitles, java.lang.String[] jobFunctions, java.lang.String[] firstNames, java.lang.String[] middleNames, java.lang.String[] lastNames, java.lang.String[] emailAddresses, java.lang.String[] nationalities, java.util.Date birthDates, java.lang.String[] birthPlaces, java.util.Date deathDates, java.lang.String[] deathPlaces, int status, boolean andOperator, com.liferay.portal.kernel.util.OrderByComparator obc) {
		return getFinder().whereBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(companyId,degrees,suffixes,salutations,jobTitles,jobFunctions,firstNames,middleNames,lastNames,emailAddresses,nationalities,birthDates,birthPlaces,deathDates,deathPlaces,status,andOperator,obc);
	}

	/**
	 * Returns the shared finder, looking it up only while _finder is still null. This covers the
	 * first call, and any call after setFinder has stored null.
	 */
	public static PersonFinder getFinder() {
		// Once _finder is non-null, the lookup is skipped, so a finder injected through setFinder
		// is never replaced by the located bean.
		if (_finder == null) {
			// Looks up the bean by the servlet context name from ClpSerializer and by the
			// PersonFinder interface name. The cast throws ClassCastException if the located
			// object is of another type.
			_finder = (PersonFinder)PortletBeanLocatorUtil.locate(org.evvotro.portlet.edai.service.ClpSerializer.getServletContextName(),
					PersonFinder.class.getName());

			// Registers the field under the literal name "_finder". This string must keep matching
			// the field declared below, because renaming the field without updating it leaves the
			// registry naming a field that does not exist.
			ReferenceRegistry.registerReference(PersonFinderUtil.class, "_finder");
		}

		// If the locator gave back null, null is returned, and the calling delegate throws
		// NullPointerException. The next call then tries the lookup again.
		return _finder;
	}

	/**
	 * Stores a finder for every caller, since it writes the static field. It is an instance
	 * method, so the caller needs a PersonFinderUtil object to use it.
	 */
	public void setFinder(PersonFinder finder) {
		// Overwrites whatever getFinder located earlier. Passing null makes the next getFinder
		// call perform the lookup again.
		_finder = finder;

		// Performs the same registration as getFinder, so the field is recorded whichever path
		// first sets it.
		ReferenceRegistry.registerReference(PersonFinderUtil.class, "_finder");
	}

	/**
	 * Holds the single finder shared by every static method; it stays null until getFinder or
	 * setFinder assigns it.
	 */
	private static PersonFinder _finder;
}
