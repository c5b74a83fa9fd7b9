/*
 * Runs organization searches as custom SQL. A SELECT text and a WHERE template are read by key
 * through CustomSQLUtil, rewritten for the given keywords, status and AND/OR choice, and run as
 * native queries that return organization ids. Public entry points turn their input into keyword
 * arrays and hand off to one array-based method per scope, company plus group or company only.
 * That method opens a session and calls the session overload, which builds and binds the query; it
 * then either counts the distinct ids or loads each Organization by primary key through
 * OrganizationUtil. A status of -1 means no status filter and is handled in both places: when the
 * text is built and when values are bound.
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

import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.util.SQLUtil;

/**
 * Inherits openSession, closeSession and getDialect from BasePersistenceImpl, which the search
 * methods use for their sessions and range queries.
 */
public class OrganizationFinderImpl extends BasePersistenceImpl<Organization> implements OrganizationFinder {
   
    private static final Log _log = LogFactoryUtil.getLog(OrganizationFinderImpl.class.getName());
    
    /**
     * Keys under which CustomSQLUtil looks up the SQL fragments; each is the finder interface's
     * name plus a suffix, and getName and getCanonicalName give the same text for this top-level
     * interface.
     */
    public static final String SELECT_STMT = OrganizationFinder.class.getName() + ".SELECT_STMT";           
    public static final String WHERE_BY_C_N_S_S = OrganizationFinder.class.getCanonicalName() + ".WHERE_BY_C_N_S_S";
    public static final String WHERE_BY_C_G_N_S_S = OrganizationFinder.class.getCanonicalName() + ".WHERE_BY_C_G_N_S_S";
    
    /**
     * Must match the template's status clause character for character: removal is a plain text
     * replace, and the bind steps skip status whenever it is -1.
     */
    protected static String STATUS_SQL = "AND (status = ?)";
    
    public int countByKeywords(long companyId, long groupId, String keywords, int status) throws SystemException {
        
        // With keywords, one split array serves as both names and summaries and andOperator is
        // false, so replaceAndOperator joins the clauses with OR and a keyword in either field
        // matches. With null or blank keywords, args stays null and AND is used.
        String[] args = null;
        boolean andOperator = false;
        if (Validator.isNotNull(keywords)) {
            args = CustomSQLUtil.keywords(keywords);
        } else {
            andOperator = true;
        }
        
        return countByC_G_N_S_S(companyId, groupId, args, args, status, andOperator);       
    } 
    
    public int countByKeywords(long companyId, String keywords, int status) throws SystemException {
        
        // Same keyword handling as the group-scoped overload, without the group filter.
        String[] args = null;
        boolean andOperator = false;
        if (Validator.isNotNull(keywords)) {
            args = CustomSQLUtil.keywords(keywords);
        } else {
            andOperator = true;
        }
              
        return countByC_N_S_S(companyId, args, args, status, andOperator);       
    } 
        
    public int countByC_G_N_S_S(long companyId, long groupId, String name, String summary, int status, boolean andOperator)
            throws SystemException {
        
        // Each single string is split into a keyword array before the call to the array overload.
        String[] names = CustomSQLUtil.keywords(name);
        String[] summaries = CustomSQLUtil.keywords(summary);
                
        return countByC_G_N_S_S(companyId, groupId, names, summaries, status, andOperator);
    }
    
    public int countByC_G_N_S_S(long companyId, long groupId, String[] names, String[] summaries, int status, boolean andOperator)
            throws SystemException {
        
        // The arrays are normalized again through CustomSQLUtil.keywords, so callers may pass raw
        // terms.
        names = CustomSQLUtil.keywords(names);
        summaries = CustomSQLUtil.keywords(summaries);
        
        Session session = null;
        try {
            session = openSession();
            
            // Ids go into a HashSet so an organization returned by more than one row is counted
            // once; for example, rows 5, 7, 5 give a count of 2.
            Set<Long> organizationIds = new HashSet<Long>();
            organizationIds.addAll(countByC_G_N_S_S(session, companyId, groupId, names, summaries, status, andOperator));
            
            return organizationIds.size();
                    
        }
        catch (Exception e) {
            // Any failure, in building, binding or running the query, is rethrown as
            // SystemException, and the finally block still closes the session.
            throw new SystemException(e);
        }
        finally {
            closeSession(session);
        }      
    }
    @SuppressWarnings({ "unchecked" })
    public List<Long> countByC_G_N_S_S(Session session, long companyId, long groupId, String[] names, String[] summaries, int status, boolean andOperator)
            throws SystemException {
              
        // No comparator is passed, so the counting query has no ORDER BY.
        String stmt = whereBY_C_G_N_S_S(companyId, groupId, names, summaries, status, andOperator, null);
        
        SQLQuery sqlQuery = session.createSQLQuery(stmt);
        // Only the organizationId column is read from each row, which is why the result is a list
        // of Long.
        sqlQuery.addScalar("organizationId", Type.LONG);
        
        // Bind order must follow the placeholder order in the text: companyId, groupId, every
        // name, every summary, then status. Each keyword is bound count times, so names {a, b},
        // summaries {c} and status 1 bind companyId, groupId, a, a, b, b, c, c, 1, nine values in
        // all.
        QueryPos queryPos = QueryPos.getInstance(sqlQuery);
        int count = 2;
        queryPos.add(companyId);
        queryPos.add(groupId);
        queryPos.add(names, count);
        queryPos.add(summaries, count);
        // Status is bound only when it is not -1, in step with the removal of STATUS_SQL in
        // whereBY_C_G_N_S_S.
        if (status != -1) {
            queryPos.add(status);
        }
        
        // Returns every matching row, since no start/end range applies when counting.
        return (List<Long>)sqlQuery.list(true);
    }
    
    public int countByC_N_S_S(long companyId, String name, String summary, int status, boolean andOperator)
            throws SystemException {
        
        String[] names = CustomSQLUtil.keywords(name);
        String[] summaries = CustomSQLUtil.keywords(summary);
                
        return countByC_N_S_S(companyId, names, summaries, status, andOperator);
    }
    
    public int countByC_N_S_S(long companyId, String[] names, String[] summaries, int status, boolean andOperator)
            throws SystemException {
        
        names = CustomSQLUtil.keywords(names);
        summaries = CustomSQLUtil.keywords(summaries);
        
        Session session = null;
        try {
            session = openSession();
            
            Set<Long> organizationIds = new HashSet<Long>();
            organizationIds.addAll(countByC_N_S_S(session, companyId, names, summaries, status, andOperator));
            
            return organizationIds.size();
                    
        }
        catch (Exception e) {
            throw new SystemException(e);
        }
        finally {
            closeSession(session);
        }      
    }
    @SuppressWarnings({ "unchecked" })
    public List<Long> countByC_N_S_S(Session session, long companyId, String[] names, String[] summaries, int status, boolean andOperator)
            throws SystemException {
              
        String stmt = whereBY_C_N_S_S(companyId, names, summaries, status, andOperator, null);
        
        SQLQuery sqlQuery = session.createSQLQuery(stmt);
        sqlQuery.addScalar("organizationId", Type.LONG);
        
        // Binding matches the group-scoped version except that groupId is not bound, so the
        // WHERE_BY_C_N_S_S template must hold no group placeholder.
        QueryPos queryPos = QueryPos.getInstance(sqlQuery);
        int count = 2;
        queryPos.add(companyId);
        queryPos.add(names, count);
        queryPos.add(summaries, count);
        if (status != -1) {
            queryPos.add(status);
        }
        
        return (List<Long>)sqlQuery.list(true);
    }
    
    @SuppressWarnings("unchecked")
    public List<Organization> findByKeywords(long companyId, long groupId, String keywords, int status,
            int start, int end, OrderByComparator obc) throws SystemException {
        
        String[] args = null;
        boolean andOperator = false;
        // Keyword handling matches countByKeywords, so a count and a page for the same input use
        // the same filter and operator.
        if (Validator.isNotNull(keywords)) {
            args = CustomSQLUtil.keywords(keywords);
        } else {
            andOperator = true;
        }
        
        return findByC_G_N_S_S(companyId, groupId, args, args, status, andOperator, start, end, obc);
        
    }
    @SuppressWarnings("unchecked")
    public List<Organization> findByKeywords(long companyId, String keywords, int status,
            int start, int end, OrderByComparator obc) throws SystemException {
        
        String[] args = null;
        boolean andOperator = false;
        if (Validator.isNotNull(keywords)) {
            args = CustomSQLUtil.keywords(keywords);
        } else {
            andOperator = true;
        }
       
        return findByC_N_S_S(companyId, args, args, status, andOperator, start, end, obc);
        
    }
    @SuppressWarnings("unchecked")
    public List<Organization> findByC_G_N_S_S(long companyId, long groupId, String name, String summary, int status,
            boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException {
        
        String[] names = CustomSQLUtil.keywords(name);
        String[] summaries = CustomSQLUtil.keywords(summary);
        
        return findByC_G_N_S_S(companyId, groupId, names, summaries, status, andOperator, start, end, obc);
        
    }
    
    @SuppressWarnings("unchecked")
    public List<Organization> findByC_G_N_S_S(long companyId, long groupId, String[] names, String[] summaries, int status,
            boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException {
        
        names = CustomSQLUtil.keywords(names);
        summaries = CustomSQLUtil.keywords(summaries);
        
        Session session = null;
        try {
            session = openSession();
            
            // Ids come back in query order within the start–end range; each one is then loaded by
            // OrganizationUtil.findByPrimaryKey, one lookup per id, and that order is kept.
            List<Long> organizationIds = findByC_G_N_S_S(session, companyId, groupId, names, summaries, status, andOperator, start, end, obc);
            
            List<Organization> organizations = new ArrayList<Organization>( organizationIds.size());
            for (Long organizationId : organizationIds) {
                Organization organization = OrganizationUtil.findByPrimaryKey(organizationId);
                organizations.add(organization);
            }           
            return organizations;
                    
        }
        catch (Exception e) {
            // A failed lookup of any id, like a query error, surfaces as SystemException and the
            // partial list is discarded.
            throw new SystemException(e);
        }
        finally {
            closeSession(session);
        }
       
    }

     @SuppressWarnings({ "unchecked" })
    public List<Long> findByC_G_N_S_S(Session session, long companyId, long groupId, String[] names, String[] summaries, int status,
            boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException {
               
        // Normalizes again, so this overload also accepts raw arrays when it is called directly
        // with a caller's session.
        names = CustomSQLUtil.keywords(names);
        summaries = CustomSQLUtil.keywords(summaries);
        
        // When the comparator is given, its text becomes the ORDER BY clause, so paging runs over
        // the ordered rows.
        String stmt = whereBY_C_G_N_S_S(companyId, groupId, names, summaries, status, andOperator, obc);
        
        SQLQuery sqlQuery = session.createSQLQuery(stmt);
        sqlQuery.addScalar("organizationId", Type.LONG);
        
        QueryPos queryPos = QueryPos.getInstance(sqlQuery);
        int count = 2;
        queryPos.add(companyId);
        queryPos.add(groupId);
        queryPos.add(names, count);
        queryPos.add(summaries, count);
        if (status != -1) {
            queryPos.add(status);
        }
         
        // QueryUtil.list applies the start and end indexes through the dialect, start inclusive
        // and end exclusive.
        return (List<Long>)QueryUtil.list(sqlQuery, getDialect(), start, end);
    }
     
    @SuppressWarnings("unchecked")
    public List<Organization> findByC_N_S_S(long companyId, String name, String summary, int status,
            boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException {
        
        String[] names = CustomSQLUtil.keywords(name);
        String[] summaries = CustomSQLUtil.keywords(summary);
        
        return findByC_N_S_S(companyId, names, summaries, status, andOperator, start, end, obc);
        
    }
    
    @SuppressWarnings("unchecked")
    public List<Organization> findByC_N_S_S(long companyId, String[] names, String[] summaries, int status,
            boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException {
        
        names = CustomSQLUtil.keywords(names);
        summaries = CustomSQLUtil.keywords(summaries);
        
        Session session = null;
        try {
            session = openSession();
            
            List<Long> organizationIds = findByC_N_S_S(session, companyId, names, summaries, status, andOperator, start, end, obc);
            
            List<Organization> organizations = new ArrayList<Organization>( organizationIds.size());
            for (Long organizationId : organizationIds) {
                Organization organization = OrganizationUtil.findByPrimaryKey(organizationId);
                organizations.add(organization);
            }           
            return organizations;
                    
        }
        catch (Exception e) {
            throw new SystemException(e);
        }
        finally {
            closeSession(session);
        }
       
    }

     @SuppressWarnings({ "unchecked" })
    public List<Long> findByC_N_S_S(Session session, long companyId, String[] names, String[] summaries, int status,
            boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException {
               
        names = CustomSQLUtil.keywords(names);
        summaries = CustomSQLUtil.keywords(summaries);
        
        String stmt = whereBY_C_N_S_S(companyId, names, summaries, status, andOperator, obc);
        
        SQLQuery sqlQuery = session.createSQLQuery(stmt);
        sqlQuery.addScalar("organizationId", Type.LONG);
        
        // Binds companyId, then each keyword twice, then status unless it is -1; groupId is not
        // bound, matching the company-only template.
        QueryPos queryPos = QueryPos.getInstance(sqlQuery);
        int count = 2;
        queryPos.add(companyId);
        queryPos.add(names, count);
        queryPos.add(summaries, count);
        if (status != -1) {
            queryPos.add(status);
        }
         
        return (List<Long>)QueryUtil.list(sqlQuery, getDialect(), start, end);
    }
    
   
     
     @SuppressWarnings("rawtypes")
    public String whereBY_C_G_N_S_S(long companyId, long groupId, String[] names, String[] summaries, int status,
            boolean andOperator, OrderByComparator obc) {
        
        // Both fragments are fetched by key; the SELECT text is shared by both scopes and only the
        // WHERE template differs.
        String select = CustomSQLUtil.get(SELECT_STMT);
        // The template is then rewritten for the name keywords and then the summary keywords,
        // through SQLUtil.replaceKeywordsWithAnd with LIKE against lower(name) and lower(summary).
        String where = CustomSQLUtil.get(WHERE_BY_C_G_N_S_S);
        
        where = SQLUtil.replaceKeywordsWithAnd(where, "lower(name)", "LIKE", false, names);
        where = SQLUtil.replaceKeywordsWithAnd(where, "lower(summary)", "LIKE", true, summaries);
        // A status of -1 removes the status clause here, and the callers skip binding it to match.
        if(status == -1) {
            where = StringUtil.replace(where, STATUS_SQL, ""); 
        }
        where = CustomSQLUtil.replaceAndOperator(where, andOperator);
        
        // Select and where are joined by one space, and the comparator's toString is appended as
        // the ORDER BY body, so it must render column text valid for this query.
        StringBuffer sb = new StringBuffer();
        sb.append(select);
        sb.append(" ");
        sb.append(where);
        if(obc != null) {
            sb.append(" ORDER BY ");
            sb.append(obc.toString());
        }
        
        String stmt =  sb.toString();

        // The finished SQL is logged only at debug level, before any values are bound.
        if (_log.isDebugEnabled()) {
            _log.debug(stmt);
        }
            
        return stmt;
        
    }
     
    @SuppressWarnings("rawtypes")
    public String whereBY_C_N_S_S(long companyId, String[] names, String[] summaries, int status,
            boolean andOperator, OrderByComparator obc) {
        
        // Built the same way as whereBY_C_G_N_S_S, but from the company-only WHERE template.
        String select = CustomSQLUtil.get(SELECT_STMT);
        String where = CustomSQLUtil.get(WHERE_BY_C_N_S_S);
        
        where = SQLUtil.replaceKeywordsWithAnd(where, "lower(name)", "LIKE", false, names);
        where = SQLUtil.replaceKeywordsWithAnd(where, "lower(summary)", "LIKE", true, summaries);
        if(status == -1) {
            where = StringUtil.replace(where, STATUS_SQL, ""); 
        }
        where = CustomSQLUtil.replaceAndOperator(where, andOperator);
        
        StringBuffer sb = new StringBuffer();
        sb.append(select);
        sb.append(" ");
        sb.append(where);
        if(obc != null) {
            sb.append(" ORDER BY ");
            sb.append(obc.toString());
        }
        
        String stmt =  sb.toString();

        if (_log.isDebugEnabled()) {
            _log.debug(stmt);
        }
            
        return stmt;
        
    }
     
}
