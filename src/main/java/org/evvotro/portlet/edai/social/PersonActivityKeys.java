/*
 * Activity type codes that PersonActivityInterpreter switches on to choose title keys and dates.
 */
package org.evvotro.portlet.edai.social;

public class PersonActivityKeys {
  public static final int ADD_COMMENT = 1;
  public static final int ADD_PERSON = 2;
  public static final int UPDATE_PERSON = 3;
}
