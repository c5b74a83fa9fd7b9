/*
 * Runs Person searches as native SQL. Each public entry point turns raw text into LIKE keyword
 * arrays, opens a session, and hands the arrays to a Session-taking overload. That overload gets
 * its SQL from a whereBy builder, binds the values in the template's placeholder order, and
 * returns matching personId values. Count methods put those ids into a HashSet and return its
 * size. Find methods page the ids with QueryUtil and load each Person by primary key, keeping the
 * order. Each search has a company-only form and a company-plus-group form, which differ only by
 * the extra groupId bind.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.dao.orm.QueryPos;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.SQLQuery;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.Type;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.service.persistence.impl.BasePersistenceImpl;
import com.liferay.util.dao.orm.CustomSQLUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.evvotro.portlet.edai.model.Person;

/**
 * Extends BasePersistenceImpl so it can use its openSession, closeSession and getDialect. The
 * Session-taking overloads leave opening and closing the session to their callers.
 */
public class PersonFinderImpl extends BasePersistenceImpl<Person>
		implements PersonFinder {

	/**
	 * Used only at debug level, to trace the SQL templates, the expanded WHERE text, the final
	 * statement and the number of ids found.
	 */
	private static Log _log = LogFactoryUtil.getLog(PersonFinderImpl.class
			.getName());

	/**
	 * Key for the shared SELECT text in CustomSQLUtil's loaded SQL. The key is PersonFinder's
	 * class name plus a suffix, so the SQL id must match it exactly. Every whereBy builder puts
	 * this text in front of its WHERE clause, and the result must contain a column named personId
	 * for addScalar to read.
	 */
	public static final String SELECT_STMT = PersonFinder.class.getName()
			+ ".select_STMT";

	public static final String WHERE_BY_C_G_F_M_L_S = PersonFinder.class
			.getName() + ".whereBy_C_G_F_M_L_S";

	/**
	 * Key for the company-scoped WHERE template that covers degree, names, nationality and birth
	 * and death places. whereBy_C_D_F_M_L_N_B_B_D_D_S loads it.
	 */
	public static final String WHERE_BY_C_D_F_M_L_N_B_B_D_D_S = PersonFinder.class
			.getName() + ".whereBy_C_D_F_M_L_N_B_B_D_D_S";

	/**
	 * Same column set as the company-only template, plus a group condition. Its placeholder order
	 * has to match the binding order: companyId, then groupId, then the column keywords.
	 */
	public static final String WHERE_BY_C_G_D_F_M_L_N_B_B_D_D_S = PersonFinder.class
			.getName() + ".whereBy_C_G_D_F_M_L_N_B_B_D_D_S";

	/**
	 * Key for the wider company-scoped template, which also covers suffix, salutation, job title,
	 * job function and email address. Both keyword search methods without a group end up here.
	 */
	public static final String WHERE_BY_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S = PersonFinder.class
			.getName() + ".whereBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S";

	/**
	 * Group-scoped form of the wide template. The keyword search methods that take a groupId use
	 * it.
	 */
	public static final String WHERE_BY_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S = PersonFinder.class
			.getName() + ".whereBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S";

	/**
	 * Removed from the WHERE text by literal replacement when status is -1. The template must
	 * contain exactly this text, spacing included, or the status condition stays in while no
	 * status value is bound.
	 */
	protected static String STATUS_SQL = "AND (status = ?)";

	/**
	 * Runs one free-text string against every text column of the wide search within a company and
	 * group. It returns the number of distinct matching people.
	 */
	@Override
	public int countByKeywords(
			long companyId, long groupId, String keywords, int status)
		throws SystemException {

		String[] keywordsArray = null;

		boolean andOperator = false;

		// Validator.isNotNull treats null and blank text alike. Both leave keywordsArray null,
		// which the lower layers turn into a single null keyword for each column.
		if (Validator.isNotNull(keywords)) {
			keywordsArray = CustomSQLUtil.keywords(keywords);
		}
		else {
			// With no keywords, AND is used, so the per-column null checks pass and the search is
			// not narrowed by text. With keywords, andOperator stays false and the column tests
			// are OR-ed, so a match in any one column is enough.
			andOperator = true;
		}

		// The same array goes into all twelve text positions (degree through nationality, birth
		// place, death place). The two date positions get null. For example, "smith" is tested
		// against lastName, emailAddress and the other columns in one query.
		return countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, groupId, keywordsArray, keywordsArray, keywordsArray,
			keywordsArray, keywordsArray, keywordsArray, keywordsArray,
			keywordsArray, keywordsArray, keywordsArray, null, keywordsArray,
			null, keywordsArray, status, andOperator);
	}

	/**
	 * Same keyword logic as the group form, but without a group condition. It delegates to the
	 * company-only count of the wide search.
	 */
	@Override
	public int countByKeywords(
		long companyId, String keywords, int status)
	throws SystemException {

		String[] keywordsArray = null;

		boolean andOperator = false;

		if (Validator.isNotNull(keywords)) {
			keywordsArray = CustomSQLUtil.keywords(keywords);
		}
		else {
			andOperator = true;
		}

		return countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, keywordsArray, keywordsArray, keywordsArray,
			keywordsArray, keywordsArray, keywordsArray, keywordsArray,
			keywordsArray, keywordsArray, keywordsArray, null, keywordsArray,
			null, keywordsArray, status, andOperator);
	}

	/**
	 * Paged form of the group keyword search. start and end follow QueryUtil's range convention
	 * and obc decides the ORDER BY. It returns Person objects rather than a count.
	 */
	@Override
	public List<Person> findByKeywords(
			long companyId, long groupId, String keywords, int status, int start, int end,
			OrderByComparator obc)
		throws SystemException {

		String[] keywordsArray = null;

		boolean andOperator = false;

		if (Validator.isNotNull(keywords)) {
			keywordsArray = CustomSQLUtil.keywords(keywords);
		}
		else {
			andOperator = true;
		}

		// Argument layout matches countByKeywords, so a count and a page for the same keywords
		// come from the same WHERE clause.
		return findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, groupId, keywordsArray, keywordsArray, keywordsArray,
			keywordsArray, keywordsArray, keywordsArray, keywordsArray,
			keywordsArray, keywordsArray, keywordsArray, null,
			keywordsArray, null, keywordsArray, status, andOperator, start,
			end, obc);
	}

	/**
	 * Company-wide paged keyword search. It only routes to the wide find method that has no group
	 * condition.
	 */
	@Override
	public List<Person> findByKeywords(
			long companyId, String keywords, int status, int start, int end,
			OrderByComparator obc)
		throws SystemException {

		String[] keywordsArray = null;

		boolean andOperator = false;

		if (Validator.isNotNull(keywords)) {
			keywordsArray = CustomSQLUtil.keywords(keywords);
		}
		else {
			andOperator = true;
		}

		return findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, keywordsArray, keywordsArray, keywordsArray,
			keywordsArray, keywordsArray, keywordsArray, keywordsArray,
			keywordsArray, keywordsArray, keywordsArray, null,
			keywordsArray, null, keywordsArray, status, andOperator, start, end, obc);
	}

	/**
	 * Field-by-field count over the narrow column set. Each text argument is split on its own, so
	 * every column gets its own keyword list.
	 */
	@Override
	public int countBy_C_G_D_F_M_L_N_B_B_D_D_S(
			long companyId, long groupId, String degree, String firstName, String middleName,
			String lastName, String nationality, Date birthDate, String birthPlace,
			Date deathDate, String deathPlace,
			int status, boolean andOperator)
		throws SystemException {

		// Each field is lowercased and split into LIKE patterns. A blank field becomes a single
		// null entry, which the template's null check treats as "no condition on this column".
		String[] degrees = CustomSQLUtil.keywords(degree);
		String[] firstNames = CustomSQLUtil.keywords(firstName);
		String[] middleNames = CustomSQLUtil.keywords(middleName);
		String[] lastNames = CustomSQLUtil.keywords(lastName);
		String[] nationalities = CustomSQLUtil.keywords(nationality);
		String[] birthPlaces = CustomSQLUtil.keywords(birthPlace);
		String[] deathPlaces = CustomSQLUtil.keywords(deathPlace);

		// Birth and death dates are passed as null here, as at every other call site in this
		// class.
		return countBy_C_G_D_F_M_L_N_B_B_D_D_S(
			companyId, groupId, degrees, firstNames, middleNames, lastNames, nationalities, null, birthPlaces, null,
			deathPlaces, status, andOperator);
	}

	/**
	 * Array entry point for the narrow group count. Callers may pass raw terms: the arrays go
	 * through keyword formatting again before any binding.
	 */
	@Override
	public int countBy_C_G_D_F_M_L_N_B_B_D_D_S(
			long companyId, long groupId, String[] degrees, String[] firstNames, String[] middleNames,
			String[] lastNames, String[] nationalities, Date birthDates, String[] birthPlaces,
			Date deathDates, String[] deathPlaces,
			int status, boolean andOperator)
		throws SystemException {

		// Formats every array in the same way before building the query. The arrays that get bound
		// must be the ones used to expand the template, or the number of placeholders and bound
		// values would differ.
		degrees = CustomSQLUtil.keywords(degrees);
		firstNames = CustomSQLUtil.keywords(firstNames);
		middleNames = CustomSQLUtil.keywords(middleNames);
		lastNames = CustomSQLUtil.keywords(lastNames);
		nationalities = CustomSQLUtil.keywords(nationalities);
		birthPlaces = CustomSQLUtil.keywords(birthPlaces);
		deathPlaces = CustomSQLUtil.keywords(deathPlaces);

		Session session = null;

		try {
			// The session is held only for this call and handed to the query overload, which
			// neither opens nor closes it.
			session = openSession();

			// The SELECT can produce the same personId more than once, so collecting into a set
			// counts each person only once. For example, ids [5, 5, 9] give a count of 2.
			Set<Long> personIds = new HashSet<Long>();

			personIds.addAll(countBy_C_G_D_F_M_L_N_B_B_D_D_S(
				session, companyId, groupId, degrees, firstNames, middleNames, lastNames, nationalities, null,
				birthPlaces, null, deathPlaces, status, andOperator));

			return personIds.size();
		}
		catch (Exception e) {
			// Any failure from building, running or reading the query comes back to the caller as
			// a SystemException wrapping the cause.
			throw new SystemException(e);
		}
		finally {
			// Runs on success and on failure alike, so the session opened above is always handed
			// back.
			closeSession(session);
		}
	}

	/**
	 * Builds the unordered narrow group SQL, binds the values and returns every matching personId
	 * without paging. Duplicates are kept; the count wrapper removes them.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Long> countBy_C_G_D_F_M_L_N_B_B_D_D_S(
			Session session, long companyId, long groupId, String[] degrees,
			String[] firstNames, String[] middleNames, String[] lastNames, String[] nationalities, Date birthDates,
			String[] birthPlaces, Date deathDates, String[] deathPlaces,
			int status, boolean andOperator) {

		// obc is null because ordering does not change a count. The SQL therefore has no ORDER BY.
		String sql = whereBy_C_G_D_F_M_L_N_B_B_D_D_S(
			companyId, groupId, degrees, firstNames, middleNames, lastNames,
			nationalities, null, birthPlaces, null, deathPlaces, status,
			andOperator, null);

		SQLQuery q = session.createSQLQuery(sql);

		// Maps the personId result column to Long, which is why the result can be cast to
		// List<Long>.
		q.addScalar(
			"personId", Type.LONG);

		QueryPos qPos = QueryPos.getInstance(q);

		if (_log.isDebugEnabled()) {
			_log.debug("statement: " + sql);
		}

		// QueryPos binds each keyword this many times in a row, once for its LIKE test and once
		// for its null check. For example, ["%john%", "%smith%"] binds "%john%", "%john%",
		// "%smith%", "%smith%".
		int count = 2;

		// Bind order has to follow the placeholder order in the expanded template: company, group,
		// then the columns in the same order as the replaceKeywords calls in the builder, with
		// status last.
		qPos.add(companyId);
		qPos.add(groupId);
		qPos.add(degrees, count);
		qPos.add(firstNames, count);
		qPos.add(middleNames, count);
		qPos.add(lastNames, count);
		qPos.add(nationalities, count);
		qPos.add(birthPlaces, count);
		qPos.add(deathPlaces, count);

		// The builder removes the status condition when status is -1, so no value may be bound for
		// it then. With status 0, the condition stays and 0 is bound as the last parameter.
		if (status != -1) {
			qPos.add(status);
		}

		return (List<Long>)q.list(true);
	}

	/**
	 * Company-wide counterpart of the narrow field count. It formats each field and delegates to
	 * the array overload without a group.
	 */
	@Override
	public int countBy_C_D_F_M_L_N_B_B_D_D_S(
			long companyId, String degree, String firstName, String middleName, String lastName,
			String nationality, Date birthDate, String birthPlace, Date deathDate, String deathPlace,
			int status, boolean andOperator)
		throws SystemException {

		String[] degrees = CustomSQLUtil.keywords(degree);
		String[] firstNames = CustomSQLUtil.keywords(firstName);
		String[] middleNames = CustomSQLUtil.keywords(middleName);
		String[] lastNames = CustomSQLUtil.keywords(lastName);
		String[] nationalities = CustomSQLUtil.keywords(nationality);
		String[] birthPlaces = CustomSQLUtil.keywords(birthPlace);
		String[] deathPlaces = CustomSQLUtil.keywords(deathPlace);

		return countBy_C_D_F_M_L_N_B_B_D_D_S(
			companyId, degrees, firstNames, middleNames, lastNames, nationalities, null, birthPlaces, null, deathPlaces,
			status, andOperator);
	}

	/**
	 * Formats the arrays again, then counts distinct person ids in its own session with no group
	 * condition.
	 */
	@Override
	public int countBy_C_D_F_M_L_N_B_B_D_D_S(
			long companyId, String[] degrees, String[] firstNames, String[] middleNames,
			String[] lastNames, String[] nationalities, Date birthDates, String[] birthPlaces,
			Date deathDates, String[] deathPlaces,
			int status, boolean andOperator)
		throws SystemException {

		degrees = CustomSQLUtil.keywords(degrees);
		firstNames = CustomSQLUtil.keywords(firstNames);
		middleNames = CustomSQLUtil.keywords(middleNames);
		lastNames = CustomSQLUtil.keywords(lastNames);
		nationalities = CustomSQLUtil.keywords(nationalities);
		birthPlaces = CustomSQLUtil.keywords(birthPlaces);
		deathPlaces = CustomSQLUtil.keywords(deathPlaces);

		Session session = null;

		try {
			session = openSession();

			// The set removes repeated ids, so the returned size counts each person once.
			Set<Long> personIds = new HashSet<Long>();

			personIds.addAll(countBy_C_D_F_M_L_N_B_B_D_D_S(
				session, companyId, degrees, firstNames, middleNames, lastNames, nationalities, null, birthPlaces,
				null, deathPlaces, status, andOperator));

			return personIds.size();
		}
		catch (Exception e) {
			throw new SystemException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Same as the group query overload except that groupId is neither in the template key nor
	 * bound. The first column keyword follows companyId directly.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Long> countBy_C_D_F_M_L_N_B_B_D_D_S(
			Session session, long companyId, String[] degrees,
			String[] firstNames, String[] middleNames, String[] lastNames, String[] nationalities, Date birthDates,
			String[] birthPlaces, Date deathDates,
			String[] deathPlaces,
			int status, boolean andOperator) {

		String sql = whereBy_C_D_F_M_L_N_B_B_D_D_S(
			companyId, degrees, firstNames, middleNames, lastNames,
			nationalities, null, birthPlaces, null, deathPlaces, status,
			andOperator, null);

		SQLQuery q = session.createSQLQuery(sql);

		q.addScalar(
			"personId", Type.LONG);

		QueryPos qPos = QueryPos.getInstance(q);

		if (_log.isDebugEnabled()) {
			_log.debug("statement: " + sql);
		}

		// Two binds per keyword, matching the LIKE and null-check placeholders that the builder's
		// keyword expansion produces.
		int count = 2;

		qPos.add(companyId);
		qPos.add(degrees, count);
		qPos.add(firstNames, count);
		qPos.add(middleNames, count);
		qPos.add(lastNames, count);
		qPos.add(nationalities, count);
		qPos.add(birthPlaces, count);
		qPos.add(deathPlaces, count);

		if (status != -1) {
			qPos.add(status);
		}

		return (List<Long>)q.list(true);
	}

	/**
	 * Paged narrow search within a group. It splits each field into keywords and returns full
	 * Person objects.
	 */
	@Override
	public List<Person> findBy_C_G_D_F_M_L_N_B_B_D_D_S(
			long companyId, long groupId, String degree, String firstName, String middleName, String lastName,
			String nationality, Date birthDate, String birthPlace, Date deathDate, String deathPlace,
			int status, boolean andOperator,
			int start, int end, OrderByComparator obc)
		throws SystemException {

		String[] degrees = CustomSQLUtil.keywords(degree);
		String[] firstNames = CustomSQLUtil.keywords(firstName);
		String[] middleNames = CustomSQLUtil.keywords(middleName);
		String[] lastNames = CustomSQLUtil.keywords(lastName);
		String[] nationalities = CustomSQLUtil.keywords(nationality);
		String[] birthPlaces = CustomSQLUtil.keywords(birthPlace);
		String[] deathPlaces = CustomSQLUtil.keywords(deathPlace);

		return findBy_C_G_D_F_M_L_N_B_B_D_D_S(
			companyId, groupId, degrees, firstNames, middleNames, lastNames, nationalities, null, birthPlaces, null, deathPlaces,
			status, andOperator, start, end, obc);
	}

	/**
	 * Formats the arrays again, fetches one page of ids in a session, then loads each Person.
	 */
	@Override
	public List<Person> findBy_C_G_D_F_M_L_N_B_B_D_D_S(
			long companyId, long groupId, String[] degrees, String[] firstNames, String[] middleNames,
			String[] lastNames, String[] nationalities, Date birthDates, String[] birthPlaces, Date deathDates, String[] deathPlaces,
			int status, boolean andOperator,
			int start, int end, OrderByComparator obc)
		throws SystemException {

		degrees = CustomSQLUtil.keywords(degrees);
		firstNames = CustomSQLUtil.keywords(firstNames);
		middleNames = CustomSQLUtil.keywords(middleNames);
		lastNames = CustomSQLUtil.keywords(lastNames);
		nationalities = CustomSQLUtil.keywords(nationalities);
		birthPlaces = CustomSQLUtil.keywords(birthPlaces);
		deathPlaces = CustomSQLUtil.keywords(deathPlaces);

		if(_log.isDebugEnabled()) _log.debug("names = " + firstNames + middleNames + lastNames);

		Session session = null;

		try {
			session = openSession();

			// Paging is done in SQL here, so only ids in the start..end window come back. The
			// Person lookups are limited to that window.
			List<Long> personIds = findBy_C_G_D_F_M_L_N_B_B_D_D_S(
				session, companyId, groupId, degrees, firstNames, middleNames, lastNames, nationalities, null, birthPlaces, null, deathPlaces,
				status, andOperator, start, end, obc);

			if(_log.isDebugEnabled()) _log.debug("personIds.size() = " + personIds.size());

			// Sized to the id list because there is one Person for each id.
			List<Person> people = new ArrayList<Person>(personIds.size());

			// Loops through the ids in query order, so the ORDER BY from obc carries over to the
			// returned list.
			for (Long personId : personIds) {
				// One lookup per id. Any exception it throws ends the whole call through the catch
				// below.
				Person person = PersonUtil.findByPrimaryKey(personId);

				people.add(person);
			}

			return people;
		}
		catch (Exception e) {
			// A lookup failure or a query failure both become a SystemException, and the finally
			// block still closes the session.
			throw new SystemException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Adds obc to the SQL and lets QueryUtil apply the start/end window for the current database
	 * dialect.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Long> findBy_C_G_D_F_M_L_N_B_B_D_D_S(
			Session session, long companyId, long groupId, String[] degrees,
			String[] firstNames, String[] middleNames, String[] lastNames, String[] nationalities, Date birthDates,
			String[] birthPlaces, Date deathDates, String[] deathPlaces, int status, boolean andOperator, int start,
			int end,
			OrderByComparator obc) {

		String sql = whereBy_C_G_D_F_M_L_N_B_B_D_D_S(
			companyId, groupId, degrees, firstNames, middleNames, lastNames,
			nationalities, null, birthPlaces, null, deathPlaces, status,
			andOperator, obc);

		SQLQuery q = session.createSQLQuery(sql);

		q.addScalar(
				"personId", Type.LONG);

		QueryPos qPos = QueryPos.getInstance(q);

		// Same double binding as in the count queries. The ORDER BY adds no placeholders, so the
		// binding does not depend on obc.
		int count = 2;

		qPos.add(companyId);
		qPos.add(groupId);
		qPos.add(degrees, count);
		qPos.add(firstNames, count);
		qPos.add(middleNames, count);
		qPos.add(lastNames, count);
		qPos.add(nationalities, count);
		qPos.add(birthPlaces, count);
		qPos.add(deathPlaces, count);

		if (status != -1) {
			qPos.add(status);
		}

		// Under QueryUtil's convention, passing ALL_POS for both start and end returns every
		// matching id.
		return (List<Long>) QueryUtil.list(
			q, getDialect(), start, end);
	}

	/**
	 * Company-wide paged narrow search. It splits the fields and delegates to the array overload
	 * with no group condition.
	 */
	@Override
	public List<Person> findBy_C_D_F_M_L_N_B_B_D_D_S(
			long companyId, String degree, String firstName, String middleName, String lastName,
			String nationality, Date birthDate, String birthPlace, Date deathDate, String deathPlace,
			int status, boolean andOperator,
			int start, int end, OrderByComparator obc)
		throws SystemException {

		String[] degrees = CustomSQLUtil.keywords(degree);
		String[] firstNames = CustomSQLUtil.keywords(firstName);
		String[] middleNames = CustomSQLUtil.keywords(middleName);
		String[] lastNames = CustomSQLUtil.keywords(lastName);
		String[] nationalities = CustomSQLUtil.keywords(nationality);
		String[] birthPlaces = CustomSQLUtil.keywords(birthPlace);
		String[] deathPlaces = CustomSQLUtil.keywords(deathPlace);

		return findBy_C_D_F_M_L_N_B_B_D_D_S(
			companyId, degrees, firstNames, middleNames, lastNames, nationalities, null, birthPlaces, null, deathPlaces, status, andOperator, start, end,
			obc);
	}

	/**
	 * Same flow as the group form: format the arrays, get one page of ids, then load each Person
	 * in order.
	 */
	@Override
	public List<Person> findBy_C_D_F_M_L_N_B_B_D_D_S(
			long companyId, String[] degrees, String[] firstNames, String[] middleNames,
			String[] lastNames, String[] nationalities, Date birthDates, String[] birthPlaces, Date deathDates, String[] deathPlaces,
			int status, boolean andOperator,
			int start, int end, OrderByComparator obc)
		throws SystemException {

		degrees = CustomSQLUtil.keywords(degrees);
		firstNames = CustomSQLUtil.keywords(firstNames);
		middleNames = CustomSQLUtil.keywords(middleNames);
		lastNames = CustomSQLUtil.keywords(lastNames);
		nationalities = CustomSQLUtil.keywords(nationalities);
		birthPlaces = CustomSQLUtil.keywords(birthPlaces);
		deathPlaces = CustomSQLUtil.keywords(deathPlaces);

		if(_log.isDebugEnabled()) _log.debug("names = " + firstNames + middleNames + lastNames);

		Session session = null;

		try {
			session = openSession();

			// Only the ids inside the requested window come back, so the loading loop below is
			// limited to one page.
			List<Long> personIds = findBy_C_D_F_M_L_N_B_B_D_D_S(
				session, companyId, degrees, firstNames, middleNames, lastNames, nationalities, null, birthPlaces, null, deathPlaces,
				status, andOperator, start, end, obc);

			if(_log.isDebugEnabled()) _log.debug("personIds.size() = " + personIds.size());

			List<Person> people = new ArrayList<Person>(personIds.size());

			for (Long personId : personIds) {
				Person person = PersonUtil.findByPrimaryKey(personId);

				people.add(person);
			}

			return people;
		}
		catch (Exception e) {
			throw new SystemException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Company-only query overload. It binds companyId, then the column keywords, then status if it
	 * is not -1, and pages the results by dialect.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Long> findBy_C_D_F_M_L_N_B_B_D_D_S(
			Session session, long companyId, String[] degrees,
			String[] firstNames, String[] middleNames, String[] lastNames, String[] nationalities, Date birthDates,
			String[] birthPlaces, Date deathDates, String[] deathPlaces, int status, boolean andOperator, int start,
			int end,
			OrderByComparator obc) {

		String sql = whereBy_C_D_F_M_L_N_B_B_D_D_S(
			companyId, degrees, firstNames, middleNames, lastNames,
			nationalities, null, birthPlaces, null, deathPlaces, status,
			andOperator, obc);

		SQLQuery q = session.createSQLQuery(sql);

		q.addScalar(
				"personId", Type.LONG);

		QueryPos qPos = QueryPos.getInstance(q);

		int count = 2;

		qPos.add(companyId);
		qPos.add(degrees, count);
		qPos.add(firstNames, count);
		qPos.add(middleNames, count);
		qPos.add(lastNames, count);
		qPos.add(nationalities, count);
		qPos.add(birthPlaces, count);
		qPos.add(deathPlaces, count);

		if (status != -1) {
			qPos.add(status);
		}

		return (List<Long>) QueryUtil.list(
			q, getDialect(), start, end);
	}

	/**
	 * Builds the full narrow group statement: shared SELECT, then the group WHERE template with
	 * its keyword clauses expanded, the status condition removed when status is -1, and the
	 * connectors resolved, then ORDER BY when obc is given.
	 */
	@Override
	public String whereBy_C_G_D_F_M_L_N_B_B_D_D_S(
			long companyId, long groupId, String[] degrees, String[] firstNames, String[] middleNames,
			String[] lastNames, String[] nationalities, Date birthDates, String[] birthPlaces, Date deathDates, String[] deathPlaces,
			int status, boolean andOperator, OrderByComparator obc) {

		String select = CustomSQLUtil.get(SELECT_STMT);
		if(_log.isDebugEnabled()) _log.debug("SELECT: " + select);
		// Each replaceKeywords call that follows repeats one column's LIKE clause once per
		// keyword, OR-ing the copies. deathPlace is passed last=true because its clause in the
		// template has no connector after it.
		String where = CustomSQLUtil.get(WHERE_BY_C_G_D_F_M_L_N_B_B_D_D_S);
		if(_log.isDebugEnabled()) _log.debug("WHERE: " + where);

		where = CustomSQLUtil.replaceKeywords(
				where, "lower(degree)", "LIKE", false, degrees);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(firstName)", "LIKE", false, firstNames);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(middleName)", "LIKE", false, middleNames);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(lastName)", "LIKE", false, lastNames);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(nationality)", "LIKE", false, nationalities);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(birthPlace)", "LIKE", false, birthPlaces);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(deathPlace)", "LIKE", true, deathPlaces);

		// Status is handled before the connector pass. That removal and the skipped status bind in
		// the query overloads both depend on the same -1 value.
		if (status == -1) {
			where = StringUtil.replace(where, STATUS_SQL, "");
		}

		// Logs the WHERE text after keyword expansion and status handling but before the AND/OR
		// markers are resolved. The debug line after the next step shows the final connectors.
		if (_log.isDebugEnabled()) {
			_log.debug(where);
		}

		where = CustomSQLUtil.replaceAndOperator(where, andOperator);

		if (_log.isDebugEnabled()) {
			_log.debug(where);
		}

		// Puts the SELECT and WHERE texts together with a single space between them, so the WHERE
		// template needs no leading whitespace.
		StringBuffer sb = new StringBuffer();

		sb.append(select);
		sb.append(" ");
		sb.append(where);

		// The comparator's SQL text is appended as it is. The count paths pass null, so they never
		// get an ORDER BY.
		if (obc != null) {
			sb.append(" ORDER BY ");
			sb.append(obc.toString());
		}

		String stmt = sb.toString();

		if (_log.isDebugEnabled()) {
			_log.debug(stmt);
		}

		// The result is a complete native SQL string with positional placeholders, ready for
		// createSQLQuery.
		return stmt;
	}

	/**
	 * Company-scoped twin of the narrow builder. It uses the template without the group condition
	 * and expands the same seven text columns in the same order.
	 */
	@Override
	public String whereBy_C_D_F_M_L_N_B_B_D_D_S(
			long companyId, String[] degrees, String[] firstNames, String[] middleNames,
			String[] lastNames, String[] nationalities, Date birthDates, String[] birthPlaces,
			Date deathDates, String[] deathPlaces,
			int status, boolean andOperator, OrderByComparator obc) {

		String select = CustomSQLUtil.get(SELECT_STMT);
		if(_log.isDebugEnabled()) _log.debug("SELECT: " + select);
		// Expands the columns in the same order as the group builder, so the company query
		// overloads bind in that order too.
		String where = CustomSQLUtil.get(WHERE_BY_C_D_F_M_L_N_B_B_D_D_S);
		if(_log.isDebugEnabled()) _log.debug("WHERE: " + where);

		where = CustomSQLUtil.replaceKeywords(where, "lower(degree)", "LIKE", false, degrees);
		where = CustomSQLUtil.replaceKeywords(where, "lower(firstName)", "LIKE", false, firstNames);
		where = CustomSQLUtil.replaceKeywords(where, "lower(middleName)", "LIKE", false, middleNames);
		where = CustomSQLUtil.replaceKeywords(where, "lower(lastName)", "LIKE", false, lastNames);
		where = CustomSQLUtil.replaceKeywords(where, "lower(nationality)", "LIKE", false, nationalities);
		where = CustomSQLUtil.replaceKeywords(where, "lower(birthPlace)", "LIKE", false, birthPlaces);
		where = CustomSQLUtil.replaceKeywords(where, "lower(deathPlace)", "LIKE", true, deathPlaces);

		// Same rule as the group builder: status -1 removes STATUS_SQL, and the callers then skip
		// the status bind.
		if (status == -1) {
			where = StringUtil.replace(where, STATUS_SQL, "");
		}

		where = CustomSQLUtil.replaceAndOperator(where, andOperator);

		if (_log.isDebugEnabled()) {
			_log.debug(where);
		}

		StringBuffer sb = new StringBuffer();

		sb.append(select);
		sb.append(" ");
		sb.append(where);

		if (obc != null) {
			sb.append(" ORDER BY ");
			sb.append(obc.toString());
		}

		String stmt = sb.toString();

		if (_log.isDebugEnabled()) {
			_log.debug(stmt);
		}

		return stmt;
	}

	/**
	 * Field-by-field count over the wide column set within a company and group. Each field gets
	 * its own keyword list, and the two dates are passed as null.
	 */
	@Override
	public int countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			long companyId, long groupId, String degree, String suffix, String salutation,
			String jobTitle, String jobFunction, String firstName, String middleName, String lastName,
			String emailAddress, String nationality, Date birthDate, String birthPlace,
			Date deathDate, String deathPlace,
			int status, boolean andOperator)
		throws SystemException {

		// Twelve text fields are each split into lowercased LIKE patterns. A blank field puts no
		// text condition on its column.
		String[] degrees = CustomSQLUtil.keywords(degree);
		String[] suffixes = CustomSQLUtil.keywords(suffix);
		String[] salutations = CustomSQLUtil.keywords(salutation);
		String[] jobTitles = CustomSQLUtil.keywords(jobTitle);
		String[] jobFunctions = CustomSQLUtil.keywords(jobFunction);
		String[] firstNames = CustomSQLUtil.keywords(firstName);
		String[] middleNames = CustomSQLUtil.keywords(middleName);
		String[] lastNames = CustomSQLUtil.keywords(lastName);
		String[] emailAddresses = CustomSQLUtil.keywords(emailAddress);
		String[] nationalities = CustomSQLUtil.keywords(nationality);
		String[] birthPlaces = CustomSQLUtil.keywords(birthPlace);
		String[] deathPlaces = CustomSQLUtil.keywords(deathPlace);

		return countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, groupId, degrees, suffixes, salutations, jobTitles, jobFunctions, firstNames,
			middleNames, lastNames, emailAddresses, nationalities, null, birthPlaces, null, deathPlaces, status,
			andOperator);
	}

	/**
	 * Array entry point for the wide group count. The keyword search methods reach it with one
	 * array repeated in every position.
	 */
	@Override
	public int countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			long companyId, long groupId, String[] degrees, String[] suffixes, String[] salutations,
			String[] jobTitles, String[] jobFunctions, String[] firstNames, String[] middleNames, String[] lastNames,
			String[] emailAddresses, String[] nationalities, Date birthDates, String[] birthPlaces,
			Date deathDates, String[] deathPlaces,
			int status, boolean andOperator)
		throws SystemException {

		// Formats every array again, so callers may pass plain terms. The formatted arrays are
		// both the ones the builder expands and the ones bound later.
		degrees = CustomSQLUtil.keywords(degrees);
		suffixes = CustomSQLUtil.keywords(suffixes);
		salutations = CustomSQLUtil.keywords(salutations);
		jobTitles = CustomSQLUtil.keywords(jobTitles);
		jobFunctions = CustomSQLUtil.keywords(jobFunctions);
		firstNames = CustomSQLUtil.keywords(firstNames);
		middleNames = CustomSQLUtil.keywords(middleNames);
		lastNames = CustomSQLUtil.keywords(lastNames);
		emailAddresses = CustomSQLUtil.keywords(emailAddresses);
		nationalities = CustomSQLUtil.keywords(nationalities);
		birthPlaces = CustomSQLUtil.keywords(birthPlaces);
		deathPlaces = CustomSQLUtil.keywords(deathPlaces);

		if(_log.isDebugEnabled()) _log.debug("names = " + firstNames + middleNames + lastNames);

		Session session = null;

		try {
			session = openSession();

			Set<Long> personIds = new HashSet<Long>();

			// The set removes person ids that appear on more than one row, so the size counts
			// distinct people.
			personIds.addAll(countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
				session, companyId, groupId, degrees, suffixes, salutations, jobTitles, jobFunctions, firstNames,
				middleNames, lastNames, emailAddresses, nationalities, null, birthPlaces, null, deathPlaces, status,
				andOperator));

			if(_log.isDebugEnabled()) _log.debug("personIds.size() = " + personIds.size());

			return personIds.size();
		}
		catch (Exception e) {
			throw new SystemException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Query overload for the wide group count. It returns every matching personId without paging
	 * or ordering, and duplicates are left in.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Long> countBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			Session session, long companyId, long groupId, String[] degrees,
			String[] suffixes, String[] salutations, String[] jobTitles, String[] jobFunctions,
			String[] firstNames,
			String[] middleNames, String[] lastNames, String[] emailAddresses, String[] nationalities,
			Date birthDate,
			String[] birthPlaces, Date deathDate, String[] deathPlaces,
			int status, boolean andOperator) {

		// obc is null because a count has no use for ordering.
		String sql = whereBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, groupId, degrees, suffixes, salutations, jobTitles,
			jobFunctions, firstNames, middleNames, lastNames, emailAddresses,
			nationalities, null, birthPlaces, null, deathPlaces, status,
			andOperator, null);

		SQLQuery q = session.createSQLQuery(sql);

		q.addScalar(
			"personId", Type.LONG);

		QueryPos qPos = QueryPos.getInstance(q);

		if (_log.isDebugEnabled()) {
			_log.debug("statement: " + sql);
		}

		// Each keyword of every column is bound twice, to the LIKE and to the null-check
		// placeholders of its expanded clause.
		int count = 2;

		qPos.add(companyId);
		qPos.add(groupId);
		// Twelve keyword arrays are bound, in the same order as the replaceKeywords calls in the
		// wide group builder. Changing the order on either side shifts every later parameter.
		qPos.add(degrees, count);
		qPos.add(suffixes, count);
		qPos.add(salutations, count);
	    qPos.add(jobTitles, count);
	    qPos.add(jobFunctions, count);
		qPos.add(firstNames, count);
		qPos.add(middleNames, count);
		qPos.add(lastNames, count);
		qPos.add(emailAddresses, count);
		qPos.add(nationalities, count);
		qPos.add(birthPlaces, count);
		qPos.add(deathPlaces, count);

		// Bound only when the builder kept the status condition. For any status other than -1, it
		// is the last parameter.
		if (status != -1) {
			qPos.add(status);
		}

		return (List<Long>)q.list(true);
	}

	/**
	 * Company-wide field-by-field count over the wide column set. It splits each field and
	 * delegates to the array overload with no group.
	 */
	@Override
	public int countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			long companyId, String degree, String suffix, String salutation,
			String jobTitle, String jobFunction, String firstName, String middleName, String lastName,
			String emailAddress, String nationality, Date birthDate, String birthPlace,
			Date deathDate, String deathPlace,
			int status, boolean andOperator)
		throws SystemException {

		String[] degrees = CustomSQLUtil.keywords(degree);
		String[] suffixes = CustomSQLUtil.keywords(suffix);
		String[] salutations = CustomSQLUtil.keywords(salutation);
		String[] jobTitles = CustomSQLUtil.keywords(jobTitle);
		String[] jobFunctions = CustomSQLUtil.keywords(jobFunction);
		String[] firstNames = CustomSQLUtil.keywords(firstName);
		String[] middleNames = CustomSQLUtil.keywords(middleName);
		String[] lastNames = CustomSQLUtil.keywords(lastName);
		String[] emailAddresses = CustomSQLUtil.keywords(emailAddress);
		String[] nationalities = CustomSQLUtil.keywords(nationality);
		String[] birthPlaces = CustomSQLUtil.keywords(birthPlace);
		String[] deathPlaces = CustomSQLUtil.keywords(deathPlace);

		return countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, degrees, suffixes, salutations, jobTitles, jobFunctions, firstNames, middleNames, lastNames,
			emailAddresses, nationalities, null, birthPlaces, null, deathPlaces, status, andOperator);
	}

	/**
	 * Formats the arrays again and counts distinct person ids in a session of its own. The keyword
	 * count without a group ends up here.
	 */
	@Override
	public int countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			long companyId, String[] degrees, String[] suffixes, String[] salutations,
			String[] jobTitles, String[] jobFunctions, String[] firstNames, String[] middleNames, String[] lastNames,
			String[] emailAddresses, String[] nationalities, Date birthDates, String[] birthPlaces,
			Date deathDates, String[] deathPlaces,
			int status, boolean andOperator)
		throws SystemException {

		degrees = CustomSQLUtil.keywords(degrees);
		suffixes = CustomSQLUtil.keywords(suffixes);
		salutations = CustomSQLUtil.keywords(salutations);
		jobTitles = CustomSQLUtil.keywords(jobTitles);
		jobFunctions = CustomSQLUtil.keywords(jobFunctions);
		firstNames = CustomSQLUtil.keywords(firstNames);
		middleNames = CustomSQLUtil.keywords(middleNames);
		lastNames = CustomSQLUtil.keywords(lastNames);
		emailAddresses = CustomSQLUtil.keywords(emailAddresses);
		nationalities = CustomSQLUtil.keywords(nationalities);
		birthPlaces = CustomSQLUtil.keywords(birthPlaces);
		deathPlaces = CustomSQLUtil.keywords(deathPlaces);

		if(_log.isDebugEnabled()) _log.debug("names = " + firstNames + middleNames + lastNames);

		Session session = null;

		try {
			session = openSession();

			Set<Long> personIds = new HashSet<Long>();

			personIds.addAll(countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
				session, companyId, degrees, suffixes, salutations, jobTitles, jobFunctions, firstNames,
				middleNames, lastNames, emailAddresses, nationalities, null, birthPlaces, null, deathPlaces, status,
				andOperator));

			if(_log.isDebugEnabled()) _log.debug("personIds.size() = " + personIds.size());

			return personIds.size();
		}
		catch (Exception e) {
			throw new SystemException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Wide company query overload. It has the same binding sequence as the group form minus
	 * groupId, and returns all matching ids unordered.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Long> countBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			Session session, long companyId, String[] degrees,
			String[] suffixes, String[] salutations, String[] jobTitles, String[] jobFunctions,
			String[] firstNames,
			String[] middleNames, String[] lastNames, String[] emailAddresses, String[] nationalities,
			Date birthDate,
			String[] birthPlaces, Date deathDate, String[] deathPlaces,
			int status, boolean andOperator) {

		String sql = whereBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, degrees, suffixes, salutations, jobTitles, jobFunctions,
			firstNames, middleNames, lastNames, emailAddresses, nationalities,
			null, birthPlaces, null, deathPlaces, status, andOperator, null);

		SQLQuery q = session.createSQLQuery(sql);

		q.addScalar(
			"personId", Type.LONG);

		QueryPos qPos = QueryPos.getInstance(q);

		if (_log.isDebugEnabled()) {
			_log.debug("statement: " + sql);
		}

		int count = 2;

		// companyId fills the only scope placeholder. The twelve column arrays follow directly,
		// then status when it is used.
		qPos.add(companyId);
		qPos.add(degrees, count);
		qPos.add(suffixes, count);
		qPos.add(salutations, count);
		qPos.add(jobTitles, count);
		qPos.add(jobFunctions, count);
		qPos.add(firstNames, count);
		qPos.add(middleNames, count);
		qPos.add(lastNames, count);
		qPos.add(emailAddresses, count);
		qPos.add(nationalities, count);
		qPos.add(birthPlaces, count);
		qPos.add(deathPlaces, count);

		if (status != -1) {
			qPos.add(status);
		}

		return (List<Long>)q.list(true);
	}

	/**
	 * Paged field-by-field search over the wide column set within a group. It returns Person
	 * objects in the obc order.
	 */
	@Override
	public List<Person> findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			long companyId, long groupId, String degree, String suffix, String salutation,
			String jobTitle, String jobFunction,
			String firstName, String middleName, String lastName, String emailAddress, String nationality,
			Date birthDate, String birthPlace, Date deathDate, String deathPlace,
			int status, boolean andOperator,
			int start, int end, OrderByComparator obc)
		throws SystemException {

		String[] degrees = CustomSQLUtil.keywords(degree);
		String[] suffixes = CustomSQLUtil.keywords(suffix);
		String[] salutations = CustomSQLUtil.keywords(salutation);
		String[] jobTitles = CustomSQLUtil.keywords(jobTitle);
		String[] jobFunctions = CustomSQLUtil.keywords(jobFunction);
		String[] firstNames = CustomSQLUtil.keywords(firstName);
		String[] middleNames = CustomSQLUtil.keywords(middleName);
		String[] lastNames = CustomSQLUtil.keywords(lastName);
		String[] emailAddresses = CustomSQLUtil.keywords(emailAddress);
		String[] nationalities = CustomSQLUtil.keywords(nationality);
		String[] birthPlaces = CustomSQLUtil.keywords(birthPlace);
		String[] deathPlaces = CustomSQLUtil.keywords(deathPlace);

		return findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, groupId, degrees, suffixes, salutations, jobTitles, jobFunctions, firstNames,
			middleNames, lastNames, emailAddresses, nationalities, null, birthPlaces,
			null, deathPlaces,
			status, andOperator, start, end, obc);
	}

	/**
	 * Wide paged search within a group with arrays: format, page the ids in SQL, then load each
	 * Person. The group keyword search methods reach it.
	 */
	@Override
	public List<Person> findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			long companyId, long groupId, String[] degrees, String[] suffixes, String[] salutations,
			String[] jobTitles, String[] jobFunctions,
			String[] firstNames, String[] middleNames, String[] lastNames, String[] emailAddresses, String[] nationalities,
			Date birthDates, String[] birthPlaces, Date deathDates, String[] deathPlaces,
			int status, boolean andOperator,
			int start, int end, OrderByComparator obc)
		throws SystemException {

		degrees = CustomSQLUtil.keywords(degrees);
		suffixes = CustomSQLUtil.keywords(suffixes);
		salutations = CustomSQLUtil.keywords(salutations);
		jobTitles = CustomSQLUtil.keywords(jobTitles);
		jobFunctions = CustomSQLUtil.keywords(jobFunctions);
		firstNames = CustomSQLUtil.keywords(firstNames);
		middleNames = CustomSQLUtil.keywords(middleNames);
		lastNames = CustomSQLUtil.keywords(lastNames);
		emailAddresses = CustomSQLUtil.keywords(emailAddresses);
		nationalities = CustomSQLUtil.keywords(nationalities);
		birthPlaces = CustomSQLUtil.keywords(birthPlaces);
		deathPlaces = CustomSQLUtil.keywords(deathPlaces);

		if(_log.isDebugEnabled()) _log.debug("names = " + firstNames + middleNames + lastNames);

		Session session = null;

		try {
			session = openSession();

			// Only the start..end window of ids comes back, so the loading loop does no more than
			// one page of lookups.
			List<Long> personIds = findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
				session, companyId, groupId, degrees, suffixes, salutations, jobTitles, jobFunctions, firstNames,
				middleNames, lastNames, emailAddresses, nationalities, null, birthPlaces, null, deathPlaces,
				status, andOperator, start, end, obc);

			if(_log.isDebugEnabled()) _log.debug("personIds.size() = " + personIds.size());

			List<Person> people = new ArrayList<Person>(personIds.size());

			// One primary-key lookup per id, in query order, so the ORDER BY from obc is kept in
			// the returned list.
			for (Long personId : personIds) {
				Person person = PersonUtil.findByPrimaryKey(personId);

				people.add(person);
			}

			return people;
		}
		catch (Exception e) {
			throw new SystemException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Wide group query overload with ordering and dialect-aware paging. Each of its binds matches
	 * a placeholder in the group template.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Long> findBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			Session session, long companyId, long groupId, String[] degrees, String[] suffixes, String[] salutations,
			String[] jobTitles, String[] jobFunctions,
			String[] firstNames, String[] middleNames, String[] lastNames, String[] emailAddresses, String[] nationalities,
			Date birthDate, String[] birthPlaces, Date deathDate, String[] deathPlaces,
			int status, boolean andOperator,
			int start, int end, OrderByComparator obc) {

		String sql = whereBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, groupId, degrees, suffixes, salutations, jobTitles,
			jobFunctions, firstNames, middleNames, lastNames, emailAddresses,
			nationalities, null, birthPlaces, null, deathPlaces, status,
			andOperator, obc);

		SQLQuery q = session.createSQLQuery(sql);

		q.addScalar(
				"personId", Type.LONG);

		QueryPos qPos = QueryPos.getInstance(q);

		// ORDER BY adds no parameters, so the binding is the same as in the count overload: two
		// binds per keyword.
		int count = 2;

		qPos.add(companyId);
		qPos.add(groupId);
		qPos.add(degrees, count);
		qPos.add(suffixes, count);
		qPos.add(salutations, count);
		qPos.add(jobTitles, count);
		qPos.add(jobFunctions, count);
		qPos.add(firstNames, count);
		qPos.add(middleNames, count);
		qPos.add(lastNames, count);
		qPos.add(emailAddresses, count);
		qPos.add(nationalities, count);
		qPos.add(birthPlaces, count);
		qPos.add(deathPlaces, count);

		if (status != -1) {
			qPos.add(status);
		}

		// QueryUtil applies the start/end window in a way suited to the database dialect and
		// returns only that page of ids.
		return (List<Long>) QueryUtil.list(
			q, getDialect(), start, end);
	}

	/**
	 * Company-wide paged search over the wide column set by separate fields. It splits each field
	 * and delegates to the array overload.
	 */
	@Override
	public List<Person> findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			long companyId, String degree, String suffix, String salutation,
			String jobTitle, String jobFunction,
			String firstName, String middleName, String lastName, String emailAddress, String nationality,
			Date birthDate, String birthPlace, Date deathDate, String deathPlace,
			int status, boolean andOperator,
			int start, int end, OrderByComparator obc)
		throws SystemException {

		String[] degrees = CustomSQLUtil.keywords(degree);
		String[] suffixes = CustomSQLUtil.keywords(suffix);
		String[] salutations = CustomSQLUtil.keywords(salutation);
		String[] jobTitles = CustomSQLUtil.keywords(jobTitle);
		String[] jobFunctions = CustomSQLUtil.keywords(jobFunction);
		String[] firstNames = CustomSQLUtil.keywords(firstName);
		String[] middleNames = CustomSQLUtil.keywords(middleName);
		String[] lastNames = CustomSQLUtil.keywords(lastName);
		String[] emailAddresses = CustomSQLUtil.keywords(emailAddress);
		String[] nationalities = CustomSQLUtil.keywords(nationality);
		String[] birthPlaces = CustomSQLUtil.keywords(birthPlace);
		String[] deathPlaces = CustomSQLUtil.keywords(deathPlace);

		return findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, degrees, suffixes, salutations, jobTitles, jobFunctions, firstNames,
			middleNames, lastNames, emailAddresses, nationalities, null, birthPlaces, null, deathPlaces,
			status, andOperator, start, end, obc);
	}

	/**
	 * Formats the arrays again, fetches one page of ids with no group condition, then loads each
	 * Person by primary key.
	 */
	@Override
	public List<Person> findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			long companyId, String[] degrees, String[] suffixes, String[] salutations,
			String[] jobTitles, String[] jobFunctions,
			String[] firstNames, String[] middleNames, String[] lastNames, String[] emailAddresses, String[] nationalities,
			Date birthDates, String[] birthPlaces, Date deathDates,
			String[] deathPlaces,
			int status, boolean andOperator,
			int start, int end, OrderByComparator obc)
		throws SystemException {

		degrees = CustomSQLUtil.keywords(degrees);
		suffixes = CustomSQLUtil.keywords(suffixes);
		salutations = CustomSQLUtil.keywords(salutations);
		jobTitles = CustomSQLUtil.keywords(jobTitles);
		jobFunctions = CustomSQLUtil.keywords(jobFunctions);
		firstNames = CustomSQLUtil.keywords(firstNames);
		middleNames = CustomSQLUtil.keywords(middleNames);
		lastNames = CustomSQLUtil.keywords(lastNames);
		emailAddresses = CustomSQLUtil.keywords(emailAddresses);
		nationalities = CustomSQLUtil.keywords(nationalities);
		birthPlaces = CustomSQLUtil.keywords(birthPlaces);
		deathPlaces = CustomSQLUtil.keywords(deathPlaces);

		if(_log.isDebugEnabled()) _log.debug("names = " + firstNames + middleNames + lastNames);

		Session session = null;

		try {
			session = openSession();

			// The page window is applied in SQL, so the Person lookups below cover only the ids in
			// that window.
			List<Long> personIds = findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
				session, companyId, degrees, suffixes, salutations, jobTitles, jobFunctions, firstNames,
				middleNames, lastNames, emailAddresses, nationalities, null, birthPlaces, null, deathPlaces,
				status, andOperator, start, end, obc);

			if(_log.isDebugEnabled()) _log.debug("personIds.size() = " + personIds.size());

			List<Person> people = new ArrayList<Person>(personIds.size());

			for (Long personId : personIds) {
				Person person = PersonUtil.findByPrimaryKey(personId);

				people.add(person);
			}

			return people;
		}
		catch (Exception e) {
			throw new SystemException(e);
		}
		finally {
			closeSession(session);
		}
	}

	/**
	 * Wide company query overload with ordering and paging. It binds companyId, then twelve
	 * keyword arrays, then status if it is not -1.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Long> findBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			Session session, long companyId, String[] degrees,
			String[] suffixes, String[] salutations, String[] jobTitles, String[] jobFunctions,
			String[] firstNames, String[] middleNames, String[] lastNames, String[] emailAddresses, String[] nationalities,
			Date birthDate, String[] birthPlaces, Date deathDate, String[] deathPlaces,
			int status, boolean andOperator,
			int start, int end, OrderByComparator obc) {

		String sql = whereBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			companyId, degrees, suffixes, salutations, jobTitles, jobFunctions,
			firstNames, middleNames, lastNames, emailAddresses, nationalities,
			null, birthPlaces, null, deathPlaces, status, andOperator, obc);

		SQLQuery q = session.createSQLQuery(sql);

		q.addScalar(
				"personId", Type.LONG);

		QueryPos qPos = QueryPos.getInstance(q);

		int count = 2;

		// The order of these binds must match the replaceKeywords calls in the company builder for
		// the wide set.
		qPos.add(companyId);
		qPos.add(degrees, count);
		qPos.add(suffixes, count);
		qPos.add(salutations, count);
		qPos.add(jobTitles, count);
		qPos.add(jobFunctions, count);
		qPos.add(firstNames, count);
		qPos.add(middleNames, count);
		qPos.add(lastNames, count);
		qPos.add(emailAddresses, count);
		qPos.add(nationalities, count);
		qPos.add(birthPlaces, count);
		qPos.add(deathPlaces, count);

		if (status != -1) {
			qPos.add(status);
		}

		return (List<Long>) QueryUtil.list(
			q, getDialect(), start, end);
	}

	/**
	 * Builds the wide group statement: shared SELECT, the group WHERE template with twelve column
	 * clauses expanded, status and connectors resolved, and an optional ORDER BY.
	 */
	@Override
	public String whereBy_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			long companyId, long groupId, String[] degrees, String[] suffixes, String[] salutations,
			String[] jobTitles, String[] jobFunctions,
			String[] firstNames, String[] middleNames, String[] lastNames, String[] emailAddresses, String[] nationalities,
			Date birthDates, String[] birthPlaces, Date deathDates,
			String[] deathPlaces,
			int status, boolean andOperator, OrderByComparator obc) {

		String select = CustomSQLUtil.get(SELECT_STMT);
		if(_log.isDebugEnabled()) _log.debug("SELECT: " + select);
		// The twelve replaceKeywords calls after this each expand one column. deathPlace, expanded
		// last with last=true, is the only clause without a trailing connector marker.
		String where = CustomSQLUtil.get(WHERE_BY_C_G_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S);
		if(_log.isDebugEnabled()) _log.debug("WHERE: " + where);

		where = CustomSQLUtil.replaceKeywords(
				where, "lower(degree)", "LIKE", false, degrees);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(suffix)", "LIKE", false, suffixes);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(salutation)", "LIKE", false, salutations);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(jobTitle)", "LIKE", false, jobTitles);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(jobFunction)", "LIKE", false, jobFunctions);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(firstName)", "LIKE", false, firstNames);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(middleName)", "LIKE", false, middleNames);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(lastName)", "LIKE", false, lastNames);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(emailAddress)", "LIKE", false, emailAddresses);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(nationality)", "LIKE", false, nationalities);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(birthPlace)", "LIKE", false, birthPlaces);
		where = CustomSQLUtil.replaceKeywords(
				where, "lower(deathPlace)", "LIKE", true, deathPlaces);

		// Removing the status condition here means the query overloads must skip their status bind
		// when status is -1. Both sides depend on that same value.
		if (status == -1) {
			where = StringUtil.replace(where, STATUS_SQL, "");
		}

		where = CustomSQLUtil.replaceAndOperator(where, andOperator);

		if (_log.isDebugEnabled()) {
			_log.debug(where);
		}

		// The final statement is SELECT text, one space, the resolved WHERE text, and an ORDER BY
		// only when obc is not null.
		StringBuffer sb = new StringBuffer();

		sb.append(select);
		sb.append(" ");
		sb.append(where);

		// Only the paged find overloads pass a comparator here. The count overloads pass null and
		// get unordered SQL.
		if (obc != null) {
			sb.append(" ORDER BY ");
			sb.append(obc.toString());
		}

		String stmt = sb.toString();

		if (_log.isDebugEnabled()) {
			_log.debug(stmt);
		}

		return stmt;
	}

	/**
	 * Company-scoped builder for the wide column set. It does what the group builder does with a
	 * template that has no group condition.
	 */
	@Override
	public String whereBy_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S(
			long companyId, String[] degrees, String[] suffixes, String[] salutations, String[] jobTitles,
			String[] jobFunctions, String[] firstNames, String[] middleNames, String[] lastNames, String[] emailAddresses, String[] nationalities,
			Date birthDates, String[] birthPlaces, Date deathDates, String[] deathPlaces,
			int status, boolean andOperator, OrderByComparator obc) {

		String select = CustomSQLUtil.get(SELECT_STMT);
		if(_log.isDebugEnabled()) _log.debug("SELECT: " + select);
		// The columns are expanded in the same order as in the group builder. The wide company
		// query overloads bind in that order.
		String where = CustomSQLUtil.get(WHERE_BY_C_D_S_S_J_J_F_M_L_E_N_B_B_D_D_S);
		if(_log.isDebugEnabled()) _log.debug("WHERE: " + where);

		where = CustomSQLUtil.replaceKeywords(where, "lower(degree)", "LIKE", false, degrees);
		where = CustomSQLUtil.replaceKeywords(where, "lower(suffix)", "LIKE", false, suffixes);
		where = CustomSQLUtil.replaceKeywords(where, "lower(salutation)", "LIKE", false, salutations);
		where = CustomSQLUtil.replaceKeywords(where, "lower(jobTitle)", "LIKE", false, jobTitles);
		where = CustomSQLUtil.replaceKeywords(where, "lower(jobFunction)", "LIKE", false, jobFunctions);
		where = CustomSQLUtil.replaceKeywords(where, "lower(firstName)", "LIKE", false, firstNames);
		where = CustomSQLUtil.replaceKeywords(where, "lower(middleName)", "LIKE", false, middleNames);
		where = CustomSQLUtil.replaceKeywords(where, "lower(lastName)", "LIKE", false, lastNames);
		where = CustomSQLUtil.replaceKeywords(where, "lower(emailAddress)", "LIKE", false, emailAddresses);
		where = CustomSQLUtil.replaceKeywords(where, "lower(nationality)", "LIKE", false, nationalities);
		where = CustomSQLUtil.replaceKeywords(where, "lower(birthPlace)", "LIKE", false, birthPlaces);
		where = CustomSQLUtil.replaceKeywords(where, "lower(deathPlace)", "LIKE", true, deathPlaces);

		// status -1 removes the status condition from the text. The wide company overloads skip
		// binding status in that case.
		if (status == -1) {
			where = StringUtil.replace(where, STATUS_SQL, "");
		}

		where = CustomSQLUtil.replaceAndOperator(where, andOperator);

		if (_log.isDebugEnabled()) {
			_log.debug(where);
		}

		StringBuffer sb = new StringBuffer();

		sb.append(select);
		sb.append(" ");
		sb.append(where);

		// The comparator's SQL text is added after the WHERE clause. Without a comparator the
		// database returns rows in no set order.
		if (obc != null) {
			sb.append(" ORDER BY ");
			sb.append(obc.toString());
		}

		String stmt = sb.toString();

		if (_log.isDebugEnabled()) {
			_log.debug(stmt);
		}

		// The statement goes to createSQLQuery in the wide company query overloads, which then
		// bind companyId, the keyword pairs and status.
		return stmt;
	}

}
