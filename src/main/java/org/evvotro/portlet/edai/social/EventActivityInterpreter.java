/*
 * Turns social activity records about an event into feed entries for the viewing user. After a
 * VIEW permission check it loads the event, links its localized title to the configured detail
 * page, and chooses a language key by activity type and by whether the activity came from another
 * group. The body carries two links: an edit-mode link to the same detail URL and a
 * view-in-context link to the configured public display page.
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

import org.evvotro.portlet.edai.model.Event;
import org.evvotro.portlet.edai.service.EventLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.EventPermission;
import org.evvotro.portlet.edai.util.PortletUtil;

public class EventActivityInterpreter extends BaseSocialActivityInterpreter {

	private static final Log _log = LogFactoryUtil
			.getLog(EventActivityInterpreter.class.getName());
	
	@Override
	public String[] getClassNames() {
		return _CLASS_NAMES;
	}

	@Override
	protected SocialActivityFeedEntry doInterpret(SocialActivity activity,
			ThemeDisplay themeDisplay) throws Exception {

		PermissionChecker permissionChecker = themeDisplay
				.getPermissionChecker();

		// Returning null here means a viewer who cannot VIEW the event gets no entry for it.
		if (!EventPermission.contains(permissionChecker, activity
				.getClassPK(), ActionKeys.VIEW)) {
			return null;
		}

		String groupName = StringPool.BLANK;
		Locale locale = themeDisplay.getLocale();

		// Blank groupName means the activity is in the current scope group and selects the plain
		// pattern; a differing group fills it and selects the "-in" pattern.
		if (activity.getGroupId() != themeDisplay.getScopeGroupId()) {
			groupName = getGroupName(activity.getGroupId(), themeDisplay);
		}
		String creatorUserName = getUserName(activity.getUserId(), themeDisplay);
		String receiverUserName = getUserName(activity.getReceiverUserId(), themeDisplay);
		int activityType = activity.getType();
		
		String redirectURL = PortletUtil.getCurrentLayoutURL(themeDisplay);
		
		Event event = EventLocalServiceUtil.getEvent(activity.getClassPK());
		String targetLayout = PortletProps.get("edai.event.detail.layout");
		String targetPortlet = PortletProps.get("edai.event.portlet.name");
		// Absolute detail URL: portal URL plus a friendly URL from the detail layout and portlet
		// name properties, the current page as redirect, and the event's primary key.
		String link = themeDisplay.getPortalURL() + PortletUtil.composeFriendlyURL(targetLayout, targetPortlet, 
				redirectURL, activity.getClassPK());
		// The title is taken in the viewer's locale and escaped below before it is wrapped in the
		// link.
		String eventTitle = event.getTitle(locale);  
		String displayTitle = wrapLink(link, HtmlUtil.escape(eventTitle));

		String displayDate = StringPool.BLANK;
		// Left null unless the activity type matches one of the three branches below.
		String titlePattern = null;

		// Formats dates as full month name and day of month, using the viewer's locale and time
		// zone.
		Format dateFormatDate = FastDateFormatFactoryUtil.getSimpleDateFormat(
				"MMMM d", themeDisplay.getLocale(), themeDisplay.getTimeZone());

		// Comment activities carry no date, so placeholder {4} stays blank; add and update use the
		// event's create and modified dates.
		if (activityType == EventActivityKeys.ADD_COMMENT
				|| activityType == 10005) {

			if (Validator.isNull(groupName)) {
				titlePattern = "activity-event-add-comment";
			} else {
				titlePattern = "activity-event-add-comment-in";
			}
		} else if (activityType == EventActivityKeys.ADD_EVENT) {
			if (Validator.isNull(groupName)) {
				titlePattern = "activity-event-add-event";
			} else {
				titlePattern = "activity-event-add-event-in";
			}

			displayDate = dateFormatDate.format(event.getCreateDate());
		} else if (activityType == EventActivityKeys.UPDATE_EVENT) {
			if (Validator.isNull(groupName)) {
				titlePattern = "activity-event-update-event";
			} else {
				titlePattern = "activity-event-update-event-in";
			}

			displayDate = dateFormatDate.format(event.getModifiedDate());
		}

		// Placeholders {0} to {4} in the pattern take group name, creator, receiver, linked title
		// and date.
		Object[] titleArguments = new Object[] { groupName, creatorUserName, receiverUserName ,
				displayTitle, displayDate };

		// Patterns and link labels come from the Language bundle for the viewer's locale.
		ResourceBundle res = ResourceBundle.getBundle("Language", locale);
		String titleMessage = res.getString(titlePattern);

		String title = MessageFormat.format(titleMessage, titleArguments);

		StringBundler sb = new StringBundler(3);

		String privateLink = link;
		sb.append(wrapLink(privateLink, res.getString("edit-mode"), themeDisplay));
		// Space separating the edit-mode link from the view-in-context link.
		sb.append(" ");
		
		String publicTargeInstance = PortletProps.get("edai.event.display.portlet.instance");
		String publicTargetLayout = PortletProps.get("edai.event.display.detail.layout");
		String publicTargetPortlet = PortletProps.get("edai.event.display.portlet.name");
		// Built from the public display layout, portlet name and instance properties; unlike link
		// it has no portal URL prefix.
		String publicLink = PortletUtil.composeFriendlyURL(publicTargetLayout, publicTargetPortlet, 
				publicTargeInstance, redirectURL, activity.getClassPK());
		sb.append(wrapLink(publicLink, res.getString("view-in-context"), themeDisplay));
		
		String body = sb.toString();

		return new SocialActivityFeedEntry(link, title, body);
	}

	private static final String[] _CLASS_NAMES = { Event.class.getName() };

}
