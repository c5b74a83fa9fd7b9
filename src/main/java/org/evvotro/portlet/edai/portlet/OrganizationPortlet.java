/*
 * Handles the create, edit, assign, delete and view workflow for organization records in a Liferay
 * MVC portlet, plus the paging and lookup requests behind its search and gazetteer pickers. Action
 * methods read request parameters, call the organization and asset-relation services, then copy
 * navigation parameters (organizationId, historyKey, mvcPath, redirectURL) back as render
 * parameters so the next render shows the right view. Resource requests enter through
 * serveResource, which picks a handler by resource ID, and every handler that includes a JSP
 * checks the requested path with isIncludablePath first. Results reach the JSPs through the
 * request attribute "ORGANIZATION" and through application-scoped session keys such as
 * "OrganizationSearch.cur" and "OrganizationSearch.hits".
 */
package org.evvotro.portlet.edai.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.PrefsParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.ServiceContextFactory;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portal.util.PortalUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletPreferences;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import org.evvotro.portlet.edai.GazetteerNotAvailableException;
import org.evvotro.portlet.edai.NoSuchOrganizationException;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.portlet.util.AssetRelationPortletUtil;
import org.evvotro.portlet.edai.service.AssetRelationServiceUtil;
import org.evvotro.portlet.edai.service.LocationLocalServiceUtil;
import org.evvotro.portlet.edai.service.OrganizationServiceUtil;
import org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.util.GazetteerUtil;
import org.evvotro.portlet.edai.util.OrganizationPortletUtil;
import org.evvotro.portlet.edai.util.PortletUtil;
import org.evvotro.portlet.edai.util.SearchUtil;
import org.json.simple.JSONArray;
import org.json.simple.parser.ParseException;

/**
 * Portlet implementation class OrganizationPortlet
 */
public class OrganizationPortlet extends MVCPortlet {

	/**
	 * Saves an organization from the edit form. A request organizationId of zero or less adds a
	 * new record and any positive id updates that record. Summaries are checked against a
	 * preference limit, section items are merged with the stored ones, and locations, asset
	 * relations, the parent and sub-organizations are gathered before the service call.
	 */
	public void addOrUpdateOrganization(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortalException, SystemException, IOException {

		ThemeDisplay themeDisplay =
			(ThemeDisplay)actionRequest.getAttribute(
				"THEME_DISPLAY");

		long userId = themeDisplay.getUserId();

		long organizationId = ParamUtil.getLong(
			actionRequest, "organizationId");

		int organizationTypeId = ParamUtil.getInteger(
			actionRequest, "organizationTypeId");

		boolean showSubProjects = ParamUtil.getBoolean(
			actionRequest, "showSubProjects");

		String historyKey = ParamUtil.getString(actionRequest, "historyKey");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");

		HashMap<String, String[]> params = new HashMap<String, String[]>();

		params.put(
			"organizationId", new String[] {String.valueOf(organizationId)});

		params.put("historyKey", new String[] {historyKey});
		params.put("mvcPath", new String[] {mvcPath});
		params.put("redirectURL", new String[] {redirectURL});

		// Render parameters are set here with the requested id and set again after the save with
		// the saved id. For a new organization the request carries 0, and the second call replaces
		// it with the id the add call assigned.
		actionResponse.setRenderParameters(params);

		ServiceContext serviceContext = ServiceContextFactory.getInstance(
			Organization.class.getName(),
			actionRequest);

		Map<Locale, String> nameMap = LocalizationUtil.getLocalizationMap(
			actionRequest, "name");

		String sortField = ParamUtil.getString(
			actionRequest, "sortField");

		Map<Locale, String> summaryMap = LocalizationUtil.getLocalizationMap(
			actionRequest, "summary");

		PortletPreferences portletPreferences = actionRequest.getPreferences();

		// Defaults to 300 characters when neither the request nor the preferences give a value.
		int summaryLength = PrefsParamUtil.getInteger(
			portletPreferences, actionRequest, "summary-length", 300);

		boolean truncateStrict = PrefsParamUtil.getBoolean(
			portletPreferences, actionRequest, "truncate-strict");

		Iterator<Locale> iterator = summaryMap.keySet().iterator();

		while (iterator.hasNext()) {
			Locale locale = iterator.next();

			String summary = summaryMap.get(locale);

			// Example with a 300-character limit and a 350-character summary: when truncate-strict
			// is set, the map entry is cut to its first 300 characters. Otherwise the 350
			// characters are kept. The warning message is added in both cases.
			if (summary.length() > summaryLength) {
				if (truncateStrict) {
					summaryMap.put(locale, summary.substring(0, summaryLength));
				}

				SessionMessages.add(
					actionRequest, "the-summary-has-more-than-x-characters",
					PortletUtil.translate(
						"the-summary-has-more-than-x-characters", actionRequest.getLocale(),
						summaryLength));
			}
		}

		Map<Locale, String> urlTitleMap = LocalizationUtil.getLocalizationMap(
			actionRequest, "urlTitle");

		int status = ParamUtil.getInteger(actionRequest, "status");

		SectionItem findingAids = OrganizationPortletUtil.getSectionItem(
			actionRequest, "findingAidsSection", "general", "finding-aids");

		SectionItem history = OrganizationPortletUtil.getSectionItem(
			actionRequest, "historySection", "general", "history");

		SectionItem holdings = OrganizationPortletUtil.getSectionItem(
			actionRequest, "holdingsSection", "general", "holdings");

		SectionItem notes = OrganizationPortletUtil.getSectionItem(
			actionRequest, "notesSection", "miscellaneous", "notes");

		SectionItem openingHours = OrganizationPortletUtil.getSectionItem(
			actionRequest, "openingHoursSection", "general", "opening-hours");

		SectionItem organizationSectionItem =
			OrganizationPortletUtil.getSectionItem(
				actionRequest, "organizationSection", "general", "organization");

		SectionItem profile = OrganizationPortletUtil.getSectionItem(
			actionRequest, "profileSection", "general", "profile");

		SectionItem services = OrganizationPortletUtil.getSectionItem(
			actionRequest, "servicesSection", "general", "services");

		SectionItem termsOfUse = OrganizationPortletUtil.getSectionItem(
			actionRequest, "termsOfUseSection", "general", "terms-of-use");

		List<SectionItem> receivedItems = new ArrayList<SectionItem>();

		receivedItems.add(findingAids);
		receivedItems.add(history);
		receivedItems.add(holdings);
		receivedItems.add(notes);
		receivedItems.add(openingHours);
		receivedItems.add(organizationSectionItem);
		receivedItems.add(profile);
		receivedItems.add(services);
		receivedItems.add(termsOfUse);

		ArrayList<SectionItem> sectionItems = new ArrayList<SectionItem>();

		List<SectionItem> currentItems =
			SectionItemLocalServiceUtil.getSectionItems(
				Organization.class.getName(), organizationId);

		// Stored items are keyed by their sectionItemId, and the received items are put
		// afterwards, so a received item replaces the stored item with the same id. Stored items
		// that were not received stay in the list. When nothing is stored yet, the received items
		// are used as they are.
		if (currentItems.size() > 0) {
			HashMap<String, SectionItem> sectionItemMap =
				new HashMap<String, SectionItem>();

			for (SectionItem sectionItem : currentItems) {
				sectionItemMap.put(
					String.valueOf(sectionItem.getSectionItemId()),
					sectionItem);
			}

			for (SectionItem sectionItem : receivedItems) {
				long sectionItemId = sectionItem.getSectionItemId();

				sectionItemMap.put(
					String.valueOf(sectionItemId), sectionItem);
			}

			sectionItems.addAll(sectionItemMap.values());
		}
		else {
			sectionItems.addAll(receivedItems);
		}

		// Locations

		List<Location> locations = LocationLocalServiceUtil.
			getOrganizationLocations(organizationId);

		// A successful parse of the submitted locations replaces the stored list. When the
		// gazetteer is unavailable, the stored locations loaded above are kept, and a session flag
		// is set for the view to read.
		try {
			locations = OrganizationPortletUtil.getLocations(actionRequest);
		}
		catch (GazetteerNotAvailableException gnae) {
			_log.error(gnae);

			actionRequest.getPortletSession().setAttribute(
				"gazetteer-is-not-available", "gazetteer-is-not-available");
		}

		// Asset Relations

		List<AssetRelation> assetRelations = new ArrayList<AssetRelation>();

		// Each relation type is read from its own request field, and all of them are pooled into
		// one list for the update call.
		List<AssetRelation> contactRelations =
			OrganizationPortletUtil.getAssetRelations(
				actionRequest, "ContactOrganization");

		assetRelations.addAll(contactRelations);

		List<AssetRelation> organizationDocuments =
			OrganizationPortletUtil.getAssetRelations(
				actionRequest, "DocumentOrganization");

		assetRelations.addAll(organizationDocuments);

		List<AssetRelation> employments =
			OrganizationPortletUtil.getAssetRelations(
				actionRequest, "OrganizationEmployment");

		assetRelations.addAll(employments);

		List<AssetRelation> memberships =
			OrganizationPortletUtil.getAssetRelations(
				actionRequest, "OrganizationMembership");

		assetRelations.addAll(memberships);

		List<AssetRelation> organizationProjects =
			OrganizationPortletUtil.getAssetRelations(
				actionRequest, "OrganizationProject");

		assetRelations.addAll(organizationProjects);

		List<AssetRelation> visits =
			OrganizationPortletUtil.getAssetRelations(
				actionRequest, "OrganizationVisit");

		assetRelations.addAll(visits);

		List<AssetRelation> projectGrants =
			OrganizationPortletUtil.getAssetRelations(
				actionRequest, "ProjectGrant");

		assetRelations.addAll(projectGrants);

		List<AssetRelation> projectPartnerships =
			OrganizationPortletUtil.getAssetRelations(
				actionRequest, "ProjectPartnership");

		assetRelations.addAll(projectPartnerships);

		List<AssetRelation> projectSupports =
			OrganizationPortletUtil.getAssetRelations(
				actionRequest, "ProjectSupport");

		assetRelations.addAll(projectSupports);

		// Parent Organization

		long[] parentOrganizationIds = ParamUtil.getLongValues(
			actionRequest, "ParentOrganizationSearchContainerPrimaryKeys");

		// Stays -1 when no parent is selected. When several keys are submitted, only the first one
		// is used.
		long parentOrganizationId = -1;

		if (parentOrganizationIds.length > 0) {
			parentOrganizationId = parentOrganizationIds[0];
		}

		// Sub Organizations

		long[] subOrganizationIds = ParamUtil.getLongValues(
			actionRequest, "SubOrganizationSearchContainerPrimaryKeys");

		List<Organization> subOrganizations =
			OrganizationPortletUtil.getOrganizations(subOrganizationIds);

		// Save

		Organization organization = null;

		// The add call takes only the basic fields. The update call also takes the merged section
		// items, locations, sub-organizations and asset relations.
		if (organizationId <= 0) {
			organization = OrganizationServiceUtil.addOrganization(
				userId, parentOrganizationId, organizationTypeId, nameMap,
				showSubProjects, sortField, summaryMap, urlTitleMap, status,
				serviceContext);

			SessionMessages.add(
				actionRequest, "request_processed",
				PortletUtil.translate(
					"successfully-added-the-organization",
					themeDisplay.getLocale()));
		}
		else {
			organization = OrganizationServiceUtil.updateOrganization(
				userId, organizationId, parentOrganizationId,
				organizationTypeId, nameMap, showSubProjects, sortField,
				summaryMap, urlTitleMap, sectionItems, locations,
				subOrganizations, assetRelations, status, serviceContext);

			SessionMessages.add(
				actionRequest, "request_processed",
				PortletUtil.translate(
					"successfully-updated-the-organization",
					themeDisplay.getLocale()));
		}

		params.put(
			"organizationId",
			new String[] {String.valueOf(organization.getOrganizationId())});

		actionResponse.setRenderParameters(params);

		// Exposes the saved organization to the JSP rendered next.
		actionRequest.setAttribute("ORGANIZATION", organization);
	}

	/**
	 * Reassigns an organization. A groupId of 0 hands it to the user given in the request. Any
	 * other groupId moves it to that group, and the organization keeps its current owner from
	 * organization.getUserId().
	 */
	public void assignOrganization(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortalException, SystemException {

		long organizationId = ParamUtil.getLong(
			actionRequest, "organizationId");

		long groupId = ParamUtil.getLong(actionRequest, "groupId");
		long userId = ParamUtil.getLong(actionRequest, "userId");

		String historyKey = ParamUtil.getString(actionRequest, "historyKey");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");

		HashMap<String, String[]> params = new HashMap<String, String[]>();

		params.put("organizationId", new String[] {String.valueOf(organizationId)});
		params.put("groupId", new String[] {String.valueOf(groupId)});
		params.put("userId", new String[] {String.valueOf(userId)});

		params.put("historyKey", new String[] {historyKey});
		params.put("mvcPath", new String[] {mvcPath});
		params.put("redirectURL", new String[] {redirectURL});

		ServiceContext serviceContext = ServiceContextFactory.getInstance(
			Organization.class.getName(), actionRequest);

		// Loaded before the assignment so that the existing owner id is available for the group
		// branch.
		Organization organization = OrganizationServiceUtil.getOrganization(
			organizationId);

		if (groupId == 0) {
			OrganizationServiceUtil.assignOrganization(
				organization, userId, serviceContext);
		}
		else {
			OrganizationServiceUtil.assignOrganization(
				organization, organization.getUserId(), groupId, serviceContext);
		}

		SessionMessages.add(
			actionRequest, "request_processed",
			PortletUtil.translate("successfully-re-assigned-organization", actionRequest.getLocale()));

		actionResponse.setRenderParameters(params);
	}

	/**
	 * Serves as the action behind the gazetteer picker's paging links. It copies the page number,
	 * search text, opener callback and back URL into render parameters so the gazetteer view
	 * renders page cur again.
	 */
	public void browseGazetteer(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortalException, SystemException, ParseException {

		int cur = ParamUtil.getInteger(actionRequest, "cur");

		String iteratorArg = ParamUtil.getString(actionRequest, "iteratorArg");

		if (iteratorArg == null) {
			iteratorArg = "null";
		}

		String openerMethod = ParamUtil.getString(
			actionRequest, "OPENER_METHOD");

		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");

		HashMap<String, String[]> params = new HashMap<String, String[]>();

		params.put("cur", new String[] {String.valueOf(cur)});
		params.put("iteratorArg", new String[] {iteratorArg});
		params.put("OPENER_METHOD", new String[] {openerMethod});

		params.put("mvcPath", new String[] {mvcPath});
		params.put(
			"backURL",
			new String[] {ParamUtil.getString(actionRequest, "backURL")});

		actionResponse.setRenderParameters(params);
	}

	/**
	 * Serves as the action behind the organization list's paging links. It stores the requested
	 * page under an application-scoped session key, where it is visible to every portlet of this
	 * application in the same session.
	 */
	public void browseOrganizations(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortalException, SystemException, ParseException {

		int cur = ParamUtil.getInteger(actionRequest, "cur");

		PortletSession portletSession = actionRequest.getPortletSession();

		portletSession.setAttribute(
			"OrganizationSearch.cur", cur,
			PortletSession.APPLICATION_SCOPE);
	}

	/**
	 * Deletes the organization, then passes the returned object to the view as "ORGANIZATION"
	 * together with the navigation parameters.
	 */
	public void deleteOrganization(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortalException, SystemException {

		long organizationId = ParamUtil.getLong(
			actionRequest, "organizationId");

		String historyKey = ParamUtil.getString(actionRequest, "historyKey");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");

		HashMap<String, String[]> params = new HashMap<String, String[]>();

		params.put("organizationId", new String[] {String.valueOf(organizationId)});

		params.put("historyKey", new String[] {historyKey});
		params.put("mvcPath", new String[] {mvcPath});
		params.put("redirectURL", new String[] {redirectURL});

		Organization organization = OrganizationServiceUtil.deleteOrganization(
			organizationId);

		SessionMessages.add(
			actionRequest, "request_processed",
			PortletUtil.translate("successfully-deleted-the-organization", actionRequest.getLocale()));

		actionRequest.setAttribute("ORGANIZATION", organization);
		actionResponse.setRenderParameters(params);
	}

	/**
	 * Deletes a single asset relation, then reloads the owning organization so the view shows its
	 * remaining relations.
	 */
	public void deleteAssetRelation(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortalException, SystemException {

		long assetRelationId = ParamUtil.getLong(
			actionRequest, "assetRelationId");
		long organizationId = ParamUtil.getLong(
			actionRequest, "organizationId");

		String historyKey = ParamUtil.getString(actionRequest, "historyKey");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");

		HashMap<String, String[]> params = new HashMap<String, String[]>();

		params.put("organizationId", new String[] {String.valueOf(organizationId)});
		params.put("historyKey", new String[] {historyKey});
		params.put("mvcPath", new String[] {mvcPath});
		params.put("redirectURL", new String[] {redirectURL});

		AssetRelationServiceUtil.deleteAssetRelation(assetRelationId);

		Organization organization =
			OrganizationServiceUtil.getOrganization(organizationId);

		SessionMessages.add(
			actionRequest, "request_processed",
			PortletUtil.translate("successfully-deleted-the-asset-relation", actionRequest.getLocale()));

		actionRequest.setAttribute("ORGANIZATION", organization);
		actionResponse.setRenderParameters(params);
	}

	/**
	 * Writes the gazetteer's response for one place id directly to the resource response. No JSP
	 * is included.
	 */
	protected void getLocation(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws PortalException, SystemException, PortletException, IOException {

		int gazId = ParamUtil.getInteger(resourceRequest, "gazId");

		String locationData = GazetteerUtil.getLocation(gazId);

		PrintWriter writer = resourceResponse.getWriter();

		writer.print(locationData);
	}

	/**
	 * Renders one page of organization search results as a fragment. It creates an iterator URL
	 * whose paging links call browseOrganizations, runs the search first when no hits are cached
	 * in the session, and then includes the requested JSP.
	 */
	protected void loadOrganizations(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws IOException, PortalException, SystemException, PortletException {

		int cur = ParamUtil.getInteger(resourceRequest, "cur");

		String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
		checkPath(mvcPath);

		PortletURL iteratorURL = resourceResponse.createActionURL();

		iteratorURL.setParameter("javax.portlet.action", "browseOrganizations");
		iteratorURL.setParameter("cur", String.valueOf(cur));

		iteratorURL.setParameter(
			"mvcPath",
			"/jsp/organization_display/view.jsp");

		resourceRequest.setAttribute(
			"OrganizationSearch.iteratorURL", iteratorURL);

		// Checked before the dispatcher is created, so a path outside the template base or inside
		// WEB-INF or META-INF ends the request with an exception.
		if (!isIncludablePath(mvcPath)) {
			throw new PortletException(
				"Path " + mvcPath + " is not accessible by this portlet");
		}

		PortletSession portletSession = resourceRequest.getPortletSession();

		Hits hits = (Hits)portletSession.getAttribute(
			"OrganizationSearch.hits", PortletSession.APPLICATION_SCOPE);

		if (hits == null) {
			searchOrganizations(resourceRequest, resourceResponse);
		}

		PortletConfig portletConfig = getPortletConfig();

		PortletContext portletContext = portletConfig.getPortletContext();

		PortletRequestDispatcher portletRequestDispatcher =
			portletContext.getRequestDispatcher(mvcPath);

		portletRequestDispatcher.include(resourceRequest, resourceResponse);
	}

	/**
	 * Uses the view-jsp init parameter unless the request supplies an mvcPath that passes
	 * isIncludablePath. An empty or rejected path falls back to the default view instead of
	 * failing.
	 */
	@Override
	public void render(
			RenderRequest renderRequest, RenderResponse renderResponse)
		throws PortletException, IOException {

		String path = getInitParameter("view-jsp");

		String mvcPath = PortletUtil.getMVCPath(renderRequest);

		if (Validator.isNotNull(mvcPath) && isIncludablePath(mvcPath)) {
			path = mvcPath;
		}

		include(path, renderRequest, renderResponse);
	}

	/**
	 * Allows a path only if it is non-empty, absolute, starts with templatePath ("/" when
	 * templatePath is unset), contains no "..", and contains no WEB-INF or META-INF segment in any
	 * letter case. Backslashes count as slashes, so "\jsp\x.jsp" is tested as "/jsp/x.jsp". For
	 * example, "/jsp/organization_display/view.jsp" passes, while "/jsp/../web-inf/a.jsp" fails.
	 */
	private boolean isIncludablePath(String path) {
		if (Validator.isNull(path)) {
			return false;
		}

		String normalizedPath = path.replace('\\', '/');

		String basePath = (templatePath != null) ? templatePath : "/";

		// The upper-cased copy makes the WEB-INF and META-INF tests catch "/web-inf/" and other
		// mixed-case spellings as well.
		String upperCasePath = normalizedPath.toUpperCase();

		return normalizedPath.startsWith("/") &&
			normalizedPath.startsWith(basePath) &&
			!normalizedPath.contains("..") &&
			!upperCasePath.contains("/WEB-INF/") &&
			!upperCasePath.contains("/META-INF/");
	}

	/**
	 * Queries the gazetteer for the search text at page cur, then splits the response into the
	 * result array and the total hit count for the JSP. It also builds an iterator URL whose
	 * paging links call browseGazetteer with the same search text and opener callback.
	 */
	protected void searchGazetteer(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws PortalException, SystemException, PortletException, IOException,
			ParseException {

		String arg = ParamUtil.getString(resourceRequest, "arg");
		int cur = ParamUtil.getInteger(resourceRequest, "cur");

		String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
		checkPath(mvcPath);

		String openerMethod = ParamUtil.getString(
			resourceRequest, "OPENER_METHOD");

		String data = GazetteerUtil.searchGazetteer(arg, cur);

		JSONArray results = GazetteerUtil.getResults(data);
		long total = GazetteerUtil.getTotal(data);

		PortletURL iteratorURL = resourceResponse.createActionURL();

		iteratorURL.setParameter("javax.portlet.action", "browseGazetteer");
		iteratorURL.setParameter("cur", String.valueOf(cur));
		iteratorURL.setParameter("iteratorArg", arg);

		iteratorURL.setParameter(
			"mvcPath", "/jsp/shared/gazetteer/view.jsp");

		iteratorURL.setParameter("OPENER_METHOD", openerMethod);

		resourceRequest.setAttribute("results", results);
		resourceRequest.setAttribute("total", total);
		resourceRequest.setAttribute(
			"searchGazetteer-iteratorURL", iteratorURL);

		if (!isIncludablePath(mvcPath)) {
			throw new PortletException(
				"Path " + mvcPath + " is not accessible by this portlet");
		}

		PortletConfig portletConfig = getPortletConfig();

		PortletContext portletContext = portletConfig.getPortletContext();

		PortletRequestDispatcher portletRequestDispatcher =
			portletContext.getRequestDispatcher(mvcPath);

		portletRequestDispatcher.include(resourceRequest, resourceResponse);
	}

	/**
	 * Runs the organization search through SearchUtil. loadOrganizations calls it when no hits are
	 * cached in the session, and it can also be requested directly by resource ID.
	 */
	protected void searchOrganizations(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws PortalException, SystemException, IOException, PortletException {

		SearchUtil.searchOrganizations(resourceRequest);
	}

	/**
	 * Serves as the fallback resource handler. It includes the requested JSP with the organization
	 * named by organizationId.
	 */
	protected void servePortlet(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws PortletException, IOException {

		long organizationId = ParamUtil.getLong(
			resourceRequest, "organizationId");

		String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
		checkPath(mvcPath);

		Organization organization = null;

		// A failed lookup is logged only at debug level, and "ORGANIZATION" is then set to null.
		// The JSP must therefore handle a missing organization.
		try {
			organization = OrganizationServiceUtil.getOrganization(
				organizationId);
		}
		catch (SystemException se) {
			_log.debug(se);
		}
		catch (PortalException pe) {
			_log.debug(pe);
		}

		resourceRequest.setAttribute("ORGANIZATION", organization);

		if (!isIncludablePath(mvcPath)) {
			throw new PortletException(
				"Path " + mvcPath + " is not accessible by this portlet");
		}

		PortletConfig portletConfig = getPortletConfig();

		PortletContext portletContext = portletConfig.getPortletContext();

		PortletRequestDispatcher portletRequestDispatcher =
			portletContext.getRequestDispatcher(mvcPath);

		portletRequestDispatcher.include(resourceRequest, resourceResponse);
	}

	/**
	 * Chooses a handler by resource ID, and any ID not matched below goes to servePortlet. Every
	 * exception a handler throws is logged and rethrown wrapped in a PortletException, so callers
	 * see a single exception type.
	 */
	public void serveResource(
			ResourceRequest resourceRequest, ResourceResponse resourceResponse)
		throws PortletException {

		try {
			String resourceID = resourceRequest.getResourceID();

			if ("getLocation".equals(resourceID)) {
				getLocation(resourceRequest, resourceResponse);
			}
			else if ("loadOrganizations".equals(resourceID)) {
				loadOrganizations(resourceRequest, resourceResponse);
			}
			else if ("searchGazetteer".equals(resourceID)) {
				searchGazetteer(resourceRequest, resourceResponse);
			}
			else if ("searchOrganizations".equals(resourceID)) {
				searchOrganizations(resourceRequest, resourceResponse);
			}
			else if ("serveZenon".equals(resourceID)) {
				serveZenon(resourceRequest, resourceResponse);
			}
			else {
				servePortlet(resourceRequest, resourceResponse);
			}
		}
		catch (Exception e) {
			_log.error(e);

			throw new PortletException(e);
		}
	}

	protected void serveZenon(
		ResourceRequest resourceRequest, ResourceResponse resourceResponse) {
	}

	/**
	 * Delegates entirely to AssetRelationPortletUtil, which reads the request and sets the
	 * response itself.
	 */
	public void updateAssetRelation(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortalException, SystemException {

		AssetRelationPortletUtil.updateAssetRelation(
			actionRequest, actionResponse);
	}

	/**
	 * Delegates entirely to AssetRelationPortletUtil, which handles the bulk relation update.
	 */
	public void updateAssetRelations(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortalException, SystemException {

		AssetRelationPortletUtil.updateAssetRelations(
			actionRequest, actionResponse);
	}

	/**
	 * Delegates entirely to AssetRelationPortletUtil, which prepares the relation view.
	 */
	public void viewAssetRelation(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortalException, SystemException {

		AssetRelationPortletUtil.viewAssetRelation(
			actionRequest, actionResponse);
	}

	/**
	 * Loads an organization for display. A non-empty urlTitle takes precedence over the
	 * organizationId parameter, and the id found through it replaces the id in the render
	 * parameters.
	 */
	public void viewOrganization(
			ActionRequest actionRequest, ActionResponse actionResponse)
		throws PortalException, SystemException, IOException {

		ThemeDisplay themeDisplay =
			(ThemeDisplay)actionRequest.getAttribute(
				"THEME_DISPLAY");

		long companyId = themeDisplay.getCompanyId();

		long organizationId = ParamUtil.getLong(
			actionRequest, "organizationId");

		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");

		String urlTitle = ParamUtil.getString(actionRequest, "urlTitle");
		String urlTitleExt = ParamUtil.getString(actionRequest, "urlTitleExt");

		// Joins the two path parts with a slash. For example, urlTitle "annual-report" and
		// urlTitleExt "2" are looked up as "annual-report/2".
		if (Validator.isNotNull(urlTitleExt)) {
			urlTitle += "/" + urlTitleExt;
		}

		HashMap<String, String[]> params = new HashMap<String, String[]>();

		params.put(
			"organizationId", new String[] {String.valueOf(organizationId)});

		params.put("mvcPath", new String[] {mvcPath});

		Organization organization = null;

		try {
			if (Validator.isNotNull(urlTitle)) {
				organization = OrganizationServiceUtil.getOrganizationByUrlTitle(
					themeDisplay.getUserId(), companyId,
					themeDisplay.getScopeGroupId(), urlTitle);

				organizationId = organization.getOrganizationId();

				params.put(
					"organizationId",
					new String[] {String.valueOf(organizationId)});
			}
			else {
				organization = OrganizationServiceUtil.getOrganization(
					organizationId);
			}
		}
		catch (NoSuchOrganizationException nsoe) {
			_log.error(nsoe);

			PortalUtil.sendError(nsoe, actionRequest, actionResponse);
		}

		actionRequest.setAttribute("ORGANIZATION", organization);

		actionResponse.setRenderParameters(params);
	}

	/**
	 * Shared logger for every handler in this class.
	 */
	private static final Log _log = LogFactoryUtil.getLog(
		OrganizationPortlet.class.getName());

}
