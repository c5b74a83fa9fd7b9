/*
 * Declares only a logger for its own class name and no methods.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

public class RelationshipUtil {

	private static final Log _log = LogFactoryUtil.getLog(
		RelationshipUtil.class.getName());

}
