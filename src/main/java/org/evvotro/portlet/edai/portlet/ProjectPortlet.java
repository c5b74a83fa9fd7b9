/*
 * Handles the create, edit, assign, delete and view actions for research projects, plus the AJAX
 * resources behind the project list, the gazetteer lookup and the Zenon bibliography search.
 * Action methods read form parameters, call the project or asset-relation services, queue a
 * translated message under the "request_processed" key, and copy navigation values such as
 * mvcPath, redirectURL, historyKey and projectId back as render parameters so the next render
 * shows the intended view. Resource requests all enter through serveResource, which picks a helper
 * by resource ID; most helpers fill request attributes and then include the JSP named by mvcPath
 * once checkPath has accepted it. Project paging is shared through the application-scope session:
 * browseProjects stores the cursor under "ProjectSearch.cur", and loadProjects reads
 * "ProjectSearch.hits" and runs a search when that attribute is missing.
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
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.service.ServiceContextFactory;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portal.util.PortalUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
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
import javax.portlet.ResourceRequest;
import javax.portlet.ResourceResponse;

import org.evvotro.portlet.edai.NoSuchProjectException;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.model.Reference;
import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.portlet.util.AssetRelationPortletUtil;
import org.evvotro.portlet.edai.service.AssetRelationServiceUtil;
import org.evvotro.portlet.edai.service.ProjectLocalServiceUtil;
import org.evvotro.portlet.edai.service.ProjectServiceUtil;
import org.evvotro.portlet.edai.util.GazetteerUtil;
import org.evvotro.portlet.edai.util.PortletUtil;
import org.evvotro.portlet.edai.util.ProjectPortletUtil;
import org.evvotro.portlet.edai.util.RSSUtil;
import org.evvotro.portlet.edai.util.SearchUtil;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.json.simple.JSONArray;
import org.json.simple.parser.ParseException;

/**
 * Extends MVCPortlet, so each public action method is found by the request's action name and
 * render parameters choose the next JSP through mvcPath; it declares no instance fields, so
 * requests share no per-request state in the object.
 */
public class ProjectPortlet extends MVCPortlet {

	/**
	 * Collects every field of the project form and saves it: projectId at or below zero creates a
	 * project, anything else updates it. Only the update call passes the asset relations,
	 * locations, references and section items; the add call passes just the localized texts, dates
	 * and status.
	 */
	public void addOrUpdateProject(
			ActionRequest actionRequest, ActionResponse actionResponse)
            throws PortalException, SystemException, IOException {

    	// The current user comes from the ThemeDisplay request attribute, not from a form field,
    	// and becomes the acting user for both the add and the update call.
    	ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute(
    			"THEME_DISPLAY");

        long userId = themeDisplay.getUserId();

        long projectId = ParamUtil.getLong(actionRequest, "projectId");

        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        String historyKey = ParamUtil.getString(actionRequest, "historyKey");

        // These navigation values are returned as render parameters at the end; projectId is added
        // only after the save, because a new project has no id until the service returns it.
        HashMap<String, String[]> params = new HashMap<String, String[]>();
		params.put("redirectURL", new String[]{redirectURL});
		params.put("mvcPath", new String[]{mvcPath});
		params.put("historyKey", new String[]{historyKey});

        ServiceContext serviceContext = ServiceContextFactory.getInstance(
            Project.class.getName(), actionRequest);
        
        //Information
        
        Map<Locale, String> nameMap = 
        	LocalizationUtil.getLocalizationMap(actionRequest, "name");
        Map<Locale, String> shortTitleMap = 
        	LocalizationUtil.getLocalizationMap(actionRequest, "shortTitle");
        Map<Locale, String> acronymMap = 
        	LocalizationUtil.getLocalizationMap(actionRequest, "acronym");

        //Duration Information
        
        int startDateDay =
        	ParamUtil.getInteger(actionRequest, "startDateDay");
        int startDateMonth =
        	ParamUtil.getInteger(actionRequest, "startDateMonth");
        int startDateYear =
        	ParamUtil.getInteger(actionRequest, "startDateYear");

        //Description Information
        
        Map<Locale, String> summaryMap = 
        	LocalizationUtil.getLocalizationMap(actionRequest, "summary");
		
		// The summary limit is read from portlet preferences or the request, with 300 used when
		// neither gives one.
		PortletPreferences portletPreferences =
			actionRequest.getPreferences();
		
		int summaryLength = PrefsParamUtil.getInteger(
			portletPreferences, actionRequest, "summary-length", 300);

		boolean truncateStrict = PrefsParamUtil.getBoolean(
			portletPreferences, actionRequest, "truncate-strict");

		// Only existing keys are given new values inside this loop, which is not a structural
		// change, so iterating keySet while calling put does not throw
		// ConcurrentModificationException.
		for (Locale locale : summaryMap.keySet()) {
			
			String summary = summaryMap.get(locale);
		
			// With the default limit of 300, a 450-character summary in strict mode is cut to its
			// first 300 characters; in non-strict mode it is kept whole, but the warning below is
			// still queued.
			if (summary.length() > summaryLength) {
				if (truncateStrict) {
					summaryMap.put(locale, summary.substring(0, summaryLength));
				}

				// The warning uses one fixed key, so several overlong locales add the same message
				// key again rather than one message per locale.
				SessionMessages.add(
					actionRequest, "the-summary-has-more-than-x-characters",
					PortletUtil.translate(
						"the-summary-has-more-than-x-characters", actionRequest.getLocale(),
						summaryLength));
			}
			
		}
		
        //Snapshot Information

        int endDateDay =
        	ParamUtil.getInteger(actionRequest, "endDateDay");
        int endDateMonth =
        	ParamUtil.getInteger(actionRequest, "endDateMonth");
        int endDateYear =
        	ParamUtil.getInteger(actionRequest, "endDateYear");
        
        int earliestFindingsYear = 
        	ParamUtil.getInteger(actionRequest, "earliestFindingsYear");
        
        int latestFindingsYear =
        	ParamUtil.getInteger(actionRequest, "latestFindingsYear");
        
        int status =
        	ParamUtil.getInteger(actionRequest, "status");
        
        // Section Information Items
        
        SectionItem description = ProjectPortletUtil.getSectionItem(
            actionRequest, "descriptionSection", "introduction", "description");
        SectionItem goals = ProjectPortletUtil.getSectionItem(
            actionRequest, "goalsSection", "methodology", "goals");
        SectionItem history = ProjectPortletUtil.getSectionItem(
            actionRequest, "historySection", "history", "history");
        SectionItem methodology = ProjectPortletUtil.getSectionItem(
            actionRequest, "methodologySection", "methodology", "methodology");
        SectionItem notes = ProjectPortletUtil.getSectionItem(
            actionRequest, "notesSection", "notes", "notes");
        SectionItem questions = ProjectPortletUtil.getSectionItem(
            actionRequest, "questionsSection", "methodology", "questions");
        SectionItem researchHistory = ProjectPortletUtil.getSectionItem(
            actionRequest, "researchHistorySection",
            "history", "research-history");
        SectionItem results = ProjectPortletUtil.getSectionItem(
            actionRequest, "resultsSection", "results", "results");
        SectionItem topography = ProjectPortletUtil.getSectionItem(
            actionRequest, "topographySection", "introduction", "topography");
        
        // Section Information Items
        
        List<SectionItem> sectionItems = 
        	new ArrayList<SectionItem>();
        
        // Sections go into the list in this fixed order, and the list reaches the service only on
        // the update path.
        sectionItems.add(description);
        sectionItems.add(goals);
        sectionItems.add(history);
        sectionItems.add(methodology);
        sectionItems.add(notes);
        sectionItems.add(questions);
        sectionItems.add(researchHistory);
        sectionItems.add(results);
        sectionItems.add(topography);
        
        // Asset Relations
        
        List<AssetRelation> assetRelations =
        	new ArrayList<AssetRelation>();
        
        // Relation lists of every type are merged into one list, so the update service receives
        // them all together, whatever type each came from.
        List<AssetRelation> contactProjectRelations =
        	ProjectPortletUtil.getAssetRelation(
            	actionRequest, "ContactProject");
        
        assetRelations.addAll(contactProjectRelations);
        
        List<AssetRelation> projectDocumentRelations =
        	ProjectPortletUtil.getAssetRelation(
            	actionRequest, "DocumentProject");
        
        assetRelations.addAll(projectDocumentRelations);
        
        List<AssetRelation> organizationProjectRelations =
        	ProjectPortletUtil.getAssetRelations(
            	actionRequest, "OrganizationProject");
        
        assetRelations.addAll(organizationProjectRelations);
        
        List<AssetRelation> subProjectDependencies = 
        	ProjectPortletUtil.getAssetRelations(
        		actionRequest, "ProjectDependency");
        
        assetRelations.addAll(subProjectDependencies);
        
        List<AssetRelation> parentProjectDependencies = 
        	ProjectPortletUtil.getAssetRelations(
        		actionRequest, "ParentProjectDependency");
        
        assetRelations.addAll(parentProjectDependencies);
        
        List<AssetRelation> projectGrantRelations = 
        	ProjectPortletUtil.getAssetRelations(
        		actionRequest, "ProjectGrant");
        
        assetRelations.addAll(projectGrantRelations);
        
        // Locations and references are read into their own lists and are not mixed into
        // assetRelations.
        List<Location> locations = ProjectPortletUtil.getLocations(
        		actionRequest);
        
        List<AssetRelation> projectMembershipRelations =
        	ProjectPortletUtil.getAssetRelations(
        		actionRequest, "ProjectMembership");
        
        assetRelations.addAll(projectMembershipRelations);
        
        List<AssetRelation> projectPartnershipRelations =
        	ProjectPortletUtil.getAssetRelations(
        		actionRequest, "ProjectPartnership");
        
        assetRelations.addAll(projectPartnershipRelations);
        
        List<AssetRelation> projectSupportRelations =
        	ProjectPortletUtil.getAssetRelations(
        		actionRequest, "ProjectSupport");
        
        assetRelations.addAll(projectSupportRelations);
        
        List<Reference> references = ProjectPortletUtil.getReferences(
        		actionRequest);
        
        Project project = null;
        
        // ParamUtil.getLong returns 0 when projectId is missing or not a number, so a blank form
        // takes the add branch.
        if(projectId <= 0) {
            project = ProjectServiceUtil.addProject(userId, 
            		nameMap, shortTitleMap, acronymMap, summaryMap,
            		startDateMonth, startDateDay, startDateYear, 
            		endDateMonth, endDateDay, endDateYear, 
            		earliestFindingsYear, latestFindingsYear, 
            		status,
            		serviceContext);
            // Both success messages are translated with the theme locale, while the summary
            // warning above uses the request locale.
            SessionMessages.add(actionRequest, "request_processed",
            		PortletUtil.translate(
        				"successfully-added-the-project", 
        				themeDisplay.getLocale()));
        }
        else {
        	project = ProjectServiceUtil.updateProject(
        			userId, projectId,
            		nameMap, shortTitleMap, acronymMap, summaryMap,
            		startDateMonth, startDateDay, startDateYear, 
            		endDateMonth, endDateDay, endDateYear, 
            		earliestFindingsYear, latestFindingsYear, 
            		assetRelations, locations, references,
            		sectionItems,
            		status, serviceContext);
        	SessionMessages.add(actionRequest, "request_processed",
        		PortletUtil.translate(
                  	"successfully-updated-the-project", 
                  	themeDisplay.getLocale()));
        }
        
		// For a newly added project this is the id the service generated, so the render phase
		// opens the saved record instead of an empty form.
		params.put("projectId", new String[]{String.valueOf(project.getProjectId())});
        // The saved project is also set as a request attribute, so the render phase can read it
        // without loading it again.
        actionRequest.setAttribute("PROJECT", project);
        actionResponse.setRenderParameters(params);
    }

    /**
     * Reassigns a project: with groupId 0 it goes to the given userId; otherwise it goes to the
     * group, and the project's current owner id is passed instead of the userId parameter.
     */
    public void assignProject(ActionRequest actionRequest,
                              ActionResponse actionResponse) 
    		throws PortalException, SystemException {

        long projectId = ParamUtil.getLong(actionRequest, "projectId");
        long groupId = ParamUtil.getLong(actionRequest, "groupId");
        long userId = ParamUtil.getLong(actionRequest, "userId");
        
        String historyKey = ParamUtil.getString(actionRequest, "historyKey");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
        
        HashMap<String, String[]> params = new HashMap<String, String[]>();
        // All six incoming values, the ids included, are echoed back so the render phase returns
        // to the same project and view.
        params.put("projectId", new String[]{String.valueOf(projectId)});
        params.put("groupId", new String[]{String.valueOf(groupId)});
        params.put("userId", new String[]{String.valueOf(userId)});
        params.put("historyKey", new String[]{historyKey});
        params.put("mvcPath", new String[]{mvcPath});
        params.put("redirectURL", new String[]{redirectURL});
        
        ServiceContext serviceContext = ServiceContextFactory.getInstance(
        		Project.class.getName(), actionRequest);
        
        // The service methods take the Project entity, so it is loaded before either branch runs.
        Project project = ProjectServiceUtil.getProject(projectId);
        
        if(groupId == 0) {
        	ProjectServiceUtil.assignProject(
        			project, userId, serviceContext);
        }
        else {
        	ProjectServiceUtil.assignProject(
        			project, project.getUserId(), groupId, serviceContext);
        }

		SessionMessages.add(actionRequest, 
                            "request_processed", PortletUtil.translate("successfully-re-assigned-project", actionRequest.getLocale()));
        actionResponse.setRenderParameters(params);
    }

    /**
     * Does no searching itself; it copies the gazetteer paging state into render parameters so the
     * gazetteer view is drawn again at page cur with the same search argument and opener callback.
     */
    public void browseGazetteer(
    		ActionRequest actionRequest, ActionResponse actionResponse)
            throws PortalException, SystemException, ParseException {

        int cur = ParamUtil.getInteger(actionRequest, "cur");
        String iteratorArg = ParamUtil.getString(actionRequest, "iteratorArg");
        
        // A null argument is replaced by the literal text "null" before it becomes a render
        // parameter.
        if(iteratorArg == null) {
        	iteratorArg = "null";
        }

        String openerMethod = ParamUtil.getString(actionRequest, "OPENER_METHOD");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");

        HashMap<String, String[]> params = new HashMap<String, String[]>();
		params.put("cur", new String[]{String.valueOf(cur)});
		params.put("iteratorArg", new String[]{ iteratorArg });
		params.put("OPENER_METHOD", new String[]{ openerMethod });
		params.put("mvcPath", new String[]{ mvcPath });
		// backURL is copied straight from the request and is not stored in a local variable like
		// the other values.
		params.put("backURL", new String[]{ ParamUtil.getString(actionRequest, "backURL") });

        actionResponse.setRenderParameters(params);
    }

    /**
     * Stores only the page cursor in the application-scope session under "ProjectSearch.cur" and
     * sets no render parameters; the paged list is redrawn from that session value.
     */
    public void browseProjects(
    		ActionRequest actionRequest, ActionResponse actionResponse)
            throws PortalException, SystemException, ParseException {
    	
        int cur = ParamUtil.getInteger(actionRequest, "cur");

        PortletSession portletSession = actionRequest.getPortletSession();
        
        portletSession.setAttribute(
            "ProjectSearch.cur", cur, PortletSession.APPLICATION_SCOPE);
    }

    /**
     * Deletes one relation by id and then reloads the owning project, so the render phase gets the
     * project after the deletion has been applied.
     */
    public void deleteAssetRelation(
		ActionRequest actionRequest,
		ActionResponse actionResponse)
	throws PortalException, SystemException {

    	ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute(
            "THEME_DISPLAY");
    	
		long projectId = ParamUtil.getLong(actionRequest, "projectId");
		long assetRelationId = ParamUtil.getLong(
			actionRequest, "assetRelationId");

        String historyKey = ParamUtil.getString(actionRequest, "historyKey");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");
        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");

        HashMap<String, String[]> params = new HashMap<String, String[]>();
        
		params.put("projectId", new String[]{String.valueOf(projectId)});
		params.put("historyKey", new String[]{historyKey});
		params.put("mvcPath", new String[]{mvcPath});
		params.put("redirectURL", new String[]{redirectURL});

		// The relation is deleted before the project is fetched, so the PROJECT attribute reflects
		// the state after the deletion.
		AssetRelationServiceUtil.deleteAssetRelation(assetRelationId);
		
		Project project = ProjectServiceUtil.getProject(projectId);
		
		SessionMessages.add(
	    	actionRequest,
	    	"request_processed",
	    	PortletUtil.translate("successfully-deleted-the-project-relation", 
	    			themeDisplay.getLocale()));

        actionRequest.setAttribute("PROJECT", project);
	    actionResponse.setRenderParameters(params);
	}

	/**
	 * Deletes the project through the local service and then returns the same navigation values,
	 * projectId included, to the render phase.
	 */
	public void deleteProject(ActionRequest actionRequest,
                              ActionResponse actionResponse)
            throws PortalException, SystemException {

    	ThemeDisplay themeDisplay = (ThemeDisplay)actionRequest.getAttribute(
    		    "THEME_DISPLAY");
    	
        long projectId = ParamUtil.getLong(actionRequest, "projectId");
        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");

        HashMap<String, String[]> params = new HashMap<String, String[]>();
		params.put("projectId", new String[]{String.valueOf(projectId)});
		params.put("redirectURL", new String[]{redirectURL});
		params.put("mvcPath", new String[]{mvcPath});

        ProjectLocalServiceUtil.deleteProject(projectId);
        
        SessionMessages.add(
        	actionRequest,
        	"request_processed",
        	PortletUtil.translate("successfully-deleted-the-project", 
        			themeDisplay.getLocale()));

        actionResponse.setRenderParameters(params);
    }

    /**
     * Writes the gazetteer record for gazId straight to the response writer as returned by
     * GazetteerUtil; no JSP is included and no content type is set here.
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
     * Renders the project list fragment: it builds an action URL that pages through
     * browseProjects, makes sure search hits exist in the session, then includes the requested
     * JSP.
     */
    protected void loadProjects(
    		ResourceRequest resourceRequest, ResourceResponse resourceResponse)
        	throws IOException, PortalException, SystemException, PortletException {

        String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
        // checkPath from MVCPortlet runs before the path is used, so a path the portlet does not
        // allow ends in a PortletException instead of being dispatched.
        checkPath(mvcPath);

        PortletSession portletSession = resourceRequest.getPortletSession();
        
        PortletURL iteratorURL = resourceResponse.createActionURL();
        // The paging URL always points at the project display view, whatever mvcPath this resource
        // was given, so page links return through browseProjects.
        iteratorURL.setParameter(
            ActionRequest.ACTION_NAME, "browseProjects");
        iteratorURL.setParameter(
            "mvcPath", "/jsp/project_display/view.jsp");

        resourceRequest.setAttribute("ProjectSearch.iteratorURL", iteratorURL);

        Hits hits = (Hits)portletSession.getAttribute("ProjectSearch.hits",
                PortletSession.APPLICATION_SCOPE);

        // Hits are searched only when the session has none, so later paging requests reuse the
        // stored results.
        if (hits == null) {
            searchProjects(resourceRequest, resourceResponse);
        }

        PortletConfig portletConfig = getPortletConfig();
        PortletContext portletContext = portletConfig.getPortletContext();
        PortletRequestDispatcher portletRequestDispatcher =
            portletContext.getRequestDispatcher(mvcPath);

        portletRequestDispatcher.include(resourceRequest, resourceResponse);
    }

    /**
     * Fetches one page of gazetteer matches for arg, splits the raw response into the result array
     * and the total count, and builds a paging URL that carries the same argument, page and opener
     * callback through browseGazetteer.
     */
    protected void searchGazetteer(
    		ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws PortalException, SystemException, PortletException, IOException, ParseException {

        String arg = ParamUtil.getString(resourceRequest, "arg");
        int cur = ParamUtil.getInteger(resourceRequest, "cur");
        String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
        checkPath(mvcPath);
        String openerMethod = ParamUtil.getString(resourceRequest, "OPENER_METHOD");
        
        // The raw response is fetched once and both getResults and getTotal read the same data, so
        // the count and the rows match.
        String data = GazetteerUtil.searchGazetteer(arg, cur);
        
        JSONArray results = GazetteerUtil.getResults(data);
        long total = GazetteerUtil.getTotal(data);

        PortletURL iteratorURL = resourceResponse.createActionURL();
        iteratorURL.setParameter(
    		ActionRequest.ACTION_NAME, "browseGazetteer");
        iteratorURL.setParameter(
            "cur", String.valueOf(cur));
        iteratorURL.setParameter(
            "iteratorArg", arg);
        iteratorURL.setParameter(
            "mvcPath", "/jsp/shared/gazetteer/view.jsp");
        iteratorURL.setParameter(
            "OPENER_METHOD", openerMethod);

        resourceRequest.setAttribute("results", results);
        // The JSP reads the result rows as "results", the total as "total" and the paging URL as
        // "searchGazetteer-iteratorURL".
        resourceRequest.setAttribute("total", total);
        
        resourceRequest.setAttribute("searchGazetteer-iteratorURL", iteratorURL);

        PortletConfig portletConfig = getPortletConfig();
        PortletContext portletContext = portletConfig.getPortletContext();
        PortletRequestDispatcher portletRequestDispatcher =
            portletContext.getRequestDispatcher(mvcPath);

        portletRequestDispatcher.include(resourceRequest, resourceResponse);
    }

    /**
     * Passes the resource request to SearchUtil; this method neither writes output nor includes a
     * JSP.
     */
    protected void searchProjects(
    		ResourceRequest resourceRequest, ResourceResponse resourceResponse) 
    			throws PortalException, SystemException {
       
    	SearchUtil.searchProjects(resourceRequest);
    }

    /**
     * Queries Zenon through its RSS view and gives the JSP the item elements and the channel
     * description.
     */
    protected void searchZenon(
		ResourceRequest resourceRequest,
		ResourceResponse resourceResponse)
	throws PortalException, SystemException, PortletException, IOException {

    	String arg = ParamUtil.getString(resourceRequest, "arg");
    	String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
    	checkPath(mvcPath);
    	
    	Document document = null;
    	
    	try {
    		// The base search URL comes from the portlet property "edai.zenon.search.url", and the
    		// search text is appended after it.
    		String zenonURL = com.liferay.util.portlet.PortletProps.get("edai.zenon.search.url");
    		// The argument is URL-encoded as UTF-8 before being appended, so for arg "roman villa"
    		// the request URL is the base followed by "roman+villa&view=rss".
    		document = RSSUtil.parse(
        			zenonURL + URLEncoder.encode(arg, "UTF-8") + "&view=rss");
    	}
    	catch (DocumentException de) {
    		_log.error(de);
    	}
    	
    	// Each RSS item is returned as a dom4j Element under the request attribute "results".
    	List<Element> items = document.selectNodes("/rss/channel/item");
    	
    	Node descriptionNode = document.selectSingleNode("/rss/channel/description");
    	
    	String description = null;
    	
    	// A feed without a channel description leaves the description attribute null, which the
    	// JSP has to handle.
    	if (descriptionNode != null) {
    		description = descriptionNode.getText();
    	}
    	
    	resourceRequest.setAttribute("results", items);
    	resourceRequest.setAttribute("description", description);
    	
    	PortletConfig portletConfig = this.getPortletConfig();
        PortletContext portletContext = portletConfig.getPortletContext();
        PortletRequestDispatcher portletRequestDispatcher =
            portletContext.getRequestDispatcher(mvcPath);

        portletRequestDispatcher.include(resourceRequest, resourceResponse);
    }
    
    /**
     * Default resource handler: it loads the project named by projectId and includes the requested
     * JSP with it.
     */
    protected void servePortlet(
    		ResourceRequest resourceRequest,
    		ResourceResponse resourceResponse)
    	throws PortalException, SystemException, PortletException, IOException {
    	
    	long projectId = ParamUtil.getLong(resourceRequest, "projectId");
    	String mvcPath = ParamUtil.getString(resourceRequest, "mvcPath");
    	checkPath(mvcPath);
        
    	Project project = null;
        
        // A failed lookup is only logged at debug level, so the PROJECT attribute stays null and
        // the JSP is still included.
        try {
        	project = ProjectServiceUtil.getProject(projectId);
        }
        catch (SystemException se) {
        	_log.debug(se);
        }
        catch (PortalException pe) {
        	_log.debug(pe);
        }
        
        resourceRequest.setAttribute("PROJECT", project);
        
        PortletConfig portletConfig = getPortletConfig();
        PortletContext portletContext = portletConfig.getPortletContext();
        PortletRequestDispatcher portletRequestDispatcher =
            portletContext.getRequestDispatcher(mvcPath);

        portletRequestDispatcher.include(resourceRequest, resourceResponse);
    }
    
    /**
     * Entry point for every resource request: the resource ID picks the helper, and any ID not
     * listed, including none at all, falls through to servePortlet.
     */
    public void serveResource(
    		ResourceRequest resourceRequest, ResourceResponse resourceResponse)
            throws PortletException, IOException {
    	
        try {
            String resourceID = resourceRequest.getResourceID();

            if ("getLocation".equals(resourceID)) {
            	getLocation(resourceRequest, resourceResponse);
            }
            else if ("loadProjects".equals(resourceID)) {
            	loadProjects(resourceRequest, resourceResponse);
            }
            else if ("searchGazetteer".equals(resourceID)) {
            	searchGazetteer(resourceRequest, resourceResponse);
            }
            else if ("searchProjects".equals(resourceID)) {
            	searchProjects(resourceRequest, resourceResponse);
            }
            else if ("searchZenon".equals(resourceID)) {
            	searchZenon(resourceRequest, resourceResponse);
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
    
    /**
     * Delegates to AssetRelationPortletUtil with the same request and response, which produces the
     * whole result.
     */
    public void updateAssetRelation(ActionRequest actionRequest,
                                    ActionResponse actionResponse) 
    		throws PortalException, SystemException {

		AssetRelationPortletUtil.updateAssetRelation(actionRequest, actionResponse);
    }
    
    /**
     * Delegates the update of several relations to AssetRelationPortletUtil.
     */
    public void updateAssetRelations(ActionRequest actionRequest,
									 ActionResponse actionResponse)
			throws PortalException, SystemException {

    	AssetRelationPortletUtil.updateAssetRelations(actionRequest, actionResponse);
    }
    
    /**
     * Delegates to AssetRelationPortletUtil, which handles showing a single relation.
     */
    public void viewAssetRelation(ActionRequest actionRequest,
                                  ActionResponse actionResponse) 
    		throws PortalException, SystemException {
    		
    	AssetRelationPortletUtil.viewAssetRelation(actionRequest, actionResponse);
    }
    
    /**
     * Loads a project for display and passes its id, redirect and view path on to the render
     * phase.
     */
    public void viewProject(ActionRequest actionRequest,
                            ActionResponse actionResponse) 
    		throws IOException, SystemException, NumberFormatException, 
    				PortalException, PortletException {
    	
        long projectId = ParamUtil.getLong(actionRequest, "projectId");
        
        String redirectURL = ParamUtil.getString(actionRequest, "redirectURL");
        String mvcPath = ParamUtil.getString(actionRequest, "mvcPath");

        HashMap<String, String[]> params = new HashMap<String, String[]>();
		params.put("projectId", new String[]{String.valueOf(projectId)});
		params.put("redirectURL", new String[]{redirectURL});
		params.put("mvcPath", new String[]{mvcPath});

		Project project = null;
		
		try {
		
			project = ProjectServiceUtil.getProject(projectId);
		
		}
		catch (NoSuchProjectException nspe) {
			_log.error(nspe.getMessage());
			PortalUtil.sendError(nspe, actionRequest, actionResponse);
		}
        
        actionRequest.setAttribute("PROJECT", project);
        actionResponse.setRenderParameters(params);
    }
    
    /**
     * One shared static logger for the class; every _log call in the handlers above goes through
     * it.
     */
    private static final Log _log = LogFactoryUtil.getLog(
            ProjectPortlet.class.getName());
    
}
