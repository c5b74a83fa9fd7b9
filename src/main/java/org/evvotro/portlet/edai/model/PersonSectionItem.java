/*
 * Adds persistence plus locale-specific citation and from-until display text to the section item
 * model.
 */
package org.evvotro.portlet.edai.model;

import com.liferay.portal.model.PersistedModel;

import java.util.Locale;

import javax.portlet.PortletConfig;

public interface PersonSectionItem extends PersonSectionItemModel, PersistedModel {
  public String getCitation(Locale locale);
  public String getFromUntil(Locale locale, PortletConfig portletConfig);
}
