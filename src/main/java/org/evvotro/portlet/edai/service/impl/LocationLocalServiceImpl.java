package org.evvotro.portlet.edai.service.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.service.base.LocationLocalServiceBaseImpl;

/**
 * The implementation of the location local service.
 */
public class LocationLocalServiceImpl extends LocationLocalServiceBaseImpl {
      
    /**
     * The Liferay logger.
     */
	private static final Log _log = LogFactoryUtil.getLog(LocationLocalServiceImpl.class.getName());
	
	/**
	 * Deletes all locations of the class with the primary key of the class.
	 * 
     * @param className Class of the object as Name of service model.
     * @param classPK Primary key of the object.
     * 
	 * @return Deleted locations.
	 * 
	 * @throws PortalException Something entered did not satisfy the needs of 
     * 						   Liferay or the model.
     * @throws SystemException A system exception occurred.
	 */
	public List<Location> deleteLocations(String className, long classPK)
	throws PortalException, SystemException {
		
		// Locations are keyed by className plus classPK. The className is the full model class
		// name, as the getters below pass it.
		List<Location> locations = locationPersistence.findByC_C(className, classPK);
		
		for (Location location : locations) {
			deleteLocation(location);
		}
		
		return locations;
	}
	
	/**
	 * Finds all locations of the class with the primary key of the class.
	 * 
     * @param className Class of the object as Name of service model.
     * @param classPK Primary key of the object.
     * 
	 * @return List of all locations. Maybe empty.
	 * @throws PortalException Something entered did not satisfy the needs of 
     * 						   Liferay or the model.
     * @throws SystemException A system exception occurred.
	 */
	public List<Location> findByC_C(String className, long classPK) 
	throws PortalException, SystemException {
		return locationPersistence.findByC_C(className, classPK);
	}
	
	/**
	 * Get possible values for location relation in given language.
	 * 
	 * @param locale The current locale.
     * 
	 * @return List of possible values for name.
	 */
	public List<String> getAvailableNames(Locale locale)
	throws PortalException, SystemException {
		
	    // The names follow the order of the location list and are not deduplicated, so two
	    // locations with the same getGazName value give two entries.
	    List<Location> locations = getLocations(0, -1);		
		List<String> names = new ArrayList<String>();
		
		for (Location location : locations) {
			names.add(location.getGazName(locale));
		}
		
		return names;
	}
	
	/**
	 * Get possible IDs and values for location in given language.
	 * 
	 * @param locale The current locale.
     * 
	 * @return Map of all possible IDs and values for name.
	 */
	public Map<Long, String> getAvailableIdMap(Locale locale)
	throws PortalException, SystemException {
		
	    List<Location> locations = getLocations(0, -1);		
		Map<Long, String> ids = new HashMap<Long, String>();
		
		for (Location location : locations) {
			// The map is keyed by primary key, so each location appears once. The map is a HashMap
			// and has no defined order.
			ids.put(location.getPrimaryKey(), location.getGazName(locale));
		}
		return ids;
	}
	
	/**
     * Returns all locations for the organization with the primary key.
     * 
     * @param organizationId The primary key for the organization.
     * 
     * @return Locations for the organization. Maybe empty.
     * 
     * @throws PortalException Something entered did not satisfy the needs of 
     * 						   Liferay or the model.
     * @throws SystemException A system exception occurred.
     */
	public List<Location> getOrganizationLocations(long organizationId)
	throws PortalException, SystemException {
		
		// This must match the className the locations were stored with,
		// Organization.class.getName().
		return findByC_C(Organization.class.getName(), organizationId);
	}
	
	/**
     * Returns all locations of the project for the given id.
     * 
     * @param projectId Project id.
     * 
     * @return The locations of the Project.
     * 
     * @throws PortalException Something entered did not satisfy the needs of 
     * 						   Liferay or the model.
     * @throws SystemException A system exception occurred.
     */
	public List<Location> getProjectLocations(long projectId)
	throws PortalException, SystemException {
		
		return findByC_C(Project.class.getName(), projectId);
	}
	
	/**
     * Updates all locations for the organization/project.
     * 
     * @param locations List of the locations to be saved.
     * @param className Class of the object as Name of service model.
     * @param classPK Primary key of the object.
     * 
     * @return The given locations.
     * 
     * @throws PortalException Something entered did not satisfy the needs of 
     * 						   Liferay or the model.
     * @throws SystemException A system exception occurred.
     */
	public List<Location> updateLocations(
			List<Location> locations, String className, long classPK) 
		throws PortalException, SystemException {
		
		// clear old locations
		deleteLocations(className, classPK);
			
		// Every stored location of the object was deleted just above. One timestamp is shared by
		// the whole batch.
		Date now = new Date();
		
		// add locations
		for (Location location : locations) {
			
			// A location with a positive id keeps that id and its create date. A location with an
			// id of zero or less is treated as new.
			if (location.getLocationId() > 0) {
				location.setModifiedDate(now);
				updateLocation(location);
			} else {
				// A new key comes from the counter, and both dates are set to the batch time.
				long locationId = counterLocalService.increment();
				location.setCreateDate(now);
				location.setLocationId(locationId);
				location.setModifiedDate(now);
				addLocation(location);
			}
		}
			
		// The input list is returned with its new ids and dates filled in.
		return locations;
	}
	
}
