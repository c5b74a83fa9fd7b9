/*
 * Gives templates helpers that read web content articles and document library files through the
 * Liferay service utilities. getArticle returns the latest version of an article that has a given
 * status. getDefaultLinkedURLTitle goes from an article to its asset entry, then to the first
 * directly linked asset, and returns that asset's URL title when the asset is also a web content
 * article. getFileEntryId and getFileEntryType both parse one document URL into a UUID and group
 * id, look up the same file entry, and report either its id or a coarse media type.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.model.AssetLink;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetLinkLocalServiceUtil;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.service.DLFileEntryLocalServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.model.JournalArticleResource;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;
import com.liferay.portlet.journal.service.JournalArticleResourceLocalServiceUtil;
import com.liferay.portlet.journal.service.JournalArticleServiceUtil;

import java.util.List;

public class VelocityToolImpl implements VelocityTool {

	@Override
	public JournalArticle getArticle(long groupId, String articleId)
			throws PortalException, SystemException {
		// status 0: approved articles
		return JournalArticleServiceUtil.getLatestArticle(groupId, articleId, 0);
	}

	/**
	 * Returns null when the article has no direct links or when the first linked asset is not a
	 * web content article. Later links are never examined, even if one of them points to an
	 * article.
	 */
	public String getDefaultLinkedURLTitle(long groupId, String articleId)
			throws PortalException, SystemException {
		String urlTitle = null;
		try {
			JournalArticle article = JournalArticleServiceUtil.getArticle(
					groupId, articleId);

			// 1. Find the asset entry of this article
			long resourcePrimKey = article.getArticleResource()
					.getResourcePrimKey();
			// The article's resource primary key is the asset's class primary key, so this pair
			// identifies the article's asset entry.
			AssetEntry assetEntry = AssetEntryLocalServiceUtil.fetchEntry(
					JournalArticle.class.getName(), resourcePrimKey);
			long assetEntryId = assetEntry.getEntryId();

			// 2. Take the first direct link and, if its other end is a
			// JournalArticle, use that article's URL title
			List<AssetLink> assetLinks = AssetLinkLocalServiceUtil
					.getDirectLinks(assetEntryId);
			if (assetLinks != null && assetLinks.size() > 0) {
				AssetLink firstLink = assetLinks.get(0);
				// The article may sit at either end of the link. If entryId1 is the article's own
				// entry, entryId2 is used instead. Example: a link from 7 to 12, seen from entry
				// 7, gives 12.
				long entryId = firstLink.getEntryId1();
				if (entryId == assetEntryId)
					entryId = firstLink.getEntryId2();
				AssetEntry linkedEntry = AssetEntryLocalServiceUtil
						.getAssetEntry(entryId);
				if (linkedEntry.getClassName().equals(
						JournalArticle.class.getName())) {
					// For a web content asset the classPK is the article resource key, as at the
					// lookup above. The article id is read from the resource, and the article is
					// then loaded by group and that id.
					JournalArticleResource articleResource = JournalArticleResourceLocalServiceUtil
							.getArticleResource(linkedEntry.getClassPK());
					String linkedArticleId = articleResource.getArticleId();
					// The linked article is looked up in the groupId that the caller passed in.
					JournalArticle linkedArticle = JournalArticleLocalServiceUtil
							.getArticle(groupId,
									linkedArticleId);
					urlTitle = linkedArticle.getUrlTitle();
				}
			}

			return urlTitle;
		} catch (PortalException pe) {
			_log.error(pe);
			throw new PortalException(pe);
		} catch (SystemException se) {
			_log.error(se);
			throw new SystemException(se);
		}
	}

	@Override
	public String getFileEntryId(String imageURL) throws PortalException,
			SystemException {
		// JournalUtil parses the UUID and the group id out of the same URL. The file entry is then
		// found by that pair.
		String uuid = JournalUtil.getUuidFromDocumentURL(imageURL);
		long groupId = JournalUtil.getGroupIdFromDocumentURL(imageURL);
		DLFileEntry fileEntry = DLFileEntryLocalServiceUtil
				.getFileEntryByUuidAndGroupId(uuid, groupId);
		long classPK = fileEntry.getFileEntryId();
		// The numeric id is returned as text, for example file entry 345 gives "345".
		String fileEntryId = String.valueOf(classPK);
		return fileEntryId;
	}

	@Override
	public String getFileEntryType(String imageURL) throws PortalException,
			SystemException {
		String uuid = JournalUtil.getUuidFromDocumentURL(imageURL);
		long groupId = JournalUtil.getGroupIdFromDocumentURL(imageURL);
		DLFileEntry fileEntry = DLFileEntryLocalServiceUtil
				.getFileEntryByUuidAndGroupId(uuid, groupId);
		// Mime types are matched in lower case and the checks run in this order. image/png gives
		// "image", application/pdf gives "pdf" and video/mp4 gives "video". Any other type, such
		// as text/plain, gives the empty string.
		String mimeType = fileEntry.getMimeType();
		String type = "";
		if (mimeType.toLowerCase().startsWith("image"))
			type = "image";
		else if (mimeType.toLowerCase().contains("pdf"))
			type = "pdf";
		else if (mimeType.toLowerCase().startsWith("video"))
			type = "video";
		return type;
	}

	/**
	 * The logger is registered under the VelocityTool interface name.
	 */
	private static Log _log = LogFactoryUtil
			.getLog(VelocityTool.class.getName());
}
