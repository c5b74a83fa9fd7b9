/*
 * Saves the settings form of an organization search portlet. processAction pulls each field from
 * the action request, folds the per-locale facet labels into one string, and queues all values
 * under matching preference keys before the inherited handler stores them. Unlike the event
 * variant it keeps no duration, earliest year or organizer setting, but adds an organization type
 * vocabulary.
 */
package org.evvotro.portlet.edai.action;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.DefaultConfigurationAction;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.ParamUtil;

import java.util.Locale;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

public class SearchOrganizationConfigurationActionImpl extends
    DefaultConfigurationAction {

  @Override
  public void processAction(PortletConfig portletConfig,
      ActionRequest actionRequest, ActionResponse actionResponse)
      throws Exception {

    // Missing fields come back as empty strings and are still written, so an omitted input clears
    // its preference.
    String categoryIds = ParamUtil.getString(actionRequest, "categoryIds");
    String defaultPath = ParamUtil.getString(actionRequest, "default-path");
    String delta = ParamUtil.getString(actionRequest, "delta");
    // One entry per locale whose facetLabel field was posted; the map is serialized into a single
    // string below.
    Map<Locale, String> facetLabelMap = LocalizationUtil.getLocalizationMap(
    		actionRequest, "facetLabel");
    String mainFacet = ParamUtil.getString(actionRequest, "mainFacet");
    String organizationTypeVocabularyId = ParamUtil.getString(actionRequest,
        "organizationTypeVocabularyId");
    String showHidden = ParamUtil.getString(actionRequest, "showHidden");
    String sortField = ParamUtil.getString(actionRequest, "sortField");
    String sortLocalized = ParamUtil.getString(actionRequest, "sortLocalized");
    String sortOrder = ParamUtil.getString(actionRequest, "sortOrder");
    String vocabularyId = ParamUtil.getString(actionRequest, "vocabularyId");

    // Collapses the locale map into one string so it can live in a single preference under the
    // facetLabel key.
    String facetLabel = org.evvotro.portlet.edai.util.LocalizationUtil.mapToXML(facetLabelMap, "facetLabel");

    setPreference(actionRequest, "categoryIds", categoryIds);
    setPreference(actionRequest, "default-path", defaultPath);
    setPreference(actionRequest, "delta", delta);
    setPreference(actionRequest, "facetLabel", facetLabel);
    setPreference(actionRequest, "mainFacet", mainFacet);
    setPreference(actionRequest, "organizationTypeVocabularyId",
        organizationTypeVocabularyId);
    setPreference(actionRequest, "showHidden", showHidden);
    setPreference(actionRequest, "sortField", sortField);
    setPreference(actionRequest, "sortLocalized", sortLocalized);
    setPreference(actionRequest, "sortOrder", sortOrder);
    setPreference(actionRequest, "vocabularyId", vocabularyId);

    // Persists the values queued by the setPreference calls, which is why it runs last.
    super.processAction(portletConfig, actionRequest, actionResponse);
  }

  public String render(PortletConfig portletConfig,
      RenderRequest renderRequest, RenderResponse renderResponse)
      throws Exception {

    // Configuration JSP whose inputs supply the parameter names read above.
    return "/jsp/search_organization/configuration.jsp";
  }

  public static final Log _log = LogFactoryUtil
      .getLog(SearchOrganizationConfigurationActionImpl.class.getName());

}
