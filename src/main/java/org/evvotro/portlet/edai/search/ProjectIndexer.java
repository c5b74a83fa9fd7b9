/*
 * Indexes approved projects of the edai portlet in the Liferay search engine and adds
 * project-specific filters to searches. doGetDocument turns one Project into a Document with
 * localized text, keyword filters, encoded dates, category and organization ids, and flags for
 * sections that have content. Searches pass through postProcessContextQuery,
 * postProcessSearchQuery and postProcessFullQuery, which read attributes from the SearchContext
 * and add required clauses. The date ranges in postProcessFullQuery only match because
 * doGetDocument stores startDate and endDate in the same EnhancedLongField string form. Reindexing
 * works on one project, or on every approved project of a company in a single batch.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Property;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.search.BaseIndexer;
import com.liferay.portal.kernel.search.BooleanClauseOccur;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.BooleanQueryFactoryUtil;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.SearchEngineUtil;
import com.liferay.portal.kernel.search.SearchException;
import com.liferay.portal.kernel.search.Summary;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.User;
import com.liferay.portal.security.permission.ActionKeys;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.portlet.PortletURL;

import org.apache.commons.lang.time.StopWatch;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.ProjectLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.ProjectPermission;
import org.evvotro.portlet.edai.util.EnhancedLongField;

/**
 * Registered for the Project class name only, so BaseIndexer sends this indexer Project objects
 * and Project search contexts.
 */
public class ProjectIndexer extends BaseIndexer {

	public final static String[] CLASS_NAMES = new String[] {Project.class.getName()};

	public final static String PORTLET_ID = "projectportlet_WAR_daiportlet";

	private static final boolean _FILTER_SEARCH = true;

	private static final boolean _PERMISSION_AWARE = true;

	@Override
	public String[] getClassNames() {
		return CLASS_NAMES;
	}

	@Override
	public String getPortletId() {
		return PORTLET_ID;
	}

	@Override
	public boolean hasPermission(PermissionChecker permissionChecker, long classPK,
			String actionId) throws Exception {
		// Always checks VIEW, whatever actionId the caller passes.
		return ProjectPermission.contains(permissionChecker, classPK, ActionKeys.VIEW);
	}

	@Override
	public boolean isFilterSearch() {
		return _FILTER_SEARCH;
	}

	@Override
	public boolean isPermissionAware() {
		return _PERMISSION_AWARE;
	}

	@Override
	public void postProcessContextQuery(BooleanQuery contextQuery, SearchContext searchContext)
			throws Exception {
		// -1 means the attribute was not set. Any other value, for example 0, becomes a required
		// match on the "status" keyword field.
		int status = GetterUtil.getInteger(searchContext.getAttribute("status"), -1);
		if (status != -1) {
			contextQuery.addRequiredTerm("status", status);
		}
	}

	@Override
	public void postProcessSearchQuery(BooleanQuery searchQuery, SearchContext searchContext)
			throws Exception {
		// The query terms match the acronym, name and summary fields that doGetDocument writes as
		// localized fields.
		addSearchTerm(searchQuery, searchContext, "acronym", false);
		addSearchTerm(searchQuery, searchContext, "name", false);
		addSearchTerm(searchQuery, searchContext, "summary", false);

		// The "params" attribute is optional. Without it, or without a non-empty expandoAttributes
		// entry, no expando search is added.
		LinkedHashMap<String, Object> params = (LinkedHashMap<String, Object>) searchContext.getAttribute("params");

		if (params != null) {
			String expandoAttributes = (String)params.get("expandoAttributes");

			if (Validator.isNotNull(expandoAttributes)) {
				addSearchExpando(searchQuery, searchContext, expandoAttributes);
			}
		}
	}

	protected void addReindexCriteria(DynamicQuery dynamicQuery, long companyId) {

		// A full reindex takes only approved projects of the given company, so projects with any
		// other workflow status are left out of the batch.
		Property companyIdProperty = PropertyFactoryUtil.forName("companyId");
		dynamicQuery.add(companyIdProperty.eq(companyId));

		Property statusProperty = PropertyFactoryUtil.forName("status");
		dynamicQuery.add(statusProperty.eq(WorkflowConstants.STATUS_APPROVED));
	}

	@Override
	protected void doDelete(Object obj) throws Exception {
		Project project = (Project) obj;

		deleteDocument(project.getCompanyId(), project.getProjectId());
	}

	@Override
	protected Document doGetDocument(Object obj) throws Exception {
		Project project = (Project) obj;
		Document document = getBaseModelDocument(PORTLET_ID, project);

		// The UID combines the portlet id with the project id, so reindexing a project replaces
		// its document instead of adding a second one.
		document.addUID(PORTLET_ID, project.getProjectId());

		// The name is stored as localized XML. Its default language picks the locale used for the
		// plain title and content and for the sort title.
		String languageId = LocalizationUtil.getDefaultLocale(project.getName());
		Locale defaultLocal = LocaleUtil.fromLanguageId(languageId);
		String[] languageIds = getLanguageIds(languageId, project.getName());

		for (String langId : languageIds) {
			String title = project.getName(langId);
			String content = project.getSummary(langId);

			// Only the default language fills the unsuffixed title and content. Every language
			// also gets suffixed fields: a name in en_US (default) and de_DE gives title,
			// title_en_US and title_de_DE.
			if (langId.equals(languageId)) {
				document.addText(Field.TITLE, title);
				document.addText(Field.CONTENT, content);
			}

			document.addText(Field.TITLE + StringPool.UNDERLINE + langId, title);
			document.addText(Field.CONTENT + StringPool.UNDERLINE + langId, content);
		}

		document.addKeyword("companyId", project.getCompanyId());
		document.addDate("modified", project.getModifiedDate());
		document.addKeyword("status", project.getStatus());

		// If the owner cannot be loaded, the error is only logged and the project is still
		// indexed, just without userLastName.
		try {
			User user = UserLocalServiceUtil.getUser(project.getUserId());
			document.addKeyword("userLastName", user.getLastName());
		}catch(Exception e){
			_log.error(e.getMessage());
		}

		document.addKeyword("projectId", project.getProjectId());

		String sortTitle = null;

		// The sort key is the lower-cased short title, or the lower-cased name if the short title
		// is empty in the default locale.
		if (Validator.isNull(project.getShortTitle(defaultLocal))) {
			sortTitle = project.getName(defaultLocal).toLowerCase();
		} else {
			sortTitle = project.getShortTitle(defaultLocal).toLowerCase();
		}

		document.addKeyword("title_sort", sortTitle);

		document.addLocalizedKeyword("acronym", project.getAcronymMap());
		document.addLocalizedText("name", project.getNameMap());
		document.addLocalizedText("summary", project.getSummaryMap());

		int day = project.getStartDateDay();
		int month = project.getStartDateMonth();
		int year = project.getStartDateYear();

		// The day, month and year parts are encoded as a string keyword, because
		// postProcessFullQuery compares these fields as string ranges.
		document.addKeyword("startDate", EnhancedLongField.nullableDateToString(year, month, day));

		day = project.getEndDateDay();
		month = project.getEndDateMonth();
		year = project.getEndDateYear();

		document.addKeyword("endDate", EnhancedLongField.nullableDateToString(year, month, day));

		long[] categoryIds = AssetCategoryLocalServiceUtil.getCategoryIds(
				Project.class.getName(), project.getProjectId());
		document.addKeyword("categoryIds", categoryIds);
		// The same category id list is copied to the discipline and region fields, so a filter on
		// either field matches any category assigned to the project.
		document.addKeyword(ProjectDisplayTerms.DISCIPLINE_CATEGORY_ID, categoryIds);
		document.addKeyword(ProjectDisplayTerms.REGION_CATEGORY_ID, categoryIds);

		document.addKeyword("grantorOrganizationIds", project.fetchGrantorOrganizationIds());
		document.addKeyword("memberPersonIds", project.fetchMemberPersonIds());
		document.addKeyword("organizerOrganizationIds", project.fetchOrganizerOrganizationIds());
		document.addKeyword("parentProjectIds", project.fetchParentProjectIds());
		document.addKeyword("partnerOrganizationIds", project.fetchPartnerOrganizationIds());
		document.addKeyword("supporterOrganizationIds", project.fetchSupporterOrganizationIds());

		// 0 is stored when the project has no default file entry, so the field is always present.
		long defaultFileEntryId = 0;
		FileEntry defaultFileEntry = project.fetchDefaultFileEntry();
		if (defaultFileEntry != null) {
			defaultFileEntryId = defaultFileEntry.getFileEntryId();
		}
		document.addKeyword("defaultFileEntryId", defaultFileEntryId);
		
		String mainProjectString = "main";
		
		// A project with at least one parent dependency is marked "sub". Every document also
		// carries "any", so filtering on "any" matches all projects.
		if(project.fetchParentProjectDependencies().size() > 0){
			mainProjectString = "sub";
		}
		document.addKeyword(ProjectDisplayTerms.MAIN_PROJECT, new String[]{mainProjectString,"any"});

		// build the geo point in "[lat,lon]" format
		Location loc = project.fetchDefaultLocation();

		if (loc != null) {
			double latitude = loc.getLatitude();
			double longitude = loc.getLongitude();
			// Coordinates of exactly 0,0 count as no location, so neither LAT_LONG nor the
			// gazetteer name is indexed.
			if (latitude !=0 || longitude != 0){
				document.addKeyword("LAT_LONG", "[" + latitude + "," + longitude + "]");
				document.addLocalizedKeyword("gazName", loc.getGazNameMap());
			}
		}

		// Search in organizers
		List<AssetRelation> organizationRelations = project.fetchOrganizationProjects();
		// We index the organizer names and the ids of the organizers and all their parents
		Map<Locale, List<String>> localizedOrgNames = new HashMap<>();
		Set<String> organizerOrganizationIdList = new HashSet<>();
		for (AssetRelation assetRelation : organizationRelations) {
			long classPK = 0;
			// A relation can list the project on either side, so the other side's key is taken as
			// the organization's id.
			if(project.getProjectId() == assetRelation.getClassPK1()) {
				classPK = assetRelation.getClassPK2();
			} else {
				classPK = assetRelation.getClassPK1();
			}
			// Localized names of the related department only
			Organization organization = OrganizationLocalServiceUtil.getOrganization(classPK);
			Map<Locale, String> nameMap = organization.getNameMap();
			Set<Locale> keySet = nameMap.keySet();
			// Collects each organization name into a list per locale, creating the list the first
			// time a locale is seen.
			for (Locale locale : keySet) {
				if(localizedOrgNames.containsKey(locale)) {
					List<String> names = localizedOrgNames.get(locale);
					names.add(nameMap.get(locale));
				} else {
					List<String> names = new ArrayList<>();
					names.add(nameMap.get(locale));
					localizedOrgNames.put(locale, names);
				}
			}
			// Ids of the department and all its parent departments
			while(true) {
				long primaryKey = organization.getPrimaryKey();
				organizerOrganizationIdList.add(String.valueOf(primaryKey));

				Organization fetchParentOrganization = organization.fetchParentOrganization();
				if(fetchParentOrganization != null) {
					organization = fetchParentOrganization;
				} else {
					break;
				}
			}
		}
		// The organizer id field is written only when at least one organizer relation exists.
		if(organizerOrganizationIdList.size() > 0) {
			String[] array = organizerOrganizationIdList.toArray(new String[organizerOrganizationIdList.size()]);
			document.addKeyword(ProjectDisplayTerms.ORGANIZER_ORGANIZATION_ID, array);
		}
		// The default-locale names also go into the unsuffixed "departments" field, which matches
		// how the title and content fields are filled.
		List<?> value = localizedOrgNames.get(defaultLocal);
		if(value != null) {
			int size = value.size();
			if(size > 0) {
				String[] array = localizedOrgNames.get(defaultLocal).toArray(new String[size]);
				document.addText("departments", array);
			}
		}
		// Each locale's names go into "departments_" plus the locale's string form, for example
		// departments_de_DE.
		for (Map.Entry<Locale, List<String>> entry : localizedOrgNames.entrySet()) {
			String[] array = entry.getValue().toArray(new String[entry.getValue().size()]);
			document.addText("departments_" + entry.getKey().toString(), array);
		}

		// Flag the sections that have content
		if (hasContent(project.fetchDescription())) {
			// The flag is written only when the section has content, so a missing field means the
			// section is empty or absent.
			document.addKeyword("hasDescription", true);
		}

		if (hasContent(project.fetchGoals())) {
			document.addKeyword("hasGoals", true);
		}

		if (hasContent(project.fetchHistory())) {
			document.addKeyword("hasHistory", true);
		}

		if (hasContent(project.fetchMethodology())) {
			document.addKeyword("hasMethodology", true);
		}

		if (hasContent(project.fetchQuestions())) {
			document.addKeyword("hasQuestions", true);
		}

		if (hasContent(project.fetchResearchHistory())) {
			document.addKeyword("hasResearchHistory", true);
		}

		if (hasContent(project.fetchResults())) {
			document.addKeyword("hasResults", true);
		}

		if (hasContent(project.fetchTopography())) {
			document.addKeyword("hasTopography", true);
		}

		return document;
	}

	@Override
	protected Summary doGetSummary(Document document, Locale locale, String snippet,
			PortletURL portletURL) {

		String title = document.get(Field.TITLE);
		// When the engine gives no snippet, the stored summary field, shortened to 200 characters,
		// is used.
		if (Validator.isNull(snippet)) {
			snippet = StringUtil.shorten(document.get("summary"), 200);
		}

		String projectId = document.get("projectId");

		// The result link opens view_project.jsp for the project id stored in the document.
		portletURL.setParameter("viewProject", "/view_project.jsp");
		portletURL.setParameter("projectId", projectId);

		Summary summary = new Summary(title, snippet, portletURL);

		return summary;
	}

	@Override
	protected void doReindex(Object obj) throws Exception {
		Project project = (Project) obj;

		// getDocument builds the document through doGetDocument, and updateDocument replaces the
		// indexed copy that has the same UID.
		Document document = getDocument(project);

		SearchEngineUtil.updateDocument(
				getSearchEngineId(), project.getCompanyId(), document);
	}

	@Override
	protected void doReindex(String className, long classPK) throws Exception {
		Project project = ProjectLocalServiceUtil.getProject(classPK);

		doReindex(project);
	}

	@Override
	protected void doReindex(String[] ids) throws Exception {
		// A full reindex expects the company id as the first id and reads no other ids.
		long companyId = GetterUtil.getLong(ids[0]);

		reindexProjects(companyId);
	}

	protected String[] getLanguageIds(String languageId, String content) {
		// If the content has no locale list, the given default language is the only one used, so
		// the document-building loop always runs at least once.
		String[] languageIds = LocalizationUtil.getAvailableLocales(content);
		if (languageIds.length == 0) {
			languageIds = new String[] {languageId};
		}

		return languageIds;
	}

	protected String getPortletId(SearchContext searchContext) {
		return PORTLET_ID;
	}

	@Override
	protected void postProcessFullQuery(BooleanQuery fullQuery, SearchContext searchContext)
			throws Exception {
		// AND combination of categories filter

		long[] categoryIds = searchContext.getCategoryIds();

		// Each category becomes its own required clause, so categories 10 and 20 together only
		// match projects that have both, not either one.
		if (Validator.isNotNull(categoryIds) && (categoryIds.length > 0)) {

			for (long categoryId : categoryIds) {

				BooleanQuery categoryQuery = BooleanQueryFactoryUtil.create(searchContext);
				categoryQuery.addTerm("categoryIds", categoryId);
				fullQuery.add(categoryQuery, BooleanClauseOccur.MUST);
			}
		}


		// Limit query to project status, if given
		String projectStatus = (String) searchContext.getAttribute("projectStatus");

		if (Validator.isNotNull(projectStatus)) {

			Calendar calendar = Calendar.getInstance();
			long now = calendar.getTimeInMillis();
			// "Now" is encoded the same way as the indexed dates, so the ranges compare like with
			// like. The two fixed strings below serve as the open outer bounds.
			String nowString = EnhancedLongField.longToString(now);

			BooleanQuery dateQuery;
			String minusInfinite = "-0000000000000";
			String plusInfinite = "01y2p0ij32e8e7";

			if ("status-running".equals(projectStatus)) {

				dateQuery = BooleanQueryFactoryUtil.create(searchContext);
				dateQuery.addRangeTerm("startDate", minusInfinite, nowString);
				fullQuery.add(dateQuery, BooleanClauseOccur.MUST);

				dateQuery = BooleanQueryFactoryUtil.create(searchContext);
				dateQuery.addRangeTerm("endDate", nowString, plusInfinite);
				fullQuery.add(dateQuery, BooleanClauseOccur.MUST);
			} else if ("status-planned".equals(projectStatus)) {

				dateQuery = BooleanQueryFactoryUtil.create(searchContext);
				dateQuery.addRangeTerm("startDate", nowString, plusInfinite);
				fullQuery.add(dateQuery, BooleanClauseOccur.MUST);
			} else if ("status-completed".equals(projectStatus)) {

				dateQuery = BooleanQueryFactoryUtil.create(searchContext);
				dateQuery.addRangeTerm("endDate", minusInfinite, nowString);
				fullQuery.add(dateQuery, BooleanClauseOccur.MUST);
			}
		}

		// Limit query to project Id, if given
		long projectId = GetterUtil.getLong((Object) searchContext.getAttribute("projectId"));

		// A projectId above 0 limits the results to that single project's document.
		if (projectId > 0) {
			BooleanQuery pkQuery = BooleanQueryFactoryUtil.create(searchContext);
			pkQuery.addTerm("projectId", projectId);
			fullQuery.add(pkQuery, BooleanClauseOccur.MUST);
		}


	}

	protected void reindexProjects(long companyId)
			throws Exception {

		StopWatch stopWatch = null;

		// The stopwatch is only created when info logging is on, and the finish message is only
		// logged under the same condition.
		if (_log.isInfoEnabled()) {
			stopWatch = new StopWatch();

			stopWatch.start();

			_log.info("Start indexing of " + Project.class.getName());
		}

		DynamicQuery dynamicQuery = ProjectLocalServiceUtil.dynamicQuery();

		addReindexCriteria(dynamicQuery, companyId);

		List<Project> projects = ProjectLocalServiceUtil.dynamicQuery(dynamicQuery);

		// With no approved projects the method returns before any update and logs no finish
		// message.
		if (projects.isEmpty()) {
			return;
		}

		Collection<Document> documents = new ArrayList<Document>(projects.size());

		for (Project project : projects) {
			Document document = getDocument(project);
			documents.add(document);
		}

		// All documents are sent to the search engine in one batch update instead of one call per
		// project.
		SearchEngineUtil.updateDocuments(getSearchEngineId(), companyId, documents);

		if (_log.isInfoEnabled()) {
			_log.info("Finished indexing of " + Project.class.getName() + " in " +
				stopWatch.getTime() + " ms");
		}
	}

	public Hits search(SearchContext searchContext) throws SearchException {
		// restores start / end offsets in the searchContext after applying the search

		try {
			// Builds the full query through BaseIndexer, which applies the postProcess hooks
			// above, and attaches the context's query config before searching.
			searchContext.setSearchEngineId(getSearchEngineId());

			BooleanQuery fullQuery = getFullQuery(searchContext);

			fullQuery.setQueryConfig(searchContext.getQueryConfig());

			int end = searchContext.getEnd();
			int start = searchContext.getStart();

			Hits hits = SearchEngineUtil.search(searchContext, fullQuery);

			searchContext.setEnd(end);
			searchContext.setStart(start);

			return hits;
		}
		catch (SearchException se) {
			// A SearchException is rethrown unchanged, and any other exception is wrapped in a
			// SearchException.
			throw se;
		}
		catch (Exception e) {
			throw new SearchException(e);
		}
	}
	
	/**
	 * Returns true only for a non-null section whose content is non-empty in the content's own
	 * default language. Translations in other languages are not checked.
	 */
	private boolean hasContent(SectionItem sectionItem) {
		if(sectionItem != null) {
			String content = sectionItem.getContent();
			String languageId = LocalizationUtil.getDefaultLocale(content);
			if (Validator.isNotNull(sectionItem.getContent(languageId))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Static and initialized when the class loads, so it is ready for doGetDocument and
	 * reindexProjects even though it is declared last.
	 */
	private static final Log _log = LogFactoryUtil.getLog(ProjectIndexer.class.getName());
}
