package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.Email;
import org.evvotro.portlet.edai.service.EmailLocalServiceUtil;

/**
 * The extended model base implementation for the Email service. Represents a row in the &quot;edai_Email&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * This class exists as a container for custom model logic and can be extended as needed. For example, methods can be added like {@link #isApproved()}. Never add custom methods to {@link org.evvotro.portlet.edai.model.Email} or {@link org.evvotro.portlet.edai.model.impl.EmailModelImpl}.
 * </p>
 */
public abstract class EmailBaseImpl extends EmailModelImpl implements Email {
  /**
   * Adds the email to the database, or updates it if it already exists. Also notifies the appropriate model listeners.
   */
  @Override
  public void persist() throws SystemException {
    // A new instance goes through add and any other through update, so isNew must still be true
    // when the email is first persisted. Otherwise the first save is treated as an update.
    if (this.isNew())
      EmailLocalServiceUtil.addEmail(this);

    else
      EmailLocalServiceUtil.updateEmail(this);
  }
}
