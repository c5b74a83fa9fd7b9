package org.evvotro.portlet.edai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The feeds the project portlet and the OJS / Zenon displays read, and the
 * OAI-PMH records; the readers resolve no DTD and no external entity.
 */
public class RSSUtilTest {

	@Test
	public void rssFeed() throws Exception {
		File secret = _write("secret.txt", "TOP-SECRET");
		File feed = _write(
			"rss.xml",
			"<?xml version=\"1.0\"?>\n" +
				"<!DOCTYPE rss SYSTEM \"http://127.0.0.1:9/none.dtd\" [\n" +
				"<!ENTITY leak SYSTEM \"" + secret.toURI() + "\">]>\n" +
				"<rss version=\"2.0\"><channel><title>Zenon</title>" +
				"<description>Related &leak;</description>" +
				"<dai-journal-cover-image>cover.jpg</dai-journal-cover-image>" +
				"<item><title>Roads</title></item>" +
				"<item><title>Bridges</title></item></channel></rss>");

		for (Document document : new Document[] {
				RSSUtil.parse(feed), RSSUtil.parse(feed.toURI().toString())}) {

			assertEquals("Zenon", RSSUtil.getTitle(document));
			assertEquals("cover.jpg", RSSUtil.getJournalCover(document));
			assertFalse(
				RSSUtil.getDescription(document).contains("TOP-SECRET"));

			List<Element> items = RSSUtil.getArticleNodes(document);

			assertEquals(2, items.size());
			assertEquals("Bridges", items.get(1).elementText("title"));
		}
	}

	@Test
	public void oaiRecords() throws Exception {
		String record =
			"<record><metadata><oai_dc:dc xmlns:oai_dc=" +
				"\"http://www.openarchives.org/OAI/2.0/oai_dc/\" " +
				"xmlns:dc=\"http://purl.org/dc/elements/1.1/\">" +
				"<dc:title>T%s</dc:title></oai_dc:dc></metadata></record>";
		File file = _write(
			"oai.xml",
			"<OAI-PMH xmlns=\"http://www.openarchives.org/OAI/2.0/\">" +
				"<ListRecords>" + String.format(record, 1) +
				String.format(record, 2) + "<record><metadata><dc>" +
				"</dc></metadata></record></ListRecords></OAI-PMH>");

		List<Element> sets = OAIUtil.getMetadataSets(
			OAIUtil.parse(file.toURI().toURL()));

		assertEquals(2, sets.size());
		assertEquals("T2", ((Element)sets.get(1).elements().get(0)).getText());
	}

	private File _write(String name, String content) throws Exception {
		File file = _folder.newFile(name);

		Files.write(file.toPath(), content.getBytes("UTF-8"));

		return file;
	}

	@Rule
	public final TemporaryFolder _folder = new TemporaryFolder();

}
