/*
 * Turns a social activity recorded against a Project into a feed entry for the viewer, or into
 * null when the viewer lacks VIEW permission on that project. getClassNames binds the interpreter
 * to the Project class. doInterpret loads the project, picks a localized title key by activity
 * type and by whether the activity's site is the current one, and fills it with user names, a
 * linked escaped project name and a date. It adds edit and public-view links as the body, with
 * link targets taken from portlet properties that name layouts and portlets.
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

import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.service.ProjectLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.ProjectPermission;
import org.evvotro.portlet.edai.util.PortletUtil;

public class ProjectActivityInterpreter
extends BaseSocialActivityInterpreter {
  private static final Log _log =
    LogFactoryUtil.getLog(ProjectActivityInterpreter.class.getName());
  /**
   * Class names whose activities the base interpreter routes here; Project is the only one.
   */
  private static final String[] _CLASS_NAMES =
    new String[] { Project.class.getName() };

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
    if (!ProjectPermission.contains(permissionChecker, activity.getClassPK(), "VIEW")) {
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
    // Loaded after the permission check, so a project the viewer cannot see is never fetched.
    Project project = ProjectLocalServiceUtil.getProject(activity.getClassPK());
    String targetLayout = PortletProps.get("edai.project.detail.layout");
    String targetPortlet = PortletProps.get("edai.project.portlet.name");
    // Absolute link made of the portal URL plus the friendly URL for the configured project detail
    // layout and portlet, with the current page as redirect. It serves as the entry link, the
    // title link and the edit link.
    String link = themeDisplay.getPortalURL() + PortletUtil.composeFriendlyURL(targetLayout, targetPortlet, redirectURL, activity.getClassPK());
    // The localized name is escaped before wrapping so markup in it cannot break the surrounding
    // anchor.
    String projectTitle = HtmlUtil.escape(project.getName(locale));
    String displayTitle = wrapLink(link, projectTitle);
    String displayDate = "";
    String titlePattern = null;
    // Shows month name and day only, in the viewer's locale and time zone: a modified date of 12
    // July renders as "July 12" in English.
    Format dateFormatDate = FastDateFormatFactoryUtil.getSimpleDateFormat("MMMM d", themeDisplay.getLocale(), themeDisplay.getTimeZone());
    // For example, ADD_PROJECT (2) in the current site selects "activity-project-add-project" and
    // shows the create date. Comment types leave displayDate empty.
    switch (activityType) {
    case ProjectActivityKeys.ADD_COMMENT:
    // comment activity type as recorded by the portal
    case 10005:
      if (Validator.isNull(groupName)) {
        titlePattern = "activity-project-add-comment";
      }
      else {
        titlePattern = "activity-project-add-comment-in";
      }
      break;
    case ProjectActivityKeys.ADD_PROJECT:
      if (Validator.isNull(groupName)) {
        titlePattern = "activity-project-add-project";
      }
      else {
        titlePattern = "activity-project-add-project-in";
      }
      displayDate = dateFormatDate.format(project.getCreateDate());
      break;
    case ProjectActivityKeys.UPDATE_PROJECT:
      if (Validator.isNull(groupName)) {
        titlePattern = "activity-project-update-project";
      }
      else {
        titlePattern = "activity-project-update-project-in";
      }
      displayDate = dateFormatDate.format(project.getModifiedDate());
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
    String publicTargetLayout = PortletProps.get("edai.project.display.detail.layout");
    String publicTargetPortlet = PortletProps.get("edai.project.display.portlet.name");
    // Built from the public project display layout and portlet properties, with the same redirect
    // and primary key as the detail link.
    String publicLink = PortletUtil.composeFriendlyURL(publicTargetLayout, publicTargetPortlet, redirectURL, activity.getClassPK());
    sb.append(wrapLink(publicLink, res.getString("view-in-context"), themeDisplay));
    String body = sb.toString();
    return new SocialActivityFeedEntry(link, title, body);
  }
}
