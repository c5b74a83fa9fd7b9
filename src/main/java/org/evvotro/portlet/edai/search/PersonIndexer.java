/*
 * Turns Person records into search documents and answers search queries over them. doGetDocument
 * builds each document with localized names, sort keys, category and project ids, section flags,
 * and employment entries stored as "organizationId+date" strings for each employer and its parent
 * organizations. postProcessFullQuery reads search context attributes and adds required clauses
 * for categories, one person id, and employment date ranges on those same strings. search runs the
 * query with a widened result window, then filters the hits through PersonPermission. The
 * doReindex methods and reindexPeople write single documents or every approved person of a
 * company.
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
import com.liferay.portal.security.permission.PermissionThreadLocal;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.util.portlet.PortletProps;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.portlet.PortletURL;

import org.apache.commons.lang.time.StopWatch;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.PersonPermission;
import org.evvotro.portlet.edai.util.EnhancedLongField;

public class PersonIndexer extends BaseIndexer {

	/**
	 * The one class name whose entries this indexer builds, deletes and searches.
	 */
	public final static String[] CLASS_NAMES = new String[] { Person.class
			.getName() };

	public static final String PORTLET_ID = "personportlet_WAR_daiportlet";

	/*
	 * Determines whether a filter is used to match relevant documents with a
	 * query.
	 */
	private static final boolean _FILTER_SEARCH = true;

	private static final boolean _PERMISSION_AWARE = true;

	public String[] getClassNames() {
		return CLASS_NAMES;
	}

	public String getPortletId() {
		return PORTLET_ID;
	}

	/**
	 * Always checks the VIEW action, whatever actionId is passed, so search filtering and any
	 * other caller get the same view check.
	 */
	@Override
	public boolean hasPermission(PermissionChecker permissionChecker,
			long entryClassPK, String actionId) throws Exception {
		return PersonPermission
				.contains(permissionChecker, entryClassPK, ActionKeys.VIEW);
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
	public void postProcessContextQuery(BooleanQuery contextQuery,
			SearchContext searchContext) throws Exception {

		// A missing status attribute becomes -1, and then no status term is added, so all workflow
		// statuses match.
		int status = GetterUtil.getInteger(
				searchContext.getAttribute(Field.STATUS), -1);

		if (status != -1) {
			contextQuery.addRequiredTerm(Field.STATUS, status);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void postProcessSearchQuery(BooleanQuery searchQuery,
			SearchContext searchContext) throws Exception {

		addSearchTerm(searchQuery, searchContext, "firstName", false);
		addSearchTerm(searchQuery, searchContext, "lastName", false);

		// Only a params map holding a non-empty "expandoAttributes" string adds expando clauses;
		// without it, only first and last name are searched.
		LinkedHashMap<String, Object> params = (LinkedHashMap<String, Object>) searchContext
				.getAttribute("params");

		if (params != null) {
			String expandoAttributes = (String) params.get("expandoAttributes");

			if (Validator.isNotNull(expandoAttributes)) {
				addSearchExpando(searchQuery, searchContext, expandoAttributes);
			}
		}
	}

	@Override
	public Hits search(SearchContext searchContext) throws SearchException {
		try {
			searchContext.setSearchEngineId(getSearchEngineId());

			BooleanQuery fullQuery = getFullQuery(searchContext);

			fullQuery.setQueryConfig(searchContext.getQueryConfig());

			PermissionChecker permissionChecker =
				PermissionThreadLocal.getPermissionChecker();

			// Start and end are saved here because the permission branch rewrites them and the
			// caller's window must be restored before filtering.
			int end = searchContext.getEnd();
			int start = searchContext.getStart();

			// Permission filtering drops hits after the engine returns them, so the query asks
			// from 0 to end plus INDEX_FILTER_SEARCH_LIMIT to leave spare hits. For example, a
			// 20..40 request fetches 0..40+limit, and filterSearch then cuts the page back to
			// 20..40.
			if (isFilterSearch() && (permissionChecker != null)) {
				searchContext.setEnd(end + INDEX_FILTER_SEARCH_LIMIT);
				searchContext.setStart(0);
			}

			Hits hits = SearchEngineUtil.search(searchContext, fullQuery);

			searchContext.setEnd(end);
			searchContext.setStart(start);

			if (isFilterSearch() && (permissionChecker != null)) {
				hits = filterSearch(hits, permissionChecker, searchContext);
			}

			return hits;
		} catch (SearchException se) {
			throw se;
		} catch (Exception e) {
			throw new SearchException(e);
		}
	}

	/**
	 * Limits bulk reindexing to one company's approved people, so drafts or other statuses never
	 * get documents from reindexPeople.
	 */
	protected void addReindexCriteria(DynamicQuery dynamicQuery, long companyId) {

		Property companyIdProperty = PropertyFactoryUtil.forName("companyId");
		dynamicQuery.add(companyIdProperty.eq(companyId));

		Property statusProperty = PropertyFactoryUtil.forName("status");
		dynamicQuery.add(statusProperty
				.eq(WorkflowConstants.STATUS_APPROVED));
	}

	@Override
	protected void doDelete(Object obj) throws Exception {
		Person person = (Person) obj;
		deleteDocument(person.getCompanyId(), person.getPersonId());
	}

	/**
	 * Creates one document per person, keyed by personId under PORTLET_ID. doReindex,
	 * reindexPeople and the base class's getDocument all reach this method.
	 */
	@Override
	protected Document doGetDocument(Object obj) throws Exception {

		Person person = (Person) obj;

		Document document = getBaseModelDocument(PORTLET_ID, person);

		document.addUID(PORTLET_ID, person.getPersonId());

		// The default and available languages are read from the last name's localized content
		// alone, so only languages with a last-name value get a title.
		String defaultLanguageId = LocalizationUtil.getDefaultLocale(person.getLastName());
		Locale defaultLocale = LocaleUtil.fromLanguageId(defaultLanguageId);

		String[] languageIds = getLanguageIds(defaultLanguageId,
				person.getLastName());

		// Each language gets a "title_<languageId>" field made of first, middle and last name. The
		// default language also fills the plain title that doGetSummary shows.
		for (String languageId : languageIds) {
			String title = person.getFirstName(languageId) + " "
					+ person.getMiddleName(languageId) + " "
					+ person.getLastName(languageId);

			if (languageId.equals(defaultLanguageId)) {
				document.addText(Field.TITLE, title);
			}

			document.addText(Field.TITLE.concat(StringPool.UNDERLINE).concat(
					languageId), title);
		}

		document.addKeyword(Field.COMPANY_ID, person.getCompanyId());
		document.addDate("modified", person.getModifiedDate());

		document.addKeyword(Field.STATUS, person.getStatus());

		// Failing to load the owning user is only logged, so the document is still written, just
		// without userLastName.
		try {
			User user = UserLocalServiceUtil.getUser(person.getUserId());
			document.addKeyword("userLastName", user.getLastName());
		} catch (Exception exc) {
			_log.error(exc.getMessage());
		}

		document.addKeyword("personId",
				person.getPersonId());

		document.addLocalizedKeyword(
				"firstName_sortable",
				person.getFirstNameMap());

		document.addLocalizedText("firstName", person.getFirstNameMap());

		document.addLocalizedText("middleName",
				person.getMiddleNameMap());

		document.addLocalizedKeyword("lastName_sortable", person.getLastNameMap());

		document.addLocalizedText("lastName", person.getLastNameMap());

		/*
		 * These are created to allow sorting locale independent strings that
		 * are not analyzed.
		 */
		document.addKeyword(
				"lastName_default", person.getLastName(defaultLocale, true).toLowerCase());

		document.addKeyword("emailAddress",
				person.getEmailAddress());

		// This will allow sorting by jobTitle
		document.addLocalizedKeyword("jobTitle",
				person.getJobTitleMap());

		document.addLocalizedKeyword("jobFunction",
				person.getJobFunctionMap());

		// urlTitle is lowercased only when it is non-empty, and a null value is still passed to
		// addKeyword.
		String urlTitle = person.getUrlTitle();
		if (Validator.isNotNull(urlTitle)) {
			urlTitle = urlTitle.toLowerCase();
		}
		document.addKeyword("urlTitle", urlTitle);

		// Category ids are copied into a long array in category order so that postProcessFullQuery
		// can require each selected category by an exact term.
		List<AssetCategory> assetCategories = AssetCategoryLocalServiceUtil
				.getCategories(Person.class.getName(), person.getPersonId());
		long[] assetCategoryIds = new long[assetCategories.size()];
		for (int i = 0; i < assetCategories.size(); i++) {
			assetCategoryIds[i] = (assetCategories.get(i)).getCategoryId();
		}

		document.addKeyword("categoryIds", assetCategoryIds);
		
		/*
		 * Contact Locations
		 */
		List<String> contactLocations = person
				.fetchContactLocationNames(defaultLocale);
		// Contact locations are added only when the fetched list passes Validator.isNotNull.
		if (Validator.isNotNull(contactLocations)) {
			document.addText("contactLocations",
					contactLocations.toArray(new String[0]));
		}

		/*
		 * Projects
		 */
		document.addKeyword("projectIds",
				person.fetchProjectIds());

		/*
		 * Employments
		 */
		List<AssetRelation> employments = person.fetchEmployments();
		// The "0" organization id goes in only when employments exist. Slot 0 is then taken, so
		// the first real employer lands at index 1.
		int employersSize = employments.size();

		/*
		 * This field is for retaining the Organizations that this Person is
		 * working for.
		 */
		List<String> employerOrganizationIds = new ArrayList<String>();
		
		/*
		 * These fields exist only to allow querying on present and previous
		 * employment.
		 */
		List<String> employmentStartDates = new ArrayList<String>();
		List<String> employmentEndDates = new ArrayList<String>();

		/*
		 * Employed people are additionally indexed under the default
		 * organization id "0", so that searches without a particular
		 * organization can query the employment ranges.
		 */
		if (employersSize > 0) {
			employerOrganizationIds.add("0");
		}

		// i always points at the slot the next added organization id will fill. It starts at 1
		// after "0" and is raised before each parent is looked up. For example, employer A with
		// parent P gives ["0","A","P"] with i ending at 3, ready for the next employer.
		int i = 1;
		for (AssetRelation employment : employments) {

			long organizationId = 0;

			/*
			 * Find the Organization that, together with this Person, make up
			 * the AssetRelation.
			 */
			if (person.getPersonId() == employment
					.getClassPK1()) {
				organizationId = employment.getClassPK2();
			} else {
				organizationId = employment.getClassPK1();
			}

			// organizationId is whichever side of the relation is not this person, so the relation
			// can be stored in either direction.
			Organization organization = OrganizationLocalServiceUtil
					.getOrganization(organizationId);

			if (organization != null) {

				/*
				 * Put this employer and its parents into employment arrays.
				 */
				employerOrganizationIds.add(String.valueOf(organizationId));

				int startDateYear = employment.getStartDateYear();
				int startDateMonth = employment.getStartDateMonth();
				int startDateDay = employment.getStartDateDay();
				int endDateYear = employment.getEndDateYear();
				int endDateMonth = employment.getEndDateMonth();
				int endDateDay = employment.getEndDateDay();

				String eStartDate = EnhancedLongField.nullableDateToString(
						startDateYear, startDateMonth, startDateDay);
				String eEndDate = EnhancedLongField.nullableDateToString(
						endDateYear, endDateMonth, endDateDay);

				/*
				 * If the end date lies before the start date, use the maximum
				 * date value instead.
				 */
				if (eStartDate.compareTo(eEndDate) > 0) {
					// This string is the same upper bound that postProcessFullQuery uses as
					// maxString, so the replaced end date falls inside every range up to the
					// maximum.
					eEndDate = "01y2p0ij32e8e7";
				}

				/*
				 * Remember this as an employment of this person under no
				 * particular organization
				 */
				employmentStartDates.add("0+" + eStartDate);
				// Each employment is written twice, first under the "0" prefix so
				// organization-free searches match it, then under its employer's id.
				employmentEndDates.add("0+" + eEndDate);

				/*
				 * Remember that this Person was at startDate and endDate working
				 * in employerOrganizationId.
				 */
				employmentStartDates.add(employerOrganizationIds.get(i) + "+"
						+ eStartDate);
				employmentEndDates.add(employerOrganizationIds.get(i) + "+"
						+ eEndDate);

				// Climbs the parent chain until fetchParentOrganization returns null, copying the
				// same dates under each ancestor. A search scoped to a parent organization then
				// also finds people employed by its child organizations.
				do {
					++i;
					Organization parentOrganization = organization
							.fetchParentOrganization();
					if (parentOrganization != null) {
						organization = parentOrganization;

						/*
						 * Remember that this Person was at startDate and
						 * endDate also working in employerOrganizationId's
						 * parent.
						 */
						employerOrganizationIds.add(String
								.valueOf(organization.getPrimaryKey()));
						employmentStartDates
								.add(employerOrganizationIds.get(i) + "+"
										+ eStartDate);
						employmentEndDates.add(employerOrganizationIds.get(i)
								+ "+" + eEndDate);
					} else {
						break;
					}
				} while (true);
			}
		}

		/*
		 * This will allow querying people by the organization that they work
		 * for and also show up in the search upon query of the parent
		 * organization. Their employment start and end dates will be the same
		 * as the one of their employer organization.
		 */
		int length = employerOrganizationIds.size();
		// employerOrganizationIds may repeat an id when employments share an employer or a parent.
		// Keyword fields accept duplicates, which do not change a term match.
		document.addKeyword(
				"employerOrganizationId",
				employerOrganizationIds.toArray(new String[length]));

		/*
		 * Additional search fields just for filtering employments.
		 */
		document.addKeyword("employmentStartDates",
				employmentStartDates.toArray(new String[length]));
		document.addKeyword("employmentEndDates",
				employmentEndDates.toArray(new String[length]));

		/*
		 * Profile picture
		 */
		long defaultFileEntryId = 0;
		// 0 marks a person without a default file entry, so this field is always present.
		FileEntry fileEntry = person.fetchDefaultFileEntry();
		if (fileEntry != null) {
			defaultFileEntryId = fileEntry.getFileEntryId();
		}
		document.addKeyword("defaultFileEntryId",
				defaultFileEntryId);

		/*
		 * Curriculum
		 */
		List<PersonSectionItem> curriculum = person.fetchCurriculum();
		// Only the first curriculum item is checked; hasCurriculum is set when its content is
		// non-empty. Profile and publications use the same idea, and a missing flag means false.
		if (curriculum.size() > 0) {
			PersonSectionItem firstItem = curriculum.get(0);

			if (Validator.isNotNull(firstItem.getContent())) {
				document.addKeyword("hasCurriculum",
						true);
			}
		}

		/*
		 * Profile
		 */
		PersonSectionItem profileSection = person.fetchProfile();
		if (profileSection != null) {
			if (Validator.isNotNull(profileSection.getContent())) {
				document.addKeyword("hasProfile",
						true);
			}
		}

		/*
		 * Publications
		 */
		List<PersonSectionItem> publications = person.fetchPublications();
		if (publications.size() > 0) {
			PersonSectionItem firstItem = publications.get(0);

			// A start year of -1 on the first publication item means no hasPublications flag is
			// added.
			if (firstItem.getStartDateYear() != -1) {
				document.addKeyword(
						"hasPublications", true);
			}
		}

		return document;

	}

	@Override
	protected Summary doGetSummary(Document document, Locale locale,
			String snippet, PortletURL portletURL) {

		// When the engine returns no snippet, the text falls back to "jobTitle: jobFunction",
		// shortened to 200 characters. Either part can print as "null" if that field was not
		// indexed.
		String title = document.get(Field.TITLE);

		if (Validator.isNull(snippet)) {
			snippet = document.get("jobTitle") + ": "
					+ document.get("jobFunction");
			snippet = StringUtil
					.shorten(snippet, 200);
		}

		String personId = document.get("personId");

		// The detail view's struts action comes from the portlet property
		// "edai.person.display.detail.layout", and the personId keyword stored in doGetDocument
		// goes into the link.
		portletURL.setParameter("struts_action",
				PortletProps.get("edai.person.display.detail.layout"));
		portletURL.setParameter("personId", personId);

		return new Summary(title, snippet, portletURL);
	}

	@Override
	protected void doReindex(Object obj) throws Exception {
		Person person = (Person) obj;

		Document document = getDocument(person);

		SearchEngineUtil.updateDocument(getSearchEngineId(),
				person.getCompanyId(), document);
	}

	/**
	 * Loads the person by primary key, so a missing id fails in the service call before anything
	 * is indexed.
	 */
	@Override
	protected void doReindex(String className, long classPK) throws Exception {
		Person person = PersonLocalServiceUtil.getPerson(classPK);

		doReindex(person);
	}

	/**
	 * ids[0] must hold the company id. GetterUtil turns text that does not parse into 0, and an
	 * empty array throws.
	 */
	@Override
	protected void doReindex(String[] ids) throws Exception {
		long companyId = GetterUtil.getLong(ids[0]);

		reindexPeople(companyId);
	}

	/**
	 * Content without localized versions falls back to the default language alone, so the title
	 * loop in doGetDocument always runs at least once.
	 */
	protected String[] getLanguageIds(String defaultLanguageId, String content) {
		String[] languageIds = LocalizationUtil.getAvailableLocales(content);

		if (languageIds.length == 0) {
			languageIds = new String[] { defaultLanguageId };
		}

		return languageIds;
	}

	protected String getPortletId(SearchContext searchContext) {
		return PORTLET_ID;
	}

	@Override
	protected void postProcessFullQuery(BooleanQuery fullQuery,
			SearchContext searchContext) throws Exception {

		/*
		 * Filter by employer organization id.
		 */
		String organizationId = (String) searchContext.getAttribute("employerOrganizationId");
		// With no employer given, range bounds use the "0" prefix, which matches the
		// organization-free employment entries built in doGetDocument.
		if (Validator.isNull(organizationId)) {
			organizationId = "0";
		}
		
		/*
		 * Filter by category ids.
		 */
		long categoryIds[] = searchContext.getCategoryIds();
		// Each selected category adds its own MUST clause, so a hit must carry every category;
		// this is an AND, not an OR.
		if (categoryIds != null && categoryIds.length > 0) {
			for (long categoryId : categoryIds) {
				BooleanQuery categoryIdClause = BooleanQueryFactoryUtil
						.create(searchContext);

				categoryIdClause.addTerm("categoryIds", categoryId);

				fullQuery.add(categoryIdClause, BooleanClauseOccur.MUST);
			}
		}

		/*
		 * Filter by current and previous employment 
		 */
		String duration = (String) searchContext
				.getAttribute("duration");

		if (Validator.isNotNull(duration)) {

			// The current time uses the same encoding as the indexed dates, and the organization
			// prefix makes the bounds line up with the "id+date" entries.
			Calendar calendar = Calendar.getInstance();
			long nowTimestamp = calendar.getTimeInMillis();

			/*
			 * The organization ID for which the range query should be executed.
			 */
			String nowString = organizationId + "+"
					+ EnhancedLongField.longToString(nowTimestamp);
			String minString = organizationId + "+" + "-0000000000000";
			String maxString = organizationId + "+" + "01y2p0ij32e8e7";

			// "current" requires start ≤ now ≤ end; "future" requires a start after now;
			// "current-and-future" requires an end after now; "past" requires an end before now.
			// Any other duration value adds no date clause.
			if ("current".equals(duration)) {
				
				BooleanQuery startDateClause = BooleanQueryFactoryUtil
						.create(searchContext);
				startDateClause.addRangeTerm(
						"employmentStartDates", minString,
						nowString);

				fullQuery.add(startDateClause, BooleanClauseOccur.MUST);

				BooleanQuery endDateClause = BooleanQueryFactoryUtil
						.create(searchContext);
				endDateClause.addRangeTerm(
						"employmentEndDates", nowString,
						maxString);

				fullQuery.add(endDateClause, BooleanClauseOccur.MUST);
			} else if ("future".equals(duration)) {

				BooleanQuery startDateClause = BooleanQueryFactoryUtil
						.create(searchContext);
				startDateClause.addRangeTerm(
						"employmentStartDates", nowString,
						maxString);

				fullQuery.add(startDateClause, BooleanClauseOccur.MUST);
			} else if ("current-and-future".equals(duration)) {

				BooleanQuery endDateClause = BooleanQueryFactoryUtil
						.create(searchContext);
				endDateClause
						.addRangeTerm(
								"employmentEndDates", nowString,
								maxString);

				fullQuery.add(endDateClause, BooleanClauseOccur.MUST);
			} else if ("past".equals(duration)) {

				BooleanQuery endDateClause = BooleanQueryFactoryUtil
						.create(searchContext);
				endDateClause
						.addRangeTerm(
								"employmentEndDates", minString,
								nowString);

				fullQuery.add(endDateClause, BooleanClauseOccur.MUST);
			}
		}

		/*
		 * If in the search context a personId is defined as a numeric
		 * attribute, then only this single person should be the result of the
		 * query.
		 */
		long personId = GetterUtil.getLong(searchContext
				.getAttribute("personId"));
		// Values that are missing or not numeric read as 0 and add no clause. A positive id
		// narrows the result to that single person's document.
		if (personId > 0) {

			BooleanQuery pkClause = BooleanQueryFactoryUtil
					.create(searchContext);
			pkClause.addTerm("personId", personId);

			fullQuery.add(pkClause, BooleanClauseOccur.MUST);

		}
	}

	/**
	 * Builds all documents in memory, then sends them in one updateDocuments call. The stopwatch
	 * exists only when info logging is on, and the finish message is guarded the same way.
	 */
	protected void reindexPeople(long companyId) throws Exception {

		StopWatch stopWatch = null;

		if (_log.isInfoEnabled()) {
			stopWatch = new StopWatch();

			stopWatch.start();

			_log.info("Start indexing of " + Person.class.getName());
		}

		DynamicQuery dynamicQuery = PersonLocalServiceUtil.dynamicQuery();

		addReindexCriteria(dynamicQuery, companyId);

		final List<Person> people = PersonLocalServiceUtil.dynamicQuery(
				dynamicQuery);

		// Returns before the update when no approved people exist, so no "Finished" message is
		// logged for an empty company.
		if (people.isEmpty()) {
			return;
		}

		Collection<Document> documents = new ArrayList<Document>(people.size());

		for (Person person : people) {
			Document document = getDocument(person);

			documents.add(document);
		}

		SearchEngineUtil.updateDocuments(getSearchEngineId(), companyId,
				documents);

		if (_log.isInfoEnabled()) {
			_log.info("Finished indexing of " + Person.class.getName() + " in "
					+ stopWatch.getTime() + " ms");
		}
	}

	private static final Log _log = LogFactoryUtil
			.getLog(PersonIndexer.class.getName());

}
