package org.evvotro.portlet.edai.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SQLUtilTest {

	@Test
	public void everyKeywordMustMatch() {
		String sql =
			"((lower(name) LIKE ? [$AND_OR_NULL_CHECK$]) [$AND_OR_CONNECTOR$] " +
				"(lower(summary) LIKE ? [$AND_OR_NULL_CHECK$]))";
		String name = "(lower(name) LIKE ? [$AND_OR_NULL_CHECK$])";
		String summary = "(lower(summary) LIKE ? [$AND_OR_NULL_CHECK$])";

		// one keyword or none: unchanged

		assertEquals(sql, SQLUtil.replaceKeywordsWithAnd(
			sql, "lower(name)", "LIKE", false, new String[] {"%a%"}));
		assertEquals(sql, SQLUtil.replaceKeywordsWithAnd(
			sql, "lower(name)", "LIKE", false, null));

		// several: the field's clause once per keyword, joined with AND

		assertEquals(
			"(((" + name + " AND " + name + " AND " + name +
				") [$AND_OR_CONNECTOR$] " + summary + "))",
			"(" + SQLUtil.replaceKeywordsWithAnd(
				sql, "lower(name)", "LIKE", false,
				new String[] {"%a%", "%b%", "%c%"}) + ")");
		assertEquals(
			"((" + name + " [$AND_OR_CONNECTOR$] (" + summary + " AND " +
				summary + ")))",
			"(" + SQLUtil.replaceKeywordsWithAnd(
				sql, "lower(summary)", "LIKE", true,
				new String[] {"%a%", "%b%"}) + ")");
	}

}
