/*
 * Field name constants for a phone entry, on top of those inherited from CommonFields.
 */
package org.evvotro.portlet.edai.util;

public class PhoneFields extends CommonFields {

    public static final String EXTENSION = "extension";
    
    public static final String PHONE_NUMBER = "phoneNumber";
    
    public static final String TYPE = "type";
}
