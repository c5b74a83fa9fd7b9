package org.evvotro.portlet.edai.upgrade;

import com.liferay.portal.kernel.dao.db.DBFactoryUtil;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;
import com.liferay.portal.kernel.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Base class of the plugin's upgrade steps. Runs the SQL templates
 * (update-*.sql) from the plugin's own class path, which the portal's
 * runSQLTemplate would look up through the portal's class loader.
 */
public abstract class CustomUpgradeProcess extends UpgradeProcess {

	@Override
	public void runSQLTemplate(String name, boolean failOnError)
		throws IOException, NamingException, SQLException {

		InputStream inputStream =
			CustomUpgradeProcess.class.getResourceAsStream(
				"dependencies/" + name);

		if (inputStream == null) {
			throw new IOException("Unable to find SQL template " + name);
		}

		String template = null;

		try {
			template = StringUtil.read(inputStream);
		}
		finally {
			inputStream.close();
		}

		DBFactoryUtil.getDB().runSQLTemplateString(
			template, false, failOnError);
	}

}
