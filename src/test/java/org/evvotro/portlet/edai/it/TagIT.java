package org.evvotro.portlet.edai.it;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.simple.JSONObject;

import org.junit.Test;

/**
 * The dp-util tags, each through a view of the plugin that uses it, checked
 * on the markup their page JSPs make from the attributes.
 */
public class TagIT {

	@Test
	public void datePicker() throws Exception {
		String ns = "_" + _PERSON + "_";

		String html = Portal.get().render(
			_personPage(), _PERSON, "mvcPath", "/edit_person.jsp", "personId",
			_personId());

		assertTrue(
			html, html.contains("name=\"" + ns + "birthDateDay\" size=\"2\" value=\"14\""));
		assertTrue(html, html.contains("selected value=\"6\">7</option>"));
		assertTrue(
			html, html.contains("name=\"" + ns + "birthDateYear\" size=\"4\" value=\"1950\""));
		assertTrue(
			html, html.contains("name=\"" + ns + "deathDateYear\" size=\"4\" value=\"-1\""));
	}

	@Test
	public void facetAndSort() throws Exception {
		String[] categoryIds = _vocabulary(
			"Fields " + System.currentTimeMillis(), "Epigraphy", "Numismatics", "_internal");

		String html = _view(
			"searchperson", "facetLabel_en_US", "Research fields",
			"vocabularyId", categoryIds[3], "categoryIds", categoryIds[1]);

		String ns = "_searchperson_WAR_daiportlet_";

		assertTrue(html, html.contains("<legend>Research fields</legend>"));
		assertTrue(
			html,
			html.contains(
				"<input  name=\"" + ns + "categoryIds\" type=\"checkbox\" " +
					"value=\"" + categoryIds[0] + "\" />"));
		assertTrue(
			html,
			html.contains(
				"<input checked name=\"" + ns + "categoryIds\" type=\"" +
					"checkbox\" value=\"" + categoryIds[1] + "\" />"));

		// Categories named with a leading underscore stay hidden

		assertFalse(html, html.contains("value=\"" + categoryIds[2] + "\""));

		assertTrue(html, html.contains("<select name=\"" + ns + "sortField\">"));
		assertTrue(html, html.contains("<select name=\"" + ns + "sortOrder\">"));
	}

	@Test
	public void listDisplay() throws Exception {

		// a session of its own: the page size stays in its search

		Portal portal = new Portal();

		portal.signIn();

		String token = "Lst" + System.currentTimeMillis();

		for (String first : new String[] {"Ada", "Bea"}) {
			portal.action(
				_personPage(), _PERSON, "addOrUpdatePerson", "firstName_en_US",
				first, "lastName_en_US", token, "mvcPath", "/view_person.jsp");
		}

		String portletId = Portal.portletId("searchperson");

		String html = portal.render(
			portal.page("searchperson", portletId), portletId, "keywords",
			token, "delta", "1");

		assertTrue(html, html.contains("<h3>Results: 2</h3>"));
		assertTrue(html, html.contains("cur&#x3d;1\">1</a>"));
		assertTrue(html, html.contains("cur&#x3d;2\">2</a>"));
		assertFalse(html, html.contains(">3</a>"));
	}

	@Test
	public void lookup() throws Exception {
		String html = _editOrganization();

		assertTrue(
			html,
			html.contains(
				"<select multiple=\"multiple\" name=\"_" + _ORGANIZATION +
					"_OrganizationEmploymentSearchContainerPrimaryKeys\">"));
		assertTrue(
			html,
			html.matches(
				"(?s).*<option value=\"" + _personId() + "\">[^<]*" +
					_personName + "[^<]*</option>.*"));
	}

	@Test
	public void map() throws Exception {
		String html = _view(
			"mapdisplay", "mapDefaultX", "13", "mapDefaultY", "52",
			"mapDefaultZoom", "7", "mapURL0", "http://127.0.0.1:8089/tiles",
			"mapAttributionName0", "Map data contributors");

		assertTrue(html, html.contains("data-center=\"52&#x2c;13\""));
		assertTrue(html, html.contains("data-zoom=\"7\""));
		assertTrue(html, html.contains("<small>Map data contributors</small>"));
	}

	@Test
	public void relationContainerAndRow() throws Exception {
		String html = _editOrganization();

		String ns = "_" + _ORGANIZATION + "_";

		assertTrue(
			html,
			html.contains(
				"name=\"" + ns + "OrganizationEmploymentRelatedClassName\" " +
					"type=\"hidden\" value=\"org&#x2e;evvotro&#x2e;portlet" +
						"&#x2e;edai&#x2e;model&#x2e;Person\""));
		assertTrue(
			html,
			html.contains(
				"name=\"" + ns + "OrganizationEmploymentSearchContainerPrimary" +
					"Keys\" type=\"hidden\" value=\"" + _personId() + "\""));
		assertTrue(
			html, html.contains("deleteAssetRelation"));
		assertTrue(html, html.contains(_personName));
	}

	@Test
	public void scrollViewAndImageViewer() throws Exception {
		Portal portal = Portal.get();

		String groupId = String.valueOf(portal.groupId());

		long time = System.currentTimeMillis();

		JSONObject folder = (JSONObject)portal.jsonws(
			"dlapp/add-folder", "repositoryId", groupId, "parentFolderId", "0",
			"name", "Scroll " + time, "description", "", "serviceContext",
			"{}");

		String folderId = String.valueOf(folder.get("folderId"));

		for (String title : new String[] {"Amphora ", "Krater "}) {
			portal.jsonws(
				"dlapp/add-file-entry", "repositoryId", groupId, "folderId",
				folderId, "sourceFileName", title.trim() + ".txt", "mimeType",
				"text/plain", "title", title + time, "description", "",
				"changeLog", "", "bytes", "65,66", "serviceContext", "{}");
		}

		String html = _view(
			"scrollview", "folderId", folderId, "axis", "y", "showParameters",
			"true");

		assertTrue(html, html.contains("data-axis=\"y\""));
		assertTrue(html, html.contains(">Amphora " + time + "</a></li>"));
		assertTrue(html, html.contains(">Krater " + time + "</a></li>"));
		assertTrue(html, html.contains(", folderId=" + folderId + ","));
		assertTrue(
			html,
			html.contains(
				"<div id=\"_scrollview_WAR_daiportlet_image-viewer\"></div>"));
	}

	@Test
	public void search() throws Exception {
		String html = _view(
			"searcharticle", "categoryIds", "101,102", "sortField", "title",
			"showHidden", "true");

		String ns = "_searcharticle_WAR_daiportlet_";

		assertTrue(
			html,
			html.contains(
				"name=\"" + ns + "categoryIds\" type=\"hidden\" " +
					"value=\"101&#x2c;102\""));
		assertTrue(
			html,
			html.contains(
				"name=\"" + ns + "sortField\" type=\"hidden\" value=\"title\""));
		assertTrue(
			html,
			html.contains(
				"name=\"" + ns + "showHidden\" type=\"hidden\" value=\"true\""));
		assertTrue(
			html,
			html.contains(
				"name=\"" + ns + "entryClassName\" type=\"hidden\" value=\"" +
					"com&#x2e;liferay&#x2e;portlet&#x2e;journal&#x2e;model" +
						"&#x2e;JournalArticle\""));
	}

	@Test
	public void select() throws Exception {
		String[] ids = _vocabulary(
			"Periods " + System.currentTimeMillis(), "Bronze Age", "Iron Age");

		String portletId = Portal.portletId("globalsearch");

		String page = Portal.get().page("globalsearch", portletId);

		Portal.get().configure(page, portletId, "vocabularyId", ids[2]);

		String html = Portal.get().render(
			page, portletId, "currentCategoryId", ids[1]);

		assertTrue(
			html,
			html.contains(
				"<select name=\"_" + portletId + "_currentCategoryId\""));
		assertTrue(html, html.contains("<option value=\"0\">-</option>"));
		assertTrue(
			html,
			html.matches(
				"(?s).*<option\\s+value=\"" + ids[0] + "\">Bronze Age<.*"));
		assertTrue(
			html,
			html.contains(
				"<option selected value=\"" + ids[1] + "\">Iron Age<"));
	}

	@Test
	public void selectCategory() throws Exception {
		String title = "Portraits " + System.currentTimeMillis();

		String[] ids = _vocabulary("Images " + title, title);

		String html = _setup(
			"personsummary", "summaryImageCategoryId", ids[0]);

		assertTrue(
			html,
			html.matches(
				"(?s).*name=\"_86_summaryImageCategoryId\"[^>]*" +
					"value=\"" + ids[0] + "\"[^<]*(<[^<]*){0,6}" + title +
						".*"));
	}

	@Test
	public void selectStructure() throws Exception {
		String name = "Excavation report " + System.currentTimeMillis();

		JSONObject structure = (JSONObject)Portal.get().jsonws(
			"journalstructure/add-structure", "groupId",
			String.valueOf(Portal.get().groupId()), "structureId", "",
			"autoStructureId", "true", "parentStructureId", "", "nameMap",
			"{\"en_US\":\"" + name + "\"}", "descriptionMap", "{}", "xsd",
			"<root><dynamic-element name=\"site\" type=\"text\" " +
				"index-type=\"\" repeatable=\"false\" /></root>",
			"serviceContext", "{}");

		String structureId = String.valueOf(structure.get("structureId"));

		String html = _setup("globalsearch", "structureId", structureId);

		assertTrue(
			html,
			html.matches(
				"(?s).*<option selected value=\"" + structureId +
					"\"\\s*>\\s*" + name + "\\s*</option>.*"));
	}

	@Test
	public void selectVocabulary() throws Exception {
		String title = "Epochs " + System.currentTimeMillis();

		String vocabularyId = _vocabulary(title)[0];

		String html = _setup("searchevent", "vocabularyId", vocabularyId);

		assertTrue(
			html,
			html.matches(
				"(?s).*<option selected value=\"" + vocabularyId +
					"\"\\s*>\\s*" + title + "\\s*</option>.*"));
	}

	@Test
	public void sectionItem() throws Exception {
		_editOrganization();

		String html = Portal.get().render(
			_organizationPage, _ORGANIZATION, "mvcPath",
			"/view_organization.jsp", "organizationId", _organizationId);

		assertTrue(html, html.contains("<h4>Our History</h4>"));
		assertTrue(html, html.contains("<div>Founded in 1829</div>"));
	}

	@Test
	public void sectionItemEditor() throws Exception {
		String html = _editOrganization();

		String ns = "_" + _ORGANIZATION + "_";

		assertTrue(
			html,
			html.contains(
				"name=\"" + ns + "historySectionTitle_en_US\" type=\"text\" " +
					"value=\"Our History\""));
		assertTrue(html, html.contains(">Founded in 1829</textarea>"));
		assertTrue(
			html,
			html.matches(
				"(?s).*name=\"" + ns + "historySectionItemId\" " +
					"type=\"hidden\" value=\"[1-9][0-9]*\".*"));
	}

	@Test
	public void visibility() throws Exception {
		String html = _editOrganization();

		String span = "(?s).*<span title=\"" + _ORGANIZATION + "\">\\s*";

		assertTrue(html, html.matches(span + "Private\\s*</span>.*"));

		// Once guests may view the organization, it shows as public

		Portal portal = Portal.get();

		String companyId = String.valueOf(portal.companyId());

		JSONObject guest = (JSONObject)portal.jsonws(
			"role/get-role", "companyId", companyId, "name", "Guest");

		portal.jsonws(
			"resourcepermission/set-individual-resource-permissions",
			"groupId", String.valueOf(portal.groupId()), "companyId",
			companyId, "name", "org.evvotro.portlet.edai.model.Organization",
			"primKey", _organizationId, "roleId",
			String.valueOf(guest.get("roleId")), "actionIds", "VIEW");

		html = portal.render(
			_organizationPage, _ORGANIZATION, "mvcPath",
			"/jsp/organization_portlet/edit_organization_popup.jsp",
			"organizationId", _organizationId);

		assertTrue(html, html.matches(span + "Public\\s*</span>.*"));
	}

	/**
	 * Adds an organization, gives it a history section and an employee, and
	 * returns its edit form.
	 */
	private String _editOrganization() throws Exception {
		Portal portal = Portal.get();

		String personId = _personId();

		_organizationPage = portal.page("Organizations", _ORGANIZATION);

		String html = portal.action(
			_organizationPage, _ORGANIZATION, "addOrUpdateOrganization",
			"name_en_US", "Tag Institute " + System.currentTimeMillis(),
			"mvcPath", "/view_organization.jsp");

		_organizationId = Portal.find(
			"_" + _ORGANIZATION + "_organizationId=([0-9]+)", html);

		portal.action(
			_organizationPage, _ORGANIZATION, "addOrUpdateOrganization",
			"organizationId", _organizationId, "name_en_US", "Tag Institute",
			"historySectionTitle_en_US", "Our History",
			"historySectionContent_en_US", "Founded in 1829",
			"OrganizationEmploymentSearchContainerPrimaryKeys", personId,
			"OrganizationEmploymentClassName",
			"org.evvotro.portlet.edai.model.Organization",
			"OrganizationEmploymentRelatedClassName",
			"org.evvotro.portlet.edai.model.Person", "mvcPath",
			"/view_organization.jsp");

		return portal.render(
			_organizationPage, _ORGANIZATION, "mvcPath",
			"/jsp/organization_portlet/edit_organization_popup.jsp",
			"organizationId", _organizationId);
	}

	private String _personId() throws Exception {
		if (_personId == null) {
			_personName = "Winckelmann" + System.currentTimeMillis();

			String html = Portal.get().action(
				_personPage(), _PERSON, "addOrUpdatePerson", "firstName_en_US",
				"Johann", "lastName_en_US", _personName, "birthDateDay", "14",
				"birthDateMonth", "6", "birthDateYear", "1950", "mvcPath",
				"/view_person.jsp");

			_personId = Portal.find("_" + _PERSON + "_personId=([0-9]+)", html);
		}

		return _personId;
	}

	private String _personPage() throws Exception {
		if (_personPage == null) {
			_personPage = Portal.get().page("People", _PERSON);
		}

		return _personPage;
	}

	/**
	 * Saves a preference of a portlet on a new page and returns the portlet's
	 * Configuration screen.
	 */
	private String _setup(String portletName, String... preferences)
		throws Exception {

		String portletId = Portal.portletId(portletName);

		String page = Portal.get().page(portletName, portletId);

		Portal.get().configure(page, portletId, preferences);

		return Portal.get().get(
			page + "?p_p_id=86&p_p_lifecycle=0&p_p_state=maximized" +
				"&_86_struts_action=%2Fportlet_configuration%2Fedit_" +
					"configuration&_86_portletResource=" + portletId);
	}

	private String _view(String portletName, String... preferences)
		throws Exception {

		String portletId = Portal.portletId(portletName);

		String page = Portal.get().page(portletName, portletId);

		Portal.get().configure(page, portletId, preferences);

		return Portal.get().get(page);
	}

	/**
	 * Adds a vocabulary of a unique title with categories of the titles;
	 * returns the category ids, then the vocabulary id.
	 */
	private String[] _vocabulary(String title, String... titles)
		throws Exception {

		Portal portal = Portal.get();

		JSONObject vocabulary = (JSONObject)portal.jsonws(
			"assetvocabulary/add-vocabulary", "titleMap",
			"{\"en_US\":\"" + title + "\"}",
			"descriptionMap", "{}", "settings", "", "serviceContext", "{}",
			"serviceContext.scopeGroupId", String.valueOf(portal.groupId()));

		String[] ids = new String[titles.length + 1];

		ids[titles.length] = String.valueOf(vocabulary.get("vocabularyId"));

		for (int i = 0; i < titles.length; i++) {
			JSONObject category = (JSONObject)portal.jsonws(
				"assetcategory/add-category", "parentCategoryId", "0",
				"titleMap", "{\"en_US\":\"" + titles[i] + "\"}",
				"descriptionMap", "{}", "vocabularyId", ids[titles.length],
				"categoryProperties", "", "serviceContext", "{}");

			ids[i] = String.valueOf(category.get("categoryId"));
		}

		return ids;
	}

	private static final String _ORGANIZATION = Portal.portletId(
		"organizationportlet");

	private static final String _PERSON = Portal.portletId("personportlet");

	private String _organizationId;
	private String _organizationPage;
	private String _personId;
	private String _personName;
	private String _personPage;

}
