/*
 * Static facade over EventFinder in which each method forwards its arguments unchanged to the
 * finder from getFinder and adds no logic of its own. The finder is looked up lazily in the
 * portlet's bean context, under the servlet context name that ClpSerializer reports, and is then
 * kept in a static field shared by all callers. setFinder writes to the same field, so a finder
 * set there replaces the one used by every static method.
 */
package org.evvotro.portlet.edai.service.persistence;

import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ReferenceRegistry;

import java.util.List;

import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.service.ClpSerializer;

public class EventFinderUtil {
    /**
     * Keyword count filtered by group; a blank keywords string counts with the AND connector and
     * null term arrays.
     */
    public static int countByKeywords(long companyId, long groupId, String keywords, int status)
        throws SystemException {

        return getFinder().countByKeywords(companyId, groupId, keywords, status);
    }
    
	public static int countByKeywords(long companyId, String keywords, int status)
		throws SystemException {

		return getFinder().countByKeywords(companyId, keywords, status);
	}

	/**
	 * Counts events by separate title and summary strings, which the finder splits into terms.
	 */
	public static int countBy_C_G_T_S_S(long companyId, long groupId, String title, String summary,
	                                 int status, boolean andOperator) 
        throws SystemException {

        return getFinder().countBy_C_G_T_S_S(companyId, groupId, title, summary, status, andOperator);
    }
	
	public static int countBy_C_G_T_S_S(long companyId, long groupId, String[] titles,
	                                 String[] summaries, int status, boolean andOperator)
	    throws SystemException {

		return getFinder().countBy_C_G_T_S_S(companyId, groupId, titles, summaries, status,
		                                     andOperator);
	}
	
	/**
	 * Uses a session the caller has already opened and must close; returns the matching ids, not a
	 * count.
	 */
	public static List<Long> countBy_C_G_T_S_S(Session session, long companyId, long groupId,
	                                        String[] titles, String[] summaries, int status,
	                                        boolean andOperator) {
		return getFinder().countBy_C_G_T_S_S(session, companyId, groupId, titles, summaries,
		        status, andOperator);
	}	
	
	public static int countBy_C_T_S_S(long companyId, String title, String summary, int status, boolean andOperator) 
        throws SystemException {

        return getFinder().countBy_C_T_S_S(companyId, title, summary, status, andOperator);
    }
	
	public static int countBy_C_T_S_S(long companyId, String[] titles, String[] summaries,
	                               int status, boolean andOperator) 
	    throws SystemException {

		return getFinder().countBy_C_T_S_S(companyId, titles, summaries, status, andOperator);
	}
	
	/**
	 * Same as above without the group filter, again returning ids over the caller's session.
	 */
	public static List<Long> countBy_C_T_S_S(Session session, long companyId, String[] titles,
	                                      String[] summaries, int status, boolean andOperator) {
		return getFinder().countBy_C_T_S_S(session, companyId, titles, summaries, status, andOperator);
	}		
	
    /**
     * Returns Event models for one page bounded by start and end, ordered by obc when obc is
     * given.
     */
    public static List<Event> findByKeywords(long companyId, long groupId, String keywords,
            int status, int start, int end, OrderByComparator obc) 
        throws SystemException {
        
        return getFinder().findByKeywords(companyId, groupId, keywords, status, start, end, obc);
    }
    
	public static List<Event> findByKeywords(long companyId, String keywords, int status, int start, int end, OrderByComparator obc) 
		throws SystemException {

		return getFinder().findByKeywords(companyId, keywords, status, start, end, obc);
	}
	
	public static List<Event> findBy_C_G_T_S_S(long companyId, long groupId, String title,
	                                        String summary, int status, boolean andOperator,
	                                        int start, int end, OrderByComparator obc)
        throws SystemException {

        return getFinder().findBy_C_G_T_S_S(companyId, groupId, title, summary, status, andOperator, start, end, obc);
    }
	
	public static List<Event> findBy_C_G_T_S_S(long companyId, long groupId, String[] titles,
	                                        String[] summaries, int status, boolean andOperator,
	                                        int start, int end, OrderByComparator obc) 
	    throws SystemException {

		return getFinder().findBy_C_G_T_S_S(companyId, groupId, titles, summaries, status,
		                                     andOperator, start, end, obc);
	}
	
	/**
	 * Returns one page of ids only, over the caller's session; the caller loads the models.
	 */
	public static List<Long> findBy_C_G_T_S_S(Session session, long companyId, long groupId,
	                                        String[] titles, String[] summaries, int status,
	                                        boolean andOperator, int start, int end,
	                                        OrderByComparator obc) throws SystemException {

		return getFinder().findBy_C_G_T_S_S(session, companyId, groupId, titles, summaries,
		        status, andOperator, start, end, obc);
	}
	
	public static List<Event> findBy_C_T_S_S(long companyId, String title, String summary,
	                                      int status, boolean andOperator, int start, int end,
	                                      OrderByComparator obc)
	    throws SystemException {

		return getFinder().findBy_C_T_S_S(companyId, title, summary, status, andOperator, start,
		                                     end, obc);
	}
	
	public static List<Event> findBy_C_T_S_S(long companyId, String[] titles, String[] summaries,
	                                      int status, boolean andOperator, int start, int end,
	                                      OrderByComparator obc) 
	    throws SystemException {

		return getFinder().findBy_C_T_S_S(companyId, titles, summaries, status, andOperator, start,
		                                     end, obc);
	}
	
	public static List<Long> findBy_C_T_S_S(Session session, long companyId, String[] titles,
	                                     String[] summaries, int status, boolean andOperator,
	                                     int start, int end, OrderByComparator obc) throws SystemException {

		return getFinder().findBy_C_T_S_S(session, companyId, titles, summaries, status, andOperator,
		        start, end, obc);
	}
		
	/**
	 * Returns the built SQL text without running it, which is useful for checking the statement a
	 * search would execute.
	 */
	public static String whereBy_C_G_T_S_S(long companyId, long groupId, String[] titles,
	        String[] summaries, int status, boolean andOperator, OrderByComparator obc) {
		
		return getFinder().whereBy_C_G_T_S_S(companyId, groupId, titles, summaries, status,
		        andOperator, obc);
	}
	
	public static String whereBy_C_T_S_S(long companyId, String[] titles,
			String[] summaries, int status, boolean andOperator, OrderByComparator obc) {
		
		return getFinder().whereBy_C_T_S_S(companyId, titles, summaries, status, andOperator, obc);
	}
	
	/**
	 * Looks the bean up only while the field is null, and later calls return the cached reference.
	 * The field is registered with ReferenceRegistry so the portal can track this static
	 * reference.
	 */
	public static EventFinder getFinder() {
		if (_finder == null) {
			_finder = (EventFinder)PortletBeanLocatorUtil.locate(ClpSerializer.getServletContextName(),
					EventFinder.class.getName());
			ReferenceRegistry.registerReference(EventFinderUtil.class, "_finder");			
		}
	
		return _finder;
	}
	
	/**
	 * Although this is an instance method, it writes the static field, so calling it on any
	 * instance changes the finder for all static calls.
	 */
	public void setFinder(EventFinder finder) {
		_finder = finder;
		ReferenceRegistry.registerReference(EventFinderUtil.class, "_finder");
	}
	
	private static EventFinder _finder;
}
