/*
 * Searches Project records by keyword across name, acronym, summary and short title, optionally
 * limited to a group and to a status, and either counts the matches or returns a page of them.
 * Convenience overloads turn one keyword string, or one string per field, into keyword arrays and
 * pass them to the array-based methods. Those methods open a persistence session and build the SQL
 * with a whereBY_* method, which joins a custom-SQL select with a rewritten where template. They
 * bind parameters by position: companyId, groupId (group variants only), each of the four keyword
 * arrays twice, then status. Counting gathers the returned project IDs into a set and returns its
 * size, while finding pages through the IDs and loads each Project by primary key. A status of -1
 * removes both the status clause and its parameter.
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

import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.util.SQLUtil;

/**
 * Extends BasePersistenceImpl for openSession, closeSession and getDialect; each int-returning or
 * Project-returning method opens and closes its own session, while the Session-taking count
 * overloads leave the session to the caller.
 */
public class ProjectFinderImpl extends BasePersistenceImpl<Project> implements ProjectFinder {

	private static Log _log = LogFactoryUtil.getLog(ProjectFinderImpl.class.getName());
	/**
	 * Keys into the custom SQL store, read through CustomSQLUtil.get; the select text starts every
	 * built statement, and the two where keys pick the group-scoped or the company-wide template.
	 */
	public static final String SELECT_STMT = ProjectFinder.class.getName() + ".select_STMT";
	public static final String WHERE_BY_C_N_A_S_S_S_E_E_L_S = ProjectFinder.class.getName() + ".whereBy_C_N_A_S_S_S_E_E_L_S";
	public static final String WHERE_BY_C_G_N_A_S_S_S_E_E_L_S = ProjectFinder.class.getName() + ".whereBy_C_G_N_A_S_S_S_E_E_L_S";
	
	/**
	 * Removed from the where template by exact text when status is -1, so it must match the
	 * template character for character, or the clause stays while no status value is bound and the
	 * positional binding falls out of step.
	 */
	protected static String STATUS_SQL = "AND (status = ?)";
	
	/**
	 * Counts the projects of the given company and group that match the keywords.
	 * Without keywords all fields are combined with the AND operator.
	 */
	public int countByKeywords(long companyId,
			long groupId, String keywords, int status) throws SystemException {

		// A non-empty string is split into terms and the same array is searched in name, acronym,
		// summary and short title, joined with OR, so a term in any field matches; an empty or
		// null string leaves args null and switches the joining to AND.
		String[] args = null;
		boolean andOperator = false;
		if(Validator.isNotNull(keywords)) {
			args = CustomSQLUtil.keywords(keywords);
			if(_log.isDebugEnabled()) {
				_log.debug("args.length = " + args.length);
			}
		}
		else {
		    andOperator = true;
		}
		return countBy_C_G_N_A_S_S_S_E_E_L_S(companyId, groupId, args,
		    args, args, args, null, null, 0, 0, status, andOperator);
	}

	/**
	 * Counts the projects of the given company that match the keywords, without restricting by group.
	 */
	public int countByKeywords(long companyId,
			String keywords, int status) throws SystemException {

		// Company-wide twin of the method above; no groupId is bound, so projects of every group
		// in the company are counted.
		String[] args = null;
		boolean andOperator = false;
		if(Validator.isNotNull(keywords)) {
			args = CustomSQLUtil.keywords(keywords);
			if(_log.isDebugEnabled()) {
				_log.debug("args.length = " + args.length);
			}
		}
		else {
		    andOperator = true;
		}
		return countBy_C_N_A_S_S_S_E_E_L_S(companyId, args,
		    args, args, args, null, null, 0, 0, status, andOperator);
	}


	/**
	 * Each field's text is split into its own terms, so name and acronym filters are matched
	 * independently before the array overload runs the query.
	 */
	public int countBy_C_G_N_A_S_S_S_E_E_L_S(long companyId,
			long groupId, String name, String acronym, String summary,
			String shortTitle, Date startDate,
			Date endDate, long earliestFindingsYear, long latestFindingsYear,
			int status, boolean andOperator) throws SystemException {
		
		String[] names = CustomSQLUtil.keywords(name);
		String[] acronyms = CustomSQLUtil.keywords(acronym);
		String[] summaries = CustomSQLUtil.keywords(summary);
		String[] shortTitles = CustomSQLUtil.keywords(shortTitle);

		return countBy_C_G_N_A_S_S_S_E_E_L_S(companyId, groupId, names,
				acronyms, summaries, shortTitles, null, null, 0, 0, status,
				andOperator);
	}

	@SuppressWarnings("unchecked")
	public int countBy_C_G_N_A_S_S_S_E_E_L_S(long companyId,
			long groupId, String[] names, String[] acronyms, String[] summaries,
			String[] shortTitles, Date startDate, 
			Date endDate, long earliestFindingsYear, long latestFindingsYear, 
			int status, boolean andOperator) throws SystemException {

		// This overload is public, so arrays are normalized here even when a convenience overload
		// has already split them.
		names = CustomSQLUtil.keywords(names);
		acronyms = CustomSQLUtil.keywords(acronyms);
		summaries = CustomSQLUtil.keywords(summaries);
		shortTitles = CustomSQLUtil.keywords(shortTitles);
		
		Session session = null;
		try {
			session = openSession();

			// The set drops duplicate IDs, so a project returned by several rows counts once: rows
			// 5, 5, 7 give a count of 2.
			Set<Long> projectIds = new HashSet<Long>();

			projectIds.addAll(countBy_C_G_N_A_S_S_S_E_E_L_S(session,
					companyId, groupId, names, acronyms, summaries, shortTitles,
					startDate, endDate, earliestFindingsYear, latestFindingsYear, status,
					andOperator));

			if (_log.isDebugEnabled()) {
				_log.debug("projectIds.size() = " + projectIds.size());
			}

			return projectIds.size();
		} catch (Exception e) {
			// Any failure, SQL errors included, surfaces as SystemException, and the finally block
			// still closes the session.
			throw new SystemException(e);
		} finally {
			closeSession(session);
		}
	}

	@SuppressWarnings("unchecked")
	public List<Long> countBy_C_G_N_A_S_S_S_E_E_L_S(Session session,
			long companyId, long groupId, String[] names, String[] acronyms,
			String[] summaries, String[] shortTitles,
			Date startDate, Date endDate, long earliestFindingsYear,
			long latestFindingsYear, int status, boolean andOperator) {

		// Set-up SQL statement
		String stmt = whereBY_C_G_N_A_S_S_S_E_E_L_S(companyId, groupId, names,
			acronyms, summaries, shortTitles,
			startDate, endDate, earliestFindingsYear, latestFindingsYear, status,
			andOperator, null);

		// Set-up SQL query
		SQLQuery sqlQuery = session.createSQLQuery(stmt);
		// Only projectId is read from each row, so the built statement must select a column of
		// that name.
		sqlQuery.addScalar("projectId", Type.LONG);

		// Binding is strictly positional and must follow the placeholder order of the built
		// statement: companyId, groupId, every term of each array twice, then status. With two
		// terms per field and status 1 that is 1 + 1 + 4 × 2 × 2 + 1 = 19 values.
		QueryPos queryPos = QueryPos.getInstance(sqlQuery);
		queryPos.add(companyId);
		queryPos.add(groupId);
		queryPos.add(names, 2);
		queryPos.add(acronyms, 2);
		queryPos.add(summaries, 2);
		queryPos.add(shortTitles, 2);

		// -1 means any status: whereBY_C_G_N_A_S_S_S_E_E_L_S removed STATUS_SQL, so no value is
		// bound here, and both places must use the same test.
		if (status != -1) {
			queryPos.add(status);
		}

		// Returns the raw IDs, which may repeat; the true flag asks for an unmodifiable list, and
		// the int overload removes duplicates.
		return sqlQuery.list(true);
	}

	/**
	 * Company-wide per-field entry point, mirroring the group variant but with no groupId in the
	 * query.
	 */
	public int countBy_C_N_A_S_S_S_E_E_L_S(long companyId,
			String name, String acronym, String summary,
			String shortTitle, Date startDate,
			Date endDate, long earliestFindingsYear, long latestFindingsYear,
			int status, boolean andOperator) throws SystemException {
		
		String[] names = CustomSQLUtil.keywords(name);
		String[] acronyms = CustomSQLUtil.keywords(acronym);
		String[] summaries = CustomSQLUtil.keywords(summary);
		String[] shortTitles = CustomSQLUtil.keywords(shortTitle);

		return countBy_C_N_A_S_S_S_E_E_L_S(companyId, names,
				acronyms, summaries, shortTitles, null, null, 0, 0, status,
				andOperator);
	}

	@SuppressWarnings("unchecked")
	public int countBy_C_N_A_S_S_S_E_E_L_S(long companyId,
			String[] names, String[] acronyms, String[] summaries,
			String[] shortTitles, Date startDate, 
			Date endDate, long earliestFindingsYear, long latestFindingsYear, 
			int status, boolean andOperator) throws SystemException {

		names = CustomSQLUtil.keywords(names);
		acronyms = CustomSQLUtil.keywords(acronyms);
		summaries = CustomSQLUtil.keywords(summaries);
		shortTitles = CustomSQLUtil.keywords(shortTitles);
		
		Session session = null;
		try {
			session = openSession();

			// Same de-duplication, error wrapping and session closing as the group-scoped count.
			Set<Long> projectIds = new HashSet<Long>();

			projectIds.addAll(countBy_C_N_A_S_S_S_E_E_L_S(session,
					companyId, names, acronyms, summaries, shortTitles,
					startDate, endDate, earliestFindingsYear, latestFindingsYear, status,
					andOperator));

			if (_log.isDebugEnabled()) {
				_log.debug("projectIds.size() = " + projectIds.size());
			}

			return projectIds.size();
		} catch (Exception e) {
			throw new SystemException(e);
		} finally {
			closeSession(session);
		}
	}

	@SuppressWarnings("unchecked")
	public List<Long> countBy_C_N_A_S_S_S_E_E_L_S(Session session,
			long companyId, String[] names, String[] acronyms,
			String[] summaries, String[] shortTitles,
			Date startDate, Date endDate, long earliestFindingsYear,
			long latestFindingsYear, int status, boolean andOperator) {

		// Set-up SQL statement
		String stmt = whereBY_C_N_A_S_S_S_E_E_L_S(companyId, names,
			acronyms, summaries, shortTitles,
			startDate, endDate, earliestFindingsYear, latestFindingsYear, status,
			andOperator, null);

		// Set-up SQL query
		SQLQuery sqlQuery = session.createSQLQuery(stmt);
		sqlQuery.addScalar("projectId", Type.LONG);

		// Same order as the group variant without groupId: two terms per field and status 1 give 1
		// + 16 + 1 = 18 values.
		QueryPos queryPos = QueryPos.getInstance(sqlQuery);
		queryPos.add(companyId);
		queryPos.add(names, 2);
		queryPos.add(acronyms, 2);
		queryPos.add(summaries, 2);
		queryPos.add(shortTitles, 2);

		// Must stay in step with the status == -1 test in whereBY_C_N_A_S_S_S_E_E_L_S.
		if (status != -1) {
			queryPos.add(status);
		}

		return sqlQuery.list(true);
	}

	/**
	 * Paged search with one keyword string across all four fields; start and end follow the
	 * QueryUtil convention (start inclusive, end exclusive, QueryUtil.ALL_POS for everything), and
	 * obc supplies the ORDER BY.
	 */
	public List<Project> findByKeywords(long companyId,
			long groupId, String keywords, int status, int start, int end,
			OrderByComparator obc) throws SystemException {
		String[] args = null;
		boolean andOperator = false;
		if(Validator.isNotNull(keywords)) {
			args = CustomSQLUtil.keywords(keywords);
			if(_log.isDebugEnabled()) {
				_log.debug("args.length = " + args.length);
			}
		}
		else {
		    andOperator = true;
		}
		return findBy_C_G_N_A_S_S_S_E_E_L_S(companyId, groupId, args, args, args, args,
		    null, null, 0, 0, status, andOperator, start, end, obc);
	}

	/**
	 * Company-wide form of the paged keyword search; the OR/AND choice is made the same way as in
	 * countByKeywords.
	 */
	public List<Project> findByKeywords(long companyId,
			String keywords, int status, int start, int end,
			OrderByComparator obc) throws SystemException {
		String[] args = null;
		boolean andOperator = false;
		if(Validator.isNotNull(keywords)) {
			args = CustomSQLUtil.keywords(keywords);
			if(_log.isDebugEnabled()) {
				_log.debug("args.length = " + args.length);
			}
		}
		else {
		    andOperator = true;
		}
		return findBy_C_N_A_S_S_S_E_E_L_S(companyId, args, args, args, args,
		    null, null, 0, 0, status, andOperator, start, end, obc);
	}

	/**
	 * Splits each field's text into terms; unlike the per-field count overloads, the dates and
	 * years are passed on as given.
	 */
	public List<Project> findBy_C_G_N_A_S_S_S_E_E_L_S(
			long companyId, long groupId, String name,
			String acronym, String summary, String shortTitle,
			Date startDate, Date endDate, long earliestFindingsYear,
			long latestFindingsYear, int status, boolean andOperator, int start,
			int end, OrderByComparator obc) throws SystemException {
		
		String[] names = CustomSQLUtil.keywords(name);
		String[] acronyms = CustomSQLUtil.keywords(acronym);
		String[] summaries = CustomSQLUtil.keywords(summary);
		String[] shortTitles = CustomSQLUtil.keywords(shortTitle);

		return findBy_C_G_N_A_S_S_S_E_E_L_S(companyId, groupId, names,
				acronyms, summaries, shortTitles, startDate, endDate,
				earliestFindingsYear, latestFindingsYear, status,
				andOperator, start, end, obc);
	}

	
	/**
	 * Finds projects that meet the given query parameters.
	 */
	@SuppressWarnings("unchecked")
	public List<Project> findBy_C_G_N_A_S_S_S_E_E_L_S(long companyId,
			long groupId, String[] names, String[] acronyms,
			String[] summaries, String[] shortTitles, 
			Date startDate, Date endDate, long earliestFindingsYear, 
			long latestFindingsYear, int status, boolean andOperator, int start, int end,
			OrderByComparator obc) throws SystemException {

		names = CustomSQLUtil.keywords(names);
		acronyms = CustomSQLUtil.keywords(acronyms);
		summaries = CustomSQLUtil.keywords(summaries);
		shortTitles = CustomSQLUtil.keywords(shortTitles);

		Session session = null;
		try {
			session = openSession();

			// The select text is read here only for debug logging; whereBY_C_G_N_A_S_S_S_E_E_L_S
			// reads it again to build the statement.
			String select = CustomSQLUtil.get(SELECT_STMT);
			if(_log.isDebugEnabled()){
				_log.debug(select);
			}

			// Set-up SQL statement
			String stmt = whereBY_C_G_N_A_S_S_S_E_E_L_S(companyId, groupId, names, 
				acronyms, summaries, shortTitles,
				startDate, endDate, earliestFindingsYear, latestFindingsYear, status,
				andOperator, obc);

			// Set-up SQL query
			if(_log.isDebugEnabled()){
				_log.debug(stmt);
			}
			// The statement already ends with any ORDER BY from obc, so the page is cut from the
			// sorted result.
			SQLQuery sqlQuery = session.createSQLQuery(stmt);
			sqlQuery.addScalar("projectId", Type.LONG);

			QueryPos queryPos = QueryPos.getInstance(sqlQuery);
			// Same positional order as the count query: companyId, groupId, each array twice, then
			// status unless it is -1.
			queryPos.add(companyId);
			queryPos.add(groupId);
			queryPos.add(names, 2);
			queryPos.add(acronyms, 2);
			queryPos.add(summaries, 2);
			queryPos.add(shortTitles, 2);

			if (status != -1) {
				queryPos.add(status);
			}

			// Query
			List<Long> projectIds = (List<Long>) QueryUtil.list(
					sqlQuery, getDialect(), start, end);

			// QueryUtil.list has applied start and end through the database dialect, so this size
			// is the page length, not the total match count.
			if (_log.isDebugEnabled()) {
				_log.debug("projectIds.size()= " + projectIds.size());
			}

			// Projects are loaded one ID at a time in SQL order, so a page of n IDs costs n more
			// lookups, and a lookup that throws fails the whole call as SystemException.
			List<Project> projects = new ArrayList<Project>(
					projectIds.size());

			for (Long projectId : projectIds) {
				Project project = ProjectUtil.findByPrimaryKey(projectId);

				projects.add(project);
			}

			return projects;
		} catch (Exception e) {
			throw new SystemException(e);
		} finally {
			closeSession(session);
		}
	}

	/**
	 * Company-wide per-field entry point for paged results; it binds no groupId.
	 */
	public List<Project> findBy_C_N_A_S_S_S_E_E_L_S(
			long companyId, String name,
			String acronym, String summary, String shortTitle,
			Date startDate, Date endDate, long earliestFindingsYear,
			long latestFindingsYear, int status, boolean andOperator, int start,
			int end, OrderByComparator obc) throws SystemException {
		
		String[] names = CustomSQLUtil.keywords(name);
		String[] acronyms = CustomSQLUtil.keywords(acronym);
		String[] summaries = CustomSQLUtil.keywords(summary);
		String[] shortTitles = CustomSQLUtil.keywords(shortTitle);

		return findBy_C_N_A_S_S_S_E_E_L_S(companyId, names,
				acronyms, summaries, shortTitles, startDate, endDate,
				earliestFindingsYear, latestFindingsYear, status,
				andOperator, start, end, obc);
	}
	
	
	/**
	 * Finds projects that meet the given query parameters.
	 */
	@SuppressWarnings("unchecked")
	public List<Project> findBy_C_N_A_S_S_S_E_E_L_S(long companyId,
			String[] names, String[] acronyms,
			String[] summaries, String[] shortTitles, 
			Date startDate, Date endDate, long earliestFindingsYear, 
			long latestFindingsYear, int status, boolean andOperator, int start,
			int end, OrderByComparator obc) throws SystemException {

		names = CustomSQLUtil.keywords(names);
		acronyms = CustomSQLUtil.keywords(acronyms);
		summaries = CustomSQLUtil.keywords(summaries);
		shortTitles = CustomSQLUtil.keywords(shortTitles);

		Session session = null;
		try {
			session = openSession();

			// Read only for debug logging; whereBY_C_N_A_S_S_S_E_E_L_S fetches the select again
			// itself.
			String select = CustomSQLUtil.get(SELECT_STMT);
			if(_log.isDebugEnabled()){
				_log.debug(select);
			}

			// Set-up SQL statement
			String stmt = whereBY_C_N_A_S_S_S_E_E_L_S(companyId, names, 
				acronyms, summaries, shortTitles,
				startDate, endDate, earliestFindingsYear, latestFindingsYear, status,
				andOperator, obc);

			// Set-up SQL query
			if(_log.isDebugEnabled()){
				_log.debug(stmt);
			}
			SQLQuery sqlQuery = session.createSQLQuery(stmt);
			sqlQuery.addScalar("projectId", Type.LONG);

			// Same order as the group variant minus groupId, matching the company-wide where
			// template.
			QueryPos queryPos = QueryPos.getInstance(sqlQuery);
			queryPos.add(companyId);
			queryPos.add(names, 2);
			queryPos.add(acronyms, 2);
			queryPos.add(summaries, 2);
			queryPos.add(shortTitles, 2);

			if (status != -1) {
				queryPos.add(status);
			}

			// Query
			@SuppressWarnings("unchecked")
			List<Long> projectIds = (List<Long>) 
				QueryUtil.list(sqlQuery, getDialect(), start, end);

			if (_log.isDebugEnabled()) {
				_log.debug("projectIds.size()= " + projectIds.size());
			}

			List<Project> projects = new ArrayList<Project>(
					projectIds.size());

			// One primary-key lookup per ID, keeping the order and page boundaries set by the
			// query.
			for (Long projectId : projectIds) {
				Project project = ProjectUtil.findByPrimaryKey(projectId);

				projects.add(project);
			}

			return projects;
		} catch (Exception e) {
			throw new SystemException(e);
		} finally {
			closeSession(session);
		}
	}
	
	/**
	 * Creates the query, where the keywords are inserted into the custom SQL statement.
	 */
	public String whereBY_C_G_N_A_S_S_S_E_E_L_S(long companyId,
			long groupId, String[] names, String[] acronyms,
			String[] summaries, String[] shortTitles, 
			Date startDate, Date endDate, long earliestFindingsYear, 
			long latestFindingsYear, int status, boolean andOperator, 
			OrderByComparator obc) {

		// Both templates are read by key on every call, and only the where part is rewritten
		// below.
		String select = CustomSQLUtil.get(SELECT_STMT);
		String where = CustomSQLUtil.get(WHERE_BY_C_G_N_A_S_S_S_E_E_L_S);

		// field, operator, andConnector, array
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(name)", "LIKE", false, names);
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(acronym)", "LIKE", false, acronyms);
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(summary)", "LIKE", false, summaries);
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(shortTitle)", "LIKE", true, shortTitles);
		// Strips the literal status clause only for -1; any other value, 0 included, keeps it, and
		// the finders bind that value last.
		if(status == -1){
			where = StringUtil.replace(where, STATUS_SQL, "");
		}

		where = CustomSQLUtil.replaceAndOperator(where, andOperator);
		
		// By this point replaceAndOperator has set the connectors between field clauses to AND or
		// OR according to andOperator.
		if(_log.isDebugEnabled()){
			_log.debug(where);
		}
		
		// Add ORDER BY {field_name} (asc|desc)
		StringBuffer sb = new StringBuffer();
		// The statement is the select, one space, the rewritten where and, if obc is given, an
		// ORDER BY clause.
		sb.append(select);
		sb.append(" ");
		sb.append(where);
		// The count paths pass null, so count queries never get an ORDER BY; obc.toString() is
		// inserted as-is and must render a valid ordering list.
		if(obc != null){
			sb.append(" ORDER BY ");
			sb.append(obc.toString());
		}
		String stmt = sb.toString();

		if(_log.isDebugEnabled()){
			_log.debug(stmt);
		}

		return stmt;
	}
	
	
	/**
	 * Creates the query, where the keywords are inserted into the custom SQL statement.
	 */
	public String whereBY_C_N_A_S_S_S_E_E_L_S(long companyId,
			String[] names, String[] acronyms,
			String[] summaries, String[] shortTitles, 
			Date startDate, Date endDate, long earliestFindingsYear, 
			long latestFindingsYear, int status, boolean andOperator, 
			OrderByComparator obc) {

		// Company-wide twin of the builder above: the same rewriting, with only the where template
		// key differing.
		String select = CustomSQLUtil.get(SELECT_STMT);
		String where = CustomSQLUtil.get(WHERE_BY_C_N_A_S_S_S_E_E_L_S);

		// field, operator, andConnector, array
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(name)", "LIKE", false, names);
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(acronym)", "LIKE", false, acronyms);
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(summary)", "LIKE", false, summaries);
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(shortTitle)", "LIKE", true, shortTitles);
		// Same -1 rule as the group builder, so the company-wide finders bind status only for
		// other values.
		if(status == -1){
			where = StringUtil.replace(where, STATUS_SQL, "");
		}

		where = CustomSQLUtil.replaceAndOperator(where, andOperator);
		
		if(_log.isDebugEnabled()){
			_log.debug(where);
		}
		
		// Add ORDER BY {field_name} (asc|desc)
		StringBuffer sb = new StringBuffer();
		sb.append(select);
		sb.append(" ");
		sb.append(where);
		// Ordering is appended only for the paged finders, which pass a non-null obc.
		if(obc != null){
			sb.append(" ORDER BY ");
			sb.append(obc.toString());
		}
		String stmt = sb.toString();

		if(_log.isDebugEnabled()){
			_log.debug(stmt);
		}

		// The caller binds parameters to this text in the fixed positional order, so any
		// placeholder added to the templates needs a matching queryPos.add there.
		return stmt;
	}
}
