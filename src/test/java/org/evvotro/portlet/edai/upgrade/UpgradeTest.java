package org.evvotro.portlet.edai.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.liferay.portal.kernel.dao.db.DBFactory;
import com.liferay.portal.kernel.dao.db.DBFactoryUtil;
import com.liferay.portal.kernel.upgrade.UpgradeProcess;
import com.liferay.portal.kernel.util.InfrastructureUtil;
import com.liferay.portal.kernel.util.LocaleUtil;
import com.liferay.portlet.asset.model.AssetEntry;
import com.liferay.portlet.asset.model.AssetLink;
import com.liferay.portlet.asset.service.AssetCategoryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetEntryLocalServiceUtil;
import com.liferay.portlet.asset.service.AssetLinkLocalServiceUtil;
import com.liferay.portlet.documentlibrary.model.DLFileEntry;
import com.liferay.portlet.documentlibrary.service.DLAppLocalServiceUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.evvotro.portlet.edai.model.Address;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.model.Contact;
import org.evvotro.portlet.edai.model.Location;
import org.evvotro.portlet.edai.model.Person;
import org.evvotro.portlet.edai.model.PersonSectionItem;
import org.evvotro.portlet.edai.service.AddressLocalServiceUtil;
import org.evvotro.portlet.edai.service.AssetRelationLocalServiceUtil;
import org.evvotro.portlet.edai.service.ContactLocalServiceUtil;
import org.evvotro.portlet.edai.service.LocationLocalServiceUtil;
import org.evvotro.portlet.edai.service.PersonSectionItemLocalServiceUtil;
import org.evvotro.portlet.edai.service.persistence.AssetRelationUtil;
import org.hsqldb.jdbc.JDBCDataSource;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs each upgrade process as the portal does (upgrade()) on an in-memory
 * HSQL database made from the build's tables.sql, through the portal's own
 * SQL template translation (portal-impl's HypersonicDB). The database is
 * first taken back to the schema before the step; the steps that go through
 * services get stand-in services that hold the rows in memory.
 */
public class UpgradeTest {

	@Before
	public void setUp() throws Exception {
		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setUrl("jdbc:hsqldb:mem:upgrade" + System.nanoTime());
		dataSource.setUser("sa");

		new InfrastructureUtil().setDataSource(dataSource);

		// portal-impl's DB of the portal's own HSQL database (test class path)
		Object db = Class.forName(
			"com.liferay.portal.dao.db.HypersonicDB").getMethod(
				"getInstance").invoke(null);

		DBFactoryUtil.setDBFactory(
			(DBFactory)Proxy.newProxyInstance(
				getClass().getClassLoader(), new Class<?>[] {DBFactory.class},
				(proxy, method, args) -> db));

		DBFactoryUtil.getDB().runSQLTemplateString(
			new String(
				Files.readAllBytes(
					Paths.get("target/sb/webapp/WEB-INF/sql/tables.sql")),
				"UTF-8"),
			false, true);
	}

	@Test
	public void upgrade0985() throws Exception {
		assertAdds(
			new UpgradeProcess_0_9_8_5(), "EDAI_Organization", "summary",
			"urlTitle");
	}

	@Test
	public void upgrade0986() throws Exception {
		assertAdds(
			new UpgradeProcess_0_9_8_6(), "EDAI_Location", "gazPURL",
			"zoomLevel", "mapCenter");
	}

	@Test
	public void upgrade1003() throws Exception {
		sql("alter table EDAI_Project drop column earliestFindingsYear");

		assertAdds(
			new UpgradeProcess_1_0_0_3(), "EDAI_Organization",
			"showSubProjects", "sortField");
		assertEquals(
			"[earliestFindingsYear]",
			columns("EDAI_Project", "earliestFindingsYear").toString());
	}

	@Test
	public void upgrade1004() throws Exception {
		sql(
			"insert into EDAI_AssetRelation (assetRelationId, classPK1, " +
				"classPK2) values (1, 0, 5), (2, 4, 5), (3, 4, 0)");

		assertAdds(
			new UpgradeProcess_1_0_0_4(), "EDAI_AssetRelation",
			"startDateDay", "startDateMonth", "startDateYear", "endDateDay",
			"endDateMonth", "endDateYear");

		assertEquals("[2]", query("select assetRelationId from EDAI_AssetRelation"));
	}

	@Test
	public void upgrade1006() throws Exception {
		sql("drop table EDAI_Reference");

		new UpgradeProcess_1_0_0_6().upgrade();

		assertEquals(
			"[zenonId, bibtex]",
			columns("EDAI_Reference", "zenonId", "bibtex").toString());
	}

	@Test
	public void upgrade1008() throws Exception {
		AssetLink link = bean(
			AssetLink.class, "linkId", 7L, "entryId1", 1L, "entryId2", 2L,
			"userName", "Jo", "weight", 3);
		AssetEntry person = bean(
			AssetEntry.class, "className", Person.class.getName(), "classPK",
			11L, "groupId", 9L);
		AssetEntry file = bean(
			AssetEntry.class, "className", DLFileEntry.class.getName(),
			"classPK", 22L);
		AssetRelation relation = bean(AssetRelation.class);
		List<Object> updated = new ArrayList<>();

		service(
			AssetLinkLocalServiceUtil.class, "getAssetLinks",
			a -> Arrays.asList(link));
		service(
			AssetEntryLocalServiceUtil.class, "getAssetEntry",
			a -> a[0].equals(1L) ? person : file);
		service(
			AssetCategoryLocalServiceUtil.class, "getCategoryIds",
			a -> new long[] {5});
		service(
			AssetRelationLocalServiceUtil.class, "getAssetRelations",
			a -> Collections.emptyList(), "updateAssetRelation",
			a -> (updated.add(a[0]) && (a.length == 1)) ? a[0] : null);

		Field field = AssetRelationUtil.class.getDeclaredField("_persistence");

		field.setAccessible(true);
		field.set(
			null,
			proxy(
				field.getType(), "create",
				(Answer)a -> a[0].equals(7L) ? relation : null));

		assertAdds(
			new UpgradeProcess_1_0_0_8(), "EDAI_AssetRelation", "title",
			"description", "weight");

		assertEquals(2, updated.size());
		assertEquals(relation, updated.get(0));
		assertEquals("DocumentPerson", relation.getRelationType());
		assertEquals(22L, relation.getClassPK2());
		assertEquals(-1, relation.getStartDateYear());
		assertEquals(3, relation.getWeight());
	}

	@Test
	public void upgrade1010() throws Exception {
		sql("drop table EDAI_SectionItem");

		assertAdds(
			new UpgradeProcess_1_0_1_0(), "EDAI_WebLink", "classPK",
			"className", "label");
		assertEquals(
			"[subSection]",
			columns("EDAI_SectionItem", "subSection").toString());
	}

	@Test
	public void upgrade1011() throws Exception {
		sql("drop table EDAI_ContactOwnership");

		Address address = bean(Address.class, "city", "Berlin");
		Contact contact = bean(Contact.class, "givenName", "Ada");
		Location location = bean(Location.class, "gazName", "Rom");
		List<Object> updated = new ArrayList<>();

		service(
			AddressLocalServiceUtil.class, "getAddresses",
			a -> Arrays.asList(address), "updateAddress",
			a -> updated.add(a[0]) ? a[0] : null);
		service(
			ContactLocalServiceUtil.class, "getContacts",
			a -> Arrays.asList(contact), "updateContact",
			a -> updated.add(a[0]) ? a[0] : null);
		service(
			LocationLocalServiceUtil.class, "getLocations",
			a -> Arrays.asList(location), "updateLocation",
			a -> updated.add(a[0]) ? a[0] : null);

		new UpgradeProcess_1_0_1_1().upgrade();

		assertEquals(Arrays.asList(address, contact, location), updated);
		assertEquals(
			"Berlin@" + LocaleUtil.getDefault(),
			address.getCity() + "@" + _values.get(address).get("city@"));
		assertEquals(
			"Rom@" + LocaleUtil.getDefault(),
			location.getGazName() + "@" + _values.get(location).get("gazName@"));

		// the template's alter_column_type lines come out of the portal's
		// HSQL translation as "... longvarchar null", which HSQL refuses
		// (logged, failOnError false); its create table runs

		assertEquals(
			"[ownerId]",
			columns("EDAI_ContactOwnership", "ownerId").toString());
	}

	@Test
	public void upgrade1014() throws Exception {
		PersonSectionItem item = bean(
			PersonSectionItem.class, "startDateMonth", 3, "endDateMonth", -1);
		List<Object> updated = new ArrayList<>();

		service(
			PersonSectionItemLocalServiceUtil.class, "getPersonSectionItems",
			a -> Arrays.asList(item), "updatePersonSectionItem",
			a -> updated.add(a[0]) ? a[0] : null);

		new UpgradeProcess_1_0_1_4().upgrade();

		assertEquals(Arrays.asList(item), updated);
		assertEquals(2, item.getStartDateMonth());
		assertEquals(-1, item.getEndDateMonth());
	}

	@Test
	public void upgrade1015() throws Exception {
		assertAdds(
			new UpgradeProcess_1_0_1_5(), "EDAI_PersonSectionItem",
			"startPlace", "endPlace");
	}

	@Test
	public void upgrade1018() throws Exception {
		AssetRelation relation = bean(
			AssetRelation.class, "className1", Person.class.getName(),
			"classPK2", 33L, "className2", DLFileEntry.class.getName());

		service(
			AssetRelationLocalServiceUtil.class, "getAssetRelations",
			a -> Arrays.asList(relation));
		service(
			DLAppLocalServiceUtil.class, "getFileEntry",
			a -> bean(
				com.liferay.portal.kernel.repository.model.FileEntry.class,
				"fileEntryId", a[0]));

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

		Logger logger = Logger.getLogger(
			"org.evvotro.portlet.edai.upgrade.v1_0_1_8.UpgradeAssetRelation");

		logger.addHandler(handler);

		try {
			new UpgradeProcess_1_0_1_8().upgrade();
		}
		finally {
			logger.removeHandler(handler);
		}

		assertTrue(sb.toString(), sb.toString().contains("fileEntryId = 33\n"));
	}

	/**
	 * Drops the columns, runs the upgrade and checks they are back.
	 */
	protected void assertAdds(
			UpgradeProcess upgradeProcess, String table, String... columns)
		throws Exception {

		for (String column : columns) {
			sql("alter table " + table + " drop column " + column);
		}

		assertEquals("[]", columns(table, columns).toString());

		upgradeProcess.upgrade();

		assertEquals(
			Arrays.asList(columns).toString(),
			columns(table, columns).toString());
	}

	protected static <T> T bean(Class<T> type, Object... properties) {
		Map<String, Object> values = new HashMap<>();

		for (int i = 0; i < properties.length; i += 2) {
			values.put((String)properties[i], properties[i + 1]);
		}

		T bean = type.cast(
			Proxy.newProxyInstance(
				UpgradeTest.class.getClassLoader(), new Class<?>[] {type},
				(proxy, method, args) -> {
					String name = method.getName();

					if (name.startsWith("set")) {
						String key = Character.toLowerCase(name.charAt(3)) +
							name.substring(4);

						values.put(key, args[0]);

						if (args.length > 1) {
							values.put(key + "@", args[1]);
						}

						return null;
					}

					if (name.startsWith("get") && (args == null)) {
						Object value = values.get(
							Character.toLowerCase(name.charAt(3)) +
								name.substring(4));

						if ((value == null) &&
							method.getReturnType().isPrimitive()) {

							return (method.getReturnType() == int.class) ?
								(Object)0 : (Object)0L;
						}

						return value;
					}

					if (name.equals("equals")) {
						return proxy == args[0];
					}

					return (name.equals("hashCode")) ?
						(Object)System.identityHashCode(proxy) : null;
				}));

		_values.put(bean, values);

		return bean;
	}

	private static Object proxy(Class<?> type, Object... answers) {
		Map<Object, Object> map = new HashMap<>();

		for (int i = 0; i < answers.length; i += 2) {
			map.put(answers[i], answers[i + 1]);
		}

		return Proxy.newProxyInstance(
			UpgradeTest.class.getClassLoader(), new Class<?>[] {type},
			(proxy, method, args) -> {
				Answer answer = (Answer)map.get(method.getName());

				return (answer == null) ? null : answer.apply(args);
			});
	}

	/**
	 * Puts a stand-in service into a *ServiceUtil, as Spring would.
	 */
	private static void service(Class<?> util, String name, Answer answer)
		throws Exception {

		service(util, name, answer, "", null);
	}

	private static void service(
			Class<?> util, String name1, Answer answer1, String name2,
			Answer answer2)
		throws Exception {

		Field field = util.getDeclaredField("_service");

		field.setAccessible(true);
		field.set(
			null, proxy(field.getType(), name1, answer1, name2, answer2));
	}

	private interface Answer {

		public Object apply(Object[] args);

	}

	private Connection _connection() throws Exception {
		return InfrastructureUtil.getDataSource().getConnection();
	}

	private List<String> columns(String table, String... columns)
		throws Exception {

		List<String> found = new ArrayList<>();

		try (Connection connection = _connection()) {
			for (String column : columns) {
				ResultSet rs = connection.getMetaData().getColumns(
					null, null, table.toUpperCase(), column.toUpperCase());

				if (rs.next()) {
					found.add(column);
				}
			}
		}

		return found;
	}

	private String query(String sql) throws Exception {
		List<String> values = new ArrayList<>();

		try (Connection connection = _connection()) {
			ResultSet rs = connection.createStatement().executeQuery(sql);

			while (rs.next()) {
				values.add(rs.getString(1));
			}
		}

		return values.toString();
	}

	private void sql(String sql) throws Exception {
		try (Connection connection = _connection()) {
			connection.createStatement().executeUpdate(sql);
		}
	}

	private static final Map<Object, Map<String, Object>> _values =
		new IdentityHashMap<>();

}
