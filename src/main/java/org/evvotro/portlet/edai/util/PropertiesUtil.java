/*
 * Command line tool that reads the sheet named Language of an .xls workbook and prints key=value
 * lines. Keys come from the third column and values from the column whose zero-based index is the
 * second argument.
 */
package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.util.Validator;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

public class PropertiesUtil {

	public static void main(String[] args) {
		// Both the file path and the column index are needed; with fewer arguments only the usage
		// text is printed.
		if (args.length < 2) {
			System.out.println("Usage: java ... </input/file> column");
		}
		else {
			try {
				String fileName = args[0];
				int column = Integer.valueOf(args[1]);

				FileInputStream fileInputStream = new FileInputStream(fileName);

				HSSFWorkbook workbook = new HSSFWorkbook(fileInputStream);
			
				HSSFSheet worksheet = workbook.getSheet("Language");

				StringBuffer sb = new StringBuffer();

				for (Row row : worksheet) {
					Cell cell = row.getCell(column);

					// Rows with no cell in the chosen column print no line.
					if (Validator.isNotNull(cell)) {
						sb.append(row.getCell(2));
						sb.append("=");
						sb.append(cell);
						sb.append("\n");
					}
				}

				System.out.println(sb.toString());

				workbook.close();
			}
			catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

}
