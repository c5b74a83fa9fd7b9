package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.SystemException;

import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.service.EventLocalServiceUtil;

/**
 * The extended model base implementation for the Event service. Represents a row in the &quot;edai_Event&quot; database table, with each column mapped to a property of this class.
 *
 * <p>
 * This class exists as a container for custom model logic and can be extended as needed. For example, methods can be added like {@link #isApproved()}. Never add custom methods to {@link org.evvotro.portlet.edai.model.Event} or {@link org.evvotro.portlet.edai.model.impl.EventModelImpl}.
 * </p>
 */
public abstract class EventBaseImpl extends EventModelImpl implements Event {
  /**
   * Adds the event to the database, or updates it if it already exists. Also notifies the appropriate model listeners.
   */
  @Override
  public void persist() throws SystemException {
    // A new instance goes through add and any other through update, so isNew must still be true
    // when the event is first persisted. Otherwise the first save is treated as an update.
    if (this.isNew())
      EventLocalServiceUtil.addEvent(this);

    else
      EventLocalServiceUtil.updateEvent(this);
  }
}
