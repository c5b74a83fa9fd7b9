package org.evvotro.portlet.edai.util;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/**
 * The developer command-line tools, run as a developer runs them: OAIUtil and
 * RSSUtil against the stand-in servers (stubs/run, 127.0.0.1:8089),
 * PropertiesUtil on a spreadsheet. An IT: the stand-ins run with the portal.
 */
public class CommandLineIT {

	public static final String STUBS = "http://127.0.0.1:8089";

	@Test
	public void dumpOAIRecords() throws Exception {
		String log = log(
			OAIUtil.class,
			() -> OAIUtil.main(
				new String[] {
					STUBS + "/oai?verb=ListRecords&metadataPrefix=oai_dc"}));

		assertTrue(log, log.matches("(?s)metadatas.size\\(\\) = [1-9].*"));
		assertTrue(log, log.contains("Mainz: Nünnerich-Asmus"));
	}

	@Test
	public void parseRSSFile() throws Exception {
		Path file = Paths.get("/home/jdoe/Downloads/rss.xml");

		Files.createDirectories(file.getParent());

		try (InputStream in = new URL(STUBS + "/rss/zenon").openStream()) {
			Files.write(file, in.readAllBytes());
		}

		try {
			String log = log(
				RSSUtil.class, () -> RSSUtil.main(new String[0]));

			assertTrue(log, log.contains("<title>Die Kaiserfora in Rom"));
		}
		finally {
			Files.delete(file);
		}
	}

	@Test
	public void writeLanguageProperties() throws Exception {
		Path file = Files.createTempFile("language", ".xls");

		try (HSSFWorkbook workbook = new HSSFWorkbook()) {
			HSSFSheet sheet = workbook.createSheet("Language");

			String[][] rows = {
				{"", "", "save", "Save", "Speichern"},
				{"", "", "cancel", "Cancel", "Abbrechen"}
			};

			for (int i = 0; i < rows.length; i++) {
				HSSFRow row = sheet.createRow(i);

				for (int j = 0; j < rows[i].length; j++) {
					row.createCell(j).setCellValue(rows[i][j]);
				}
			}

			try (FileOutputStream out = new FileOutputStream(file.toFile())) {
				workbook.write(out);
			}
		}

		PrintStream stdout = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();

		System.setOut(new PrintStream(bytes, true, "UTF-8"));

		try {
			PropertiesUtil.main(new String[] {file.toString(), "4"});
		}
		finally {
			System.setOut(stdout);
			Files.delete(file);
		}

		String out = bytes.toString("UTF-8");

		assertTrue(out, out.contains("save=Speichern\ncancel=Abbrechen\n"));
	}

	private static String log(Class<?> clazz, Runnable runnable) {
		StringBuilder sb = new StringBuilder();

		Handler handler = new Handler() {

			@Override
			public void close() {
			}

			@Override
			public void flush() {
			}

			@Override
			public void publish(LogRecord record) {
				sb.append(record.getMessage()).append('\n');
			}

		};

		Logger logger = Logger.getLogger(clazz.getName());

		logger.addHandler(handler);

		try {
			runnable.run();
		}
		finally {
			logger.removeHandler(handler);
		}

		return sb.toString();
	}

}
