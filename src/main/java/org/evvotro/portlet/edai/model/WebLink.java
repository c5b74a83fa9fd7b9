package org.evvotro.portlet.edai.model;

import com.liferay.portal.model.PersistedModel;

/**
 * The extended model interface for the WebLink service. Represents a row in the &quot;EDAI_WebLink&quot; database table, with each column mapped to a property of this class.
 *
 * @brief Model interface for web links to contacts
 * @see WebLinkModel
 * @see org.evvotro.portlet.edai.model.impl.WebLinkImpl
 * @see org.evvotro.portlet.edai.model.impl.WebLinkModelImpl
 */
public interface WebLink extends WebLinkModel, PersistedModel {
}
