package org.evvotro.portlet.edai.asset;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.PortletURLFactoryUtil;
import com.liferay.portlet.asset.model.AssetRenderer;
import com.liferay.portlet.asset.model.BaseAssetRendererFactory;

import javax.portlet.PortletURL;
import javax.servlet.http.HttpServletRequest;

import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonServiceUtil;
import org.evvotro.portlet.edai.service.permission.PersonPermission;

/**
 * Builds a PersonAssetRenderer for a person found either by primary key or by URL title. It offers
 * an add URL only to permitted users.
 */
public class PersonAssetRendererFactory extends BaseAssetRendererFactory {

   /**
    * The fully qualified Person class name, which getClassName returns.
    */
   public static final String CLASS_NAME = Person.class.getName();
   
   public static final String TYPE = "person";
   

   /**
    * Returns an instance of <code>AssetRenderer</code> for the person with
    * the given primary key.
    *
    * @param classPK the primary key of the person.
    * @return the asset renderer of the person.
    * @throws PortalException if a portal exception occurred.
    * @throws SystemException if a system exception occurred.
    */
   public AssetRenderer getAssetRenderer(long classPK, int type)
         throws PortalException, SystemException {
      // getting person data by classPK (as person id)
      Person person = PersonLocalServiceUtil.getPerson(classPK);
      // return new AssetRenderer with person data
      return new PersonAssetRenderer(person);
   }

   /**
    * @param groupId the primary key of the group.
    * @param urlTitle the url title of the person.
    * @return the asset renderer of the group with the URL of the person.
    */
   public AssetRenderer getAssetRenderer(long groupId, String urlTitle)
         throws PortalException, SystemException {
      // getting person data by urlTitle ("person id as string")
      Person person = PersonServiceUtil.getPerson(Long.valueOf(urlTitle));
      // return new AssetRenderer with person data
      return new PersonAssetRenderer(person);
   }
      
   /**
    * Returns the class name.
    */
   public String getClassName() {
      return CLASS_NAME;
   }

   /**
    * Returns the type of this asset.
    */
   public String getType() {
      return TYPE;
   }

   /**
    * Returns the portlet URL that can be iterated over to get the asset
    * element's add URL. This URL will be used within the Asset Publisher
    * portlet.
    *
    * @param liferayPortletRequest The liferay portlet request.
    * @param liferayPortletResponse The liferay portlet response.
    * @return Portlet the add portlet URL.
    */
    public PortletURL getURLAdd(
         LiferayPortletRequest liferayPortletRequest,
         LiferayPortletResponse liferayPortletResponse) throws PortalException,
         SystemException {

      
        // The theme display is taken from the request attribute "THEME_DISPLAY". Without it,
        // reading the scope group id fails with a NullPointerException.
        HttpServletRequest request =       
            liferayPortletRequest.getHttpServletRequest();                  
        ThemeDisplay themeDisplay = 
            (ThemeDisplay)request.getAttribute("THEME_DISPLAY");
            
        // set scope group id for local scope
        long scopeGroupId = themeDisplay.getScopeGroupId();
        // get permission checker of the current user
        PermissionChecker permissionChecker =
            themeDisplay.getPermissionChecker();
        // the user may add a person if she or he is permitted to
        boolean permitted = PersonPermission.contains(permissionChecker,
            scopeGroupId, "org.evvotro.portlet.person",
            "ADD_PERSON");
        // Returning null means this user gets no add URL. The check is against the scope group,
        // with resource "org.evvotro.portlet.person" and action "ADD_PERSON", whereas
        // hasPermission checks a single person id.
        if (!permitted) {
           return null;
        }

        // A render URL on the control panel page that opens the edit page with no personId set,
        // unlike the edit URL of PersonAssetRenderer.
        PortletURL portletURL = PortletURLFactoryUtil.create(request,
            "personportlet_WAR_personportlet", getControlPanelPlid(themeDisplay),
            "RENDER_PHASE");  
        // show the edit page for the new person
        portletURL.setParameter("mvcPath",
            "/edit_person.jsp");

      return portletURL;
    }

    /**
     * Returns whether the user has the permission to perform the action on
     * the asset.
     *
     * @param permissionChecker The permission checker.
     * @param classPK The classPK of the asset which permission will be checked.
     * @param actionId The id of the action.
     * @return boolean Whether the user has permission or not.
     */
    public boolean hasPermission(PermissionChecker permissionChecker,
          long classPK, String actionId) throws Exception {
      // Check permission for the specific person, not for the model in
      // general.
      return PersonPermission.contains(permissionChecker, classPK, actionId);
    }
   
    /**
     * Returns whether the asset is linkable.
     */
    public boolean isLinkable() {
       // Always true, so person assets can be linked.
       return _LINKABLE;
    }
   
    private static final Log _log  =
      LogFactoryUtil.getLog(PersonAssetRendererFactory.class.getName());
   
    private static final boolean _LINKABLE = true;
}
