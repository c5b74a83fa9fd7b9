package org.evvotro.portlet.edai.service.impl;

import org.evvotro.portlet.edai.service.base.PhoneServiceBaseImpl;

/**
 * The implementation of the phone remote service.
 *
 * @see org.evvotro.portlet.edai.service.base.PhoneServiceBaseImpl
 */
public class PhoneServiceImpl extends PhoneServiceBaseImpl {}
