package org.evvotro.portlet.edai.model.impl;

/**
 * The extended model implementation for the Reference service.
 * 
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link org.evvotro.portlet.edai.model.Reference} interface.
 * </p>
 * 
 */
public class ReferenceImpl extends ReferenceBaseImpl {

}
