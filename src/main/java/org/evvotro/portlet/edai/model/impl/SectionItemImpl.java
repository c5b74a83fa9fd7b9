package org.evvotro.portlet.edai.model.impl;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.Validator;

import java.util.ArrayList;
import java.util.List;

import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.WebLinkLocalServiceUtil;

/**
 * The extended model implementation for the SectionItem service.
 * 
 * <p>
 * Helper methods and all application logic should be put in this class. Whenever methods are added, rerun ServiceBuilder to copy their definitions into the {@link org.evvotro.portlet.edai.model.SectionItem} interface.
 * </p>
 * 
 */
public class SectionItemImpl extends SectionItemBaseImpl {

    /**
     * Logger keyed by this class name, so its level can be set on its own.
     */
    private static final Log _log = LogFactoryUtil.getLog(SectionItemImpl.class.getName());

    /**
     * Starts empty and changes only through setWebLinks. fetchWebLinks returns a separate list and
     * leaves this field as it is.
     */
    private List <WebLink> webLinks = new ArrayList<WebLink>();

    /**
     * Fetch the weblinks from the database.
     * 
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public List <WebLink> fetchWebLinks()  throws PortalException, SystemException {
        // Links are looked up by this item's id together with the SectionItem class name. A link
        // owned by another model type with the same id is therefore not returned.
        List <WebLink> webLinks =
                WebLinkLocalServiceUtil.getWebLinks(
                        getSectionItemId(), SectionItem.class.getName()
                );
        if (_log.isDebugEnabled()) {
            _log.debug("webLinks.size() = " + webLinks.size());
        }
        return webLinks;
    }
    
    /**
     * Fetch a filtered list of webLinks.
     * 
     * @return
     * @throws PortalException
     * @throws SystemException
     */
    public List <WebLink> fetchFilteredWebLinks()  throws PortalException, SystemException {
        // Keeps the fetched order and drops links whose URL Validator treats as null. It queries
        // again on every call.
        List <WebLink> filteredWebLinks = new ArrayList<WebLink>();
        List <WebLink> webLinks = fetchWebLinks();
        for (WebLink webLink : webLinks) {
            if (Validator.isNotNull(webLink.getURL())) {
                filteredWebLinks.add(webLink);
            }
        }
        return filteredWebLinks;
    }
    
    /**
     * Stores the reference as given, so a null list makes getWebLinks return null.
     */
    public void setWebLinks(List<WebLink> webLinks) {
        this.webLinks = webLinks;
    }

    public List <WebLink> getWebLinks() {
        return webLinks;
    }
    
}
