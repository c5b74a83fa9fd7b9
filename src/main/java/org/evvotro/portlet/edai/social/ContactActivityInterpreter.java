/*
 * Turns social activity records about a contact into feed entries for the viewing user.
 * doInterpret checks VIEW permission, loads the contact, builds an absolute friendly URL to its
 * detail page from portlet properties, then picks a language key by activity type and by whether
 * the activity came from another group. That pattern is filled with group, user names, linked
 * title and date, and the body holds a single edit-mode link to the same URL.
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

import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.service.permission.ContactPermission;
import org.evvotro.portlet.edai.util.PortletUtil;

public class ContactActivityInterpreter extends BaseSocialActivityInterpreter {

	private static final Log _log = LogFactoryUtil
			.getLog(ContactActivityInterpreter.class.getName());
	
	/**
	 * Ties this interpreter to activities whose class name is the contact model class.
	 */
	@Override
	public String[] getClassNames() {
		return _CLASS_NAMES;
	}

	@Override
	protected SocialActivityFeedEntry doInterpret(SocialActivity activity,
			ThemeDisplay themeDisplay) throws Exception {

		PermissionChecker permissionChecker = themeDisplay
				.getPermissionChecker();

		// A viewer without VIEW permission on the contact gets null, so no entry is built for
		// them.
		if (!ContactPermission.contains(permissionChecker, activity
				.getClassPK(), ActionKeys.VIEW)) {
			return null;
		}

		String groupName = StringPool.BLANK;
		Locale locale = themeDisplay.getLocale();

		// groupName stays blank when the activity belongs to the page's current scope group;
		// Validator.isNull below then selects the plain pattern instead of the "-in" pattern that
		// names the group.
		if (activity.getGroupId() != themeDisplay.getScopeGroupId()) {
			groupName = getGroupName(activity.getGroupId(), themeDisplay);
		}
		String creatorUserName = getUserName(activity.getUserId(), themeDisplay);
		String receiverUserName = getUserName(activity.getReceiverUserId(), themeDisplay);
		int activityType = activity.getType();
		
		String redirectURL = PortletUtil.getCurrentLayoutURL(themeDisplay);
		
		Contact contact = ContactLocalServiceUtil.getContact(activity.getClassPK());
		String privateTargetLayout = PortletProps.get("edai.contact.detail.layout");
		String privateTargetPortlet = PortletProps.get("edai.contact.portlet.name");
		// The portal URL followed by a friendly URL built from the configured detail layout and
		// portlet name, the current page as redirect, and the contact's primary key.
		String link = themeDisplay.getPortalURL() + PortletUtil.composeFriendlyURL(privateTargetLayout, privateTargetPortlet, 
				redirectURL, activity.getClassPK());
		// Escaped so markup characters in the name show as text inside the link.
		String contactTitle = HtmlUtil.escape(contact.getFullName());
		
		String displayTitle = wrapLink(link, contactTitle);

		String displayDate = StringPool.BLANK;
		// Stays null unless one of the three branches below matches the activity type.
		String titlePattern = null;

		// Renders the full month name and the day of month in the viewer's locale and time zone.
		Format dateFormatDate = FastDateFormatFactoryUtil.getSimpleDateFormat(
				"MMMM d", themeDisplay.getLocale(), themeDisplay.getTimeZone());

		// Comment activities set no date, so placeholder {4} stays blank.
		if (activityType == ContactActivityKeys.ADD_COMMENT
				|| activityType == 10005) {

			if (Validator.isNull(groupName)) {
				titlePattern = "activity-contact-add-comment";
			} else {
				titlePattern = "activity-contact-add-comment-in";
			}
		} else if (activityType == ContactActivityKeys.ADD_CONTACT) {
			if (Validator.isNull(groupName)) {
				titlePattern = "activity-contact-add-contact";
			} else {
				titlePattern = "activity-contact-add-contact-in";
			}

			displayDate = dateFormatDate.format(contact.getCreateDate());
		} else if (activityType == ContactActivityKeys.UPDATE_CONTACT) {
			if (Validator.isNull(groupName)) {
				titlePattern = "activity-contact-update-contact";
			} else {
				titlePattern = "activity-contact-update-contact-in";
			}

			displayDate = dateFormatDate.format(contact.getModifiedDate());
		}

		// Placeholders {0} to {4} receive group name, creator, receiver, linked title and date, in
		// that order.
		Object[] titleArguments = new Object[] { groupName, creatorUserName, receiverUserName ,
				displayTitle, displayDate };

		// A key missing from the Language bundle makes getString throw MissingResourceException.
		ResourceBundle res = ResourceBundle.getBundle("Language", locale);
		String titleMessage = res.getString(titlePattern);

		String title = MessageFormat.format(titleMessage, titleArguments);

		StringBundler sb = new StringBundler(3);

		String privateLink = link;
		// The edit-mode link reuses the same absolute URL as the title link.
		sb.append(wrapLink(privateLink, res.getString("edit-mode"), themeDisplay));
		
		String body = sb.toString();

		return new SocialActivityFeedEntry(link, title, body);
	}

	private static final String[] _CLASS_NAMES = { Contact.class.getName() };

}
