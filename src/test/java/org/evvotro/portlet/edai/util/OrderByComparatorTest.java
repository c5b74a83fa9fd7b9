package org.evvotro.portlet.edai.util;

import static org.junit.Assert.assertEquals;

import com.liferay.portal.kernel.util.OrderByComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import org.evvotro.portlet.edai.Stub;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Organization;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.model.Project;
import org.evvotro.portlet.edai.util.assetrelationcomparator.WeightComparator;
import org.evvotro.portlet.edai.util.personcomparator.SectionItemPreferenceStartYearComparator;
import org.evvotro.portlet.edai.util.personcomparator.SectionItemStartDateComparator;
import org.evvotro.portlet.edai.util.projectcomparator.ShortTitleComparator;

import org.junit.Test;

/**
 * The sort columns of the search containers: each column name picks the
 * comparator of that field, "asc" sorts ascending, anything else descending.
 */
public class OrderByComparatorTest {

	@Test
	public void contactColumns() {
		Object[] low = {"familyName", "Adams", "givenName", "Anna",
			"modifiedDate", new Date(1000)};
		Object[] high = {"familyName", "Young", "givenName", "Zoe",
			"modifiedDate", new Date(2000)};

		for (String col : new String[] {"familyName", "givenName", "x"}) {
			_assertOrder(
				Contact.class, low, high, col,
				new ContactPortletImpl().getOrderByComparator(col, "asc"),
				new ContactPortletImpl().getOrderByComparator(col, "desc"));
		}
	}

	@Test
	public void organizationColumnsAndLocales() {
		for (String col : new String[] {"name", "createDate", "sortField", "x"}) {
			OrganizationPortletImpl impl = new OrganizationPortletImpl();

			_assertOrder(
				Organization.class, _only(col, "Apple", new Date(1000)),
				_only(col, "Pear", new Date(2000)), col,
				impl.getOrderByComparator(col, "ASC"),
				impl.getOrderByComparator(col, null));
		}

		// the name in the given locale; the sort field collated for it
		Function<Object[], Object> names = args ->
			Locale.GERMANY.equals(args[0]) ? "Zitrone" : "Lemon";

		_assertOrder(
			Organization.class, new Object[] {"name", "Orange"},
			new Object[] {"name", names}, "name",
			new OrganizationPortletImpl().getOrderByComparator(
				"name", "asc", Locale.GERMANY),
			new OrganizationPortletImpl().getOrderByComparator(
				"name", "desc", Locale.GERMANY));
		_assertOrder(
			Organization.class, new Object[] {"sortField", "\u00c4pfel"},
			new Object[] {"sortField", "Birnen"}, "sortField",
			new OrganizationPortletImpl().getOrderByComparator(
				"sortField", "asc", Locale.GERMANY),
			new OrganizationPortletImpl().getOrderByComparator(
				"sortField", "desc", Locale.GERMANY));
	}

	@Test
	public void personColumns() {
		String[] cols = {
			"degree", "firstName", "middleName", "lastName", "createDate",
			"birthDate", "birthPlace", "deathDate", "deathPlace",
			"nationality", "x"};

		for (String col : cols) {
			_assertOrder(
				Person.class, _only(col, "Berlin", new Date(1000)),
				_only(col, "Rome", new Date(2000)), col,
				new PersonPortletImpl().getOrderByComparator(col, "asc"),
				new PersonPortletImpl().getOrderByComparator(col, "desc"));
		}
	}

	@Test
	public void projectColumns() {
		String[] cols = {
			"name", "createDate", "startDate", "endDate",
			"earliestFindingsYear", "latestFindingsYear", "shortTitle", "x"};

		for (String col : cols) {
			Object[] low = _only(col, "Alpha", new Date(1000));
			Object[] high = _only(col, "Omega", new Date(2000));

			if (col.endsWith("Year")) {
				low = new Object[] {col, -3000L};
				high = new Object[] {col, 1990L};
			}

			_assertOrder(
				Project.class, low, high, col,
				new ProjectPortletImpl().getOrderByComparator(col, "asc"),
				new ProjectPortletImpl().getOrderByComparator(col, "desc"));
		}

		// a project without short title sorts by its name
		_assertOrder(
			Project.class, new Object[] {"name", "Beta"},
			new Object[] {"shortTitle", "Gamma", "name", "Alpha"}, "fallback",
			new ShortTitleComparator(true), new ShortTitleComparator(false));
	}

	@Test
	public void sectionItemsAndRelations() {

		// publications: preference first, then start year, then count

		_assertOrder(
			PersonSectionItem.class,
			new Object[] {"preference", 1, "startDateYear", 2010},
			new Object[] {"preference", 2, "startDateYear", 1990}, "pref",
			new SectionItemPreferenceStartYearComparator(true),
			new SectionItemPreferenceStartYearComparator(false));
		_assertOrder(
			PersonSectionItem.class,
			new Object[] {"startDateYear", 2000, "countNumber", 5},
			new Object[] {"startDateYear", 2000, "countNumber", 6}, "count",
			new SectionItemPreferenceStartYearComparator(true),
			new SectionItemPreferenceStartYearComparator(false));

		// start date: year, then month, then day

		_assertOrder(
			PersonSectionItem.class,
			new Object[] {"startDateYear", 2000, "startDateMonth", 11,
				"startDateDay", 30},
			new Object[] {"startDateYear", 2001, "startDateMonth", 0,
				"startDateDay", 1},
			"year", new SectionItemStartDateComparator(true),
			new SectionItemStartDateComparator(false));
		_assertOrder(
			PersonSectionItem.class,
			new Object[] {"startDateYear", 2000, "startDateMonth", 2,
				"startDateDay", 31},
			new Object[] {"startDateYear", 2000, "startDateMonth", 3,
				"startDateDay", 1},
			"month", new SectionItemStartDateComparator(true),
			new SectionItemStartDateComparator(false));

		_assertOrder(
			AssetRelation.class, new Object[] {"weight", -2},
			new Object[] {"weight", 7}, "weight", new WeightComparator(true),
			new WeightComparator(false));
	}

	private static <T> void _assertOrder(
		Class<T> type, Object[] low, Object[] high, String label,
		OrderByComparator asc, OrderByComparator desc) {

		T lowModel = Stub.of(type, low);
		T highModel = Stub.of(type, high);

		List<T> list = new ArrayList<T>(Arrays.asList(highModel, lowModel));

		Collections.sort(list, asc);

		assertEquals(label + " asc", Arrays.asList(lowModel, highModel), list);

		list = new ArrayList<T>(Arrays.asList(lowModel, highModel));

		Collections.sort(list, desc);

		assertEquals(
			label + " desc", Arrays.asList(highModel, lowModel), list);
	}

	// "x" (an unknown column) sorts by the modified date

	private static Object[] _only(String col, String text, Date date) {
		if (col.equals("x")) {
			col = "modifiedDate";
		}

		if (col.endsWith("Date")) {
			return new Object[] {col, date};
		}

		return new Object[] {col, text};
	}

}
