/*
 * Indexes Contact entities into the portal search engine and runs permission-filtered searches
 * over them. Documents built by doGetDocument carry per-language titles, localized name fields,
 * company, status, modified date and the owner's last name. The doReindex variants send either one
 * contact or all matching contacts of a company through getDocument into SearchEngineUtil. At
 * query time, postProcessContextQuery and postProcessSearchQuery add status, name and expando
 * terms. search widens the result window for permission filtering, and doGetSummary turns a hit
 * into a link to the contact view.
 */
package org.evvotro.portlet.edai.search;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Property;
import com.liferay.portal.kernel.dao.orm.PropertyFactoryUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.BaseIndexer;
import com.liferay.portal.kernel.search.BooleanQuery;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.SearchEngineUtil;
import com.liferay.portal.kernel.search.SearchException;
import com.liferay.portal.kernel.search.Summary;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.workflow.WorkflowConstants;
import com.liferay.portal.model.User;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.security.permission.PermissionThreadLocal;
import com.liferay.portal.service.UserLocalServiceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.portlet.PortletURL;

import org.apache.commons.lang.time.StopWatch;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.ContactPermission;

public class ContactIndexer extends BaseIndexer {

    public static final String[] CLASS_NAMES = { Contact.class.getName() };

    /**
     * Used as the base document's portlet, as the UID prefix, and as the id returned for every
     * search context.
     */
    public static final String PORTLET_ID = "contactportlet_WAR_daiportlet";

    /**
     * With both flags true, search post-filters hits against the current permission checker
     * through hasPermission.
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
     * Asks ContactPermission about the VIEW action on the contact whatever actionId is passed.
     */
    @Override
    public boolean hasPermission(
        PermissionChecker permissionChecker, long entryClassPK, String actionId)
        throws Exception {

        return ContactPermission.contains(
            permissionChecker, entryClassPK, "VIEW");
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
    public void postProcessContextQuery(
        BooleanQuery contextQuery, SearchContext searchContext)
        throws Exception {

        // A missing attribute yields STATUS_ANY and adds no status term; an attribute of 0 adds a
        // required status:0 term.
        int status = GetterUtil.getInteger(
            searchContext.getAttribute(Field.STATUS), WorkflowConstants.STATUS_ANY);

        if (status != WorkflowConstants.STATUS_ANY) {
            contextQuery.addRequiredTerm(Field.STATUS, status);
        }
    }

    /**
     * Adds the contact name fields and expando attributes to the search query.
     */
    @Override
    public void postProcessSearchQuery(
        BooleanQuery searchQuery, SearchContext searchContext)
        throws Exception {

        // Search terms for the three localized name fields written in doGetDocument.
        addSearchTerm(searchQuery, searchContext, "givenName", false);
        addSearchTerm(searchQuery, searchContext, "familyName", false);
        addSearchTerm(searchQuery, searchContext, "organizationalName", false);

        // When present, params must be a LinkedHashMap or this cast throws; expando terms are
        // added only for a non-empty expandoAttributes entry.
        LinkedHashMap<String, Object> params = (LinkedHashMap<String, Object>) searchContext.getAttribute(
            "params");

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

            int end = searchContext.getEnd();
            int start = searchContext.getStart();

            // The engine is asked for more than the page so hits dropped by the permission filter
            // can be replaced. E.g. start 20, end 40 becomes start 0, end 40 plus
            // INDEX_FILTER_SEARCH_LIMIT.
            if (isFilterSearch() && (permissionChecker != null)) {
                searchContext.setEnd(end + INDEX_FILTER_SEARCH_LIMIT);
                searchContext.setStart(0);
            }

            Hits hits = SearchEngineUtil.search(
                searchContext, fullQuery);

            // The requested window is restored before filtering, so filterSearch and callers see
            // the original start and end.
            searchContext.setEnd(end);
            searchContext.setStart(start);

            if (isFilterSearch() && (permissionChecker != null)) {
                hits = filterSearch(hits, permissionChecker, searchContext);
            }

            return hits;
        }
        catch (SearchException se) {
            // SearchException passes through unchanged; any other failure is wrapped in one.
            throw se;
        }
        catch (Exception e) {
            throw new SearchException(e);
        }
    }

    /**
     * Limits a company reindex to that company's contacts whose status column equals 0.
     */
    protected void addReindexCriteria(
        DynamicQuery dynamicQuery, long companyId) {

        Property companyIdProperty = PropertyFactoryUtil.forName("companyId");
        dynamicQuery.add(companyIdProperty.eq(companyId));

        Property statusProperty = PropertyFactoryUtil.forName("status");
        dynamicQuery.add(statusProperty.eq(0));
    }

    @Override
    protected void doDelete(Object obj) throws Exception {
        Contact contact = (Contact) obj;

        // Removes the document keyed by contact id within the contact's company.
        deleteDocument(contact.getCompanyId(), contact.getContactId());
    }

    @Override
    protected Document doGetDocument(Object obj) throws Exception {
        Contact contact = (Contact) obj;

        Document document = getBaseModelDocument(PORTLET_ID, contact);

        // The UID combines portlet id and contact id, so reindexing a contact replaces its
        // document.
        document.addUID(PORTLET_ID, contact.getContactId());

        // The language list comes from the family name's localization content; given names are
        // read in those same languages.
        String defaultLanguageId = LocalizationUtil.getDefaultLocale(
            contact.getFamilyName());

        String[] languageIds = getLanguageIds(defaultLanguageId, contact.getFamilyName());
        for (String languageId : languageIds) {

            String title = contact.getGivenName(languageId) + " " + contact.getFamilyName(languageId);

            // Only the default language is written to the plain title field, which doGetSummary
            // reads.
            if (languageId.equals(defaultLanguageId)) {
                document.addText("title", title);
            }

            // Every language also gets its own suffixed field, e.g. title_en_US.
            document.addText("title".concat(StringPool.UNDERLINE).concat(languageId), title);
        }

        document.addKeyword("companyId", contact.getCompanyId());
        document.addDate("modified", contact.getModifiedDate());

        document.addKeyword("status", contact.getStatus());

        // A failed owner lookup is only logged; the document is still returned without
        // userLastName.
        try {
            User user = UserLocalServiceUtil.getUser(contact.getUserId());
            document.addKeyword("userLastName", user.getLastName());
        }
        catch (Exception e) {
            _log.error(e.getMessage());
        }

        document.addLocalizedText("givenName", contact.getGivenNameMap());
        document.addLocalizedText("familyName", contact.getFamilyNameMap());
        document.addLocalizedText("organizationalName", contact.getOrganizationalNameMap());
        // The organizational name is also indexed as a keyword under a _sortable field, for
        // sorting.
        document.addLocalizedKeyword("organizationalName_sortable", contact.getOrganizationalNameMap());

        return document;
    }

    @Override
    protected Summary doGetSummary(
        Document document, Locale locale,
        String snippet, PortletURL portletURL) {

        String title = document.get("title");
        // entryClassPK is the contact's primary key, set by getBaseModelDocument.
        String contactId = document.get(Field.ENTRY_CLASS_PK);

        /* Compose the url to view the contact that was found in search results */
        portletURL.setParameter("actionURL", "/../view_contact");
        portletURL.setParameter("contactId", contactId);

        return new Summary(title, snippet, portletURL);
    }

    protected void doReindex(Object obj) throws Exception {
        Contact contact = (Contact) obj;

        // getDocument goes through the base indexer, which calls doGetDocument.
        Document document = getDocument(contact);

        SearchEngineUtil.updateDocument(
            getSearchEngineId(), contact.getCompanyId(), document);
    }

    @Override
    protected void doReindex(String className, long classPK) throws Exception {

        Contact contact = ContactLocalServiceUtil.getContact(classPK);

        doReindex(contact);
    }

    @Override
    protected void doReindex(String[] ids) throws Exception {
        // Only the first id is read, as the company id; e.g. {"10154"} reindexes every qualifying
        // contact of company 10154.
        long companyId = GetterUtil.getLong(ids[0]);

        reindexContacts(companyId);
    }

    protected String[] getLanguageIds(String defaultLanguageId, String content) {
        String[] languageIds = LocalizationUtil.getAvailableLocales(content);

        // With no available locales the default language alone is used, so each document gets at
        // least one title.
        if (languageIds.length == 0) {
            languageIds = new String[] { defaultLanguageId };
        }

        return languageIds;
    }

    @Override
    protected String getPortletId(SearchContext searchContext) {
        return PORTLET_ID;
    }

    protected void reindexContacts(long companyId) throws Exception {

        // Reindex all contacts

        final StopWatch stopWatch;

        // The stopwatch exists only when info logging is enabled; the finish log is guarded by the
        // same check.
        if (_log.isInfoEnabled()) {
            stopWatch = new StopWatch();
            stopWatch.start();

            _log.info("Start indexing of " + Contact.class.getName());
        }
        else {
            stopWatch = null;
        }
        DynamicQuery dynamicQuery = ContactLocalServiceUtil.dynamicQuery();

        addReindexCriteria(dynamicQuery, companyId);

        List<Contact> contacts = ContactLocalServiceUtil.dynamicQuery(
            dynamicQuery);

        // An empty result returns before any update and without the finish log.
        if (contacts.isEmpty()) {
            return;
        }

        Collection<Document> documents = new ArrayList<Document>(contacts.size());

        _log.info("contacts.size() = " + contacts.size());
        int i = 0;
        for (Contact contact : contacts) {

            Document document = getDocument(contact);
            documents.add(document);
            i++;
        }

        // All documents are sent to the engine in one batch call.
        SearchEngineUtil.updateDocuments(getSearchEngineId(), companyId, documents);

        if (_log.isInfoEnabled()) {
            _log.info("Finished indexing of " + Contact.class.getName() + " in " +
                +stopWatch.getTime() + " ms");
            _log.info("i = " + i);
        }
    }

    private static final Log _log = LogFactoryUtil.getLog(
        ContactIndexer.class.getName());

}
