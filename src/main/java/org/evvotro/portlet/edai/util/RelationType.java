/*
 * String names of the relation types between assets, stored as the relationType of an
 * AssetRelation. ProjectPortletImpl.getAssetRelations also uses the value as the prefix of its
 * request parameter names, so "ProjectGrant" reads ProjectGrantSearchContainerPrimaryKeys,
 * ProjectGrantIds, ProjectGrantClassName and ProjectGrantRelatedClassName.
 */
package org.evvotro.portlet.edai.util;

public class RelationType {

	public static final String CONTACT_DOCUMENT = "ContactDocument";

	public static final String CONTACT_ORGANIZATION = "ContactOrganization";

	public static final String CONTACT_PERSON = "ContactPerson";

	public static final String CONTACT_PROJECT = "ContactProject";

	public static final String DOCUMENT_EVENT = "DocumentEvent";

	public static final String DOCUMENT_ORGANIZATION = "DocumentOrganization";

	public static final String DOCUMENT_PERSON = "DocumentPerson";

	public static final String DOCUMENT_PROJECT = "DocumentProject";

	public static final String EVENT_CONTACT = "EventContact";

	public static final String EVENT_CONTRIBUTOR = "EventContributor";

	public static final String EVENT_HOST = "EventHost";

	public static final String EVENT_ORGANIZER = "EventOrganizer";

	public static final String EVENT_PARTNER = "EventPartner";

	public static final String EVENT_SUPPORTER = "EventSupporter";

	public static final String ORGANIZATION_EMPLOYMENT = "OrganizationEmployment";

	public static final String ORGANIZATION_MEMBERSHIP = "OrganizationMembership";

	public static final String ORGANIZATION_PROJECT = "OrganizationProject";

	public static final String ORGANIZATION_VISIT = "OrganizationVisit";

	/**
	 * getAssetRelations builds new relations of this type as PROJECT_DEPENDENCY, with this project
	 * on side 1.
	 */
	public static final String PARENT_PROJECT_DEPENDENCY =
		"ParentProjectDependency";

	public static final String PROJECT_DEPENDENCY = "ProjectDependency";

	public static final String PROJECT_GRANT = "ProjectGrant";

	public static final String PROJECT_MEMBERSHIP = "ProjectMembership";

	public static final String PROJECT_PARTNERSHIP = "ProjectPartnership";

	public static final String PROJECT_SUPPORT = "ProjectSupport";

}
