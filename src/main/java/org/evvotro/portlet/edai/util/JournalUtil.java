/*
 * Reads a Liferay journal article's XML content to find the Document Library files it points to,
 * and returns them as FileEntry objects, as maps, or as the first match. Image elements hold
 * document URLs; the group id and uuid are cut out of each URL and resolved through
 * DLAppServiceUtil. In the repository-based overloads, a folderId element that parses to a
 * non-negative id takes over, and that folder's entries are listed instead. Overloads without a
 * language id pass null, so language-tagged image elements are skipped and the first folder
 * element is read. All XML goes through parseContent, and getArticleDisplayForRequest renders an
 * article for a servlet request.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.language.LanguageUtil;
import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;
import com.liferay.portal.kernel.repository.model.FileEntry;
import com.liferay.portal.kernel.util.Validator;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portlet.documentlibrary.service.DLAppServiceUtil;
import com.liferay.portlet.journal.model.JournalArticle;
import com.liferay.portlet.journal.model.JournalArticleDisplay;
import com.liferay.portlet.journal.service.JournalArticleLocalServiceUtil;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class JournalUtil {

    public static final Log _log = LogFactoryUtil.getLog(JournalUtil.class.getName());
    private static Map<String, String> _customTokens;

    /**
     * Renders the article in the request's language, using the theme display the portal keeps
     * under the THEME_DISPLAY request attribute. It asks for page 1 and passes null for the other
     * options. Portal failures propagate as PortalException or SystemException.
     */
    public static JournalArticleDisplay getArticleDisplayForRequest(JournalArticle article, HttpServletRequest request) throws PortalException, SystemException {
        String languageId = LanguageUtil.getLanguageId(request);
        ThemeDisplay themeDisplay = (ThemeDisplay) request.getAttribute("THEME_DISPLAY");
        JournalArticleDisplay articleDisplay = null;
        articleDisplay = JournalArticleLocalServiceUtil.getArticleDisplay(article, null, null, languageId, 1, null, themeDisplay);
        return articleDisplay;
    }

    public static Map<String, Object> getDefaultFileEntryMap(JournalArticle article) throws PortalException, SystemException {
        return getDefaultFileEntryMap(article, null);
    }

    /**
     * A null languageId picks the language-neutral lookup. The result is the first map, in the
     * order the image elements appear in the content, or null when the article references no
     * image.
     */
    public static Map<String, Object> getDefaultFileEntryMap(JournalArticle article, String languageId) throws PortalException, SystemException {
        List<Map<String, Object>> fileEntryMaps = null;
        if (languageId != null) {
            fileEntryMaps = getFileEntryMaps(article, languageId);
        } else {
            fileEntryMaps = getFileEntryMaps(article);
        }
        if (fileEntryMaps.size() > 0) {
            return fileEntryMaps.get(0);
        }
        return null;
    }

    public static FileEntry getDefaultFileEntry(JournalArticle article) throws PortalException, SystemException {
        return getDefaultFileEntry(article, null);
    }

    /**
     * Same choice as the map variant: the first entry in content order, or null when no image
     * element yields a document.
     */
    public static FileEntry getDefaultFileEntry(JournalArticle article, String languageId) throws PortalException, SystemException {
        List<FileEntry> fileEntries = new ArrayList<FileEntry>();
        if (languageId != null) {
            fileEntries = getFileEntries(article, languageId);
        } else {
            fileEntries = getFileEntries(article);
        }
        if (fileEntries.size() > 0) {
            return fileEntries.get(0);
        }
        return null;
    }

    public static List<FileEntry> getFileEntries(JournalArticle article) throws PortalException, SystemException {
        return getFileEntries(article, null);
    }

    /**
     * Walks every dynamic-content under an element named image. A node with a language-id
     * attribute counts only when that attribute equals languageId, so with null it is skipped. A
     * node without the attribute counts for any language. A failed file lookup propagates and
     * aborts the whole list. Unparseable XML prints a stack trace and yields an empty list.
     */
    public static List<FileEntry> getFileEntries(JournalArticle article, String languageId) throws PortalException, SystemException {
        List<FileEntry> fileEntries = new ArrayList<FileEntry>();

        if (_log.isDebugEnabled()) {
            _log.debug(article.getContent());
        }
        String xml = article.getContent();
        try {
            Document doc = parseContent(xml);

            List<Element> nodes = doc.selectNodes("//dynamic-element[@name='image']/dynamic-content");
            if (nodes != null) {
                for (Element node : nodes) {
                    String documentURL = null;
                    // Find the apropos document if one is defined for the specified language.
                    if (node.attribute("language-id") != null) {
                        if (languageId != null && languageId.equals(node.attributeValue("language-id"))) {
                            documentURL = node.getText();
                        }
                    } // If there is no language definition, use this element's content.
                    else {
                        documentURL = node.getText();
                    }
                    // Example: /documents/20182/0/photo.jpg/ab12-cd34?t=17 resolves to group id
                    // 20182 and uuid ab12-cd34.
                    if (Validator.isNotNull(documentURL)) {
                        String uuid = getUuidFromDocumentURL(documentURL);
                        long groupId = getGroupIdFromDocumentURL(documentURL);
                        FileEntry fileEntry = DLAppServiceUtil.getFileEntryByUuidAndGroupId(uuid, groupId);
                        fileEntries.add(fileEntry);
                    }
                }
            }
        }
        catch (DocumentException e) {
            e.printStackTrace();
        }

        return fileEntries;
    }

    /**
     * getFolderId returns -1 when no folderId element yields a number, so any value of 0 or more
     * counts as a named folder. In that case every entry of that folder in repositoryId is
     * returned; otherwise the image references are used.
     */
    public static List<FileEntry> getFileEntries(JournalArticle article, long repositoryId, String languageId) throws PortalException, SystemException {
        List<FileEntry> fileEntries = new ArrayList<FileEntry>();
        long folderId = 0;
        if (languageId != null) {
            folderId = getFolderId(article, languageId);
        } else {
            folderId = getFolderId(article);
        }
        if (folderId >= 0) {
            fileEntries = DLAppServiceUtil.getFileEntries(repositoryId, folderId);
        } else {
            if (languageId != null) {
                fileEntries = getFileEntries(article, languageId);
            } else {
                fileEntries = getFileEntries(article);
            }
        }
        return fileEntries;
    }

    public static List<Map<String, Object>> getFileEntryMaps(JournalArticle article) throws PortalException, SystemException {
        return getFileEntryMaps(article, null);
    }

    public static List<Map<String, Object>> getFileEntryMaps(JournalArticle article, String languageId) throws PortalException, SystemException {
        List<FileEntry> fileEntries = null;
        if (languageId != null) {
            fileEntries = getFileEntries(article, languageId);
        } else {
            fileEntries = getFileEntries(article);
        }
        return getFileEntryMaps(fileEntries);
    }

    public static List<Map<String, Object>> getFileEntryMaps(JournalArticle article, long repositoryId) throws PortalException, SystemException {
        return getFileEntryMaps(article, repositoryId, null);
    }

    public static List<Map<String, Object>> getFileEntryMaps(JournalArticle article, long repositoryId, String languageId) throws PortalException, SystemException {
        return getFileEntryMaps(getFileEntries(article, repositoryId, languageId));
    }

    /**
     * Each map holds the entry under fileEntry and null under assetRelation, so the key is present
     * but empty. Order follows the input list.
     */
    private static List<Map<String, Object>> getFileEntryMaps(List<FileEntry> fileEntries) throws PortalException, SystemException {
        List<Map<String, Object>> fileEntryMaps = new ArrayList<Map<String, Object>>();
        for (FileEntry fileEntry : fileEntries) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("fileEntry", fileEntry);
            map.put("assetRelation", null);
            fileEntryMaps.add(map);
        }
        return fileEntryMaps;
    }

    public static long getFolderId(JournalArticle article) {
        return getFolderId(article, null);
    }

    /**
     * Returns -1 unless a folderId element yields a number. With a languageId, each node whose
     * language-id matches is parsed, and a later match overwrites an earlier one; with null, the
     * first node's text is used. A non-numeric segment is logged and the value found so far is
     * kept.
     */
    public static long getFolderId(JournalArticle article, String languageId) {
        long folderId = -1;
        String xml = article.getContent();
        if (_log.isDebugEnabled()) {
            _log.debug("xml = " + xml);
        }
        try {
            Document doc = parseContent(xml);

            List<Element> nodes = doc.selectNodes("//dynamic-element[@name='folderId']/dynamic-content");
            if (nodes != null) {
                for (Element node : nodes) {
                    String str = null;
                    // Find the apropos document if one is defined for the specified language.
                    if (languageId != null) {
                        if (languageId.equals(node.attributeValue("language-id"))) {
                            str = node.getText();
                        }
                    } else {
                        str = nodes.get(0).getText();
                    }
                    if (Validator.isNotNull(str)) {
                        String[] pathElements = str.split("/");
                        // Index 3 because splitting on a leading slash leaves an empty first
                        // element: /documents/20182/301/x gives 301.
                        folderId = Long.parseLong(pathElements[3]);
                    }
                }
            }

        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (NumberFormatException nfe) {
            _log.error(nfe);
        }

        return folderId;
    }

    public static long getGroupIdFromDocumentURL(String documentURL) {
        // Index 2 for the same reason: /documents/20182/0/a.jpg/u gives 20182. A non-numeric
        // segment throws NumberFormatException to the caller.
        String[] pathElements = documentURL.split("/");
        long groupId = Long.parseLong(pathElements[2]);
        return groupId;
    }

    /*
     Convert URLs of the format 
     /documents/groupId/folderId/filename/uuid?t=token
    
     to UUIDs
     */
    public static String getUuidFromDocumentURL(String documentURL) {
        String[] pathElements = documentURL.split("/");
        // Segment 5 is the uuid plus any query; everything from the first question mark on is
        // dropped, and a segment without one is returned whole.
        String[] elements = pathElements[5].split("\\?");
        String uuid = elements[0];
        return uuid;
    }

    // Parses article content without resolving external entities or DTDs.
    private static Document parseContent(String xml) throws DocumentException {
        SAXReader reader = new SAXReader();
        try {
            reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
            reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException e) {
            _log.warn(e);
        }
        return reader.read(new StringReader(xml));
    }
}
