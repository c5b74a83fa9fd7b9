/*
 * Loads RSS documents with dom4j from a URL string, a URL or a file, and reads channel fields by
 * XPath. Every parse goes through one reader factory that switches off external entities and
 * external DTD loading before reading. main parses a local file and logs the result as XML.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.log.Log;
import com.liferay.portal.kernel.log.LogFactoryUtil;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;

import org.xml.sax.SAXException;

public class RSSUtil {

	public static void main(String[] args) {
		Document document = null;

		try {
			File file = new File("/home/jdoe/Downloads/rss.xml");
			new URL(
				"https://catalog.example/Search/Results?lookfor=000054834" +
				"&type=Related&sort=year&view=rss");

			document = parse(file);

			_log.info(document.asXML());
		}
		catch (DocumentException de) {
			_log.error(de);
		}
		catch (MalformedURLException e) {
			e.printStackTrace();
		}

		getArticleNodes(document);
	}

	public static List<Element> getArticleNodes(Document document) {
		// Selects the item elements directly under /rss/channel.
		List<Element> nodes = document.selectNodes("/rss/channel/item");

		return nodes;
	}

	public static String getDescription(Document document) {
		return getSingleNodeText(document, "/rss/channel/description");
	}

	public static String getJournalCover(Document document) {
		return getSingleNodeText(document, "/rss/channel/dai-journal-cover-image");
	}

	/**
	 * Takes the first node matching the XPath and returns its text, so when there are several
	 * matches only the first counts.
	 */
	public static String getSingleNodeText(Document document, String path) {
		Node node = document.selectSingleNode(path);

		return node.getText();
	}

	public static String getTitle(Document document) {
		return getSingleNodeText(document, "/rss/channel/title");
	}

	public static Document parse(String href)
		throws DocumentException, MalformedURLException {

		// new URL throws MalformedURLException for a string with no known protocol, before any
		// reading starts.
		URL url = new URL(href);

		return parse(url);
	}

	public static Document parse(URL url)
		throws DocumentException {

		SAXReader reader = _createSAXReader();

		Document document = reader.read(url);

		return document;
	}

	public static Document parse(File file)
		throws DocumentException {

		SAXReader reader = _createSAXReader();

		Document document = reader.read(file);

		return document;
	}

	// Reader that does not resolve external entities or DTDs
	private static SAXReader _createSAXReader() {
		SAXReader reader = new SAXReader();

		try {
			reader.setFeature(
				"http://xml.org/sax/features/external-general-entities",
				false);
			reader.setFeature(
				"http://xml.org/sax/features/external-parameter-entities",
				false);
			reader.setFeature(
				"http://apache.org/xml/features/nonvalidating/load-external-dtd",
				false);
		}
		catch (SAXException se) {
			// The error is logged and the reader is still returned; features after the rejected
			// one stay at their defaults.
			_log.error(se);
		}

		return reader;
	}

	private static final Log _log = LogFactoryUtil.getLog(
		RSSUtil.class.getName());

}
