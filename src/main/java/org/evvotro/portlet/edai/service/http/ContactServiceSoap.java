/*
 * Exposes contact operations as static SOAP-facing wrappers around ContactServiceUtil. Each method
 * follows the same path. It turns wire-friendly inputs into service arguments: parallel
 * language-id and value arrays become Locale-keyed maps, and SOAP beans become models through the
 * ModelImpl toModel/toModels helpers. It then makes one call to ContactServiceUtil and converts
 * the returned Contact or list into ContactSoap form. The static logger is the only shared state.
 * Any Exception from conversion or the service is logged with its stack trace and rethrown as a
 * RemoteException carrying just the message text, so callers never see the original exception type
 * or cause.
 */
package org.evvotro.portlet.edai.service.http;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;

import java.rmi.RemoteException;

import org.evvotro.portlet.edai.service.ContactServiceUtil;

/**
 * <p>
 * This class provides a SOAP utility for {@link org.evvotro.portlet.edai.service.ContactServiceUtil}.
 * Results are translated from {@link org.evvotro.portlet.edai.model.Contact}
 * into {@link org.evvotro.portlet.edai.model.ContactSoap}.
 * </p>
 *
 * @see org.evvotro.portlet.edai.service.ContactServiceUtil
 * @see org.evvotro.portlet.edai.model.ContactSoap
 *
 */
public class ContactServiceSoap {
    /**
     * One logger for the whole class, used by every method's catch block to record the full
     * exception before it is reduced to a RemoteException message.
     */
    private static Log _log = LogFactoryUtil.getLog(ContactServiceSoap.class);

    /**
     * Forwards the id to ContactServiceUtil.activateContact and returns the resulting Contact as a
     * ContactSoap; any exception the service throws surfaces as a RemoteException.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap activateContact(
        long contactId) throws RemoteException {
        // The try covers both the service call and the SOAP conversion, so a failure in either
        // step is reported to the caller the same way.
        try {
            org.evvotro.portlet.edai.model.Contact returnValue = ContactServiceUtil.activateContact(contactId);

            // Conversion to ContactSoap gives the caller the SOAP bean type declared in the
            // signature rather than the Contact model.
            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            // Logging here is the only place the stack trace is kept, because the RemoteException
            // below is built from the message alone.
            _log.error(e, e);

            // RemoteException(String) records no cause, and if the original message is null the
            // RemoteException carries no detail text either.
            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Scalar-only create: seven localized text fields arrive as pairs of parallel arrays and are
     * rebuilt into maps before the call, while gender, photoURL and the four int codes pass
     * through unchanged.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap addContact(
        long userId, java.lang.String[] namePrefixMapLanguageIds,
        java.lang.String[] namePrefixMapValues,
        java.lang.String[] nameSuffixMapLanguageIds,
        java.lang.String[] nameSuffixMapValues, java.lang.String gender,
        java.lang.String[] jobTitleMapLanguageIds,
        java.lang.String[] jobTitleMapValues,
        java.lang.String[] givenNameMapLanguageIds,
        java.lang.String[] givenNameMapValues,
        java.lang.String[] familyNameMapLanguageIds,
        java.lang.String[] familyNameMapValues,
        java.lang.String[] nickNameMapLanguageIds,
        java.lang.String[] nickNameMapValues,
        java.lang.String[] organizationalNameMapLanguageIds,
        java.lang.String[] organizationalNameMapValues, java.lang.String photoURL,
        int preference, int sharingStatus, int contactStatus, int status,
        com.liferay.portal.service.ServiceContext serviceContext)
        throws RemoteException {
        try {
            // getLocalizationMap pairs entries by index: ids {"en_US","de_DE"} with values
            // {"Mr.","Herr"} give a two-entry map en_US→Mr., de_DE→Herr, so each ids array must
            // stay aligned with its values array.
            java.util.Map<java.util.Locale, java.lang.String> namePrefixMap = LocalizationUtil.getLocalizationMap(namePrefixMapLanguageIds,
                    namePrefixMapValues);

            java.util.Map<java.util.Locale, java.lang.String> nameSuffixMap = LocalizationUtil.getLocalizationMap(nameSuffixMapLanguageIds,
                    nameSuffixMapValues);

            java.util.Map<java.util.Locale, java.lang.String> jobTitleMap = LocalizationUtil.getLocalizationMap(jobTitleMapLanguageIds,
                    jobTitleMapValues);

            java.util.Map<java.util.Locale, java.lang.String> givenNameMap = LocalizationUtil.getLocalizationMap(givenNameMapLanguageIds,
                    givenNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> familyNameMap = LocalizationUtil.getLocalizationMap(familyNameMapLanguageIds,
                    familyNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> nickNameMap = LocalizationUtil.getLocalizationMap(nickNameMapLanguageIds,
                    nickNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> organizationalNameMap =
                LocalizationUtil.getLocalizationMap(organizationalNameMapLanguageIds,
                    organizationalNameMapValues);

            // Argument order must match ContactServiceUtil.addContact exactly: gender sits between
            // the suffix and job-title maps, and the int codes follow photoURL as preference,
            // sharingStatus, contactStatus, status. Swapping two same-typed ints would still
            // compile but store the wrong values.
            org.evvotro.portlet.edai.model.Contact returnValue = ContactServiceUtil.addContact(userId,
                    namePrefixMap, nameSuffixMap, gender, jobTitleMap,
                    givenNameMap, familyNameMap, nickNameMap,
                    organizationalNameMap, photoURL, preference, sharingStatus,
                    contactStatus, status, serviceContext);

            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            // Catches every Exception, checked or runtime; Errors are not caught and propagate as
            // they are.
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Create variant that also accepts the contact's child records (section items, emails, phones,
     * addresses, web links, instant messengers) as SOAP bean arrays. It builds the same seven maps
     * as the scalar overload and converts each array to models before the single service call.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap addContact(
        long userId, java.lang.String[] namePrefixMapLanguageIds,
        java.lang.String[] namePrefixMapValues,
        java.lang.String[] nameSuffixMapLanguageIds,
        java.lang.String[] nameSuffixMapValues, java.lang.String gender,
        java.lang.String[] jobTitleMapLanguageIds,
        java.lang.String[] jobTitleMapValues,
        java.lang.String[] givenNameMapLanguageIds,
        java.lang.String[] givenNameMapValues,
        java.lang.String[] familyNameMapLanguageIds,
        java.lang.String[] familyNameMapValues,
        java.lang.String[] nickNameMapLanguageIds,
        java.lang.String[] nickNameMapValues,
        java.lang.String[] organizationalNameMapLanguageIds,
        java.lang.String[] organizationalNameMapValues, java.lang.String photoURL,
        org.evvotro.portlet.edai.model.ContactSectionItemSoap[] sectionItems,
        org.evvotro.portlet.edai.model.EmailSoap[] emails,
        org.evvotro.portlet.edai.model.PhoneSoap[] phones,
        org.evvotro.portlet.edai.model.AddressSoap[] addresses,
        org.evvotro.portlet.edai.model.WebLinkSoap[] webLinks,
        org.evvotro.portlet.edai.model.InstantMessengerSoap[] instantMessengers,
        int preference, int sharingStatus, int contactStatus, int status,
        com.liferay.portal.service.ServiceContext serviceContext)
        throws RemoteException {
        try {
            java.util.Map<java.util.Locale, java.lang.String> namePrefixMap = LocalizationUtil.getLocalizationMap(namePrefixMapLanguageIds,
                    namePrefixMapValues);

            java.util.Map<java.util.Locale, java.lang.String> nameSuffixMap = LocalizationUtil.getLocalizationMap(nameSuffixMapLanguageIds,
                    nameSuffixMapValues);

            java.util.Map<java.util.Locale, java.lang.String> jobTitleMap = LocalizationUtil.getLocalizationMap(jobTitleMapLanguageIds,
                    jobTitleMapValues);

            java.util.Map<java.util.Locale, java.lang.String> givenNameMap = LocalizationUtil.getLocalizationMap(givenNameMapLanguageIds,
                    givenNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> familyNameMap = LocalizationUtil.getLocalizationMap(familyNameMapLanguageIds,
                    familyNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> nickNameMap = LocalizationUtil.getLocalizationMap(nickNameMapLanguageIds,
                    nickNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> organizationalNameMap =
                LocalizationUtil.getLocalizationMap(organizationalNameMapLanguageIds,
                    organizationalNameMapValues);

            // Each child array is turned into models inline by its own ModelImpl.toModels helper,
            // in the position the service overload expects. Java evaluates all six conversions
            // before addContact runs, so a conversion failure aborts the create before the service
            // is reached.
            org.evvotro.portlet.edai.model.Contact returnValue = ContactServiceUtil.addContact(userId,
                    namePrefixMap, nameSuffixMap, gender, jobTitleMap,
                    givenNameMap, familyNameMap, nickNameMap,
                    organizationalNameMap, photoURL,
                    org.evvotro.portlet.edai.model.impl.ContactSectionItemModelImpl.toModels(
                        sectionItems),
                    org.evvotro.portlet.edai.model.impl.EmailModelImpl.toModels(
                        emails),
                    org.evvotro.portlet.edai.model.impl.PhoneModelImpl.toModels(
                        phones),
                    org.evvotro.portlet.edai.model.impl.AddressModelImpl.toModels(
                        addresses),
                    org.evvotro.portlet.edai.model.impl.WebLinkModelImpl.toModels(
                        webLinks),
                    org.evvotro.portlet.edai.model.impl.InstantMessengerModelImpl.toModels(
                        instantMessengers), preference, sharingStatus,
                    contactStatus, status, serviceContext);

            // Only the Contact returned by the service is converted back; the converted child
            // models are not returned separately.
            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Converts the incoming ContactSoap into a model with ContactModelImpl.toModel and hands it,
     * with the user id and service context, to ContactServiceUtil.assignContact; the Contact the
     * service returns comes back as a ContactSoap.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap assignContact(
        org.evvotro.portlet.edai.model.ContactSoap contact, long userId,
        com.liferay.portal.service.ServiceContext serviceContext)
        throws RemoteException {
        try {
            // The conversion happens inside the argument list, so a failing toModel is caught by
            // the same handler as a failing service call.
            org.evvotro.portlet.edai.model.Contact returnValue = ContactServiceUtil.assignContact(org.evvotro.portlet.edai.model.impl.ContactModelImpl.toModel(
                        contact), userId, serviceContext);

            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Same as the three-argument assignContact, but also forwards scopeGroupId to the matching
     * service overload.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap assignContact(
        org.evvotro.portlet.edai.model.ContactSoap contact, long userId,
        long scopeGroupId,
        com.liferay.portal.service.ServiceContext serviceContext)
        throws RemoteException {
        try {
            // userId and scopeGroupId are both long, so their order here is not checked by the
            // compiler and must follow the service signature.
            org.evvotro.portlet.edai.model.Contact returnValue = ContactServiceUtil.assignContact(org.evvotro.portlet.edai.model.impl.ContactModelImpl.toModel(
                        contact), userId, scopeGroupId, serviceContext);

            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Passes the search hits and the comparator straight through to the service, then converts the
     * List of Contact it returns into an array.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap[] checkPermissions(
        com.liferay.portal.kernel.search.Hits hits,
        java.util.Comparator<org.evvotro.portlet.edai.model.Contact> comparator)
        throws RemoteException {
        try {
            java.util.List<org.evvotro.portlet.edai.model.Contact> returnValue = ContactServiceUtil.checkPermissions(hits,
                    comparator);

            // toSoapModels flattens the list into a ContactSoap array, so the array order is
            // whatever order the service's list has.
            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModels(returnValue);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Mirror of activateContact: forwards the id to deactivateContact and converts the returned
     * Contact into its SOAP form.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap deactivateContact(
        long contactId) throws RemoteException {
        try {
            org.evvotro.portlet.edai.model.Contact returnValue = ContactServiceUtil.deactivateContact(contactId);

            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Returns the Contact that the service's deleteContact hands back, converted to its SOAP form.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap deleteContact(
        long contactId) throws RemoteException {
        try {
            org.evvotro.portlet.edai.model.Contact returnValue = ContactServiceUtil.deleteContact(contactId);

            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Read-only lookup: forwards the id to getContact and converts the result; no input conversion
     * is needed.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap getContact(
        long contactId) throws RemoteException {
        try {
            org.evvotro.portlet.edai.model.Contact returnValue = ContactServiceUtil.getContact(contactId);

            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Scalar-only update: input handling is identical to the scalar addContact, with contactId
     * forwarded right after userId.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap updateContact(
        long userId, long contactId, java.lang.String[] namePrefixMapLanguageIds,
        java.lang.String[] namePrefixMapValues,
        java.lang.String[] nameSuffixMapLanguageIds,
        java.lang.String[] nameSuffixMapValues, java.lang.String gender,
        java.lang.String[] jobTitleMapLanguageIds,
        java.lang.String[] jobTitleMapValues,
        java.lang.String[] givenNameMapLanguageIds,
        java.lang.String[] givenNameMapValues,
        java.lang.String[] familyNameMapLanguageIds,
        java.lang.String[] familyNameMapValues,
        java.lang.String[] nickNameMapLanguageIds,
        java.lang.String[] nickNameMapValues,
        java.lang.String[] organizationalNameMapLanguageIds,
        java.lang.String[] organizationalNameMapValues, java.lang.String photoURL,
        int preference, int sharingStatus, int contactStatus, int status,
        com.liferay.portal.service.ServiceContext serviceContext)
        throws RemoteException {
        try {
            // The same seven array pairs are rebuilt into maps as in the create methods, each pair
            // aligned by index.
            java.util.Map<java.util.Locale, java.lang.String> namePrefixMap = LocalizationUtil.getLocalizationMap(namePrefixMapLanguageIds,
                    namePrefixMapValues);

            java.util.Map<java.util.Locale, java.lang.String> nameSuffixMap = LocalizationUtil.getLocalizationMap(nameSuffixMapLanguageIds,
                    nameSuffixMapValues);

            java.util.Map<java.util.Locale, java.lang.String> jobTitleMap = LocalizationUtil.getLocalizationMap(jobTitleMapLanguageIds,
                    jobTitleMapValues);

            java.util.Map<java.util.Locale, java.lang.String> givenNameMap = LocalizationUtil.getLocalizationMap(givenNameMapLanguageIds,
                    givenNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> familyNameMap = LocalizationUtil.getLocalizationMap(familyNameMapLanguageIds,
                    familyNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> nickNameMap = LocalizationUtil.getLocalizationMap(nickNameMapLanguageIds,
                    nickNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> organizationalNameMap =
                LocalizationUtil.getLocalizationMap(organizationalNameMapLanguageIds,
                    organizationalNameMapValues);

            // userId and contactId are both long, so their order here is not checked by the
            // compiler and must follow the service signature.
            org.evvotro.portlet.edai.model.Contact returnValue = ContactServiceUtil.updateContact(userId,
                    contactId, namePrefixMap, nameSuffixMap, gender,
                    jobTitleMap, givenNameMap, familyNameMap, nickNameMap,
                    organizationalNameMap, photoURL, preference, sharingStatus,
                    contactStatus, status, serviceContext);

            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }

    /**
     * Full update: like the child-array addContact, plus an assetRelations array that is converted
     * ahead of the section items.
     */
    public static org.evvotro.portlet.edai.model.ContactSoap updateContact(
        long userId, long contactId, java.lang.String[] namePrefixMapLanguageIds,
        java.lang.String[] namePrefixMapValues,
        java.lang.String[] nameSuffixMapLanguageIds,
        java.lang.String[] nameSuffixMapValues, java.lang.String gender,
        java.lang.String[] jobTitleMapLanguageIds,
        java.lang.String[] jobTitleMapValues,
        java.lang.String[] givenNameMapLanguageIds,
        java.lang.String[] givenNameMapValues,
        java.lang.String[] familyNameMapLanguageIds,
        java.lang.String[] familyNameMapValues,
        java.lang.String[] nickNameMapLanguageIds,
        java.lang.String[] nickNameMapValues,
        java.lang.String[] organizationalNameMapLanguageIds,
        java.lang.String[] organizationalNameMapValues, java.lang.String photoURL,
        org.evvotro.portlet.edai.model.AssetRelationSoap[] assetRelations,
        org.evvotro.portlet.edai.model.ContactSectionItemSoap[] sectionItems,
        org.evvotro.portlet.edai.model.EmailSoap[] emails,
        org.evvotro.portlet.edai.model.PhoneSoap[] phones,
        org.evvotro.portlet.edai.model.AddressSoap[] addresses,
        org.evvotro.portlet.edai.model.WebLinkSoap[] webLinks,
        org.evvotro.portlet.edai.model.InstantMessengerSoap[] instantMessengers,
        int preference, int sharingStatus, int contactStatus, int status,
        com.liferay.portal.service.ServiceContext serviceContext)
        throws RemoteException {
        try {
            java.util.Map<java.util.Locale, java.lang.String> namePrefixMap = LocalizationUtil.getLocalizationMap(namePrefixMapLanguageIds,
                    namePrefixMapValues);

            java.util.Map<java.util.Locale, java.lang.String> nameSuffixMap = LocalizationUtil.getLocalizationMap(nameSuffixMapLanguageIds,
                    nameSuffixMapValues);

            java.util.Map<java.util.Locale, java.lang.String> jobTitleMap = LocalizationUtil.getLocalizationMap(jobTitleMapLanguageIds,
                    jobTitleMapValues);

            java.util.Map<java.util.Locale, java.lang.String> givenNameMap = LocalizationUtil.getLocalizationMap(givenNameMapLanguageIds,
                    givenNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> familyNameMap = LocalizationUtil.getLocalizationMap(familyNameMapLanguageIds,
                    familyNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> nickNameMap = LocalizationUtil.getLocalizationMap(nickNameMapLanguageIds,
                    nickNameMapValues);

            java.util.Map<java.util.Locale, java.lang.String> organizationalNameMap =
                LocalizationUtil.getLocalizationMap(organizationalNameMapLanguageIds,
                    organizationalNameMapValues);

            // Argument expressions are evaluated left to right, so AssetRelationModelImpl.toModels
            // runs first among the seven array conversions, and all of them finish before
            // updateContact is invoked.
            org.evvotro.portlet.edai.model.Contact returnValue = ContactServiceUtil.updateContact(userId,
                    contactId, namePrefixMap, nameSuffixMap, gender,
                    jobTitleMap, givenNameMap, familyNameMap, nickNameMap,
                    organizationalNameMap, photoURL,
                    org.evvotro.portlet.edai.model.impl.AssetRelationModelImpl.toModels(
                        assetRelations),
                    org.evvotro.portlet.edai.model.impl.ContactSectionItemModelImpl.toModels(
                        sectionItems),
                    org.evvotro.portlet.edai.model.impl.EmailModelImpl.toModels(
                        emails),
                    org.evvotro.portlet.edai.model.impl.PhoneModelImpl.toModels(
                        phones),
                    org.evvotro.portlet.edai.model.impl.AddressModelImpl.toModels(
                        addresses),
                    org.evvotro.portlet.edai.model.impl.WebLinkModelImpl.toModels(
                        webLinks),
                    org.evvotro.portlet.edai.model.impl.InstantMessengerModelImpl.toModels(
                        instantMessengers), preference, sharingStatus,
                    contactStatus, status, serviceContext);

            return org.evvotro.portlet.edai.model.ContactSoap.toSoapModel(returnValue);
        } catch (Exception e) {
            // As in every method, the exception is logged before being rethrown, because the
            // RemoteException built below keeps only its message.
            _log.error(e, e);

            throw new RemoteException(e.getMessage());
        }
    }
}
