package org.evvotro.portlet.edai.service.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.liferay.portal.security.auth.PrincipalException;
import com.liferay.portal.security.permission.PermissionChecker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;

import org.evvotro.portlet.edai.Stub;

import org.junit.Test;

/**
 * The owner of an entry may act on it; anyone else only with the
 * permission granted on the entry (or, to add, on the portlet's resource);
 * the entries and actions checked are declared in resource-actions.
 */
public class PermissionTest {

	@Test
	public void ownerOrGrantedPermission() throws Exception {
		SAXReader reader = new SAXReader();

		reader.setFeature(
			"http://apache.org/xml/features/nonvalidating/load-external-dtd",
			false);

		Document actions = reader.read(
			PermissionTest.class.getResource("/resource-actions/default.xml"));

		for (String name : new String[] {
				"Contact", "Event", "Organization", "Person", "Project"}) {

			Class<?> model = Class.forName(
				"org.evvotro.portlet.edai.model." + name);
			Class<?> permission = Class.forName(
				"org.evvotro.portlet.edai.service.permission." + name +
					"Permission");
			Method contains = permission.getMethod(
				"contains", PermissionChecker.class, model, String.class);
			Method check = permission.getMethod(
				"check", PermissionChecker.class, model, String.class);
			Object entry = Stub.of(
				model, name.substring(0, 1).toLowerCase() + name.substring(1) +
					"Id", 42L, "groupId", 3L, "companyId", 1L, "userId", 7L);
			Set<String> granted = new HashSet<String>();

			granted.add("3 " + model.getName() + " 42 VIEW");
			granted.add("3 org.evvotro.portlet." + name.toLowerCase() +
				" 3 ADD_" + name.toUpperCase());

			assertEquals(
				name, true, contains.invoke(null, _checker(7, granted), entry,
				"UPDATE"));
			assertEquals(
				name, false, contains.invoke(null, _checker(8, granted), entry,
				"UPDATE"));
			assertEquals(
				name, true, contains.invoke(null, _checker(8, granted), entry,
				"VIEW"));
			assertEquals(
				name, false, contains.invoke(null, _checker(8, granted),
					Stub.of(model, "groupId", 4L), "VIEW"));

			try {
				check.invoke(null, _checker(8, granted), entry, "DELETE");

				fail(name);
			}
			catch (InvocationTargetException ite) {
				assertTrue(ite.getCause() instanceof PrincipalException);
			}

			// adding is checked on the portlet's resource of the site

			String resource = "org.evvotro.portlet." + name.toLowerCase();
			Method containsResource = permission.getMethod(
				"contains", PermissionChecker.class, long.class, String.class,
				String.class);

			assertEquals(name, true, containsResource.invoke(
				null, _checker(8, granted), 3L, resource,
				"ADD_" + name.toUpperCase()));
			assertEquals(name, false, containsResource.invoke(
				null, _checker(8, granted), 5L, resource,
				"ADD_" + name.toUpperCase()));

			for (String action : new String[] {"VIEW", "UPDATE", "DELETE"}) {
				assertEquals(name + " " + action, 1, actions.selectNodes(
					"//model-resource[model-name='" + model.getName() +
						"']/permissions/supports[action-key='" + action +
							"']").size());
			}

			assertEquals(name, 1, actions.selectNodes(
				"//model-resource[model-name='" + resource +
					"']/permissions/supports[action-key='ADD_" +
						name.toUpperCase() + "']").size());
		}
	}

	private static PermissionChecker _checker(
		long userId, Set<String> granted) {

		Function<Object[], Object> owner = args -> args[3].equals(userId);
		Function<Object[], Object> has = args -> granted.contains(
			args[0] + " " + args[1] + " " + args[2] + " " + args[3]);

		return Stub.of(
			PermissionChecker.class, "userId", userId, "hasOwnerPermission",
			owner, "hasPermission", has);
	}

}
