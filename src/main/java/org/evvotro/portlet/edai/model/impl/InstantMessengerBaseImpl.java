package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.InstantMessenger;
import org.evvotro.portlet.edai.service.InstantMessengerLocalServiceUtil;

/**
 * The extended model base implementation for the InstantMessenger service. Represents a row in the &quot;edai_InstantMessenger&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * This class exists as a container for custom model logic and can be extended as needed. For example, methods can be added like {@link #isApproved()}. Never add custom methods to {@link org.evvotro.portlet.edai.model.InstantMessenger} or {@link org.evvotro.portlet.edai.model.impl.InstantMessengerModelImpl}.
 * </p>
 */
public abstract class InstantMessengerBaseImpl extends InstantMessengerModelImpl implements InstantMessenger {
  /**
   * Adds the instant messenger to the database, or updates it if it already exists. Also notifies the appropriate model listeners.
   */
  @Override
  public void persist() throws SystemException {
    // A new instance goes through add and any other through update, so isNew must still be true
    // when the instant messenger is first persisted. Otherwise the first save is treated as an
    // update.
    if (this.isNew())
      InstantMessengerLocalServiceUtil.addInstantMessenger(this);

    else
      InstantMessengerLocalServiceUtil.updateInstantMessenger(this);
  }
}
