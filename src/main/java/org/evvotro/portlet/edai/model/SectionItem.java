package org.evvotro.portlet.edai.model;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.model.PersistedModel;

import java.util.List;

/**
 * The extended model interface for the SectionItem service. Represents a row in the &quot;EDAI_SectionItem&quot; database table, with each column mapped to a property of this class.
 *
 * @brief Model interface for general section items
 * @see SectionItemModel
 * @see org.evvotro.portlet.edai.model.impl.SectionItemImpl
 * @see org.evvotro.portlet.edai.model.impl.SectionItemModelImpl
 */
public interface SectionItem extends SectionItemModel, PersistedModel {

    /**
     * Method fetchWebLinks returns every {@link WebLink} object belonging to this {@link SectionItem} object.
     * 
     * @return A list, containing every {@link WebLink} object belonging to this {@link SectionItem} object.
     * @throws PortalException
     * @throws SystemException 
     */
    public List<WebLink> fetchWebLinks() throws PortalException, SystemException;
    
    /**
     * Method fetchFilteredWebLinks returns the filtered {@link WebLink} objects belonging to this {@link SectionItem} object.
     * 
     * @return A list, containing the filtered {@link WebLink} objects belonging to this {@link SectionItem} object.
     * @throws PortalException
     * @throws SystemException 
     */
    public List<WebLink> fetchFilteredWebLinks() throws PortalException, SystemException;
    
    /**
     * Method setWebLinks stores additional {@link WebLink} objects.
     * 
     * @param webLinks A list, containing every {@link WebLink} object belonging to this {@link SectionItem} object.
     */
    public void setWebLinks(List<WebLink> webLinks);

    /**
     * Method getWebLinks returns every stored {@link WebLink} object belonging to this {@link SectionItem} object.
     * 
     * @return A list, containing every {@link WebLink} object belonging to this {@link SectionItem} object.
     */
    public List<WebLink> getWebLinks();   
}
