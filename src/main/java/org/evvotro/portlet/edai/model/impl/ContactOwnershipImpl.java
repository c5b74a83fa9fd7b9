package org.evvotro.portlet.edai.model.impl;

/**
 * The extended model implementation for the ContactOwnership service. Represents a row in the &quot;edai_ContactOwnership&quot; database table, with each column mapped to a property of this class.
 * 
 */
public class ContactOwnershipImpl extends ContactOwnershipBaseImpl {}
