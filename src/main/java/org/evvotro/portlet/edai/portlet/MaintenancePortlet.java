package org.evvotro.portlet.edai.portlet;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.model.Role;
import com.liferay.portal.service.ResourcePermissionServiceUtil;
import com.liferay.portal.service.RoleLocalServiceUtil;
import com.liferay.portal.service.ServiceContext;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.model.DLFolder;
import com.liferay.portlet.documentlibrary.service.DLFileEntryLocalServiceUtil;
import com.liferay.portlet.documentlibrary.service.DLFolderLocalServiceUtil;
import com.liferay.util.bridges.mvc.MVCPortlet;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.service.EventLocalServiceUtil;
import org.evvotro.portlet.edai.service.LocationLocalServiceUtil;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.service.ProjectLocalServiceUtil;
import org.evvotro.portlet.edai.util.GazetteerUtil;
import org.evvotro.portlet.edai.util.LocationUtil;

/**
 * Portlet implementation class MaintenancePortlet
 */
public class MaintenancePortlet extends MVCPortlet {

	/**
	 * Grants the given role the given actions on all contacts.
	 * 
	 * @param actionIds
	 *            This is something like {"VIEW"} or {"VIEW", "UPDATE"}.
	 * @param roleId
	 *            The role that should get the permissions.
	 */
	protected void setContactPermissions(String[] actionIds, long companyId,
			long groupId, long roleId) throws PortalException, SystemException {

		// Get all contacts
		int numContacts = ContactLocalServiceUtil.getContactsCount();
		// The count is read in a separate query, so rows added between the two calls are not
		// granted. On an empty table getContacts(0, 0) yields an empty list and the loop does
		// nothing.
		List<Contact> contacts = ContactLocalServiceUtil.getContacts(0,
				numContacts);

		// Permissions are stored with the model class name as resource name and the id as primary
		// key; checks must use the same name for a grant to apply.
		String name = Contact.class.getName();

		// The map holds only this one role, so only its actions are set on each resource.
		Map<Long, String[]> roleIdsToActionIds = new HashMap<Long, String[]>();
		roleIdsToActionIds.put(roleId, actionIds);

		// Set permissions for each contact
		for (Contact contact : contacts) {
			// A failure on one contact is logged by message only and the loop continues, so a run
			// can finish with some contacts left without the grant.
			try {
				String primKey = String.valueOf(contact.getContactId());
				_log.debug("primKey = " + primKey);
				ResourcePermissionServiceUtil.setIndividualResourcePermissions(
						groupId, companyId, name, primKey, roleIdsToActionIds);
			} catch (Exception e) {
				_log.error(e.getMessage());
			}
		}
	}

	/**
	 * The listing is not filtered by groupId, so every file entry in the table is granted, each
	 * under the scope group passed in.
	 */
	protected void setDLFileEntryPermissions(String[] actionIds, long companyId,
			long groupId, long roleId) throws PortalException, SystemException {

		// Get all entries
		int numDLFileEntries = DLFileEntryLocalServiceUtil
				.getDLFileEntriesCount();
		List<DLFileEntry> entries = DLFileEntryLocalServiceUtil
				.getDLFileEntries(0, numDLFileEntries);

		String name = DLFileEntry.class.getName();

		Map<Long, String[]> roleIdsToActionIds = new HashMap<Long, String[]>();
		roleIdsToActionIds.put(roleId, actionIds);

		// Set permissions for each entry
		for (DLFileEntry entry : entries) {
			try {
				String primKey = String.valueOf(entry.getFileEntryId());
				_log.debug("primKey = " + primKey);
				ResourcePermissionServiceUtil.setIndividualResourcePermissions(
						groupId, companyId, name, primKey, roleIdsToActionIds);
			} catch (Exception e) {
				_log.error(e.getMessage());
			}
		}
	}

	/**
	 * The listing is not filtered by groupId, so every folder in the table is granted, each under
	 * the scope group passed in.
	 */
	protected void setDLFolderPermissions(String[] actionIds, long companyId,
			long groupId, long roleId) throws PortalException, SystemException {

		// Get all folders
		int numDLFolders = DLFolderLocalServiceUtil.getDLFoldersCount();
		List<DLFolder> folders = DLFolderLocalServiceUtil.getDLFolders(0,
				numDLFolders);

		String name = DLFolder.class.getName();

		Map<Long, String[]> roleIdsToActionIds = new HashMap<Long, String[]>();
		roleIdsToActionIds.put(roleId, actionIds);

		// Set permissions for each folder
		for (DLFolder folder : folders) {
			try {
				String primKey = String.valueOf(folder.getFolderId());
				_log.debug("primKey = " + primKey);
				ResourcePermissionServiceUtil.setIndividualResourcePermissions(
						groupId, companyId, name, primKey, roleIdsToActionIds);
			} catch (Exception e) {
				_log.error(e.getMessage());
			}
		}
	}

	/**
	 * Grants the given role the given actions on all events.
	 */
	protected void setEventPermissions(String[] actionIds, long companyId,
			long groupId, long roleId) throws PortalException, SystemException {

		// Get all events
		int numEvents = EventLocalServiceUtil.getEventsCount();
		List<Event> events = EventLocalServiceUtil.getEvents(0, numEvents);

		String name = Event.class.getName();

		Map<Long, String[]> roleIdsToActionIds = new HashMap<Long, String[]>();
		roleIdsToActionIds.put(roleId, actionIds);

		// Set permissions for each event
		for (Event event : events) {
			try {
				String primKey = String.valueOf(event.getEventId());
				_log.debug("primKey = " + primKey);
				ResourcePermissionServiceUtil.setIndividualResourcePermissions(
						groupId, companyId, name, primKey, roleIdsToActionIds);
			} catch (Exception e) {
				_log.error(e.getMessage());
			}
		}
	}

	/**
	 * The listing is not filtered by groupId, so every organization in the table is granted, each
	 * under the scope group passed in.
	 */
	protected void setOrganizationPermissions(String[] actionIds,
			long companyId, long groupId, long roleId) throws PortalException,
			SystemException {

		// Get all organizations
		int numOrganizations = OrganizationLocalServiceUtil
				.getOrganizationsCount();
		List<Organization> organizations = OrganizationLocalServiceUtil
				.getOrganizations(0, numOrganizations);

		String name = Organization.class.getName();

		Map<Long, String[]> roleIdsToActionIds = new HashMap<Long, String[]>();
		roleIdsToActionIds.put(roleId, actionIds);

		// Set permissions for each organization
		for (Organization organization : organizations) {
			try {
				String primKey = String.valueOf(organization
						.getOrganizationId());
				_log.debug("primKey = " + primKey);
				ResourcePermissionServiceUtil.setIndividualResourcePermissions(
						groupId, companyId, name, primKey, roleIdsToActionIds);
			} catch (Exception e) {
				_log.error(e.getMessage());
			}
		}
	}

	/**
	 * Grants the Guest role view permission on all contacts, document library
	 * file entries and folders, events, organizations, persons and projects.
	 * 
	 * @param actionRequest
	 * @param actionResponse
	 * @throws PortalException
	 * @throws SystemException
	 */
	public void setPermissions(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		// The portal stores the ThemeDisplay under the "THEME_DISPLAY" request attribute, so this
		// action needs a portal page request.
		ThemeDisplay themeDisplay = (ThemeDisplay) actionRequest
				.getAttribute("THEME_DISPLAY");

		String[] actionIds = { "VIEW" };

		long companyId = themeDisplay.getCompanyId();
		// The current page's scope group is used for every grant, also for entities that belong to
		// other groups.
		long groupId = themeDisplay.getScopeGroupId();
		// getRole throws if the company has no role named "Guest", which stops the action before
		// any permission is set.
		Role role = RoleLocalServiceUtil.getRole(
				themeDisplay.getCompanyId(), "Guest");
		long roleId = role.getRoleId();

		// Each type runs in turn. A failure in one type's count or list query throws out of this
		// method and skips the types after it, while a failure on a single entity is only logged.
		setContactPermissions(actionIds, companyId, groupId, roleId);
		setDLFileEntryPermissions(actionIds, companyId, groupId, roleId);
		setDLFolderPermissions(actionIds, companyId, groupId, roleId);
		setEventPermissions(actionIds, companyId, groupId, roleId);
		setOrganizationPermissions(actionIds, companyId, groupId, roleId);
		setPersonPermissions(actionIds, companyId, groupId, roleId);
		setProjectPermissions(actionIds, companyId, groupId, roleId);

	}

	/**
	 * The listing is not filtered by groupId, so every person in the table is granted, each under
	 * the scope group passed in.
	 */
	protected void setPersonPermissions(String[] actionIds, long companyId,
			long groupId, long roleId) throws PortalException, SystemException {

		// Get all persons
		int numPersons = PersonLocalServiceUtil.getPersonsCount();
		List<Person> people = PersonLocalServiceUtil.getPersons(0, numPersons);

		String name = Person.class.getName();

		Map<Long, String[]> roleIdsToActionIds = new HashMap<Long, String[]>();
		roleIdsToActionIds.put(roleId, actionIds);

		// Set permissions for each person
		for (Person person : people) {
			try {
				String primKey = String.valueOf(person.getPersonId());
				_log.debug("primKey = " + primKey);
				ResourcePermissionServiceUtil.setIndividualResourcePermissions(
						groupId, companyId, name, primKey, roleIdsToActionIds);
			} catch (Exception e) {
				_log.error(e.getMessage());
			}
		}
	}

	/**
	 * Grants the given role the given actions on all projects.
	 */
	protected void setProjectPermissions(String[] actionIds, long companyId,
			long groupId, long roleId) throws PortalException, SystemException {

		// Get all projects
		int numProjects = ProjectLocalServiceUtil.getProjectsCount();
		List<Project> projects = ProjectLocalServiceUtil
				.getProjects(0, numProjects);

		String name = Project.class.getName();

		Map<Long, String[]> roleIdsToActionIds = new HashMap<Long, String[]>();
		roleIdsToActionIds.put(roleId, actionIds);

		// Set permissions for each project
		for (Project project : projects) {
			try {
				String primKey = String.valueOf(project.getProjectId());
				_log.debug("primKey = " + primKey);
				ResourcePermissionServiceUtil.setIndividualResourcePermissions(
						groupId, companyId, name, primKey, roleIdsToActionIds);
			} catch (Exception e) {
				_log.error(e.getMessage());
			}
		}
	}

	/**
	 * Update Location rows with data fetched from the gazetteer.
	 * 
	 * @param actionRequest
	 * @param actionResponse
	 * @throws PortalException
	 * @throws SystemException
	 */
	public void updateLocations(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		// Get all locations
		List<Location> locations = LocationLocalServiceUtil.getLocations(0,
				Integer.MAX_VALUE);

		// Every location is saved again even when the fetch failed: data stays null, the stored
		// fields are kept, and only the modified date changes.
		for (Location location : locations) {

			long gazId = location.getGazId();

			// Fetch the location's data from the gazetteer
			String data = null;
			// FileNotFoundException and MalformedURLException are subclasses of IOException, so
			// they must be caught before it; a gazetteer entry that is not found only raises a
			// warning.
			try {
				data = GazetteerUtil.getLocation(gazId);
			} catch (MalformedURLException mfue) {
				_log.error(mfue);
			} catch (FileNotFoundException fnfe) {
				// Keep the data from the database as it is
				_log.warn(fnfe);
			} catch (IOException ioe) {
				_log.error(ioe);
			}

			// Convert the data to something we can insert into the database and
			// apply update so we don't lose the ID
			if (data != null)
				location = LocationUtil.gazJSONToLocation(data, location);

			// The modified date should be now (the current time)
			location.setModifiedDate(new Date());

			// Update in DB
			LocationLocalServiceUtil.updateLocation(location);
		}
	}

	/**
	 * Create an AssetRelation linking Projects and the Persons contacts.
	 * 
	 * @param actionRequest
	 * @param actionResponse
	 * @throws PortalException
	 * @throws SystemException
	 */
	public void updateProjectContacts(ActionRequest actionRequest,
			ActionResponse actionResponse) throws PortalException,
			SystemException {

		_log.info("updateProjectContacts()");

		// Iterate over each project
		List<Project> projects = ProjectLocalServiceUtil.getProjects(0,
				Integer.MAX_VALUE);

		_log.info("projects.size() = " + projects.size());

		int numContactPeople = 0;
		int numContacts = 0;

		for (Project project : projects) {
			try {

				// Get the Person entry associated with this project
				Person person = project.getDefaultContactPerson();

				// Counts every project reached, including those without a contact person, so it
				// equals projects.size() minus the projects whose lookup threw.
				numContactPeople++;

				if (person != null) {

					// Get the default contact for this person
					Contact contact = person.fetchDefaultContact();

					if (contact != null) {

						numContacts++;

						// Does a relation linking the contact with a project
						// exist?

						List<AssetRelation> personRelations = AssetRelationLocalServiceUtil
								.getAssetRelations(Contact.class.getName(),
										contact.getContactId(),
										"ContactPerson");

						// Only ContactProject relations decide whether one is added; the
						// ContactPerson relations above are fetched just for logging.
						List<AssetRelation> projectRelations = AssetRelationLocalServiceUtil
								.getAssetRelations(Contact.class.getName(),
										contact.getContactId(),
										"ContactProject");

						_log.info("personRelations.size() = "
								+ personRelations.size());
						_log.info("projectRelations.size() = "
								+ projectRelations.size());

						boolean linked = false;
						// Matches on primary key only, on either side of the relation. An existing
						// relation whose other end has the project's id counts as linked whatever
						// its class.
						for (AssetRelation relation : projectRelations) {
							if (relation.getClassPK1() == project.getProjectId()
									|| relation.getClassPK2() == project
											.getProjectId()) {
								linked = true;
							}
						}

						if (!linked) {
							// The new relation is owned by the project's user, always has the
							// contact as first side and the project as second, and gets an empty
							// ServiceContext.
							AssetRelationLocalServiceUtil.addAssetRelation(
									project.getUserId(), Contact.class
											.getName(), contact.getContactId(),
									Project.class.getName(),
									project.getProjectId(), "ContactProject",
									new ServiceContext());
						}

					}

				}

			} catch (Exception e) {
				// A failing project is logged by message only and skipped, and the loop goes on.
				_log.error(e.getMessage());
			}

		}

		_log.info("numContactPeople = " + numContactPeople);
		_log.info("numContacts = " + numContacts);
	}

	private static final Log _log = LogFactoryUtil
			.getLog(MaintenancePortlet.class.getName());
}
