package org.evvotro.portlet.edai.util;

import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.kernel.util.StringUtil;

/**
 * Keyword expansion for custom SQL: like CustomSQLUtil.replaceKeywords, but
 * every keyword must match (the expanded clauses are joined with AND).
 */
public class SQLUtil {

	public static String replaceKeywordsWithAnd(
		String sql, String field, String operator, boolean last,
		String[] values) {

		if ((values == null) || (values.length <= 1)) {
			return sql;
		}

		String clause =
			"(" + field + " " + operator + " ? [$AND_OR_NULL_CHECK$])";

		StringBundler sb = new StringBundler(values.length * 2 + 1);

		sb.append("(");

		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(" AND ");
			}

			sb.append(clause);
		}

		sb.append(")");

		String connector = "";

		if (!last) {
			connector = " [$AND_OR_CONNECTOR$]";
		}

		return StringUtil.replace(
			sql, clause + connector, sb.toString() + connector);
	}

}
