/*
 * Static helpers that read Liferay asset categories, asset entries and links, web content XML,
 * document library file entries and their metadata for the portlet. The two getFileEntryMaps
 * overloads build lists of maps with the same two keys, "fileEntry" and "assetRelation", so
 * callers can treat files found through relations and files found in a folder alike;
 * getFileEntries then unwraps those maps. Relation-based lookups sort by weight before filtering,
 * so the output keeps that order. The only shared state is the logger, and no method depends on
 * another having been called first.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.NoSuchRepositoryEntryException;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.repository.model.FileVersion;
import com.liferay.portal.kernel.repository.model.Folder;
import com.liferay.portal.kernel.util.GetterUtil;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.util.PortalUtil;
import com.liferay.portlet.asset.model.AssetCategory;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.model.AssetLink;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetCategoryServiceUtil;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetLinkLocalServiceUtil;
import com.liferay.portlet.asset.service.persistence.AssetEntryQuery;
import com.liferay.portlet.documentlibrary.NoSuchFolderException;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.model.DLFileEntryMetadata;
import com.liferay.portlet.documentlibrary.service.DLAppLocalServiceUtil;
import com.liferay.portlet.documentlibrary.service.DLAppServiceUtil;
import com.liferay.portlet.documentlibrary.service.DLFileEntryMetadataLocalServiceUtil;
import com.liferay.portlet.dynamicdatamapping.model.DDMStructure;
import com.liferay.portlet.dynamicdatamapping.service.DDMStructureLocalServiceUtil;
import com.liferay.portlet.dynamicdatamapping.storage.Field;
import com.liferay.portlet.dynamicdatamapping.storage.Fields;
import com.liferay.portlet.dynamicdatamapping.storage.StorageEngineUtil;
import com.liferay.portlet.dynamicdatamapping.util.comparator.StructureStructureKeyComparator;
import com.liferay.util.portlet.PortletProps;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.util.assetrelationcomparator.WeightComparator;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class AssetUtil {

	private static final Log _log = LogFactoryUtil.getLog(AssetUtil.class
			.getName());

	/**
	 * Blank or null ids are skipped and a null array gives an empty list; an id that is not a
	 * number makes Long.parseLong throw NumberFormatException, and the category service's
	 * exceptions pass through to the caller.
	 */
	public static List<AssetCategory> getAssetCategories(String[] categoryIds)
			throws PortalException, SystemException {
		List<AssetCategory> categories = new ArrayList<AssetCategory>();
		if (categoryIds != null) {
			for (String categoryid : categoryIds) {
				if (Validator.isNotNull(categoryid)) {
					long assetCategoryId = Long.parseLong(categoryid);
					AssetCategory category = AssetCategoryServiceUtil
							.getCategory(assetCategoryId);
					categories.add(category);
				}
			}
		}
		return categories;
	}

	public static List<AssetEntry> getAssetEntries(long categoryId)
			throws PortalException, SystemException {
		return getAssetEntries(categoryId, null);
	}

	/**
	 * setAllCategoryIds means every returned entry must carry this category; a null className
	 * leaves the query open to all asset types.
	 */
	public static List<AssetEntry> getAssetEntries(
			long categoryId, String className)
			throws PortalException, SystemException {
		AssetEntryQuery entryQuery = new AssetEntryQuery();
		entryQuery.setAllCategoryIds(new long[] { categoryId });
		if (className != null) {
			entryQuery.setClassName(className);
		}
		return AssetEntryLocalServiceUtil.getEntries(entryQuery);
	}

	/**
	 * Returns the entry ids at the far end of each direct link of the asset identified by
	 * className and classPK, in the order the link service returns them.
	 */
	public static long[] getAssetLinkEntryIds(
			String className, long classPK)
			throws PortalException, SystemException {

		AssetEntry assetEntry = AssetEntryLocalServiceUtil.fetchEntry(
				className, classPK);
		long assetEntryId = assetEntry.getEntryId();

		List<AssetLink> assetLinks = AssetLinkLocalServiceUtil
				.getDirectLinks(assetEntryId);
		int numAssetLinks = assetLinks.size();
		long[] assetLinkEntryIds = new long[numAssetLinks];

		for (int i = 0; i < numAssetLinks; i++) {
			long linkedEntryId = 0;
			AssetLink assetLink = assetLinks.get(i);
			// take the entry on the other side of the link
			if (assetEntryId == assetLink.getEntryId1()) {
				linkedEntryId = assetLink.getEntryId2();
			} else {
				linkedEntryId = assetLink.getEntryId1();
			}
			assetLinkEntryIds[i] = linkedEntryId;
		}
		return assetLinkEntryIds;

	}

	/**
	 * Returns the first image path found in the article XML with a thumbnail parameter appended,
	 * or the configured default preview URL when there is no image, the path is blank or the XML
	 * cannot be read.
	 */
	public static String getFirstImageFromArticle(String xml) {
		String previewURL = 
				GetterUtil.getString(PortletProps.get("edai.default.preview.url"));
		try {
			SAXReader reader = new SAXReader();
			// With DOCTYPE declarations disallowed, any XML that has one fails to parse and the
			// default URL is returned.
			reader.setFeature(
					"http://apache.org/xml/features/disallow-doctype-decl", true);
			Document doc = reader.read(new StringReader(xml));
			@SuppressWarnings("unchecked")
			List<Element> nodes = doc
					.selectNodes("//dynamic-element[@name='image']/dynamic-content");
			if (nodes.size() > 0) {
				String previewPath = nodes.get(0).getText();
				if (Validator.isNotNull(previewPath)) {
					// The suffix is appended as it stands, so a path that already carries a query
					// string keeps it and gains "&imageThumbnail=2".
					previewURL = previewPath + "&imageThumbnail=2";
				}
			}
		} catch (DocumentException de) {
			_log.error(de.getMessage());
		} catch (SAXException se) {
			_log.error(se.getMessage());
		}
		return previewURL;
	}

	/**
	 * Keeps only the file entries from getFileEntryMaps, in the same weight-sorted order.
	 */
	public static List<FileEntry> getFileEntries(
			String className, long classPK, long assetCategoryId)
			throws PortalException, SystemException {
		List<FileEntry> fileEntries = new ArrayList<FileEntry>();
		List<Map<String, Object>> fileEntryMaps = 
				getFileEntryMaps(className, classPK, assetCategoryId);
		for (Map<String, Object> map : fileEntryMaps) {
			FileEntry fileEntry = (FileEntry) map.get("fileEntry");
			fileEntries.add(fileEntry);
		}

		return fileEntries;
	}

	/**
	 * Each relation links two objects; the file entry is taken from side 1 when that side's class
	 * is DLFileEntry, otherwise from side 2.
	 */
	public static List<Map<String, Object>> getFileEntryMaps(
			String className, long classPK, long assetCategoryId)
			throws PortalException, SystemException {
		List<Map<String, Object>> fileEntryMaps = new ArrayList<Map<String, Object>>();
		List<AssetRelation> assetRelations = AssetRelationLocalServiceUtil
				.getAssetRelations(className, classPK);
		// The WeightComparator sort is done first, so the order of the result follows relation
		// weight.
		Collections.sort(assetRelations, new WeightComparator(true));

		for (AssetRelation assetRelation : assetRelations) {
			long fileEntryId = 0;

			if (assetRelation.getClassName1().equals(
					DLFileEntry.class.getName())) {
				fileEntryId = assetRelation.getClassPK1();
			} else {
				fileEntryId = assetRelation.getClassPK2();
			}

			// a category id of 0 accepts every relation
			boolean addEntry = false;
			if (assetCategoryId == 0) {
				addEntry = true;
			}
			long[] assetCategoryIds = AssetCategoryLocalServiceUtil
					.getCategoryIds(AssetRelation.class.getName(),
							assetRelation.getAssetRelationId());

			// A relation passes when one of its own categories equals the requested id; duplicates
			// in the array only set the same flag again.
			for (Long categoryId : assetCategoryIds) {
				if (categoryId == assetCategoryId) {
					addEntry = true;
				}
			}
			// A file that no longer exists is skipped without logging; any other failure is logged
			// as a warning and that relation is skipped, so one bad relation does not abort the
			// list.
			try {
				FileEntry fileEntry = DLAppLocalServiceUtil
						.getFileEntry(fileEntryId);
				if (addEntry) {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("fileEntry", fileEntry);
					map.put("assetRelation", assetRelation);
					fileEntryMaps.add(map);
				}
			} catch (NoSuchRepositoryEntryException e) {
			} catch (Exception e) {
				_log.warn(e.getMessage());
			}

		}

		return fileEntryMaps;
	}

	/**
	 * Lists the files directly in one folder, each with a null "assetRelation" to match the shape
	 * of the relation-based overload.
	 */
	public static List<Map<String, Object>> getFileEntryMaps(
			long folderId) throws PortalException, SystemException {
		long repositoryId = 0;
		try {
			Folder folder = DLAppLocalServiceUtil.getFolder(folderId);
			repositoryId = folder.getRepositoryId();
		} catch (NoSuchFolderException e) {
		}
		List<FileEntry> fileEntries = new ArrayList<FileEntry>();
		// If the folder is missing, repositoryId stays 0, and a folderId of 0 or less is never
		// listed; both cases return an empty list.
		if (folderId > 0 && repositoryId > 0) {
			fileEntries = DLAppServiceUtil.getFileEntries(repositoryId,
					folderId);
		}

		List<Map<String, Object>> fileEntryMaps = new ArrayList<Map<String, Object>>();
		for (FileEntry fileEntry : fileEntries) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("fileEntry", fileEntry);
			map.put("assetRelation", null);
			fileEntryMaps.add(map);
		}

		return fileEntryMaps;
	}

	/**
	 * Reads the TIFF length and width from the metadata the latest file version stores under each
	 * DLFileEntry DDM structure. A missing field counts as 0, and a square image is not portrait.
	 * For example, length 3000 and width 2000 gives true; length 2000 and width 2000 gives false.
	 * The flag is only ever set, never cleared, so a single structure reporting length greater
	 * than width is enough, and a null entry or any failure leaves false.
	 */
	public static boolean isPortrait(FileEntry fileEntry)
			throws PortalException, SystemException {
		boolean isPortrait = false;

		if (fileEntry != null) {
			FileVersion fileVersion = fileEntry.getLatestFileVersion();
			long fileVersionId = fileVersion.getFileVersionId();

			try {
				@SuppressWarnings("unchecked")
				List<DDMStructure> ddmStructures = DDMStructureLocalServiceUtil
						.getClassStructures(PortalUtil
								.getClassNameId(DLFileEntry.class),
								new StructureStructureKeyComparator(true));

				for (DDMStructure ddmStructure : ddmStructures) {
					Fields fields = null;
					// A structure that has no metadata for this version throws here; the error is
					// logged and the loop moves on to the next structure.
					try {
						DLFileEntryMetadata fileEntryMetadata = DLFileEntryMetadataLocalServiceUtil
								.getFileEntryMetadata(
										ddmStructure.getStructureId(),
										fileVersionId);
						fields = StorageEngineUtil.getFields(fileEntryMetadata
								.getDDMStorageId());
					} catch (Exception e) {
						_log.error(e);
					}
					if (fields != null) {
						Field imageLengthField = fields.get("TIFF_IMAGE_LENGTH");
						String imageLength = null;
						if (imageLengthField != null) {
							imageLength = imageLengthField.getValue().toString();
						}
						Field imageWidthField = fields.get("TIFF_IMAGE_WIDTH");
						String imageWidth = null;
						if (imageWidthField != null) {
							imageWidth = imageWidthField.getValue().toString();
						}
						int length = 0;
						if (imageLength != null) {
							length = Integer.parseInt(imageLength);
						}
						int width = 0;
						if (imageWidth != null) {
							width = Integer.parseInt(imageWidth);
						}
						if (length > width) {
							isPortrait = true;
						}
					}
				}
			} catch (Exception e) {
				_log.error(e);
			}
		}
		return isPortrait;
	}

}
