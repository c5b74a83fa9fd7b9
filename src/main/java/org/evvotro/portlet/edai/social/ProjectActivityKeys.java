/*
 * Activity type codes that ProjectActivityInterpreter switches on to choose title keys and dates.
 */
package org.evvotro.portlet.edai.social;

public class ProjectActivityKeys {
  public static final int ADD_COMMENT = 1;
  public static final int ADD_PROJECT = 2;
  public static final int UPDATE_PROJECT = 3;
}
