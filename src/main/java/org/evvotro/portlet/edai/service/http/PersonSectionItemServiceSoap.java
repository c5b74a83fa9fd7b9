/*
 * Exposes person section item operations as static SOAP-facing wrappers around
 * PersonSectionItemServiceUtil. Add and update rebuild four localized fields from parallel
 * language-id and value arrays into Locale-keyed maps. They pass dates as separate day, month and
 * year ints and return the saved item as a PersonSectionItemSoap. Single delete converts an
 * incoming SOAP bean into a model, while bulk delete takes only a person id and returns nothing.
 * The static logger is the only shared state, and every failure is logged and rethrown as a
 * RemoteException holding only the message.
 */
package org.evvotro.portlet.edai.service.http;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;

import java.rmi.RemoteException;

import org.evvotro.portlet.edai.service.PersonSectionItemServiceUtil;

/**
 * <p>
 * This class provides a SOAP utility for {@link org.evvotro.portlet.edai.service.PersonSectionItemServiceUtil}.
 * Results are translated from {@link org.evvotro.portlet.edai.model.PersonSectionItem}
 * into {@link org.evvotro.portlet.edai.model.PersonSectionItemSoap}.
 * </p>
 *
 * @see org.evvotro.portlet.edai.service.PersonSectionItemServiceUtil
 * @see org.evvotro.portlet.edai.model.PersonSectionItemSoap
 *
 */
public class PersonSectionItemServiceSoap {
    /**
     * Class-wide logger, written to only from the catch blocks before each rethrow.
     */
    private static Log _log = LogFactoryUtil.getLog(PersonSectionItemServiceSoap.class);

    /**
     * Builds the start place, end place, title and content maps, then forwards everything in the
     * service's parameter order. section, subSection, countNumber and the six date ints are passed
     * as given with no range checks here, so a day of 31 with month 2 reaches the service
     * unchanged.
     */
    public static org.evvotro.portlet.edai.model.PersonSectionItemSoap addPersonSectionItem(
        long userId, long personId, java.lang.String section,
        java.lang.String subSection, int countNumber, int startDateDay,
        int startDateMonth, int startDateYear, int endDateDay, int endDateMonth,
        int endDateYear, java.lang.String[] startPlaceMapLanguageIds,
        java.lang.String[] startPlaceMapValues,
        java.lang.String[] endPlaceMapLanguageIds,
        java.lang.String[] endPlaceMapValues,
        java.lang.String[] titleMapLanguageIds, java.lang.String[] titleMapValues,
        java.lang.String[] contentMapLanguageIds,
        java.lang.String[] contentMapValues,
        com.liferay.portal.service.ServiceContext serviceContext)
        throws RemoteException {
        try {
            // Entries pair by index: ids {"en_US"} with values {"Lisbon"} give one entry,
            // en_US→Lisbon, so each ids array must line up with its values array.
            java.util.Map<java.util.Locale, java.lang.String> startPlaceMap = LocalizationUtil.getLocalizationMap(startPlaceMapLanguageIds,
                    startPlaceMapValues);

            java.util.Map<java.util.Locale, java.lang.String> endPlaceMap = LocalizationUtil.getLocalizationMap(endPlaceMapLanguageIds,
                    endPlaceMapValues);

            java.util.Map<java.util.Locale, java.lang.String> titleMap = LocalizationUtil.getLocalizationMap(titleMapLanguageIds,
                    titleMapValues);

            java.util.Map<java.util.Locale, java.lang.String> contentMap = LocalizationUtil.getLocalizationMap(contentMapLanguageIds,
                    contentMapValues);

            // Seven int arguments sit side by side (countNumber, then start day, month and year,
            // then end day, month and year). The compiler cannot catch a swap, so keep this order
            // aligned with the service signature.
            org.evvotro.portlet.edai.model.PersonSectionItem returnValue = PersonSectionItemServiceUtil.addPersonSectionItem(userId,
                    personId, section, subSection, countNumber, startDateDay,
                    startDateMonth, startDateYear, endDateDay, endDateMonth,
                    endDateYear, startPlaceMap, endPlaceMap, titleMap,
                    contentMap, serviceContext);

            return org.evvotro.portlet.edai.model.PersonSectionItemSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * The parameter sectionItemId is a PersonSectionItemSoap bean rather than a number. It is
     * converted with PersonSectionItemModelImpl.toModel, and the item the service returns is
     * converted back.
     */
    public static org.evvotro.portlet.edai.model.PersonSectionItemSoap deletePersonSectionItem(
        org.evvotro.portlet.edai.model.PersonSectionItemSoap sectionItemId)
        throws RemoteException {
        try {
            org.evvotro.portlet.edai.model.PersonSectionItem returnValue = PersonSectionItemServiceUtil.deletePersonSectionItem(org.evvotro.portlet.edai.model.impl.PersonSectionItemModelImpl.toModel(
                        sectionItemId));

            return org.evvotro.portlet.edai.model.PersonSectionItemSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Bulk delete by person id; it returns nothing, so the only signal of failure is the
     * RemoteException raised from the catch block.
     */
    public static void deletePersonSectionItems(long personId)
        throws RemoteException {
        try {
            PersonSectionItemServiceUtil.deletePersonSectionItems(personId);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Update counterpart of addPersonSectionItem: it builds the same four maps and passes the same
     * date ints, with sectionItemId and personId forwarded after userId.
     */
    public static org.evvotro.portlet.edai.model.PersonSectionItemSoap updatePersonSectionItem(
        long userId, long sectionItemId, long personId, java.lang.String section,
        java.lang.String subSection, int countNumber, int startDateDay,
        int startDateMonth, int startDateYear, int endDateDay, int endDateMonth,
        int endDateYear, java.lang.String[] startPlaceMapLanguageIds,
        java.lang.String[] startPlaceMapValues,
        java.lang.String[] endPlaceMapLanguageIds,
        java.lang.String[] endPlaceMapValues,
        java.lang.String[] titleMapLanguageIds, java.lang.String[] titleMapValues,
        java.lang.String[] contentMapLanguageIds,
        java.lang.String[] contentMapValues,
        com.liferay.portal.service.ServiceContext serviceContext)
        throws RemoteException {
        try {
            java.util.Map<java.util.Locale, java.lang.String> startPlaceMap = LocalizationUtil.getLocalizationMap(startPlaceMapLanguageIds,
                    startPlaceMapValues);

            java.util.Map<java.util.Locale, java.lang.String> endPlaceMap = LocalizationUtil.getLocalizationMap(endPlaceMapLanguageIds,
                    endPlaceMapValues);

            java.util.Map<java.util.Locale, java.lang.String> titleMap = LocalizationUtil.getLocalizationMap(titleMapLanguageIds,
                    titleMapValues);

            java.util.Map<java.util.Locale, java.lang.String> contentMap = LocalizationUtil.getLocalizationMap(contentMapLanguageIds,
                    contentMapValues);

            // userId, sectionItemId and personId are three adjacent longs; their order must follow
            // the service signature, because a swap still compiles.
            org.evvotro.portlet.edai.model.PersonSectionItem returnValue = PersonSectionItemServiceUtil.updatePersonSectionItem(userId,
                    sectionItemId, personId, section, subSection, countNumber,
                    startDateDay, startDateMonth, startDateYear, endDateDay,
                    endDateMonth, endDateYear, startPlaceMap, endPlaceMap,
                    titleMap, contentMap, serviceContext);

            return org.evvotro.portlet.edai.model.PersonSectionItemSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            // The stack trace is logged here because RemoteException(String) carries no cause.
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }
}
