/*
 * Turns a social activity recorded against a Person into a feed entry for the viewer, or into null
 * when the viewer lacks VIEW permission on that person. getClassNames binds the interpreter to the
 * Person class. doInterpret loads the person, picks a localized title key by activity type and by
 * whether the activity's site is the current one, and fills it with user names, a linked escaped
 * full name and a date. It adds edit and public-view links as the body, with link targets taken
 * from portlet properties that name layouts and portlets.
 */
package org.evvotro.portlet.edai.social;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.FastDateFormatFactoryUtil;
import com.liferay.portal.kernel.util.HtmlUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.security.permission.PermissionChecker;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.social.model.BaseSocialActivityInterpreter;
import com.liferay.portlet.social.model.SocialActivity;
import com.liferay.portlet.social.model.SocialActivityFeedEntry;
import com.liferay.util.portlet.PortletProps;

import java.text.Format;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.service.PersonLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.PersonPermission;
import org.evvotro.portlet.edai.util.PortletUtil;

public class PersonActivityInterpreter
extends BaseSocialActivityInterpreter {
  private static final Log _log =
    LogFactoryUtil.getLog(PersonActivityInterpreter.class.getName());
  /**
   * Class names whose activities the base interpreter routes here; Person is the only one.
   */
  private static final String[] _CLASS_NAMES =
    new String[] { Person.class.getName() };

  public String[] getClassNames() {
    return _CLASS_NAMES;
  }

  /**
   * The base interpreter calls this, and a null result leaves the activity out of the feed.
   */
  protected SocialActivityFeedEntry doInterpret(SocialActivity activity,
    ThemeDisplay themeDisplay)
  throws Exception {
    PermissionChecker permissionChecker = themeDisplay.getPermissionChecker();
    if (!PersonPermission.contains(permissionChecker, activity.getClassPK(), "VIEW")) {
      return null;
    }
    String groupName = "";
    Locale locale = themeDisplay.getLocale();
    // The group name is filled only when the activity belongs to a site other than the one being
    // viewed. An empty name later selects the title keys without the -in suffix.
    if (activity.getGroupId() != themeDisplay.getScopeGroupId()) {
      groupName = getGroupName(activity.getGroupId(), themeDisplay);
    }
    String creatorUserName = getUserName(activity.getUserId(), themeDisplay);
    String receiverUserName = getUserName(activity.getReceiverUserId(), themeDisplay);
    int activityType = activity.getType();
    String redirectURL = PortletUtil.getCurrentLayoutURL(themeDisplay);
    // Loaded after the permission check, so a person the viewer cannot see is never fetched.
    Person person = PersonLocalServiceUtil.getPerson(activity.getClassPK());
    String targetLayout = PortletProps.get("edai.person.detail.layout");
    String targetPortlet = PortletProps.get("edai.person.portlet.name");
    // Absolute link made of the portal URL plus the friendly URL for the configured detail layout
    // and portlet, with the current page as redirect. It serves as the entry link, the title link
    // and the edit link.
    String link = themeDisplay.getPortalURL() + PortletUtil.composeFriendlyURL(targetLayout, targetPortlet, redirectURL, activity.getClassPK());
    // Escaped before wrapping so markup in the name cannot break the surrounding anchor.
    String personTitle = HtmlUtil.escape(person.getFullName(locale));
    String displayTitle = wrapLink(link, personTitle);
    String displayDate = "";
    String titlePattern = null;
    // Shows month name and day only, in the viewer's locale and time zone: a create date of 5
    // March renders as "March 5" in English.
    Format dateFormatDate = FastDateFormatFactoryUtil.getSimpleDateFormat("MMMM d", themeDisplay.getLocale(), themeDisplay.getTimeZone());
    // For example, UPDATE_PERSON (3) from another site selects "activity-person-update-person-in"
    // and shows the modified date. Comment types leave displayDate empty.
    switch (activityType) {
    case PersonActivityKeys.ADD_COMMENT:
    // comment activity type as recorded by the portal
    case 10005:
      if (Validator.isNull(groupName)) {
        titlePattern = "activity-person-add-comment";
      }
      else {
        titlePattern = "activity-person-add-comment-in";
      }
      break;
    case PersonActivityKeys.ADD_PERSON:
      if (Validator.isNull(groupName)) {
        titlePattern = "activity-person-add-person";
      }
      else {
        titlePattern = "activity-person-add-person-in";
      }
      displayDate = dateFormatDate.format(person.getCreateDate());
      break;
    case PersonActivityKeys.UPDATE_PERSON:
      if (Validator.isNull(groupName)) {
        titlePattern = "activity-person-update-person";
      }
      else {
        titlePattern = "activity-person-update-person-in";
      }
      displayDate = dateFormatDate.format(person.getModifiedDate());
      break;
    default:
      break;
    }
    // Positional arguments {0} to {4} for the language pattern: group name, creator, receiver,
    // linked title and date. A pattern may use any subset of them.
    Object[] titleArguments = new Object[] { groupName, creatorUserName, receiverUserName, displayTitle, displayDate };
    // Language bundle for the viewer's locale; the chosen key must exist there or getString throws
    // MissingResourceException.
    ResourceBundle res = ResourceBundle.getBundle("Language", locale);
    String titleMessage = res.getString(titlePattern);
    String title = MessageFormat.format(titleMessage, titleArguments);
    // The body is two localized links separated by a space: edit mode on the detail URL, and view
    // in context on the public display page.
    StringBundler sb = new StringBundler(3);
    String privateLink = link;
    sb.append(wrapLink(privateLink, res.getString("edit-mode"), themeDisplay));
    sb.append(" ");
    String publicTargetLayout = PortletProps.get("edai.person.display.detail.layout");
    String publicTargetPortlet = PortletProps.get("edai.person.display.portlet.name");
    // Built from the public display layout and portlet properties, with the same redirect and
    // primary key as the detail link.
    String publicLink = PortletUtil.composeFriendlyURL(publicTargetLayout, publicTargetPortlet, redirectURL, activity.getClassPK());
    sb.append(wrapLink(publicLink, res.getString("view-in-context"), themeDisplay));
    String body = sb.toString();
    return new SocialActivityFeedEntry(link, title, body);
  }
}
