package org.evvotro.portlet.edai.model.impl;

/**
 * The extended model implementation for the ContactSectionItem service. Represents a row in the &quot;edai_ContactSectionItem&quot; database table, with each column mapped to a property of this class.
 *
 */
public class ContactSectionItemImpl extends ContactSectionItemBaseImpl {
}
