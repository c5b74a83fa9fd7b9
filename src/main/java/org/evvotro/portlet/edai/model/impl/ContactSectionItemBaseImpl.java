package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.ContactSectionItem;
import org.evvotro.portlet.edai.service.ContactSectionItemLocalServiceUtil;

/**
 * The extended model base implementation for the ContactSectionItem service. Represents a row in the &quot;edai_ContactSectionItem&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * This class exists as a container for custom model logic and can be extended as needed. For example, methods can be added like {@link #isApproved()}. Never add custom methods to {@link org.evvotro.portlet.edai.model.ContactSectionItem} or {@link org.evvotro.portlet.edai.model.impl.ContactSectionItemModelImpl}.
 * </p>
 */
public abstract class ContactSectionItemBaseImpl extends ContactSectionItemModelImpl implements ContactSectionItem {
  /**
   * Adds the contact section item to the database, or updates it if it already exists. Also notifies the appropriate model listeners.
   */
  @Override
  public void persist() throws SystemException {
    // A new instance goes through add and any other through update, so isNew must still be true
    // the first time the item is persisted. Otherwise the first save is sent as an update of a row
    // that does not exist yet.
    if (this.isNew())
      ContactSectionItemLocalServiceUtil.addContactSectionItem(this);

    else
      ContactSectionItemLocalServiceUtil.updateContactSectionItem(this);
  }
}
