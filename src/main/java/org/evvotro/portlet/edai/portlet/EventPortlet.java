package org.evvotro.portlet.edai.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.json.JSONArray;
import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.PortletResponseUtil;
import com.liferay.portal.kernel.search.Document;
import com.liferay.portal.kernel.search.Field;
import com.liferay.portal.kernel.search.Hits;
import com.liferay.portal.kernel.search.Indexer;
import com.liferay.portal.kernel.search.IndexerRegistryUtil;
import com.liferay.portal.kernel.search.SearchContext;
import com.liferay.portal.kernel.search.SearchContextFactory;
import com.liferay.portal.kernel.search.facet.Facet;
import com.liferay.portal.kernel.search.facet.MultiValueFacet;
import com.liferay.portal.kernel.servlet.SessionMessages;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.PrefsParamUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.ServiceContextFactory;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portal.util.PortalUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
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
import javax.portlet.PortletRequest;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletSession;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;
import javax.servlet.http.HttpServletRequest;

import org.evvotro.portlet.edai.EventEndDateException;
import org.evvotro.portlet.edai.EventStartDateException;
import org.evvotro.portlet.edai.NoSuchEventException;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.portlet.util.AssetRelationPortletUtil;
import org.evvotro.portlet.edai.service.AssetRelationServiceUtil;
import org.evvotro.portlet.edai.service.EventServiceUtil;
import org.evvotro.portlet.edai.util.EventPortletUtil;
import org.evvotro.portlet.edai.util.PortletUtil;
import org.evvotro.portlet.edai.util.SearchUtil;
import org.evvotro.portlet.edai.util.eventcomparator.StartDateComparator;

public class EventPortlet extends MVCPortlet {

	/**
	 * Process the action URL with the parameter ?action=addOrUpdateEvent.
	 * 
	 * @param actionRequest
	 *            The URL leading to this method.
	 * @param actionResponse
	 *            The response after this method was processed.
	 * 
	 * @throws PortalException
	 *             Thrown if there are problems with the Liferay portal API.
	 * @throws SystemException
	 *             Thrown if there are problems that result from the system
	 *             configuration or framework of the Liferay portal.
	 */
	public void addOrUpdateEvent(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		// The theme display is set on every portal request, so it is read without a null check.
		ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest
				.getAttribute("THEME_DISPLAY");

		long userId = themeDisplay.getUserId();

		// An eventId of zero or less means the form is for a new event. ParamUtil returns 0 when
		// the parameter is missing.
		long eventId = ParamUtil.getLong(actionRequest, "eventId");
		String historyKey = ParamUtil.getString(actionRequest, "historyKey");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");

		// These parameters are passed back as render parameters, so the following render returns
		// to the same view, history entry and redirect.
		HashMap<String, String[]> params = new HashMap<String, String[]>();
		
		params.put("eventId", new String[] { String.valueOf(eventId) });
		params.put("historyKey", new String[] { historyKey });
		params.put("mvcPath", new String[] { mvcPath });
		params.put("redirectURL", new String[] { redirectURL });

		ServiceContext serviceContext = ServiceContextFactory.getInstance(
				Event.class.getName(), actionRequest);

		boolean allDay = ParamUtil.getBoolean(actionRequest, "allDay");

		int endDateDay = ParamUtil.getInteger(actionRequest, "endDateDay");
		int endDateMonth = ParamUtil.getInteger(actionRequest, "endDateMonth");
		int endDateYear = ParamUtil.getInteger(actionRequest, "endDateYear");
		int endDateHour = ParamUtil.getInteger(actionRequest, "endDateHour");
		int endDateMinute = ParamUtil
				.getInteger(actionRequest, "endDateMinute");
		
		Map<Locale, String> summaryMap = LocalizationUtil
				.getLocalizationMap(actionRequest, "summary");

		int startDateDay = ParamUtil.getInteger(actionRequest, "startDateDay");
		int startDateMonth = ParamUtil.getInteger(actionRequest,
				"startDateMonth");
		int startDateYear = ParamUtil
				.getInteger(actionRequest, "startDateYear");
		int startDateHour = ParamUtil.getInteger(actionRequest, "startDateHour");
		int startDateMinute = ParamUtil.getInteger(actionRequest,
				"startDateMinute");

		int status = ParamUtil.getInteger(actionRequest, "status");

		PortletPreferences portletPreferences = actionRequest.getPreferences();

		// The preference takes precedence over the request value. The default is 300 characters.
		int summaryLength = PrefsParamUtil.getInteger(portletPreferences,
				actionRequest, "summary-length", 300);
		
		// A summary over the limit in any locale adds a session message, but the save below still
		// goes ahead.
		Iterator<Locale> iterator = summaryMap.keySet().iterator();
		
		while (iterator.hasNext()) {
			String summary = summaryMap.get(iterator.next());
			if (summary.length() > summaryLength) {
			    SessionMessages.add(actionRequest, "the-summary-has-more-than-x-characters",
					PortletUtil.translate("the-summary-has-more-than-x-characters", actionRequest.getLocale(), summaryLength));
			}
		}
		
		Map<Locale, String> titleMap = LocalizationUtil.getLocalizationMap(
				actionRequest, "title");

		// The time zone is null. An invalid combination of fields raises EventStartDateException,
		// or EventEndDateException for the end date, and stops the action before anything is
		// saved.
		Date startDate = PortalUtil.getDate(startDateMonth, startDateDay,
				startDateYear, startDateHour, startDateMinute, null,
				EventStartDateException.class);

		Date endDate = PortalUtil.getDate(endDateMonth, endDateDay,
				endDateYear, endDateHour, endDateMinute, null,
				EventEndDateException.class);

		// Each entry is a section item name followed by a second value that is passed through
		// unchanged to parseSectionItems.
		String[][] sectionItemNames = { { "description", "" },{ "link", "" }, { "note", "" }, };
			

		List<SectionItem> sectionItems = EventPortletUtil.parseSectionItems(
				userId, eventId, sectionItemNames, actionRequest);

		// Relations from all six types are collected into one list, which is passed on update.
		List<AssetRelation> assetRelations = new ArrayList<AssetRelation>();

		List<AssetRelation> eventContacts = EventPortletUtil.getAssetRelations(
				actionRequest, "EventContact");
		assetRelations.addAll(eventContacts);

		List<AssetRelation> eventDocuments = EventPortletUtil.getAssetRelations(
				actionRequest, "DocumentEvent");
		assetRelations.addAll(eventDocuments);

		List<AssetRelation> eventHosts = EventPortletUtil.getAssetRelations(
				actionRequest, "EventHost");
		assetRelations.addAll(eventHosts);

		List<AssetRelation> eventOrganizers = EventPortletUtil.getAssetRelations(
				actionRequest, "EventOrganizer");
		assetRelations.addAll(eventOrganizers);

		List<AssetRelation> eventPartners = EventPortletUtil.getAssetRelations(
				actionRequest, "EventPartner");
		assetRelations.addAll(eventPartners);

		List<AssetRelation> eventSupporters = EventPortletUtil.getAssetRelations(
				actionRequest, "EventSupporter");
		assetRelations.addAll(eventSupporters);

		// Only the first selected parent is used. If none is selected, -1 is passed.
		long[] parentEventIds = ParamUtil.getLongValues(actionRequest, "ParentEventSearchContainerPrimaryKeys");

		long parentEventId = -1;
		
		if (parentEventIds.length > 0) {
			parentEventId = parentEventIds[0];
		}

		Event event = null;

		// Adding an event passes neither the section items nor the asset relations. Only the
		// update call receives them.
		if (eventId <= 0) {

			event = EventServiceUtil.addEvent(userId, parentEventId, titleMap,
					summaryMap, startDate, endDate, allDay, status,
					serviceContext);

			// The new primary key replaces the request value, so later steps refer to the stored
			// event.
			eventId = event.getEventId();

			SessionMessages.add(actionRequest, "request_processed",
					PortletUtil.translate("successfully-added-the-event", 
							themeDisplay.getLocale()));

		} else {

			event = EventServiceUtil.updateEvent(userId, eventId,
					parentEventId, titleMap, summaryMap, startDate, endDate,
					allDay, sectionItems, assetRelations, status,
					serviceContext);

			SessionMessages.add(actionRequest, "request_processed",
					PortletUtil.translate("successfully-updated-the-event", 
							themeDisplay.getLocale()));

		}

		// This overwrites the eventId put in earlier, so a freshly added event is shown on render
		// instead of id 0.
		params.put("eventId", new String[] { String.valueOf(event.getEventId()) });
		
		// The view reads the event from the EVENT request attribute.
		actionRequest.setAttribute("EVENT", event);

		actionResponse.setRenderParameters(params);

	}

	/**
	 * Process the action URL with the parameter ?action=assignEvent.
	 * 
	 * @param actionRequest
	 *            The URL leading to this method.
	 * @param actionResponse
	 *            The response after this method was processed.
	 * 
	 * @throws PortalException
	 *             Thrown if there are problems with the Liferay portal API.
	 * @throws SystemException
	 *             Thrown if there are problems that result from the system
	 *             configuration or framework of the Liferay portal.
	 */
	public void assignEvent(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		// The user and group come from the request parameters, not from the theme display.
		long eventId = ParamUtil.getLong(actionRequest, "eventId");
		long groupId = ParamUtil.getLong(actionRequest, "groupId");
		long userId = ParamUtil.getLong(actionRequest, "userId");
		String historyKey = ParamUtil.getString(actionRequest, "historyKey");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
	
		HashMap<String, String[]> params = new HashMap<String, String[]>();
		
		params.put("eventId", new String[] { String.valueOf(eventId) });
		params.put("groupId", new String[] { String.valueOf(groupId) });
		params.put("userId", new String[] { String.valueOf(userId) });
		params.put("historyKey", new String[] { historyKey });
		params.put("mvcPath", new String[] { mvcPath });
		params.put("redirectURL", new String[] { redirectURL });

		ServiceContext serviceContext = ServiceContextFactory.getInstance(
				Event.class.getName(), actionRequest);

		Event event = EventServiceUtil.getEvent(eventId);

		// A groupId of 0 assigns the event to the given user. Any other value assigns it to the
		// group and keeps the event's current owner as the user.
		if (groupId == 0) {

			EventServiceUtil.assignEvent(event, userId, serviceContext);

		} else {

			EventServiceUtil.assignEvent(event, event.getUserId(), groupId,
					serviceContext);

		}

		SessionMessages.add(actionRequest, "request_processed",
				PortletUtil.translate("successfully-re-assigned-event", actionRequest.getLocale()));

		actionResponse.setRenderParameters(params);

	}

	/**
	 * This is the target of the pagination URL built in loadEvents. It stores the requested page
	 * in application scope, where every portlet of this application can read it.
	 */
	public void browseEvents(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		int cur = ParamUtil.getInteger(actionRequest, "cur");

		PortletSession portletSession = actionRequest.getPortletSession();

		portletSession.setAttribute("EventSearch.cur", cur,
				PortletSession.APPLICATION_SCOPE);

	}

	/**
	 * Process the action URL with the parameter ?action=deleteAssetRelation.
	 * 
	 * @param actionRequest
	 *            The URL leading to this method.
	 * @param actionResponse
	 *            The response after this method was processed.
	 * 
	 * @throws PortalException
	 *             Thrown if there are problems with the Liferay portal API.
	 * @throws SystemException
	 *             Thrown if there are problems that result from the system
	 *             configuration or framework of the Liferay portal.
	 */
	public void deleteAssetRelation(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		long eventId = ParamUtil.getLong(actionRequest, "eventId");
		long assetRelationId = ParamUtil.getLong(actionRequest, "assetRelationId");
		String historyKey = ParamUtil.getString(actionRequest, "historyKey");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath"); 
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
		
		HashMap<String, String[]> params = new HashMap<String, String[]>();
		
		params.put("eventId", new String[] { String.valueOf(eventId) });
		params.put("historyKey", new String[] { historyKey });
		params.put("mvcPath", new String[] { mvcPath });
		params.put("redirectURL", new String[] { redirectURL });

		// The relation is deleted first. The event is then reloaded so the render shows its
		// remaining relations. A missing eventId therefore fails only after the delete.
		AssetRelationServiceUtil.deleteAssetRelation(assetRelationId);
	
		Event event = EventServiceUtil.getEvent(eventId);
		
	    SessionMessages.add(actionRequest, "request_processed", 
				PortletUtil.translate("successfully-deleted-the-asset-relation", actionRequest.getLocale()));
	    
	    actionRequest.setAttribute("EVENT", event);
	    
	    actionResponse.setRenderParameters(params);

	}

	/**
	 * Process the action URL with the parameter ?action=deleteEvent.
	 * 
	 * @param actionRequest
	 *            The URL leading to this method.
	 * @param actionResponse
	 *            The response after this method was processed.
	 * 
	 * @throws PortalException
	 *             Thrown if there are problems with the Liferay portal API.
	 * @throws SystemException
	 *             Thrown if there are problems that result from the system
	 *             configuration or framework of the Liferay portal.
	 */
	public void deleteEvent(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		long eventId = ParamUtil.getLong(actionRequest, "eventId");
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");

		HashMap<String, String[]> params = new HashMap<String, String[]>();
		
		// The id of the deleted event is still passed on, so the target view must cope with an
		// event that no longer exists.
		params.put("eventId", new String[] { String.valueOf(eventId) });
		params.put("redirectURL", new String[] { redirectURL });
		params.put("mvcPath", new String[] { mvcPath });

		EventServiceUtil.deleteEvent(eventId);

		SessionMessages.add(actionRequest, "request_processed",
				PortletUtil.translate("successfully-deleted-the-event", actionRequest.getLocale()));

		actionResponse.setRenderParameters(params);

	}

	protected SearchContext getSearchContext(PortletRequest portletRequest) {

		HttpServletRequest request = PortalUtil
				.getHttpServletRequest(portletRequest);

		return SearchContextFactory.getInstance(request);

	}

	protected List<Event> doSearchEvents(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortalException, SystemException {

		HttpServletRequest request = PortalUtil.getHttpServletRequest(resourceRequest);
		
		SearchContext searchContext = SearchContextFactory.getInstance(request);

		List<Facet> facets = new ArrayList<Facet>();

		// The search is faceted on the categoryIds field and sorted with StartDateComparator.
		Facet idsFacet = new MultiValueFacet(searchContext);

		idsFacet.setFieldName("categoryIds");
			
		facets.add(idsFacet);
		
		searchContext.setFacets(facets);
		
		OrderByComparator obc = new StartDateComparator(true);
		
		return EventServiceUtil.search(searchContext, obc);

	}

	protected void eventsToJSON(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws IOException, PortalException,
			SystemException, PortletException {

		Indexer indexer = IndexerRegistryUtil.nullSafeGetIndexer(Event.class);

		HttpServletRequest request = PortalUtil.getHttpServletRequest(resourceRequest);
		
		SearchContext searchContext = SearchContextFactory.getInstance(request);
		
		// If no duration is given, it defaults to "current-and-upcoming". The value is handed to
		// the indexer as a search context attribute.
		String duration = ParamUtil.getString(resourceRequest, "duration", "current-and-upcoming");
		
		searchContext.setAttribute("duration", duration);
		
		// The window starts at the first hit and ends at "limit", which defaults to 100. At most
		// that many events are written.
		searchContext.setStart(0);
		
		searchContext.setEnd(ParamUtil.getInteger(resourceRequest, "limit", 100));
		
		Hits hits = indexer.search(searchContext);

		List<Document> documents = hits.toList();

		Iterator<Document> iterator = documents.iterator();
		
		JSONArray ja = JSONFactoryUtil.createJSONArray();

		while (iterator.hasNext()) {

			JSONObject jo = JSONFactoryUtil.createJSONObject();

			Document document = iterator.next();

			String url = request.getScheme() + "://" + request.getServerName() + "/event/"
					+ document.get(Field.ENTRY_CLASS_PK);
			
			jo.put("URL", url);

			// Every index field is copied into the object under its upper-cased name. A field
			// whose name upper-cases to URL replaces the link set above.
			Map<String, Field> docMap = document.getFields();

			for (Map.Entry<String, Field> entry : docMap.entrySet()) {

				String key = entry.getKey().toUpperCase();

				String[] values = entry.getValue().getValues();

				StringBuilder sb = new StringBuilder();

				// Multiple values are joined with commas. The trailing comma is then removed, so
				// the values a and b become "a,b".
				for (int i = 0; i < values.length; i++) {
					sb.append(values[i]);
					sb.append(",");
				}

				sb.deleteCharAt(sb.length() - 1);

				jo.put(key, sb.toString());

			}

			ja.put(jo);

		}

		PortletResponseUtil.write(resourceResponse, ja.toString());

	}

	protected void loadEvents(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws IOException,
			PortalException, SystemException, PortletException {

		int cur = ParamUtil.getInteger(resourceRequest, "cur");
		String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
		checkPath(mvcPath);
		
		// The pagination URL always points back to the browseEvents action and the event_display
		// view, whatever mvcPath was requested.
		PortletURL iteratorURL = resourceResponse.createActionURL();
		
		iteratorURL.setParameter("javax.portlet.action", "browseEvents");
		iteratorURL.setParameter("cur", String.valueOf(cur));
		iteratorURL.setParameter("mvcPath", "/jsp/event_display/view.jsp");

		resourceRequest.setAttribute("EventSearch.iteratorURL", iteratorURL);

		// The path is validated before any include, so only JSPs under the template path can be
		// dispatched.
		checkMVCPath(mvcPath);

		PortletSession portletSession = resourceRequest.getPortletSession();

		// Cached hits in the session are reused. A new search runs only when none are stored yet.
		Hits hits = (Hits) portletSession.getAttribute("EventSearch.hits",
				PortletSession.APPLICATION_SCOPE);

		if (hits == null) {

			searchEvents(resourceRequest, resourceResponse);

		}

		PortletConfig portletConfig = getPortletConfig();

		PortletContext portletContext = portletConfig.getPortletContext();

		PortletRequestDispatcher portletRequestDispatcher = portletContext
				.getRequestDispatcher(mvcPath);

		portletRequestDispatcher.include(resourceRequest, resourceResponse);

	}

	/**
	 * @see javax.portlet.GenericPortlet#render(javax.portlet.RenderRequest,
	 *      javax.portlet.RenderResponse)
	 */
	public void render(RenderRequest renderRequest,
			RenderResponse renderResponse) throws PortletException, IOException {

		// The view-jsp init parameter is the fallback whenever the requested mvcPath is empty or
		// fails isValidMVCPath.
		String path = getInitParameter("view-jsp");

		String mvcPath = PortletUtil.getMVCPath(renderRequest);

		if (Validator.isNotNull(mvcPath) && isValidMVCPath(mvcPath)) {
			path = mvcPath;
		}

		include(path, renderRequest, renderResponse);

	}

	protected void searchEvents(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortalException,
			SystemException {

		SearchUtil.searchEvents(resourceRequest);

	}

	protected void servePortlet(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse) throws PortletException,
			IOException {

		long eventId = ParamUtil.getLong(resourceRequest, "eventId");
		String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
		// Both path checks run before the event lookup, so an invalid path fails without touching
		// the service.
		checkPath(mvcPath);

		checkMVCPath(mvcPath);

		Event event = null;

		// A failed lookup is only logged. The JSP then receives a null EVENT attribute and must
		// handle it.
		try {

			event = EventServiceUtil.getEvent(eventId);

		} catch (SystemException se) {

			_log.error(se);

		} catch (PortalException pe) {

			_log.error(pe);

		}

		resourceRequest.setAttribute("EVENT", event);

		PortletConfig portletConfig = getPortletConfig();

		PortletContext portletContext = portletConfig.getPortletContext();

		PortletRequestDispatcher portletRequestDispatcher = portletContext
				.getRequestDispatcher(mvcPath);

		portletRequestDispatcher.include(resourceRequest, resourceResponse);

	}

	public void serveResource(ResourceRequest resourceRequest,
			ResourceResponse resourceResponse)
			throws PortletException {

		try {

			// The resource ID selects the handler. Any ID not listed here, including none, renders
			// a single event through servePortlet.
			String resourceID = resourceRequest.getResourceID();

			if ("eventsToJSON".equals(resourceID)) {

				eventsToJSON(resourceRequest, resourceResponse);

			} else if ("loadEvents".equals(resourceID)) {

				loadEvents(resourceRequest, resourceResponse);

			} else if ("searchEvents".equals(resourceID)) {

				searchEvents(resourceRequest, resourceResponse);

			} else {

				servePortlet(resourceRequest, resourceResponse);

			}

		} catch (Exception e) {

			_log.error(e);

			throw new PortletException(e);

		}

	}

	/**
	 * Process the action URL with the parameter ?action=updateAssetRelation.
	 * 
	 * @param actionRequest
	 *            The URL leading to this method.
	 * @param actionResponse
	 *            The response after this method was processed.
	 * 
	 * @throws PortalException
	 *             Thrown if there are problems with the Liferay portal API.
	 * @throws SystemException
	 *             Thrown if there are problems that result from the system
	 *             configuration or framework of the Liferay portal.
	 */
	public void updateAssetRelation(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		AssetRelationPortletUtil.updateAssetRelation(actionRequest,
				actionResponse);

	}

	/**
	 * Process the action URL with the parameter ?action=viewAssetRelation.
	 * 
	 * @param actionRequest
	 *            The URL leading to this method.
	 * @param actionResponse
	 *            The response after this method was processed.
	 * 
	 * @throws PortalException
	 *             Thrown if there are problems with the Liferay portal API.
	 * @throws SystemException
	 *             Thrown if there are problems that result from the system
	 *             configuration or framework of the Liferay portal.
	 */
	public void viewAssetRelation(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		AssetRelationPortletUtil.viewAssetRelation(actionRequest,
				actionResponse);

	}

	/**
	 * Process the action URL with the parameter ?action=updateAssetRelations.
	 * 
	 * @param actionRequest
	 *            The URL leading to this method.
	 * @param actionResponse
	 *            The response after this method was processed.
	 * 
	 * @throws PortalException
	 *             Thrown if there are problems with the Liferay portal API.
	 * @throws SystemException
	 *             Thrown if there are problems that result from the system
	 *             configuration or framework of the Liferay portal.
	 */
	public void updateAssetRelations(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		AssetRelationPortletUtil.updateAssetRelations(actionRequest,
				actionResponse);

	}

	/**
	 * Process the action URL with the parameter ?action=viewEvent.
	 * 
	 * @param actionRequest
	 *            The URL leading to this method.
	 * @param actionResponse
	 *            The response after this method was processed.
	 * 
	 * @throws SystemException
	 *             Thrown if there are problems that result from the system
	 *             configuration or framework of the Liferay portal.
	 * @throws PortalException
	 *             Thrown if there are problems with the Liferay portal API.
	 * @throws IOException
	 *             Thrown if there are problems with an input or output
	 *             operation.
	 */
	public void viewEvent(ActionRequest actionRequest,
			ActionResponse actionResponse) throws SystemException,
			PortalException, IOException {

		long eventId = ParamUtil.getLong(actionRequest, "eventId");
		String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
		String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");

		HashMap<String, String[]> params = new HashMap<String, String[]>();
		
		params.put("eventId", new String[] { String.valueOf(eventId) });
		params.put("redirectURL", new String[] { redirectURL });
		params.put("mvcPath", new String[] { mvcPath });

		Event event = null;

		// Only NoSuchEventException is caught here. Other lookup errors propagate out of the
		// action.
		try {

			event = EventServiceUtil.getEvent(eventId);

		} catch (NoSuchEventException nsee) {

			_log.error(nsee.getMessage());

			PortalUtil.sendError(nsee, actionRequest, actionResponse);

		}
		
		actionRequest.setAttribute("EVENT", event);
		
		actionResponse.setRenderParameters(params);
		
	}

	private boolean isValidMVCPath(String path) {

		// The path must start with MVCPortlet's templatePath and must not contain "..", so it
		// cannot climb out of the template directory.
		return Validator.isNotNull(path) && path.startsWith(templatePath)
				&& !path.contains("..");

	}

	/**
	 * A path rejected by isValidMVCPath raises a PortletException that names the path.
	 */
	private void checkMVCPath(String path) throws PortletException {

		if (!isValidMVCPath(path)) {
			throw new PortletException("Path " + path + " is not accessible by this portlet");
		}

	}

	private static final Log _log = LogFactoryUtil.getLog(EventPortlet.class.getName());

}
