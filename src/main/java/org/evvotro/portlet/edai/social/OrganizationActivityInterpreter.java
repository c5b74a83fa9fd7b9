/*
 * Turns social activity records about an organization into feed entries for the viewing user.
 * doInterpret checks VIEW permission, loads the organization, links its localized, escaped name to
 * a detail page named in portlet properties, and picks a language key from the activity type and
 * from whether the activity belongs to another group. The entry's body holds an edit-mode link to
 * the detail URL followed by a view-in-context link to the configured public display page.
 */
package org.evvotro.portlet.edai.social;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.FastDateFormatFactoryUtil;
import com.liferay.portal.kernel.util.HtmlUtil;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringPool;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.security.permission.ActionKeys;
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

import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.service.OrganizationLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.OrganizationPermission;
import org.evvotro.portlet.edai.util.PortletUtil;

public class OrganizationActivityInterpreter extends BaseSocialActivityInterpreter {

	private static final Log _log = LogFactoryUtil
			.getLog(OrganizationActivityInterpreter.class.getName());
	
	@Override
	public String[] getClassNames() {
		return _CLASS_NAMES;
	}

	@Override
	protected SocialActivityFeedEntry doInterpret(SocialActivity activity,
			ThemeDisplay themeDisplay) throws Exception {

		PermissionChecker permissionChecker = themeDisplay
				.getPermissionChecker();

		// Returns null for a viewer lacking VIEW permission on the organization, so no entry is
		// produced.
		if (!OrganizationPermission.contains(permissionChecker, activity
				.getClassPK(), ActionKeys.VIEW)) {
			return null;
		}

		String groupName = StringPool.BLANK;
		Locale locale = themeDisplay.getLocale();

		// groupName is filled only when the activity's group differs from the page's scope group;
		// Validator.isNull then switches every branch to its "-in" pattern.
		if (activity.getGroupId() != themeDisplay.getScopeGroupId()) {
			groupName = getGroupName(activity.getGroupId(), themeDisplay);
		}
		String creatorUserName = getUserName(activity.getUserId(), themeDisplay);
		String receiverUserName = getUserName(activity.getReceiverUserId(), themeDisplay);
		int activityType = activity.getType();
		
		String redirectURL = PortletUtil.getCurrentLayoutURL(themeDisplay);
		
		Organization organization = OrganizationLocalServiceUtil.getOrganization(activity.getClassPK());
		String targetLayout = PortletProps.get("edai.organization.detail.layout");
		String targetPortlet = PortletProps.get("edai.organization.portlet.name");
		// Portal URL followed by a friendly URL from the configured detail layout and portlet
		// name, with the current page as redirect and the organization's primary key.
		String link = themeDisplay.getPortalURL() + PortletUtil.composeFriendlyURL(targetLayout, targetPortlet, 
				redirectURL, activity.getClassPK());
		// The name is read in the viewer's locale and escaped so markup characters show as text in
		// the link.
		String organizationTitle = HtmlUtil.escape(organization.getName(locale));
		
		String displayTitle = wrapLink(link, organizationTitle);

		String displayDate = StringPool.BLANK;
		// Remains null unless one of the three branches below matches the activity type.
		String titlePattern = null;

		// Produces the full month name and day of month in the viewer's locale and time zone.
		Format dateFormatDate = FastDateFormatFactoryUtil.getSimpleDateFormat(
				"MMMM d", themeDisplay.getLocale(), themeDisplay.getTimeZone());

		// Comment activities leave displayDate blank; the add and update branches format the
		// organization's create and modified dates.
		if (activityType == OrganizationActivityKeys.ADD_COMMENT
				|| activityType == 10005) {

			if (Validator.isNull(groupName)) {
				titlePattern = "activity-organization-add-comment";
			} else {
				titlePattern = "activity-organization-add-comment-in";
			}
		} else if (activityType == OrganizationActivityKeys.ADD_ORGANIZATION) {
			if (Validator.isNull(groupName)) {
				titlePattern = "activity-organization-add-organization";
			} else {
				titlePattern = "activity-organization-add-organization-in";
			}

			displayDate = dateFormatDate.format(organization.getCreateDate());
		} else if (activityType == OrganizationActivityKeys.UPDATE_ORGANIZATION) {
			if (Validator.isNull(groupName)) {
				titlePattern = "activity-organization-update-organization";
			} else {
				titlePattern = "activity-organization-update-organization-in";
			}

			displayDate = dateFormatDate.format(organization.getModifiedDate());
		}

		// Placeholders {0} to {4} receive group name, creator, receiver, linked title and date, in
		// that order.
		Object[] titleArguments = new Object[] { groupName, creatorUserName, receiverUserName ,
				displayTitle, displayDate };

		// Looking up a key absent from this Language bundle makes getString throw
		// MissingResourceException.
		ResourceBundle res = ResourceBundle.getBundle("Language", locale);
		String titleMessage = res.getString(titlePattern);

		String title = MessageFormat.format(titleMessage, titleArguments);

		StringBundler sb = new StringBundler(3);

		String privateLink = link;
		sb.append(wrapLink(privateLink, res.getString("edit-mode"), themeDisplay));
		// Space separating the edit-mode link from the view-in-context link.
		sb.append(" ");
		
		String publicTargeInstance = PortletProps.get("edai.organization.display.portlet.instance");
		String publicTargetLayout = PortletProps.get("edai.organization.display.detail.layout");
		String publicTargetPortlet = PortletProps.get("edai.organization.display.portlet.name");
		// Uses the public display layout, portlet name and instance properties; unlike link, it is
		// not prefixed with the portal URL.
		String publicLink = PortletUtil.composeFriendlyURL(publicTargetLayout, publicTargetPortlet, 
				publicTargeInstance, redirectURL, activity.getClassPK());
		sb.append(wrapLink(publicLink, res.getString("view-in-context"), themeDisplay));
		
		String body = sb.toString();

		return new SocialActivityFeedEntry(link, title, body);
	}

	private static final String[] _CLASS_NAMES = { Organization.class.getName() };

}
