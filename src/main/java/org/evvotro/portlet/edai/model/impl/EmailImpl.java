package org.evvotro.portlet.edai.model.impl;

/**
 * The extended model implementation for the Email service. Represents a row in the &quot;edai_Email&quot; database table, with each column mapped to a property of this class.
 * 
 */
public class EmailImpl extends EmailBaseImpl {}
