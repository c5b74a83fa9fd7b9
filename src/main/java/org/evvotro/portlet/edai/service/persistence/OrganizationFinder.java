/*
 * Declares the searches over organizations in this portlet. Each search comes in one form scoped
 * to a company and a group, and one form scoped to a company only. Keyword methods take one search
 * string and apply it to both name and summary. The field methods take separate name and summary
 * terms as strings or arrays, a status, and whether terms combine with AND or OR. Methods that
 * take a Session return bare organization ids from a query run in the caller's session; the others
 * open their own session and return a count or loaded Organization rows, while the where methods
 * produce the SQL text those queries run.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

import org.evvotro.portlet.edai.model.Organization;

/**
 * The finder interface for the organization service.
 *
 */
public interface OrganizationFinder {

    /**
     * Counts the distinct organizations whose name or summary matches the keywords within one
     * company and group; a status of -1 turns the status filter off.
     */
    public int countByKeywords(long companyId, long groupId, String keywords, int status) throws SystemException;

    public int countByKeywords(long companyId, String keywords, int status) throws SystemException;

    public int countByC_G_N_S_S(long companyId, long groupId, String name, String summary, int status, boolean andOperator)
            throws SystemException;

    public int countByC_G_N_S_S(long companyId, long groupId, String[] names, String[] summaries, int status, boolean andOperator)
            throws SystemException;

    /**
     * Returns the matching organization ids, one per result row, using a session the caller opens
     * and closes; the int-returning overloads count these ids after dropping duplicates.
     */
    public List<Long> countByC_G_N_S_S(Session session, long companyId, long groupId, String[] names, String[] summaries,
            int status, boolean andOperator) throws SystemException;

    public int countByC_N_S_S(long companyId, String name, String summary, int status, boolean andOperator)
            throws SystemException;

    public int countByC_N_S_S(long companyId, String[] names, String[] summaries, int status, boolean andOperator)
            throws SystemException;

    public List<Long> countByC_N_S_S(Session session, long companyId, String[] names, String[] summaries,
            int status, boolean andOperator) throws SystemException;

    /**
     * Returns the organizations in the index range start to end, ordered by obc when it is not
     * null.
     */
    @SuppressWarnings("rawtypes")
    public List<Organization> findByKeywords(long companyId, long groupId, String keywords, int status,
            int start, int end, OrderByComparator obc) throws SystemException;

    @SuppressWarnings("rawtypes")
    public List<Organization> findByKeywords(long companyId, String keywords, int status,
            int start, int end, OrderByComparator obc) throws SystemException;

    @SuppressWarnings("rawtypes")
    public List<Organization> findByC_G_N_S_S(long companyId, long groupId, String name, String description,
            int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    @SuppressWarnings("rawtypes")
    public List<Organization> findByC_G_N_S_S(long companyId, long groupId, String[] names, String[] descriptions,
            int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    @SuppressWarnings("rawtypes")
    public List<Long> findByC_G_N_S_S(Session session, long companyId, long groupId, String[] names, String[] descriptions,
            int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    @SuppressWarnings("rawtypes")
    public List<Organization> findByC_N_S_S(long companyId, String name, String description,
            int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    @SuppressWarnings("rawtypes")
    public List<Organization> findByC_N_S_S(long companyId, String[] names, String[] descriptions,
            int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    @SuppressWarnings("rawtypes")
    public List<Long> findByC_N_S_S(Session session, long companyId, String[] names, String[] descriptions,
            int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    /**
     * Builds the full SELECT text with the name, summary, status and operator filters applied; no
     * values are inserted, so callers must bind them in the order the text expects.
     */
    @SuppressWarnings("rawtypes")
    public String whereBY_C_G_N_S_S(long companyId, long groupId, String[] names, String[] descriptions,
            int status, boolean andOperator, OrderByComparator obc);

    @SuppressWarnings("rawtypes")
    public String whereBY_C_N_S_S(long companyId, String[] names, String[] descriptions,
            int status, boolean andOperator, OrderByComparator obc);
}
