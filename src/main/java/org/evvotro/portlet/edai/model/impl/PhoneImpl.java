package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

/**
 * The extended model implementation for the Phone service.
 * 
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link org.evvotro.portlet.edai.model.Phone} interface.
 * </p>
 * 
 */
public class PhoneImpl extends PhoneBaseImpl {

    private static final Log _log = LogFactoryUtil.getLog(PhoneImpl.class.getName());
    
}
