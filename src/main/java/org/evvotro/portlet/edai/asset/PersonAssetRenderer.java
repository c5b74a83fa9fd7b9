package org.evvotro.portlet.edai.asset;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.LiferayPortletResponse;
import com.liferay.portal.kernel.portlet.LiferayWindowState;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.security.permission.ActionKeys;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.util.PortalUtil;
import com.liferay.portlet.asset.model.BaseAssetRenderer;
import com.liferay.util.portlet.PortletProps;

import java.util.Locale;

import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;

import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.service.permission.PersonPermission;
import org.evvotro.portlet.edai.util.PortletUtil;

public class PersonAssetRenderer extends BaseAssetRenderer {

   public PersonAssetRenderer(Person person) {
      _person = person;
   }
   
   /**
    * Returns the person ID of this asset named element.
    */
   public long getClassPK() {
      return _person.getPersonId();
   }
   
   /**
    * Returns the group ID of this asset named element.
    */
   public long getGroupId() {
      return _person.getGroupId();
   }
   
   /**
    * This method adds a space character to the string builder if necessary
    * and appends the given string. A space is only added if the string builder
    * already contains some content and the string to append is not empty.
    * 
    * @param sb the string builder to append the string to
    * @param s the string to append
    * @return a reference to the string builder for chaining of method calls
    */
   private StringBundler addString(StringBundler sb, String s) {
      return addString(sb, s, ' ');
   }
   
   /**
    * This method adds a character to the string builder if necessary
    * and appends the given string. The additional character is only added
    * if the string builder already contains some content and the string
    * to append is not empty.
    * 
    * @param sb the string builder to append the string to
    * @param s the string to append
    * @param c the character to add in front of the string
    * @return a reference to the string builder for chaining of method calls
    */
   private StringBundler addString(StringBundler sb, String s, char c) {
      if ((sb.length() > 0) && (s.length() > 0)) {
         sb.append(c); // insert separator before the new part
      }
      return sb.append(s);
   }
   
   /**
    * Returns the summary of this asset named element.
    *
    * @param locale the location of the summary. (optionally to be used in the
    *        title of the HTML document).
    * @return the summary of this asset named element.
    */
   public String getSummary(Locale locale) {
      StringBundler sb = new StringBundler();
      // "salutation"
      sb.append(_person.getSalutation(locale));
      // "degree"
      addString(sb, _person.getDegree(locale));
      // "firstname"
      addString(sb, _person.getFirstName(locale));
      // "middlename"
      addString(sb, _person.getMiddleName(locale));
      // "lastname"
      addString(sb, _person.getLastName(locale));
      // "nationality"
      addString(sb, _person.getNationality(locale));
      // summary string containing person data
      return String.valueOf(sb);
   }

   /**
    * Returns the title of this asset named element.
    *
    * @param  locale the location of the title (optionally to be used in the
    *         title of the HTML document).
    * @return the title of this asset named element.
    */
   public String getTitle(Locale locale) {
      StringBundler sb = new StringBundler();
      // first name, middle name and last name of person
      sb.append(_person.getFirstName(locale));
      addString(sb, _person.getMiddleName(locale));
      addString(sb, _person.getLastName(locale));
      // title string containing person data
      return String.valueOf(sb);
   }

   /**
    * Returns the portlet URL that can be iterated over to get the asset named
    * element's edit URL. This URL will only be used within the Asset Publisher
    * portlet.
    *
    * @param   liferayPortletRequest the liferay portlet request.
    * @param   liferayPortletResponse the liferay portlet response.
    * @return  the edit portlet URL.
    * @throws  Exception if the URL could not be created.
    */
   public PortletURL getURLEdit(
         LiferayPortletRequest liferayPortletRequest,
         LiferayPortletResponse liferayPortletResponse) throws Exception {

      PortletURL portletURL = liferayPortletResponse.createLiferayPortletURL(
         getControlPanelPlid(liferayPortletRequest),
         "personportlet_WAR_daiportlet", "ACTION_PHASE");
      portletURL.setWindowState(LiferayWindowState.POP_UP);
      // pass person id as request parameter
      portletURL.setParameter("personId",
         String.valueOf(_person.getPersonId()));
      // pass path of popup jsp file for editing the person
      portletURL.setParameter("mvcPath",
         "/jsp/person_portlet/edit_person_popup.jsp");
      // pass action parameter for following ActionRequest
      portletURL.setParameter("javax.portlet.action", "viewPerson");

      return portletURL;
   }

   /**
    * Returns the prefix used for the asset entry to create a friendlier url.
    *
    * @return the url title of the named element.
    */
   public String getUrlTitle() {
      return String.valueOf(_person.getPersonId());
   }

   /**
    * Returns the portlet URL that can be iterated over to get the asset
    * element's view URL. This URL will only be used within the Asset Publisher
    * portlet.
    *
    * @param   liferayPortletResponse the liferay portlet response.
    * @param   windowState the window state of the URL.
    * @return  the view portlet URL.
    * @throws  Exception if the URL could not be created.
    */
   public PortletURL getURLView(
         LiferayPortletResponse liferayPortletResponse,
         WindowState windowState) throws Exception {
      
      PortletURL portletURL = liferayPortletResponse.createLiferayPortletURL(
         "personportlet_WAR_daiportlet", "RENDER_PHASE");
      // set windows state, e.g. "normal"
      portletURL.setWindowState(windowState);
      // set relative path of .jsp file, e.g. "/view_person.jsp"
      portletURL.setParameter("mvcPath", "/view_person.jsp");
      // set action, e.g. "viewPerson"
      portletURL.setParameter("javax.portlet.action", "viewPerson");
      // set person id in request parameters for following ViewAction
      portletURL.setParameter("personId",
         String.valueOf(_person.getPersonId()));
      
      return portletURL;
   }

   /**
    * Returns the URL used to view this asset entry in the context of the
    * layout. This URL will only be used within the Asset Publisher portlet.
    *
    * @param  portletRequest the portlet request.
    * @param  portletResponse the portlet response.
    * @param  noSuchPersonRedirect the redirect for a missing person (not
    *   used).
    * @return the URL used to view this asset entry in the context of the
    *   layout.
    * @throws  PortalException
    * @throws  SystemException
    * @throws  WindowStateException
    */
   public String getURLViewInContext(
         LiferayPortletRequest portletRequest,
         LiferayPortletResponse portletResponse, String noSuchPersonRedirect)
         throws PortalException, SystemException, WindowStateException {
      String redirectURL = PortalUtil.getCurrentURL(portletRequest);
      String targetLayout = PortletProps.get(
         "edai.person.display.detail.layout");
      String targetPortlet = PortletProps.get(
         "edai.person.display.portlet.name");
      String viewInContextURL = PortletUtil.composeFriendlyURL(
         targetLayout, targetPortlet, redirectURL, getClassPK());
      return viewInContextURL;
   }

   /**
    * Returns the user ID of this asset named element.
    */
   public long getUserId() {
      return _person.getUserId();
   }

   /**
    * Returns the user name of this asset named element.
    */
   public String getUserName() {
      return _person.getUserName();
   }

   /**
    * Returns the UUID of this asset named element.
    */
   public String getUuid() {
      return _person.getUuid();
   }

   /**
    * Returns <code>true</code> if the user has permission to edit this asset
    * named element.
    *
    * @param permissionChecker the permission checker to check permissions
    *   against.
    * @return <code>true</code> if the user has permission to edit this asset
    *   named element; <code>false</code> otherwise.
    * @throws PortalException if a portal exception occurred.
    * @throws SystemException if a system exception occurred.
    */
   public boolean hasEditPermission(PermissionChecker permissionChecker)
         throws PortalException, SystemException {
      // The user never has permission to edit this asset.
      return false;
   }

   /**
    * Returns <code>true</code> if the user has permission to view this asset
    * named element.
    *
    * @param permissionChecker the permission checker to check permissions
    *   against.
    * @return <code>true</code> if the user has permission to view this asset
    *   named element.
    * @throws PortalException if a portal exception occurred.
    * @throws SystemException if a system exception occurred.
    */
   public boolean hasViewPermission(PermissionChecker permissionChecker)
         throws PortalException, SystemException {
      // Only users that have the permission for the specific person have
      // the permission to view this asset.
      return PersonPermission.contains(permissionChecker,
         _person.getPersonId(), ActionKeys.VIEW);
   }

    /**
    * Returns <code>true</code> if the asset named element can be printed.
    *
    * @return <code>true</code> if the asset named element can be printed
    *   <code>false</code> otherwise.
    */
   public boolean isPrintable() {
      return true;
   }
    
   /**
    * Returns the HTML to render at the view template page.
    *
    * @param template The name of the template.
    * @return Returns the view page to render for the full content, or null
    * if the Asset Publisher shows the summary.
    */
    public String render(RenderRequest request, RenderResponse response,
          String template) throws Exception {
        if (template.equals(TEMPLATE_ABSTRACT)
                || template.equals(TEMPLATE_FULL_CONTENT)) {
            request.setAttribute("person", _person);
            return template.equals(TEMPLATE_FULL_CONTENT) ? "/view_person.jsp" : null;
        }
        else {
            return null;
        }
   }
    
   private static final Log _log =
         LogFactoryUtil.getLog(PersonAssetRenderer.class.getName());
   
   private Person _person;
}
