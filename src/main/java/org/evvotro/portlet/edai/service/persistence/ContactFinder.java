/*
 * Declares the queries available for Contact records, searched either by a keywords string or by
 * first name, last name and email address filters, always within a company and a status. Each
 * search comes in two forms, with and without a groupId, and as a count method plus a find method
 * that also takes start, end and an OrderByComparator. The name filters accept single strings or
 * arrays, and the array forms also have overloads that take a caller-supplied Session and return
 * List<Long>.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.List;

import org.evvotro.portlet.edai.model.Contact;

public interface ContactFinder {
    /**
     * The two keyword counts differ only by the extra groupId argument; the matching find methods
     * below follow the same split.
     */
    public int countByKeywords(long companyId, long groupId, String keywords, int status) throws SystemException;

    public int countByKeywords(long companyId, String keywords, int status) throws SystemException;

    public int countBy_C_G_G_F_O_S(long companyId, long groupId, String firstName, String lastName, String emailAddress, int status, boolean andOperator) throws SystemException;

    /**
     * The array overloads accept several first names, last names and emails at once; andOperator
     * is passed through unchanged with them.
     */
    public int countBy_C_G_G_F_O_S(long companyId, long groupId, String[] firstNames, String[] lastNames, String[] emailAddresses, int status, boolean andOperator) throws SystemException;

    /**
     * This variant uses the caller's Session, declares no SystemException and returns a List<Long>
     * instead of an int total.
     */
    public List<Long> countBy_C_G_G_F_O_S(Session session, long companyId, long groupId, String[] firstNames, String[] lastNames, String[] emailAddresses, int status, boolean andOperator);

    public int countBy_C_G_F_O_S(long companyId, String firstName, String lastName, String emailAddress, int status, boolean andOperator) throws SystemException;

    public int countBy_C_G_F_O_S(long companyId, String[] firstNames, String[] lastNames, String[] emailAddresses, int status, boolean andOperator) throws SystemException;

    public List<Long> countBy_C_G_F_O_S(Session session, long companyId, String[] firstNames, String[] lastNames, String[] emailAddresses, int status, boolean andOperator);

    /**
     * Find methods take the same filters as their counts plus start, end and obc for paging and
     * ordering.
     */
    public List<Contact> findByKeywords(long companyId, long groupId, String keywords, int status, int start, int end, OrderByComparator obc) throws SystemException;

    public List<Contact> findByKeywords(long companyId, String keywords, int status, int start, int end, OrderByComparator obc) throws SystemException;

    public List<Contact> findBy_C_G_G_F_O_S(long companyId, long groupId, String firstName, String lastName, String emailAddress, int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    public List<Contact> findBy_C_G_G_F_O_S(long companyId, long groupId, String[] firstNames, String[] lastNames, String[] emailAddresses, int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    /**
     * Unlike the Session-based count, this Session-based find declares SystemException.
     */
    public List<Long> findBy_C_G_G_F_O_S(Session session, long companyId, long groupId, String[] firstNames, String[] lastNames, String[] emailAddresses, int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    public List<Contact> findBy_C_G_F_O_S(long companyId, String firstName, String lastName, String emailAddress, int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    public List<Contact> findBy_C_G_F_O_S(long companyId, String[] firstNames, String[] lastNames, String[] emailAddresses, int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    public List<Long> findBy_C_G_F_O_S(Session session, long companyId, String[] firstNames, String[] lastNames, String[] emailAddresses, int status, boolean andOperator, int start, int end, OrderByComparator obc) throws SystemException;

    /**
     * These return a String, take no Session, no start or end, and declare no checked exception.
     */
    String whereBy_C_G_G_F_O_S(long companyId, long groupId, String[] firstNames, String[] lastNames, String[] emailAddresses, int status, boolean andOperator, OrderByComparator obc);

    String whereBy_C_G_F_O_S(long companyId, String[] firstNames, String[] lastNames, String[] emailAddresses, int status, boolean andOperator, OrderByComparator obc);
}
