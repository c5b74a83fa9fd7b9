package org.evvotro.portlet.edai.service.persistence;

import static org.junit.Assert.assertEquals;

import com.liferay.portal.kernel.dao.db.DBFactory;
import com.liferay.portal.kernel.dao.db.DBFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.SQLQuery;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.util.InfrastructureUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.xml.SAXReader;
import com.liferay.portal.kernel.xml.SAXReaderUtil;
import com.liferay.portal.service.persistence.impl.BasePersistenceImpl;
import com.liferay.portal.util.Portal;
import com.liferay.portal.util.PortalUtil;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.evvotro.portlet.edai.util.OrganizationPortletImpl;
import org.evvotro.portlet.edai.util.PersonPortletImpl;
import org.evvotro.portlet.edai.util.ProjectPortletImpl;
import org.evvotro.portlet.edai.util.eventcomparator.EndStartDateComparator;
import org.evvotro.portlet.edai.util.eventcomparator.StartDateComparator;
import org.evvotro.portlet.edai.util.eventcomparator.TitleComparator;

import org.hsqldb.jdbc.JDBCDataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the finders' custom SQL (custom-sql/default.xml, through the portal's
 * CustomSQL) on the plugin's tables (tables.sql) in HSQL, binding exactly
 * the parameters each FinderImpl binds, with each sort column's ORDER BY.
 */
public class FinderSQLTest {

	@BeforeClass
	public static void setUpDatabase() throws Exception {
		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setUrl("jdbc:hsqldb:mem:finders");
		dataSource.setUser("sa");

		_con = dataSource.getConnection();

		String tables = new String(Files.readAllBytes(
			Paths.get("target/sb/webapp/WEB-INF/sql/tables.sql")), "UTF-8");

		tables = tables.replaceAll("\\bLONG\\b", "BIGINT").replaceAll(
			"\\b(STRING|TEXT)\\b", "LONGVARCHAR").replaceAll(
				"\\bDATE\\b", "TIMESTAMP");

		for (String sql : tables.split(";")) {
			if (!sql.trim().isEmpty()) {
				_con.createStatement().execute(sql);
			}
		}

		String[] inserts = {
			"EDAI_Organization (organizationId, companyId, groupId, name, " +
				"summary, sortField, status) values " +
				"(1, 1, 2, 'Alpha Beta Institute', 'x', 'b', 0), " +
				"(2, 1, 2, 'Alpha', 'Beta works', 'a', 0), " +
				"(3, 1, 2, 'Gamma', 'Delta', 'c', 1), " +
				"(4, 1, 3, 'Beta Alpha', 'y', 'd', 0)",
			"EDAI_Event (eventId, companyId, groupId, title, summary, " +
				"startDate, endDate, status) values " +
				"(1, 1, 2, 'Summer School', 'digs', '2012-06-01 00:00:00', " +
				"'2012-06-30 00:00:00', 0), " +
				"(2, 1, 2, 'Winter Talk', 'summer finds', " +
				"'2012-01-10 00:00:00', '2012-01-10 00:00:00', 0)",
			"EDAI_Person (personId, companyId, groupId, firstName, " +
				"lastName, birthPlace, status) values " +
				"(1, 1, 2, 'Anna', 'Smith', 'Rome', 0), " +
				"(2, 1, 2, 'Ben', 'Jones', 'Athens', 0), " +
				"(3, 1, 2, 'Carl', 'Smithson', 'Berlin', 1)"
		};

		for (String insert : inserts) {
			_con.createStatement().execute("insert into " + insert);
		}

		new InfrastructureUtil().setDataSource(dataSource);

		DBFactoryUtil.setDBFactory(_proxy(DBFactory.class, (m, a) -> null));

		new PortalUtil().setPortal((Portal)Proxy.newProxyInstance(
			Portal.class.getClassLoader(), new Class<?>[] {Portal.class},
			(proxy, method, args) ->
				method.getName().equals("transformCustomSQL") ? args[0] :
					null));

		new SAXReaderUtil().setSAXReader(_proxy(SAXReader.class, (m, a) ->
			_xml(new org.dom4j.io.SAXReader().read(
				(java.io.InputStream)a[0]))));
	}

	@Test
	public void eventQueries() throws Exception {
		EventFinderImpl finder = _finder(new EventFinderImpl());

		assertEquals(2, finder.countByKeywords(1, 2, "summer", 0));
		assertEquals(1, finder.countByKeywords(1, 2, "summer school", 0));
		assertEquals(0, finder.countByKeywords(1, 2, "summer", 1));
		assertEquals(2, finder.countByKeywords(1, "", 0));

		OrderByComparator[] obcs = {
			new TitleComparator(false), new StartDateComparator(true),
			new EndStartDateComparator(true)
		};
		long[][] expected = {{2, 1}, {2, 1}, {2, 1}};

		for (int i = 0; i < obcs.length; i++) {
			_assertIds(expected[i], finder.findBy_C_G_T_S_S(
				_session, 1, 2, new String[] {null}, new String[] {null}, 0,
				true, QueryUtil.ALL_POS, QueryUtil.ALL_POS, obcs[i]));
		}
	}

	@Test
	public void organizationQueries() throws Exception {
		OrganizationFinderImpl finder = _finder(new OrganizationFinderImpl());

		// every keyword must match the same field

		assertEquals(1, finder.countByKeywords(1, 2, "alpha beta", 0));
		assertEquals(2, finder.countByKeywords(1, 2, "alpha", 0));
		assertEquals(2, finder.countByKeywords(1, 2, null, 0));
		assertEquals(2, finder.countByKeywords(1, "beta alpha", 0));
		assertEquals(1, finder.countByC_G_N_S_S(1, 2, "gamma", null, 1, true));
		assertEquals(0, finder.countByC_G_N_S_S(1, 2, "gamma", null, 0, true));

		_assertIds(new long[] {2, 1, 3}, _findOrganizations(finder, "name", "asc"));
		_assertIds(new long[] {3, 1, 2}, _findOrganizations(finder, "sortField", "desc"));
		_findOrganizations(finder, "createDate", "asc");
		_findOrganizations(finder, "modifiedDate", "desc");
	}

	@Test
	public void personQueries() throws Exception {
		PersonFinderImpl finder = _finder(new PersonFinderImpl());

		assertEquals(1, finder.countByKeywords(1, 2, "smith", 0));
		assertEquals(2, finder.countByKeywords(1, 2, "smith athens", 0));
		assertEquals(1, finder.countByKeywords(1, 2, "berlin", 1));
		assertEquals(2, finder.countByKeywords(1, null, 0));

		String[] cols = {
			"degree", "firstName", "middleName", "lastName", "createDate",
			"birthDate", "birthPlace", "deathDate", "deathPlace",
			"nationality", "modifiedDate"};

		for (String col : cols) {
			List<Long> ids = finder.findBy_C_G_D_F_M_L_N_B_B_D_D_S(
				_session, 1, 2, _ANY, _ANY, _ANY, _ANY, _ANY, null, _ANY,
				null, _ANY, 0, true, QueryUtil.ALL_POS, QueryUtil.ALL_POS,
				new PersonPortletImpl().getOrderByComparator(col, "asc"));

			if (col.equals("birthPlace")) {
				_assertIds(new long[] {2, 1}, ids);
			}
			else {
				assertEquals(col, 2, ids.size());
			}
		}
	}

	@Test
	public void projectQueries() throws Exception {
		ProjectFinderImpl finder = _finder(new ProjectFinderImpl());

		_con.createStatement().execute(
			"insert into EDAI_Project (projectId, companyId, groupId, name, " +
				"acronym, summary, shortTitle, status) values " +
				"(1, 1, 2, 'Roman Roads', 'RR', 'via', 'Roads', 0), " +
				"(2, 1, 2, 'Greek Roads', 'GR', 'odos', '', 0)");

		assertEquals(2, finder.countByKeywords(1, 2, "roads", 0));
		assertEquals(1, finder.countByKeywords(1, 2, "roman roads", 0));
		assertEquals(1, finder.countByKeywords(1, "gr", 0));
		assertEquals(2, finder.countByKeywords(1, 2, "", 0));

		// each sort column's ORDER BY (no project of company 9 is loaded)

		String[] cols = {
			"name", "createDate", "startDate", "endDate",
			"earliestFindingsYear", "latestFindingsYear", "shortTitle",
			"modifiedDate"};

		for (String col : cols) {
			for (String type : new String[] {"asc", "desc"}) {
				assertEquals(0, finder.findBy_C_G_N_A_S_S_S_E_E_L_S(
					9, 2, "", "", "", "", null, null, 0, 0, 0, true,
					QueryUtil.ALL_POS, QueryUtil.ALL_POS,
					new ProjectPortletImpl().getOrderByComparator(
						col, type)).size());
			}
		}
	}

	private static void _assertIds(long[] expected, List<Long> ids) {
		List<Long> list = new ArrayList<Long>();

		for (long id : expected) {
			list.add(id);
		}

		assertEquals(list, ids);
	}

	private static <F extends BasePersistenceImpl<?>> F _finder(F finder) {
		finder.setSessionFactory(_proxy(SessionFactory.class, (m, a) ->
			m.getName().equals("openSession") ? _session : null));

		return finder;
	}

	private static List<Long> _findOrganizations(
			OrganizationFinderImpl finder, String col, String type)
		throws Exception {

		List<Long> ids = finder.findByC_G_N_S_S(
			_session, 1, 2, _ANY, _ANY, -1, true, QueryUtil.ALL_POS,
			QueryUtil.ALL_POS,
			new OrganizationPortletImpl().getOrderByComparator(col, type));

		assertEquals(col, 3, ids.size());

		return ids;
	}

	private static <T> T _proxy(Class<T> type, Handler handler) {
		return type.cast(Proxy.newProxyInstance(
			type.getClassLoader(), new Class<?>[] {type},
			(proxy, method, args) -> handler.invoke(method, args)));
	}

	private static SQLQuery _query(String sql) {
		Map<Integer, Object> params = new TreeMap<Integer, Object>();

		return _proxy(SQLQuery.class, (m, a) -> {
			if (m.getName().startsWith("set") && (a[0] instanceof Integer)) {
				params.put((Integer)a[0], a[1]);
			}
			else if (m.getName().equals("list")) {
				PreparedStatement ps = _con.prepareStatement(sql);

				assertEquals(
					sql, ps.getParameterMetaData().getParameterCount(),
					params.size());

				for (Map.Entry<Integer, Object> entry : params.entrySet()) {
					ps.setObject(entry.getKey() + 1, entry.getValue());
				}

				List<Long> ids = new ArrayList<Long>();
				ResultSet rs = ps.executeQuery();

				while (rs.next()) {
					ids.add(rs.getLong(1));
				}

				return ids;
			}

			return null;
		});
	}

	// the portal's XML reader over dom4j, as far as CustomSQL reads

	private static Object _xml(Object node) {
		Class<?> type = (node instanceof org.dom4j.Document) ?
			com.liferay.portal.kernel.xml.Document.class :
				com.liferay.portal.kernel.xml.Element.class;

		return _proxy(type, (m, a) -> {
			if (m.getName().equals("elements")) {
				List<Object> elements = new ArrayList<Object>();

				for (Object element :
						((org.dom4j.Element)node).elements((String)a[0])) {

					elements.add(_xml(element));
				}

				return elements;
			}

			Object value = node.getClass().getMethod(
				m.getName(), m.getParameterTypes()).invoke(node, a);

			return (value instanceof org.dom4j.Node) ? _xml(value) : value;
		});
	}

	private static final String[] _ANY = {null};

	private static Connection _con;

	private static final Session _session = _proxy(Session.class, (m, a) ->
		m.getName().equals("createSQLQuery") ? _query((String)a[0]) : null);

	private interface Handler {

		public Object invoke(java.lang.reflect.Method method, Object[] args)
			throws Exception;

	}

}
