/*
 * Builds one localization XML string for a parameter from a locale-to-value map, starting from an
 * empty string and adding one entry per available portal locale through the inherited
 * updateLocalization.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.Locale;
import java.util.Map;

public class LocalizationUtil extends com.liferay.portal.kernel.util.LocalizationUtil {

    public static String mapToXML(
            Map<Locale, String> parameterMap, String parameter) {

        String xml = "";

        Locale[] locales = LanguageUtil.getAvailableLocales();

        for (Locale locale : locales) {
            String languageId = LocaleUtil.toLanguageId(locale);

            String value = parameterMap.get(locale);

            // Locales missing from the map, or whose value Validator.isNotNull rejects, add
            // nothing.
            if (Validator.isNotNull(value)) {
                xml = updateLocalization(xml, parameter, value, languageId);
            }
        }

        return xml;
    }
}
