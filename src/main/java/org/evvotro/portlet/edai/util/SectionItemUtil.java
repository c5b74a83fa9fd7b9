/*
 * Turns an action request's form fields into a SectionItem and its WebLink list. Every parameter
 * name is built from the sectionName argument plus a fixed suffix, so one form can carry several
 * sections side by side. getSectionItem loads an item by id, or creates one stamped with the
 * current user, company, group and time. It then calls getWebLinks, which does the same for each
 * link.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.util.LocalizationUtil;
import com.liferay.portal.kernel.util.ParamUtil;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.model.User;
import com.liferay.portal.service.UserLocalServiceUtil;
import com.liferay.portal.theme.ThemeDisplay;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.portlet.ActionRequest;

import org.evvotro.portlet.edai.model.SectionItem;
import org.evvotro.portlet.edai.model.WebLink;
import org.evvotro.portlet.edai.service.SectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.WebLinkLocalServiceUtil;

public class SectionItemUtil {

	/**
	 * For sectionName "contact", it reads contactItemId, contactTitle and contactContent.
	 * classPKParam names the request parameter whose long value becomes classPK, while className,
	 * section and subSection are stored as given.
	 */
	public static SectionItem getSectionItem(ActionRequest actionRequest,
			String classPKParam, String className, String sectionName, 
			String section, String subSection)
		throws SystemException, PortalException {

		ThemeDisplay themeDisplay =
			(ThemeDisplay)actionRequest.getAttribute(WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();

		long userId = themeDisplay.getUserId();

		User user = UserLocalServiceUtil.getUser(userId);

		Date now = new Date();

		long sectionItemId = ParamUtil.getLong(actionRequest, 
				sectionName + "ItemId");
		
		long classPK = ParamUtil.getLong(actionRequest, classPKParam);

		Map<Locale,String> titleMap = LocalizationUtil.getLocalizationMap(
			actionRequest, sectionName + "Title");
		
		Map<Locale,String> contentMap = LocalizationUtil.getLocalizationMap(
				actionRequest, sectionName + "Content");
		List<WebLink> webLinks = getWebLinks(actionRequest, sectionName);

		SectionItem sectionItem = null;

		// Only an id of exactly 0, which is also the result when the parameter is missing, creates
		// a new item. Any other id is looked up.
		if (sectionItemId == 0) {
			sectionItem = SectionItemLocalServiceUtil.createSectionItem();

			sectionItem.setUserId(userId);
			sectionItem.setUserName(user.getFullName());
			sectionItem.setCompanyId(user.getCompanyId());
			sectionItem.setCreateDate(now);
			sectionItem.setModifiedDate(now);
			sectionItem.setGroupId(groupId);
		}
		else {
			sectionItem = SectionItemLocalServiceUtil.getSectionItem(sectionItemId);

			sectionItem.setModifiedDate(now);
		}

		// These fields are overwritten on new and existing items alike, so each submit replaces
		// the title, content and link list with the form's values.
		sectionItem.setClassPK(classPK);
		sectionItem.setClassName(className);
		sectionItem.setSection(section);
		sectionItem.setSubSection(subSection);
		sectionItem.setTitleMap(titleMap);
		sectionItem.setContentMap(contentMap);
		sectionItem.setWebLinks(webLinks);
		
		return sectionItem;
	}
	
	/**
	 * Builds one WebLink for each entry of the <sectionName>WebLinkIndexes parameter. Each link's
	 * id, address and label are read from parameters suffixed with that index.
	 */
	public static List<WebLink> getWebLinks(ActionRequest actionRequest, String sectionName) 
		throws PortalException, SystemException {
		
		ThemeDisplay themeDisplay =
			(ThemeDisplay)actionRequest.getAttribute(WebKeys.THEME_DISPLAY);

		long groupId = themeDisplay.getScopeGroupId();

		long userId = themeDisplay.getUserId();

		User user = UserLocalServiceUtil.getUser(userId);

		Date now = new Date();

		// Links point at the section item through this request id, so the links of a new item,
		// whose id parameter is 0, get classPK 0.
		long sectionItemId = ParamUtil.getLong(actionRequest, 
				sectionName + "ItemId");
		
		if (_log.isDebugEnabled()) {
			_log.debug("sectionItemId = " + sectionItemId);
		}
		
		List<WebLink> webLinks = new ArrayList<WebLink>();

		int[] webLinkIndexes = ParamUtil.getIntegerValues(
			actionRequest, sectionName + "WebLinkIndexes");
		
		// An empty or missing index list yields an empty list.
		for (int i=0; i < webLinkIndexes.length; i++) {
			long idx = webLinkIndexes[i];
			WebLink webLink = null;
			
			long webLinkId = ParamUtil.getLong(
				actionRequest, sectionName + "WebLinkId" + idx);
			
			// A missing, zero or negative link id creates a new link. Otherwise the stored link is
			// loaded and its modified date restamped before the form values are applied.
			if (webLinkId <= 0) {
				webLink = WebLinkLocalServiceUtil.createWebLink();
	
				webLink.setUserId(userId);
				webLink.setUserName(user.getFullName());
				webLink.setCompanyId(user.getCompanyId());
				webLink.setCreateDate(now);
				webLink.setModifiedDate(now);
				webLink.setGroupId(groupId);
			}
			else {
				webLink = WebLinkLocalServiceUtil.getWebLink(webLinkId);
	
				webLink.setModifiedDate(now);
			}

			String url = 
				ParamUtil.getString(actionRequest, 
						sectionName + "WebLinkAddress" + idx);
			
			String param = sectionName + "WebLinkLabel" + idx;

			// Holds one label value per locale, read under the name in param, for example
			// contactWebLinkLabel4.
			Map<Locale,String> labelMap = 
					LocalizationUtil.getLocalizationMap(actionRequest, param);

			webLink.setClassName(SectionItem.class.getName());
			webLink.setClassPK(sectionItemId);
			webLink.setURL(url);
			webLink.setLabelMap(labelMap);
			// Preference is the position in the index list, not the index itself: indexes {4, 1}
			// give preferences 0 and 1, in that order.
			webLink.setPreference(i);
			
			webLinks.add(webLink);
			
		}

		return webLinks;
	}
	
	private static final Log _log = 
			LogFactoryUtil.getLog(SectionItemUtil.class.getName());

}
