/*
 * Saves the configuration of a search portlet as portlet preferences and names its configuration
 * JSP. processAction reads general filters: categories, default path, department, discipline
 * vocabulary, duration, structure, vocabulary and an isMaster flag. It also reads separate event
 * and project filter values, whose parameters carry a search prefix, and a facet label submitted
 * per locale. The label map is flattened to one string by the project's LocalizationUtil.mapToXML
 * before storage. Selected values are logged at debug level, and all of them are recorded with
 * setPreference and then applied by the Liferay superclass.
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

public class SearchConfigurationActionImpl 
		extends DefaultConfigurationAction {
	
	public final static Log _log = LogFactoryUtil.getLog(
			SearchConfigurationActionImpl.class.getName());
	
	public void processAction(PortletConfig portletConfig,
			ActionRequest actionRequest, ActionResponse actionResponse)
					throws Exception {
		_log.info("Executing processAction().");

		String categoryIdsString = ParamUtil.getString(actionRequest, "categoryIds");
		String cmd = ParamUtil.getString(actionRequest, "cmd");
		String defaultPath = ParamUtil.getString(actionRequest, "default-path");
		// The local name drops the word Category, but both the request parameter and the
		// preference key are departmentCategoryId.
		String departmentId = ParamUtil.getString(actionRequest, "departmentCategoryId");
		String disciplineVocabularyId = 
				ParamUtil.getString(actionRequest, "disciplineVocabularyId");
		String duration = ParamUtil.getString(actionRequest, "duration");
		
		// Event and project filters keep their request parameter names, prefix included, as
		// preference keys. searchEventDuration is stored under searchEventDuration, not under
		// duration, so these values never overwrite the general filters.
		String eventDepartmentId = 
				ParamUtil.getString(actionRequest, "searchEventDepartmentCategoryId");
		String eventDuration = ParamUtil.getString(actionRequest, "searchEventDuration");
		
		// Liferay's LocalizationUtil collects one facet-label value per locale. The project helper
		// then turns that map into the single string that is both logged and stored.
		Map<Locale, String> facetLabelMap = 
				LocalizationUtil.getLocalizationMap(actionRequest, "facet-label");
		String facetLabel = org.evvotro.portlet.edai.util.LocalizationUtil.mapToXML(
				facetLabelMap, "facet-label");
		
		String hasParentProjects = 
				ParamUtil.getString(actionRequest, "searchHasParentProjects");
		String isMaster = ParamUtil.getString(actionRequest, "isMaster");
		String organizationCategoryId = 
				ParamUtil.getString(actionRequest, "searchProjectOrganizationCategoryId");
		String projectDisciplineVocabularyId = 
				ParamUtil.getString(actionRequest, "searchProjectDisciplineVocabularyId");
		String projectDuration = ParamUtil.getString(actionRequest, "searchProjectDuration");
		String projectHasParent = 
				ParamUtil.getString(actionRequest, "searchHasParentProjects");
		String projectOrganizationCategoryId = 
				ParamUtil.getString(actionRequest, "searchProjectOrganizationCategoryId");
		String structureId = ParamUtil.getString(actionRequest, "structureId");
		String vocabularyId = ParamUtil.getString(actionRequest, "vocabularyId");

		_log.debug("categoryIds = " + categoryIdsString);
		_log.debug("cmd = " + cmd);
		_log.debug("default-path = " + defaultPath);
		_log.debug("departmentCategoryId = " + departmentId);
		_log.debug("disciplineVocabularyId = " + disciplineVocabularyId);
		_log.debug("duration = " + duration);
		_log.debug("facet-label = " + facetLabel);
		_log.debug("isMaster = " + isMaster);
		_log.debug("structureId = " + structureId);
		_log.debug("vocabularyId = " + vocabularyId);
		
		// All values come from ParamUtil, so a field missing from the form replaces the old
		// preference with an empty string.
		setPreference(actionRequest, "categoryIds", categoryIdsString);
		setPreference(actionRequest, "default-path", defaultPath);
		setPreference(actionRequest, "departmentCategoryId", departmentId);
		setPreference(actionRequest, "disciplineVocabularyId", disciplineVocabularyId);
		setPreference(actionRequest, "duration", duration);
		
		setPreference(actionRequest, 
				"searchEventDepartmentCategoryId", eventDepartmentId);
		setPreference(actionRequest, "searchEventDuration", eventDuration);
		
		setPreference(actionRequest, "facet-label", facetLabel);
		
		setPreference(actionRequest, "searchHasParentProjects", hasParentProjects);
		setPreference(actionRequest, "isMaster", isMaster);
		setPreference(actionRequest, 
				"searchProjectOrganizationCategoryId", organizationCategoryId);
		setPreference(actionRequest, 
				"searchProjectDisciplineVocabularyId", projectDisciplineVocabularyId);
		setPreference(actionRequest, "searchProjectDuration", projectDuration);
		setPreference(actionRequest, "searchHasParentProjects", projectHasParent);
		setPreference(actionRequest, 
				"searchProjectOrganizationCategoryId", projectOrganizationCategoryId);
		
		setPreference(actionRequest, "structureId", structureId);
		setPreference(actionRequest, "vocabularyId", vocabularyId);
		
		// Kept last so that every value recorded by setPreference above is applied and stored by
		// the superclass.
		super.processAction(portletConfig, actionRequest, actionResponse);
	}
	
	public String render(PortletConfig portletConfig,
			RenderRequest renderRequest, RenderResponse renderResponse)
					throws Exception {
		_log.info("Executing render().");
		
		// Configuration JSP that Liferay includes for this portlet.
		return "/jsp/search/configuration.jsp";
	}
}
