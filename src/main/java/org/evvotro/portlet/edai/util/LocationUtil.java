/*
 * Turns gazetteer JSON into Location models. getLocations reads the selected gazetteer ids from
 * the portlet request and fetches each record through GazetteerUtil. gazJSONToLocation converts
 * each record, filling in the gazetteer id, per-locale names, persistent URL and coordinates, and
 * getLocation adds class, default flag and map settings from request parameters. Localized names
 * are matched through a map from three-letter ISO language codes to locales, built once when the
 * class loads.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.PortletRequest;

import org.apache.commons.lang.LocaleUtils;
import org.evvotro.portlet.edai.GazetteerNotAvailableException;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.service.LocationLocalServiceUtil;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class LocationUtil {

    private static final Log _log = LogFactoryUtil.getLog(LocationUtil.class.getName());

    /**
     * Built once during class initialization and only read afterwards.
     */
    private static Map<String, Locale> localeMap = initMap();

    /**
     * Keys each ISO language by its three-letter form, so "deu" maps to the locale for "de"; the
     * map is sized to the number of languages.
     */
    private static Map<String, Locale> initMap() {
        String[] languages = Locale.getISOLanguages();
        Map<String, Locale> map = new HashMap<String, Locale>(languages.length);
        for (String language : languages) {
            Locale locale = new Locale(language);
            map.put(locale.getISO3Language(), locale);
        }
        return map;
    }

    /**
     *
     * @param key a three-letter ISO 639-2 language code
     * @return the matching locale, or null if there is none
     */
    public static Locale getLocale(String key) {
        return localeMap.get(key);
    }

    /**
     * Gazetteer ids come from the parameter named searchContainerName plus "PrimaryKeys". Ids
     * whose gazetteer lookup returns no data are left out of the result.
     */
    public static List<Location> getLocations(PortletRequest portletRequest,
            String className, String pkParam, String searchContainerName)
            throws PortalException, SystemException, IOException {

        //Use the provided gazIds
        long[] gazIds = ParamUtil.getLongValues(portletRequest, searchContainerName + "PrimaryKeys");
        List<Location> locations = new ArrayList<Location>();
        // Make sure no location id is included more than once.
        HashSet<Long> gazIdSet = new HashSet<Long>();
        for (long gazId : gazIds) {
            // Collecting into a HashSet removes duplicates but does not keep the request order.
            gazIdSet.add(gazId);
        }
        // Create new locations from the gazetteer data.
        for (long gazId : gazIdSet) {
            Location location = getLocation(portletRequest, gazId, pkParam, className);
            if (location != null) {
                locations.add(location);
            }
        }
        return locations;
    }

    /**
     * Every location built in one request shares classPK, mapCenter and zoomLevel. A location is
     * marked default when its gazetteer id equals the defaultLocationGazId parameter, and
     * ParamUtil yields 0 for absent numeric parameters. A malformed gazetteer URL and an
     * unavailable gazetteer both surface as GazetteerNotAvailableException.
     */
    private static Location getLocation(PortletRequest portletRequest,
            long gazId, String pkParam, String className) throws IOException, PortalException {

        long classPK = ParamUtil.getLong(portletRequest, pkParam);
        long defaultLocationGazId = ParamUtil.getLong(portletRequest, "defaultLocationGazId");
        boolean isDefaultLocation = gazId == defaultLocationGazId;
        String mapCenter = ParamUtil.getString(portletRequest, "mapCenter");
        int zoomLevel = ParamUtil.getInteger(portletRequest, "zoomLevel");

        String data = null;
        try {
            data = GazetteerUtil.getLocation(gazId);
        } catch (
                MalformedURLException mfue) {
            throw new GazetteerNotAvailableException(mfue);
        } catch (GazetteerNotAvailableException gnae) {
            throw new GazetteerNotAvailableException(gnae);
        }
        if (data != null) {
            Location location = gazJSONToLocation(data);
            location.setClassName(className);
            location.setClassPK(classPK);
            location.setDefaultLocation(isDefaultLocation);
            location.setMapCenter(mapCenter);
            location.setZoomLevel(zoomLevel);
            return location;
        } else {
            return null;
        }
    }

    public static Location gazJSONToLocation(String json) {
        return gazJSONToLocation(json, null);
    }

    /**
     * With no location given, a new one is created with id 0. If the JSON does not parse, the
     * warning is logged and the location comes back unchanged.
     */
    public static Location gazJSONToLocation(String json, Location location) {
        if (location == null) {
            location = LocationLocalServiceUtil.createLocation(0);
        }
        long gazId = 0;
        Map<Locale, String> gazNameMap = new HashMap<Locale, String>();
        String gazPURL = null;
        double latitude = 0;
        double longitude = 0;

        JSONObject jsonObj = null;
        try {
            jsonObj = (JSONObject) new JSONParser().parse(json);
        } catch (ParseException pe) {
            _log.warn(pe);
        }

        if (Validator.isNotNull(jsonObj)) {
            /* Parse JSON input */
            // Get preferred name
            Map<String, String> prefNameMap = (Map<String, String>) jsonObj.get("prefName");
            if (prefNameMap != null) {
                String prefName = prefNameMap.get("title");

                // Get the names in all languages
                JSONArray names = (JSONArray) jsonObj.get("names");
                if (names != null) {
                    Iterator<Object> iterator = names.iterator();
                    while (iterator.hasNext()) {
                        JSONObject name = (JSONObject) iterator.next();
                        String language = (String) name.get("language");
                        String title = (String) name.get("title");
                        // Is language equal to a locale? If so, add the title to the gazNameMap.
                        Locale current = getLocale(language);
                        if (current != null) {
                            // Add the respective title to the gazNameMap for every locale belonging to this language.
                            List<Locale> locales = LocaleUtils.countriesByLanguage(current.getLanguage());
                            if (locales != null) {
                                for (Locale locale : locales) {
                                    gazNameMap.put(locale, title);
                                }
                            }
                        }
                    }
                }

                // Add the preferred name for the default locale if it has not been set before.
                Locale defaultLocale = LocaleUtil.getDefault();
                String defaultGazName = gazNameMap.get(defaultLocale);
                if (Validator.isNull(defaultGazName)) {
                    gazNameMap.put(defaultLocale, prefName);
                }
            }
            // Get URL
            gazPURL = (String) jsonObj.get("@id");
            // GetterUtil yields 0 when gazId is missing or not numeric.
            gazId = GetterUtil.getLong((Object) jsonObj.get("gazId"));

            // Get Coordinates
            Map<?, ?> prefLocation = (Map<?, ?>) jsonObj.get("prefLocation");

            if (prefLocation != null) {
                JSONArray coordinates = (JSONArray) prefLocation.get("coordinates");

                // Coordinates are read as [longitude, latitude]. Any other array length leaves
                // both at 0.
                if (coordinates.size() == 2) {
                    latitude = (Double) coordinates.get(1);
                    longitude = (Double) coordinates.get(0);
                }
            }
            /* Parsing finished */

            /* Write data to location */
            location.setGazId(gazId);
            location.setGazJSON(json);
            location.setGazNameMap(gazNameMap);
            location.setGazPURL(gazPURL);
            location.setLatitude(latitude);
            location.setLongitude(longitude);
        }
        return location;
    }
}
