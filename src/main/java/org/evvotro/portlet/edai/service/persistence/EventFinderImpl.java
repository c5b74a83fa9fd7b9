/*
 * Searches Event rows by company, optionally by group, by keywords matched against lowercased
 * title and summary, and by status, and returns either a distinct count or a page of Event models.
 * Each public entry point normalizes its terms with CustomSQLUtil, opens a session and calls an
 * overload that takes the session. That overload builds its SQL through whereBy_C_G_T_S_S or
 * whereBy_C_T_S_S and binds parameters in the order the built clause expects. Find paths select
 * only event ids in SQL and then load each Event by primary key, while count paths drop repeated
 * ids through a set.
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.util.SQLUtil;

public class EventFinderImpl extends BasePersistenceImpl<Event> implements
		EventFinder {
	/**
	 * Keys into CustomSQLUtil for the shared select text and for two where clauses, one with a
	 * group filter and one without; each key is the EventFinder class name plus a suffix, so the
	 * custom SQL entries must carry exactly these ids.
	 */
	public static final String SELECT_STMT = EventFinder.class.getName()
	                                              + ".select_STMT";
	public static final String WHERE_BY_C_T_S_S = EventFinder.class.getName()
	                                              + ".whereBy_C_T_S_S";
	public static final String WHERE_BY_C_G_T_S_S = EventFinder.class.getName()
	                                              + ".whereBy_C_G_T_S_S";
	/**
	 * Removed word for word from the where text when status is -1, so it must match the custom SQL
	 * character for character; otherwise the status placeholder stays in the statement while no
	 * status value is bound.
	 */
	protected static String STATUS_SQL = "AND (status = ?)";

	/**
	 * A non-blank keywords string is split once and used for both title and summary with the
	 * connector set to OR, so an event matches when either field holds a term; a blank string
	 * passes null arrays and sets the connector to AND.
	 */
	public int countByKeywords(long companyId, long groupId, String keywords, int status) throws SystemException {
	    String[] args = null;
	    boolean andOperator = false;
	    if (Validator.isNotNull(keywords)) {
	        args = CustomSQLUtil.keywords(keywords);
	        if (_log.isDebugEnabled()) {
                _log.debug("args = " + args.toString());
	        }
	    } else {
	        andOperator = true;
	    }
	    return countBy_C_G_T_S_S(companyId, groupId, args, args, status, andOperator);
	}
	
	/**
	 * Same keyword handling as the group variant above, but the search is not filtered by group.
	 */
	public int countByKeywords(long companyId, String keywords, int status) throws SystemException {
	    String[] args = null;
	    boolean andOperator = false;
	    if (Validator.isNotNull(keywords)) {
	        args = CustomSQLUtil.keywords(keywords);
            if (_log.isDebugEnabled()) {
                _log.debug("args = " + args.toString());
            }
	    } else {
	        andOperator = true;
	    }
		return countBy_C_T_S_S(companyId, args, args, status, andOperator);
	}

	/**
	 * Splits the single title and summary strings into term arrays before delegating to the array
	 * overload.
	 */
	public int countBy_C_G_T_S_S(long companyId, long groupId, String title, String summary, int status,
	                                 boolean andOperator) 
	    throws SystemException {
	    String[] titles = CustomSQLUtil.keywords(title);
	    String[] summaries = CustomSQLUtil.keywords(summary);
		return countBy_C_G_T_S_S(companyId, groupId, titles, summaries, status, andOperator);
	}

	public int countBy_C_G_T_S_S(long companyId, long groupId, String[] titles,
	        String[] summaries, int status, boolean andOperator) 
	    throws SystemException {

		// The terms are normalized here as well, so arrays passed in directly by callers get the
		// same treatment as split strings.
		titles = CustomSQLUtil.keywords(titles);
		summaries = CustomSQLUtil.keywords(summaries);

		Session session = null;

		try {
			session = openSession();

			// The set collapses repeated ids, so a result of 5, 5, 7 counts as 2 rather than 3.
			Set<Long> eventIds = new HashSet<Long>();
			eventIds.addAll(countBy_C_G_T_S_S(session, companyId, groupId, titles, summaries, status, andOperator));
			
			if (_log.isDebugEnabled()) {
				_log.debug("eventIds.size() = " + eventIds.size());
			}

			return eventIds.size();
		} catch (Exception e) {
			throw new SystemException(e);
		} finally {
			closeSession(session);
		}
	}

	/**
	 * Returns the list of matching ids rather than a number; the overload above removes repeats
	 * and takes the size. The caller owns the session and closes it.
	 */
	public List<Long> countBy_C_G_T_S_S(Session session, long companyId, long groupId,
	                              String[] titles, String[] summaries, int status, boolean andOperator) {
		String stmt = whereBy_C_G_T_S_S(companyId, groupId, titles, summaries, status, andOperator, null);
	
		SQLQuery sqlQuery = session.createSQLQuery(stmt);

		sqlQuery.addScalar("eventId", Type.LONG);

		QueryPos queryPos = QueryPos.getInstance(sqlQuery);

		if (_log.isDebugEnabled()) {
			_log.debug("statement: " + stmt);
		}
		// Binding order must follow the placeholder order of the built clause: company, group,
		// title terms, summary terms, then status.
		queryPos.add(companyId);
		queryPos.add(groupId);
		// Each term is bound twice, so the keyword rewrite must leave two placeholders per term in
		// this position; terms a and b bind a, a, b, b.
		queryPos.add(titles, 2);
		queryPos.add(summaries, 2);
		// Status is bound only when the filter is active, mirroring the removal of STATUS_SQL in
		// the where builder; status 0 binds 0, status -1 binds nothing.
		if (status != -1) {
		    queryPos.add(status);
		}
		
		return sqlQuery.list(true);
	}

	public int countBy_C_T_S_S(long companyId, String title, String summary,
	                               int status, boolean andOperator) 
	    throws SystemException {

	    String[] titles = CustomSQLUtil.keywords(title);
	    String[] summaries = CustomSQLUtil.keywords(summary);
		return countBy_C_T_S_S(companyId, titles, summaries, status, andOperator);
	}

	public int countBy_C_T_S_S(long companyId, String[] titles,
			String[] summaries, int status, boolean andOperator) 
	    throws SystemException {

		titles = CustomSQLUtil.keywords(titles);
		summaries = CustomSQLUtil.keywords(summaries);

		Session session = null;

		try {
			session = openSession();

			Set<Long> eventIds = new HashSet<Long>();
			eventIds.addAll(countBy_C_T_S_S(session, companyId, titles, summaries, status, andOperator));
			
			if (_log.isDebugEnabled()) {
				_log.debug("eventIds.size() = " + eventIds.size());
			}

			return eventIds.size();
		} catch (Exception e) {
			throw new SystemException(e);
		} finally {
			closeSession(session);
		}
	}

	/**
	 * Same as the group variant but binds no group id, so the clause under WHERE_BY_C_T_S_S must
	 * hold no group placeholder.
	 */
	public List<Long> countBy_C_T_S_S(Session session, long companyId,
	                              String[] titles, String[] summaries, int status, boolean andOperator) {

		String stmt = whereBy_C_T_S_S(companyId, titles, summaries, status, andOperator, null);
	
		SQLQuery sqlQuery = session.createSQLQuery(stmt);

		sqlQuery.addScalar("eventId", Type.LONG);

		QueryPos queryPos = QueryPos.getInstance(sqlQuery);

		if (_log.isDebugEnabled()) {
			_log.debug("statement: " + stmt);
		}
		queryPos.add(companyId);
		queryPos.add(titles, 2);
		queryPos.add(summaries, 2);
		if (status != -1) {
		    queryPos.add(status);
		}
		
		return sqlQuery.list(true);
	}
	
	/**
	 * Same keyword handling as countByKeywords, plus paging through start and end and ordering
	 * through obc.
	 */
	public List<Event> findByKeywords(long companyId, long groupId, String keywords,
	        int status, int start, int end, OrderByComparator obc) throws SystemException {
	    String[] args = null;
	    boolean andOperator = false;
	    if (Validator.isNotNull(keywords)) {
            args = CustomSQLUtil.keywords(keywords);
            if (_log.isDebugEnabled()) {
                _log.debug("args = " + args.toString());
            }
	    } else {
	        andOperator = true;
	    }
        return findBy_C_G_T_S_S(companyId, groupId, args, args, status, andOperator, start, end, obc);
	}
	
	public List<Event> findByKeywords(long companyId, String keywords,
	        int status, int start, int end, OrderByComparator obc) throws SystemException {
        String[] args = null;
        boolean andOperator = false;
        if (Validator.isNotNull(keywords)) {
            args = CustomSQLUtil.keywords(keywords);
            if (_log.isDebugEnabled()) {
                _log.debug("args = " + args.toString());
            }
        } else {
            andOperator = true;
        }
        return findBy_C_T_S_S(companyId, args, args, status, andOperator, start, end, obc);
	}
	
	public List<Event> findBy_C_G_T_S_S(long companyId, long groupId, String title,
	                               String summary, int status, boolean andOperator,
	                               int start, int end, OrderByComparator obc)
	    throws SystemException {

        String[] titles = CustomSQLUtil.keywords(title);
        String[] summaries = CustomSQLUtil.keywords(summary);
        return findBy_C_G_T_S_S(companyId, groupId, titles, summaries, status,
                andOperator, start, end, obc);
	}

	public List<Event> findBy_C_G_T_S_S(long companyId, long groupId, String[] titles,
	        String[] summaries, int status, boolean andOperator,
	        int start, int end, OrderByComparator obc)
	    throws SystemException {
		titles = CustomSQLUtil.keywords(titles);
		summaries = CustomSQLUtil.keywords(summaries);
		Session session = null;
		try {
			session = openSession();
			List<Long> eventIds = findBy_C_G_T_S_S(session, companyId, groupId,
			        titles, summaries, status, andOperator, start, end, obc);
			
			if (_log.isDebugEnabled()) {
				_log.debug("eventIds.size() = " + eventIds.size());
			}

			// Ids arrive in SQL order, including any ORDER BY taken from obc. Each id is resolved
			// by its own primary-key lookup, so the returned list keeps that order, and one failed
			// lookup fails the whole call through the catch.
			List<Event> events = new ArrayList<Event>(eventIds.size());
			for (Long eventId : eventIds) {
				Event event = EventUtil.findByPrimaryKey(eventId);
				events.add(event);
			}
			return events;
		} catch (Exception e) {
			throw new SystemException(e);
		} finally {
			closeSession(session);
		}
	}

	/**
	 * Hands start and end to QueryUtil.list together with the session's dialect, so paging applies
	 * to the id query; only ids are returned.
	 */
	public List<Long> findBy_C_G_T_S_S(Session session, long companyId, long groupId,
			String[] titles, String[] summaries, int status,
			boolean andOperator, int start, int end,
			OrderByComparator obc) throws SystemException {

		String stmt = whereBy_C_G_T_S_S(companyId, groupId, titles, summaries, status, andOperator, obc);
	
		SQLQuery sqlQuery = session.createSQLQuery(stmt);

		sqlQuery.addScalar("eventId", Type.LONG);

		QueryPos queryPos = QueryPos.getInstance(sqlQuery);

		queryPos.add(companyId);
		queryPos.add(groupId);
		queryPos.add(titles, 2);
		queryPos.add(summaries, 2);
		if (status != -1) {
			queryPos.add(status);
		}
		
		return (List<Long>) QueryUtil.list(sqlQuery, this.getDialect(), start, end);
	}
	
	public List<Event> findBy_C_T_S_S(long companyId, String title,
			String summary, int status, boolean andOperator,
			int start, int end, OrderByComparator obc) throws SystemException {

		String[] titles = CustomSQLUtil.keywords(title);
		String[] summaries = CustomSQLUtil.keywords(summary);
		return findBy_C_T_S_S(companyId, titles, summaries, status, andOperator, start, end, obc);
	}

	public List<Event> findBy_C_T_S_S(long companyId, String[] titles,
			String[] summaries, int status, boolean andOperator,
			int start, int end, OrderByComparator obc) throws SystemException {

		titles = CustomSQLUtil.keywords(titles);
		summaries = CustomSQLUtil.keywords(summaries);

		Session session = null;

		try {
			session = openSession();

			// Same flow as the group variant: one paged id query, then one primary-key lookup per
			// id.
			List<Long> eventIds = findBy_C_T_S_S(session, companyId, titles, summaries, status, andOperator, start, end, obc);
			
			if (_log.isDebugEnabled()) {
				_log.debug("eventIds.size() = " + eventIds.size());
			}

			List<Event> events = new ArrayList<Event>(eventIds.size());
			for (Long eventId : eventIds) {
				Event event = EventUtil.findByPrimaryKey(eventId);
				events.add(event);
			}
			return events;
		} catch (Exception e) {
			throw new SystemException(e);
		} finally {
			closeSession(session);
		}
	}

	public List<Long> findBy_C_T_S_S(Session session, long companyId,
			String[] titles, String[] summaries, int status,
			boolean andOperator, int start, int end,
			OrderByComparator obc) throws SystemException {

		String stmt = whereBy_C_T_S_S(companyId, titles, summaries, status, andOperator, obc);
	
		SQLQuery sqlQuery = session.createSQLQuery(stmt);

		sqlQuery.addScalar("eventId", Type.LONG);

		QueryPos queryPos = QueryPos.getInstance(sqlQuery);

		queryPos.add(companyId);
		queryPos.add(titles, 2);
		queryPos.add(summaries, 2);
		if (status != -1) {
			queryPos.add(status);
		}
		
		return (List<Long>) QueryUtil.list(sqlQuery, this.getDialect(), start, end);
	}
	
	/**
	 * Builds the full statement from the select text, a space, the rewritten where clause and,
	 * when obc is non-null, an ORDER BY taken from obc.toString(). Keyword expansion through
	 * SQLUtil runs first, status removal second and CustomSQLUtil.replaceAndOperator last, which
	 * puts AND or OR at the connector markers according to andOperator. The companyId argument is
	 * not read here, because ids are bound later by the callers.
	 */
	public String whereBy_C_G_T_S_S(long companyId, long groupId, String[] titles,
			String[] summaries, int status, boolean andOperator, OrderByComparator obc) {

	    String select = CustomSQLUtil.get(SELECT_STMT);
		if (_log.isDebugEnabled()) {
			_log.debug("SELECT: " + select);
		}
		
	    String where = CustomSQLUtil.get(WHERE_BY_C_G_T_S_S);
		if (_log.isDebugEnabled()) {
			_log.debug("WHERE: " + where);
		}
	    		
		//EVENT OPERATORS
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(title)", "LIKE", false, titles);
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(summary)", "LIKE", true, summaries);
		if (status == -1) {
			where = StringUtil.replace(where, STATUS_SQL, "");
		}
		if (_log.isDebugEnabled()) {
		    _log.debug(where);
		}
		
	    //OPERATOR
	    where = CustomSQLUtil.replaceAndOperator(where, andOperator);
		if (_log.isDebugEnabled()) {
		    _log.debug(where);
		}
		
		// Count paths pass a null obc, so their statements carry no ORDER BY.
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
	 * Mirror of whereBy_C_G_T_S_S that reads the clause without a group filter; each builder must
	 * stay in step with the binding order of its callers.
	 */
	public String whereBy_C_T_S_S(long companyId, String[] titles,
			String[] summaries, int status, boolean andOperator, OrderByComparator obc) {

	    String select = CustomSQLUtil.get(SELECT_STMT);
		if (_log.isDebugEnabled()) {
			_log.debug("SELECT: " + select);
		}

		String where = CustomSQLUtil.get(WHERE_BY_C_T_S_S);
		if (_log.isDebugEnabled()) {
			_log.debug("WHERE: " + where);
		}

		//EVENT OPERATORS
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(title)", "LIKE", false, titles);
		where = SQLUtil.replaceKeywordsWithAnd(where, "lower(summary)", "LIKE", true, summaries);
		if (status == -1) {
			where = StringUtil.replace(where, STATUS_SQL, "");
		}
		if (_log.isDebugEnabled()) {
		    _log.debug(where);
		}
		
	    //OPERATOR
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
	 * Every debug message is guarded by isDebugEnabled, so the string building is skipped when
	 * debug logging is off.
	 */
	private static Log _log = LogFactoryUtil.getLog(EventFinderImpl.class.getName());
}
