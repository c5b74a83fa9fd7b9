/*
 * Builds what an asset view needs from the current request. getGroupId and isPrivateLayout read
 * the page from the ThemeDisplay stored under WebKeys.THEME_DISPLAY. getURLViewInContext uses both
 * to find a page of the same group and privacy that holds a given portlet, then builds a URL to
 * it. getPreviewURLs follows one asset's links and collects preview URLs of the linked document
 * library files.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.portlet.LiferayPortletRequest;
import com.liferay.portal.kernel.portlet.LiferayWindowState;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.FileVersion;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.model.Layout;
import com.liferay.portal.model.PortletPreferences;
import com.liferay.portal.service.LayoutLocalServiceUtil;
import com.liferay.portal.service.PortletPreferencesLocalServiceUtil;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.PortletURLFactoryUtil;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.model.AssetLink;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetLinkLocalServiceUtil;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.service.DLAppLocalServiceUtil;
import com.liferay.portlet.documentlibrary.util.DLUtil;
import com.liferay.util.portlet.PortletProps;

import java.util.ArrayList;
import java.util.List;

import javax.portlet.PortletRequest;
import javax.portlet.PortletURL;
import javax.portlet.WindowState;
import javax.portlet.WindowStateException;

/**
 * Utilities for rendering assets.
 */
public class AssetRendererUtil {
	
private static final Log _log =
		LogFactoryUtil.getLog(AssetRendererUtil.class.getName());

/**
 * Returns the group of the page being rendered. The request must carry a ThemeDisplay under
 * WebKeys.THEME_DISPLAY; otherwise the cast yields null and getLayout throws a
 * NullPointerException.
 */
public static long getGroupId(
		LiferayPortletRequest liferayPortletRequest) {

	long groupId = 0;
	
	ThemeDisplay themeDisplay =
			(ThemeDisplay)liferayPortletRequest.getAttribute(
					WebKeys.THEME_DISPLAY);
	
	Layout layout = themeDisplay.getLayout();
	
	groupId = layout.getGroupId();
	
	return groupId;
}

/**
 * Tells whether the page being rendered is private. It reads the same ThemeDisplay as getGroupId
 * and needs the same request attribute.
 */
public static boolean isPrivateLayout(
		LiferayPortletRequest liferayPortletRequest) {

	boolean isPrivateLayout = false;
	
	ThemeDisplay themeDisplay =
			(ThemeDisplay)liferayPortletRequest.getAttribute(
					WebKeys.THEME_DISPLAY);
	
	Layout layout = themeDisplay.getLayout();
	
	isPrivateLayout = layout.getPrivateLayout();
	
	return isPrivateLayout;
}
	
	/**
	 * Returns one preview URL for each document library file linked directly to the given asset
	 * that passes the category filter. An asset entry must exist for className and classPK,
	 * because its id is read without a null check.
	 */
	public static List<String> getPreviewURLs(
			String className,
			long classPK,
			long compareCategoryId,
			ThemeDisplay themeDisplay)
			throws PortalException, SystemException {
		
		AssetEntry assetEntry =
				AssetEntryLocalServiceUtil.fetchEntry(className, classPK);
		
		long assetEntryId = assetEntry.getEntryId();
		
		List<AssetLink> assetLinks =
				AssetLinkLocalServiceUtil.getDirectLinks(assetEntryId);
		
		List<String> previewURLs = new ArrayList<String>();
		
		for (AssetLink assetLink : assetLinks) {
			long linkedEntryId = 0;
			
			// A link can store this asset on either side, so the other side is taken: for a link
			// (5, 9) seen from entry 9, the linked entry is 5.
			if (assetEntryId == assetLink.getEntryId1()) {
				linkedEntryId = assetLink.getEntryId2();
			}
			else {
				linkedEntryId = assetLink.getEntryId1();
			}
			
			AssetEntry linkedAssetEntry =
					AssetEntryLocalServiceUtil.getAssetEntry(linkedEntryId);
			
			List<AssetCategory> assetCategories =
					linkedAssetEntry.getCategories();
			
			long linkedClassPK = linkedAssetEntry.getClassPK();

			FileEntry fileEntry = null;
			FileVersion fileVersion = null;
			
			// Only linked entries of the DLFileEntry class produce URLs; links to any other asset
			// type are skipped.
			if (DLFileEntry.class.getName().equals(
					linkedAssetEntry.getClassName())) {
				
				fileEntry = DLAppLocalServiceUtil.getFileEntry(linkedClassPK);
				fileVersion = fileEntry.getLatestFileVersion();
				
				// A compareCategoryId of zero or less turns the filter off. Otherwise
				// compareCategoryId 42 keeps a file in categories 7 and 42 and drops a file only
				// in category 7.
				boolean addToPreviewURLs = (compareCategoryId <= 0);
				
				for (AssetCategory assetCategory : assetCategories) {
					long categoryId = assetCategory.getCategoryId();
					
					if (_log.isDebugEnabled()) {
						_log.debug(
								"assetCategory = " +
								assetCategory.getName());
					}
					if (_log.isDebugEnabled()) {
						_log.debug("categoryId = " + categoryId);
					}
					
					if (compareCategoryId > 0) {
						if (compareCategoryId == categoryId) {
							addToPreviewURLs = true;
						}
					}
					else {
						addToPreviewURLs = true;
					}
				}
				
				// The URL points at the latest file version, with the imageThumbnail=2 suffix
				// appended.
				String previewURL = DLUtil.getPreviewURL(
						fileEntry,
						fileVersion,
						themeDisplay,
						"&imageThumbnail=2");
				
				if (addToPreviewURLs) {
					previewURLs.add(previewURL);
				}
			}
		}
		
		// Falls back to the edai.default.preview.url portlet property, so callers always get at
		// least one element, possibly an empty string.
		if (previewURLs.size() < 1) {
			String defaultPreviewURL = GetterUtil.getString(
					PortletProps.get(
							"edai.default.preview.url"));
			
			previewURLs.add(defaultPreviewURL);
		}
		
		return previewURLs;
	}
	
	/**
	 * Shorter form that passes no window state, phase, related class, relation type or parent
	 * portlet id, and a related classPK of 0. The URL therefore gets the defaults.
	 */
	public static PortletURL getURLViewInContext(
			LiferayPortletRequest liferayPortletRequest,
			String portletId,
			String primaryKeyParam,
			long primaryKeyValue,
			String mvcPathValue,
			String portletMethod)
			throws PortalException, SystemException, WindowStateException {
		return getURLViewInContext(
				liferayPortletRequest, portletId, primaryKeyParam,
				primaryKeyValue, mvcPathValue, portletMethod, null, null, null, 0, null, null);
	}
	
	public static PortletURL getURLViewInContext(
			LiferayPortletRequest liferayPortletRequest,
			String portletId,
			String primaryKeyParam,
			long primaryKeyValue,
			String mvcPathValue,
			String portletMethod,
			WindowState windowState,
			String portletPhase,
			String relatedClassName,
			long relatedClassPK,
			String relationType,
			String parentPortletId)
			throws PortalException, SystemException, WindowStateException {
		
		boolean isPrivateLayout =
				AssetRendererUtil.isPrivateLayout(liferayPortletRequest);
		
		long groupId =
				AssetRendererUtil.getGroupId(liferayPortletRequest);
		
		// Every portlet preferences row in the portal is scanned, and a layout is loaded for each
		// row of the given portlet, so the cost grows with the table.
		List<PortletPreferences> portletPreferences =
				PortletPreferencesLocalServiceUtil.getPortletPreferences();
		
		ArrayList<Long> layoutIds = new ArrayList<Long>();
		for (PortletPreferences portletPreference : portletPreferences) {
			if (portletId.equals(portletPreference.getPortletId())) {
				
				long plid = portletPreference.getPlid();
				
				Layout layout =
						LayoutLocalServiceUtil.getLayout(plid);
				
				// Only pages in the same group and with the same public or private setting as the
				// current page count.
				if ((isPrivateLayout == layout.getPrivateLayout()) &&
						(groupId == layout.getGroupId())) {
					
					if (_log.isDebugEnabled()) {
						_log.debug("Adding plid = " + plid + ".");
					}
					layoutIds.add(plid);
				}
			}
		}
		
		long plid = 0;
		
		if (layoutIds.size() > 0) {
			// With several matches, the first one in the preferences list wins.
			plid = layoutIds.get(0);
			if (_log.isDebugEnabled()) {
				_log.debug("plid = " + plid);
			}
			
			PortletURL portletURL = null;
			
			// Without a phase, the URL targets the action phase.
			if (Validator.isNotNull(portletPhase)) {
				portletURL = PortletURLFactoryUtil.create(
					liferayPortletRequest,
					portletId,
					plid,
					portletPhase);
			}
			else {
				portletURL = PortletURLFactoryUtil.create(
					liferayPortletRequest,
					portletId,
					plid,
					PortletRequest.ACTION_PHASE);
			}
			
			portletURL.setParameter(
					primaryKeyParam,
					String.valueOf(primaryKeyValue));
			
			portletURL.setParameter(
					"mvcPath",
					mvcPathValue);
			
			if (Validator.isNotNull(parentPortletId)) {
				portletURL.setParameter(
						"parentPortletId",
						parentPortletId);
			}
			
			if (Validator.isNotNull(relatedClassName)) {
				portletURL.setParameter(
						"className",
						relatedClassName);
			}
			// The classPK parameter is added only when positive, so the 0 passed by the shorter
			// form leaves it out.
			if (relatedClassPK > 0) {
				portletURL.setParameter(
						"classPK",
						String.valueOf(relatedClassPK));
			}
			
			if (Validator.isNotNull(relationType)) {
				portletURL.setParameter(
						"relationType",
						relationType);
			}
			
			// The method name is sent as the standard javax.portlet.action parameter.
			if (Validator.isNotNull(portletMethod)) {
				portletURL.setParameter(
						"javax.portlet.action",
						portletMethod);
			}
			
			if (null != windowState) {
				portletURL.setWindowState(windowState);
			}
			else {
				portletURL.setWindowState(LiferayWindowState.NORMAL);
			}

			if (_log.isDebugEnabled()) {
				_log.debug("portletURL = " + portletURL.toString());
			}

			return portletURL;
		}
		else {
			// Returns null when the portlet sits on no page of the current group and privacy, so
			// callers must check for it.
			return null;
		}
	}
}
