/*
 * Exposes person operations as static methods that accept flat arrays and SOAP model types,
 * convert them into the types the person service expects, call PersonServiceUtil, and turn the
 * returned Person back into a PersonSoap. Each localized field arrives as two parallel arrays,
 * language ids and values, which LocalizationUtil folds into a Locale-keyed map before delegation.
 * No instance state is kept; the only shared member is the logger. Every method fails the same
 * way: any exception is logged with its stack trace and rethrown as a RemoteException that carries
 * only the message text.
 */
package org.evvotro.portlet.edai.service.http;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;

import java.rmi.RemoteException;

import org.evvotro.portlet.edai.model.PersonSoap;
import org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl;
import org.evvotro.portlet.edai.model.impl.PersonModelImpl;
import org.evvotro.portlet.edai.model.impl.PersonSectionItemModelImpl;
import org.evvotro.portlet.edai.service.PersonServiceUtil;

/**
 * Every method here keeps one shape: convert inputs, delegate to PersonServiceUtil, convert the
 * result, and map any exception to RemoteException. A method added here should keep that shape so
 * remote callers see a single failure type.
 */
public class PersonServiceSoap {
	
	/**
	 * Shared by all methods, and the only place a failure's stack trace is kept, because the
	 * RemoteException thrown afterwards is built from the message alone and is not given the
	 * original exception as its cause.
	 */
	private static Log _log = LogFactoryUtil.getLog(PersonServiceSoap.class);


	/**
	 * Creates a person from localized fields sent as id/value array pairs, a plain email address
	 * and dates split into separate day, month and year ints. The ints and the deceased flag are
	 * passed through unchanged with no range checks here, so validation, if any, happens behind
	 * PersonServiceUtil.
	 */
	public static org.evvotro.portlet.edai.model.PersonSoap addPerson(
			long userId,
			java.lang.String[] degreeMapLanguageIds,
			java.lang.String[] degreeMapValues,
			java.lang.String[] suffixMapLanguageIds,
			java.lang.String[] suffixMapValues,
			java.lang.String[] salutationMapLanguageIds,
			java.lang.String[] salutationMapValues,
			java.lang.String[] jobTitleMapLanguageIds,
			java.lang.String[] jobTitleMapValues,
			java.lang.String[] jobFunctionMapLanguageIds,
			java.lang.String[] jobFunctionMapValues,
			java.lang.String[] firstNameMapLanguageIds,
			java.lang.String[] firstNameMapValues,
			java.lang.String[] middleNameMapLanguageIds,
			java.lang.String[] middleNameMapValues,
			java.lang.String[] lastNameMapLanguageIds,
			java.lang.String[] lastNameMapValues,
			java.lang.String emailAddress,
			java.lang.String[] nationalityMapLanguageIds,
			java.lang.String[] nationalityMapValues,
			int birthDateDay, 
			int birthDateMonth,
			int birthDateYear,
			
			java.lang.String[] birthPlaceMapLanguageIds,
			java.lang.String[] birthPlaceMapValues,
			
			boolean deceased,
			int deathDateDay, 
			int deathDateMonth,
			int deathDateYear,
			java.lang.String[] deathPlaceMapLanguageIds,
			java.lang.String[] deathPlaceMapValues,
			int status,
			com.liferay.portal.service.ServiceContext serviceContext)
			throws RemoteException {
		try {
			// Pairs language ids with values by index; for example ids {"en_US", "de_DE"} with
			// values {"Dr.", "Dr."} yield a two-entry map keyed by those two locales. Each of the
			// eleven maps below is built the same way from its own pair of arrays.
			java.util.Map<java.util.Locale, java.lang.String> degreeMap = LocalizationUtil.getLocalizationMap(degreeMapLanguageIds, degreeMapValues);
			java.util.Map<java.util.Locale, java.lang.String> suffixMap = LocalizationUtil.getLocalizationMap(suffixMapLanguageIds, suffixMapValues);
			java.util.Map<java.util.Locale, java.lang.String> salutationMap = LocalizationUtil.getLocalizationMap(salutationMapLanguageIds, salutationMapValues);
			java.util.Map<java.util.Locale, java.lang.String> jobTitleMap = LocalizationUtil.getLocalizationMap(jobTitleMapLanguageIds, jobTitleMapValues);
			java.util.Map<java.util.Locale, java.lang.String> jobFunctionMap = LocalizationUtil.getLocalizationMap(jobFunctionMapLanguageIds, jobFunctionMapValues);
			java.util.Map<java.util.Locale, java.lang.String> firstNameMap = LocalizationUtil.getLocalizationMap(firstNameMapLanguageIds, firstNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> middleNameMap = LocalizationUtil.getLocalizationMap(middleNameMapLanguageIds, middleNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> lastNameMap = LocalizationUtil.getLocalizationMap(lastNameMapLanguageIds, lastNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> nationalityMap = LocalizationUtil.getLocalizationMap(nationalityMapLanguageIds, nationalityMapValues);
			java.util.Map<java.util.Locale, java.lang.String> birthPlaceMap = LocalizationUtil.getLocalizationMap(birthPlaceMapLanguageIds, birthPlaceMapValues);
			java.util.Map<java.util.Locale, java.lang.String> deathPlaceMap = LocalizationUtil.getLocalizationMap(deathPlaceMapLanguageIds, deathPlaceMapValues);

			// The argument order must match PersonServiceUtil.addPerson exactly. Most of these
			// arguments share the type Map<Locale, String>, so swapping two maps still compiles
			// but silently stores text in the wrong field.
			org.evvotro.portlet.edai.model.Person returnValue = PersonServiceUtil.addPerson(userId, degreeMap, suffixMap, salutationMap, jobTitleMap, jobFunctionMap, firstNameMap, middleNameMap, lastNameMap, emailAddress, nationalityMap, birthDateDay, birthDateMonth, birthDateYear, birthPlaceMap, deceased, deathDateDay, deathDateMonth, deathDateYear, deathPlaceMap, status, serviceContext);
			// Converts the stored Person into the SOAP transfer type so it can be returned over
			// the remote interface.
			return PersonSoap.toSoapModel(returnValue);
		} catch (Exception e) {
			// Logged before rethrowing, because the trace is not carried into the RemoteException.
			_log.error(e,e);
			// Only getMessage() crosses the boundary, so the client loses the original exception
			// type. If the exception had no message, the RemoteException is built from null.
			throw new RemoteException(e.getMessage());
		}
	}
	
	/**
	 * Same as the shorter addPerson, but also takes SOAP section items. Those items are turned
	 * into model objects with PersonSectionItemModelImpl.toModels before the call, so a person and
	 * its section items are created through a single service call.
	 */
	public static org.evvotro.portlet.edai.model.PersonSoap addPerson(
			long userId,
			java.lang.String[] degreeMapLanguageIds,
			java.lang.String[] degreeMapValues,
			java.lang.String[] suffixMapLanguageIds,
			java.lang.String[] suffixMapValues,
			java.lang.String[] salutationMapLanguageIds,
			java.lang.String[] salutationMapValues,
			java.lang.String[] jobTitleMapLanguageIds,
			java.lang.String[] jobTitleMapValues,
			java.lang.String[] jobFunctionMapLanguageIds,
			java.lang.String[] jobFunctionMapValues,
			java.lang.String[] firstNameMapLanguageIds,
			java.lang.String[] firstNameMapValues,
			java.lang.String[] middleNameMapLanguageIds,
			java.lang.String[] middleNameMapValues,
			java.lang.String[] lastNameMapLanguageIds,
			java.lang.String[] lastNameMapValues,
			java.lang.String emailAddress,
			java.lang.String[] nationalityMapLanguageIds,
			java.lang.String[] nationalityMapValues,
			int birthDateDay, 
			int birthDateMonth,
			int birthDateYear,
			
			java.lang.String[] birthPlaceMapLanguageIds,
			java.lang.String[] birthPlaceMapValues,
			
			boolean deceased,
			int deathDateDay, 
			int deathDateMonth,
			int deathDateYear,
			java.lang.String[] deathPlaceMapLanguageIds,
			java.lang.String[] deathPlaceMapValues,
			
			org.evvotro.portlet.edai.model.PersonSectionItemSoap[] sectionItems,
			int status,
			
			com.liferay.portal.service.ServiceContext serviceContext)
			throws RemoteException {
		try {
			java.util.Map<java.util.Locale, java.lang.String> degreeMap = LocalizationUtil.getLocalizationMap(degreeMapLanguageIds, degreeMapValues);
			java.util.Map<java.util.Locale, java.lang.String> suffixMap = LocalizationUtil.getLocalizationMap(suffixMapLanguageIds, suffixMapValues);
			java.util.Map<java.util.Locale, java.lang.String> salutationMap = LocalizationUtil.getLocalizationMap(salutationMapLanguageIds, salutationMapValues);
			java.util.Map<java.util.Locale, java.lang.String> jobTitleMap = LocalizationUtil.getLocalizationMap(jobTitleMapLanguageIds, jobTitleMapValues);
			java.util.Map<java.util.Locale, java.lang.String> jobFunctionMap = LocalizationUtil.getLocalizationMap(jobFunctionMapLanguageIds, jobFunctionMapValues);
			java.util.Map<java.util.Locale, java.lang.String> firstNameMap = LocalizationUtil.getLocalizationMap(firstNameMapLanguageIds, firstNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> middleNameMap = LocalizationUtil.getLocalizationMap(middleNameMapLanguageIds, middleNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> lastNameMap = LocalizationUtil.getLocalizationMap(lastNameMapLanguageIds, lastNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> nationalityMap = LocalizationUtil.getLocalizationMap(nationalityMapLanguageIds, nationalityMapValues);
			java.util.Map<java.util.Locale, java.lang.String> birthPlaceMap = LocalizationUtil.getLocalizationMap(birthPlaceMapLanguageIds, birthPlaceMapValues);
			java.util.Map<java.util.Locale, java.lang.String> deathPlaceMap = LocalizationUtil.getLocalizationMap(deathPlaceMapLanguageIds, deathPlaceMapValues);

			// The section-item conversion runs inside the try block, so a failure while converting
			// the array is also logged and surfaces as a RemoteException. The converted list sits
			// between deathPlaceMap and status in the argument list.
			org.evvotro.portlet.edai.model.Person returnValue = PersonServiceUtil.addPerson(userId, degreeMap, suffixMap, salutationMap, jobTitleMap, jobFunctionMap, firstNameMap, middleNameMap, lastNameMap, emailAddress, nationalityMap, birthDateDay, birthDateMonth, birthDateYear, birthPlaceMap, deceased, deathDateDay, deathDateMonth, deathDateYear, deathPlaceMap, org.evvotro.portlet.edai.model.impl.PersonSectionItemModelImpl.toModels(sectionItems), status, serviceContext);
			
			return PersonSoap.toSoapModel(returnValue);
		} catch (Exception e) {
			_log.error(e,e);
			throw new RemoteException(e.getMessage());
		}
	}
	
	/**
	 * Updates the person identified by personId, using the same localized-array and split-date
	 * inputs as addPerson, with userId passed alongside. Every localized field is rebuilt from its
	 * arrays, so the caller sends the full set of values rather than only the changed ones.
	 */
	public static org.evvotro.portlet.edai.model.PersonSoap updatePerson(
			long userId, long personId,
			java.lang.String[] degreeMapLanguageIds,
			java.lang.String[] degreeMapValues,
			java.lang.String[] suffixMapLanguageIds,
			java.lang.String[] suffixMapValues,
			java.lang.String[] salutationMapLanguageIds,
			java.lang.String[] salutationMapValues,
			java.lang.String[] jobTitleMapLanguageIds,
			java.lang.String[] jobTitleMapValues,
			java.lang.String[] jobFunctionMapLanguageIds,
			java.lang.String[] jobFunctionMapValues,
			java.lang.String[] firstNameMapLanguageIds,
			java.lang.String[] firstNameMapValues,
			java.lang.String[] middleNameMapLanguageIds,
			java.lang.String[] middleNameMapValues,
			java.lang.String[] lastNameMapLanguageIds,
			java.lang.String[] lastNameMapValues,
			java.lang.String emailAddress,
			java.lang.String[] nationalityMapLanguageIds,
			java.lang.String[] nationalityMapValues,
			int birthDateDay, 
			int birthDateMonth,
			int birthDateYear,
			
			java.lang.String[] birthPlaceMapLanguageIds,
			java.lang.String[] birthPlaceMapValues,
			
			boolean deceased,
			int deathDateDay,
			int deathDateMonth,
			int deathDateYear,
			java.lang.String[] deathPlaceMapLanguageIds,
			java.lang.String[] deathPlaceMapValues,
			int status,
			com.liferay.portal.service.ServiceContext serviceContext)
			throws RemoteException {
		try {
			java.util.Map<java.util.Locale, java.lang.String> degreeMap = LocalizationUtil.getLocalizationMap(degreeMapLanguageIds, degreeMapValues);
			java.util.Map<java.util.Locale, java.lang.String> suffixMap = LocalizationUtil.getLocalizationMap(suffixMapLanguageIds, suffixMapValues);
			java.util.Map<java.util.Locale, java.lang.String> salutationMap = LocalizationUtil.getLocalizationMap(salutationMapLanguageIds, salutationMapValues);
			java.util.Map<java.util.Locale, java.lang.String> jobTitleMap = LocalizationUtil.getLocalizationMap(jobTitleMapLanguageIds, jobTitleMapValues);
			java.util.Map<java.util.Locale, java.lang.String> jobFunctionMap = LocalizationUtil.getLocalizationMap(jobFunctionMapLanguageIds, jobFunctionMapValues);
			java.util.Map<java.util.Locale, java.lang.String> firstNameMap = LocalizationUtil.getLocalizationMap(firstNameMapLanguageIds, firstNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> middleNameMap = LocalizationUtil.getLocalizationMap(middleNameMapLanguageIds, middleNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> lastNameMap = LocalizationUtil.getLocalizationMap(lastNameMapLanguageIds, lastNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> nationalityMap = LocalizationUtil.getLocalizationMap(nationalityMapLanguageIds, nationalityMapValues);
			java.util.Map<java.util.Locale, java.lang.String> birthPlaceMap = LocalizationUtil.getLocalizationMap(birthPlaceMapLanguageIds, birthPlaceMapValues);
			java.util.Map<java.util.Locale, java.lang.String> deathPlaceMap = LocalizationUtil.getLocalizationMap(deathPlaceMapLanguageIds, deathPlaceMapValues);
					
			// As with addPerson, the map arguments must follow PersonServiceUtil.updatePerson's
			// parameter order, with personId immediately after userId.
			org.evvotro.portlet.edai.model.Person returnValue = PersonServiceUtil.updatePerson(userId, personId, degreeMap, suffixMap, salutationMap, jobTitleMap, jobFunctionMap, firstNameMap, middleNameMap, lastNameMap, emailAddress, nationalityMap, birthDateDay, birthDateMonth, birthDateYear, birthPlaceMap, deceased, deathDateDay, deathDateMonth, deathDateYear, deathPlaceMap, status, serviceContext);
			return PersonSoap.toSoapModel(returnValue);
		} catch (Exception e) {
			_log.error(e,e);
			throw new RemoteException(e.getMessage());
		}
	}
	
	/**
	 * Update overload that also carries asset relations and section items as SOAP arrays. Both
	 * arrays are converted to model objects before delegation, so related records are passed in
	 * the same call as the person's own fields.
	 */
	public static org.evvotro.portlet.edai.model.PersonSoap updatePerson(
			long userId, long personId,
			java.lang.String[] degreeMapLanguageIds,
			java.lang.String[] degreeMapValues,
			java.lang.String[] suffixMapLanguageIds,
			java.lang.String[] suffixMapValues,
			java.lang.String[] salutationMapLanguageIds,
			java.lang.String[] salutationMapValues,
			java.lang.String[] jobTitleMapLanguageIds,
			java.lang.String[] jobTitleMapValues,
			java.lang.String[] jobFunctionMapLanguageIds,
			java.lang.String[] jobFunctionMapValues,
			java.lang.String[] firstNameMapLanguageIds,
			java.lang.String[] firstNameMapValues,
			java.lang.String[] middleNameMapLanguageIds,
			java.lang.String[] middleNameMapValues,
			java.lang.String[] lastNameMapLanguageIds,
			java.lang.String[] lastNameMapValues,
			java.lang.String emailAddress,
			java.lang.String[] nationalityMapLanguageIds,
			java.lang.String[] nationalityMapValues,
			int birthDateDay, 
			int birthDateMonth,
			int birthDateYear,
			
			java.lang.String[] birthPlaceMapLanguageIds,
			java.lang.String[] birthPlaceMapValues,
			
			boolean deceased,
			int deathDateDay,
			int deathDateMonth,
			int deathDateYear,
			java.lang.String[] deathPlaceMapLanguageIds,
			java.lang.String[] deathPlaceMapValues,
			
			org.evvotro.portlet.edai.model.AssetRelationSoap[] assetRelations,
			org.evvotro.portlet.edai.model.PersonSectionItemSoap[] sectionItems,
			int status,
			
			com.liferay.portal.service.ServiceContext serviceContext)
			throws RemoteException {
		try {
			java.util.Map<java.util.Locale, java.lang.String> degreeMap = LocalizationUtil.getLocalizationMap(degreeMapLanguageIds, degreeMapValues);
			java.util.Map<java.util.Locale, java.lang.String> suffixMap = LocalizationUtil.getLocalizationMap(suffixMapLanguageIds, suffixMapValues);
			java.util.Map<java.util.Locale, java.lang.String> salutationMap = LocalizationUtil.getLocalizationMap(salutationMapLanguageIds, salutationMapValues);
			java.util.Map<java.util.Locale, java.lang.String> jobTitleMap = LocalizationUtil.getLocalizationMap(jobTitleMapLanguageIds, jobTitleMapValues);
			java.util.Map<java.util.Locale, java.lang.String> jobFunctionMap = LocalizationUtil.getLocalizationMap(jobFunctionMapLanguageIds, jobFunctionMapValues);
			java.util.Map<java.util.Locale, java.lang.String> firstNameMap = LocalizationUtil.getLocalizationMap(firstNameMapLanguageIds, firstNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> middleNameMap = LocalizationUtil.getLocalizationMap(middleNameMapLanguageIds, middleNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> lastNameMap = LocalizationUtil.getLocalizationMap(lastNameMapLanguageIds, lastNameMapValues);
			java.util.Map<java.util.Locale, java.lang.String> nationalityMap = LocalizationUtil.getLocalizationMap(nationalityMapLanguageIds, nationalityMapValues);
			java.util.Map<java.util.Locale, java.lang.String> birthPlaceMap = LocalizationUtil.getLocalizationMap(birthPlaceMapLanguageIds, birthPlaceMapValues);
			java.util.Map<java.util.Locale, java.lang.String> deathPlaceMap = LocalizationUtil.getLocalizationMap(deathPlaceMapLanguageIds, deathPlaceMapValues);
					
			// AssetRelationModelImpl.toModels and PersonSectionItemModelImpl.toModels run in
			// argument order, asset relations before section items. A failure in either conversion
			// stops the update before PersonServiceUtil is reached and is reported as a
			// RemoteException.
			org.evvotro.portlet.edai.model.Person returnValue = PersonServiceUtil.updatePerson(userId, personId, degreeMap, suffixMap, salutationMap, jobTitleMap, jobFunctionMap, firstNameMap, middleNameMap, lastNameMap, emailAddress, nationalityMap, birthDateDay, birthDateMonth, birthDateYear, birthPlaceMap, deceased, deathDateDay, deathDateMonth, deathDateYear, deathPlaceMap, AssetRelationModelImpl.toModels(assetRelations), PersonSectionItemModelImpl.toModels(sectionItems), status, serviceContext);
					
			return PersonSoap.toSoapModel(returnValue);
		} catch (Exception e) {
			_log.error(e,e);
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * Rebuilds a Person model from the SOAP object with PersonModelImpl.toModel and hands it to
	 * the service with userId. The result is converted back to SOAP form, so the caller gets
	 * whatever state the service returns rather than its own input echoed.
	 */
	public static org.evvotro.portlet.edai.model.PersonSoap assignPerson(
			org.evvotro.portlet.edai.model.PersonSoap person,  
			long userId,
			com.liferay.portal.service.ServiceContext serviceContext)
			throws RemoteException {
		try {
			org.evvotro.portlet.edai.model.Person returnValue = PersonServiceUtil.assignPerson(PersonModelImpl.toModel(person), userId, serviceContext);
			return PersonSoap.toSoapModel(returnValue);
		} catch (Exception e) {
			_log.error(e,e);
			throw new RemoteException(e.getMessage());
		}
	}

	/**
	 * Same as the three-argument assignPerson but also passes scopeGroupId through to
	 * PersonServiceUtil.assignPerson unchanged.
	 */
	public static org.evvotro.portlet.edai.model.PersonSoap assignPerson(
			org.evvotro.portlet.edai.model.PersonSoap person,  
			long userId, long scopeGroupId,
			com.liferay.portal.service.ServiceContext serviceContext)
			throws RemoteException {
		try {
			org.evvotro.portlet.edai.model.Person returnValue = PersonServiceUtil.assignPerson(PersonModelImpl.toModel(person), userId, scopeGroupId, serviceContext);
			return PersonSoap.toSoapModel(returnValue);
		} catch (Exception e) {
			_log.error(e,e);
			throw new RemoteException(e.getMessage());
		}
	}
	
    /**
     * Returns the Person that PersonServiceUtil.deletePerson hands back, in SOAP form. Any failure
     * during the delete is wrapped in RemoteException like everywhere else.
     */
    public static org.evvotro.portlet.edai.model.PersonSoap deletePerson(
		long personId)
        throws RemoteException {
        try {
            org.evvotro.portlet.edai.model.Person returnValue = PersonServiceUtil.deletePerson(personId);
            return PersonSoap.toSoapModel(returnValue);
        } catch (Exception e) {
        	_log.error(e,e);
            throw new RemoteException(e.getMessage());
        }
    }
    
    /**
     * Looks up a single person by id and converts it. A lookup error raised by the service arrives
     * at the client only as a RemoteException message.
     */
    public static org.evvotro.portlet.edai.model.PersonSoap getPerson(
    		long personId)
            throws RemoteException {
        try {
            org.evvotro.portlet.edai.model.Person returnValue = PersonServiceUtil.getPerson(personId);
            return PersonSoap.toSoapModel(returnValue);
        } catch (Exception e) {
        	_log.error(e,e);
            throw new RemoteException(e.getMessage());
        }
    }
    
	/**
	 * Delegates activation of the given person and returns the updated record as a PersonSoap.
	 */
	public static org.evvotro.portlet.edai.model.PersonSoap activatePerson(
			long personId)
            throws RemoteException {
        try {
            org.evvotro.portlet.edai.model.Person returnValue = PersonServiceUtil.activatePerson(personId);
            return PersonSoap.toSoapModel(returnValue);
        } catch (Exception e) {
        	_log.error(e,e);
            throw new RemoteException(e.getMessage());
        }
    }

	/**
	 * Mirror of activatePerson: delegates deactivation and returns the resulting record in SOAP
	 * form.
	 */
	public static org.evvotro.portlet.edai.model.PersonSoap deactivatePerson(
			long personId)
            throws RemoteException {
        try {
            org.evvotro.portlet.edai.model.Person returnValue = PersonServiceUtil.deactivatePerson(personId);
            return PersonSoap.toSoapModel(returnValue);
        } catch (Exception e) {
        	_log.error(e,e);
            throw new RemoteException(e.getMessage());
        }
    }
	
    /**
     * Passes the search context and comparator straight to PersonServiceUtil.search. The returned
     * List is then converted with toSoapModels into an array, because the remote signature returns
     * PersonSoap[] rather than a collection.
     */
    public static org.evvotro.portlet.edai.model.PersonSoap[] search(
    		com.liferay.portal.kernel.search.SearchContext searchContext, com.liferay.portal.kernel.util.OrderByComparator obc)
		throws RemoteException {
    try {
        java.util.List<org.evvotro.portlet.edai.model.Person> returnValue = PersonServiceUtil.search(searchContext, obc);
        return PersonSoap.toSoapModels(returnValue);
    } catch (Exception e) {
    	_log.error(e,e);
        throw new RemoteException(e.getMessage());
    }
    }
    
    /**
     * Returns the service's count unchanged, with no model conversion needed for a plain int.
     * Errors are still logged and wrapped so callers get the same failure type as from search.
     */
    public static int searchCount(
    		com.liferay.portal.kernel.search.SearchContext searchContext)
		throws RemoteException {
    try {
        int returnValue = PersonServiceUtil.searchCount(searchContext);
        return returnValue;
    } catch (Exception e) {
    	_log.error(e,e);
        throw new RemoteException(e.getMessage());
    }
    }
    
}
