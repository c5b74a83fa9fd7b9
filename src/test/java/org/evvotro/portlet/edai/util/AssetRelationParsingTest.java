package org.evvotro.portlet.edai.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.liferay.portal.kernel.bean.BeanLocator;
import com.liferay.portal.kernel.bean.PortalBeanLocatorUtil;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.util.WebKeys;
import com.liferay.portal.model.Company;
import com.liferay.portal.model.Group;
import com.liferay.portal.model.User;
import com.liferay.portal.service.GroupLocalService;
import com.liferay.portal.service.UserLocalService;
import com.liferay.portal.service.InvokableLocalService;
import com.liferay.portal.theme.ThemeDisplay;
import com.liferay.portal.util.Portal;
import com.liferay.portal.util.PortalUtil;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.Function;

import javax.portlet.ActionRequest;

import javax.servlet.http.HttpServletRequest;

import org.evvotro.portlet.edai.Stub;
import org.evvotro.portlet.edai.model.AssetRelation;
import org.evvotro.portlet.edai.service.AssetRelationLocalService;

import org.junit.Test;

/**
 * The relation editor posts the related entries' keys (<type>SearchContainer
 * PrimaryKeys) and the ids of the relations already stored (<type>Ids): the
 * first keys are the stored relations, each further key a new relation from
 * the edited entry to it.
 */
public class AssetRelationParsingTest {

	@Test
	public void storedThenNewRelations() throws Exception {
		AssetRelation stored = Stub.of(AssetRelation.class);
		Function<Object[], Object> getUser = args -> Stub.of(
			User.class, "userId", args[0], "companyId", 1L);
		Function<Object[], Object> getRelation = args ->
			args[0].equals(5L) ? stored : null;
		Function<Object[], Object> createRelation = args ->
			Stub.of(AssetRelation.class);
		UserLocalService users = Stub.of(
			UserLocalService.class, "user", getUser);
		Object relations = Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class<?>[] {
				AssetRelationLocalService.class, InvokableLocalService.class},
			(proxy, method, args) -> ((Function<Object[], Object>)(
				method.getName().equals("getAssetRelation") ? getRelation :
					createRelation)).apply(args));

		GroupLocalService groups = Stub.of(
			GroupLocalService.class, "group",
			(Function<Object[], Object>)args -> Stub.of(Group.class));

		PortalBeanLocatorUtil.setBeanLocator(Stub.of(
			BeanLocator.class, "locate", (Function<Object[], Object>)args ->
				args[0].equals(UserLocalService.class.getName()) ? users :
					groups));
		PortletBeanLocatorUtil.setBeanLocator(
			"dai-portlet", Stub.of(
				BeanLocator.class, "locate",
				(Function<Object[], Object>)args -> relations));

		ThemeDisplay themeDisplay = new ThemeDisplay();

		themeDisplay.setUser(Stub.of(User.class, "userId", 7L));
		themeDisplay.setCompany(Stub.of(
			Company.class, "companyId", 1L, "group", Stub.of(Group.class)));
		themeDisplay.setScopeGroupId(3);

		Object[][] cases = {
			{new OrganizationPortletImpl(), "organizationId"},
			{new PersonPortletImpl(), PersonKeys.PRIMARY_KEY},
			{new ContactPortletImpl(), "contactId"}
		};

		for (Object[] c : cases) {
			String[][] params = {
				{(String)c[1], "40"}, {"membersIds", "5"},
				{"membersSearchContainerPrimaryKeys", "11,12,13"},
				{"membersClassName", "From"},
				{"membersRelatedClassName", "To"}
			};
			Function<Object[], Object> parameterValues = args -> {
				for (String[] param : params) {
					if (param[0].equals(args[0])) {
						return new String[] {param[1]};
					}
				}

				return null;
			};
			Function<Object[], Object> parameter = args -> {
				String[] values = (String[])parameterValues.apply(args);

				return values == null ? null : values[0];
			};
			HttpServletRequest httpRequest = Stub.of(
				HttpServletRequest.class, "parameterValues", parameterValues,
				"parameter", parameter);

			new PortalUtil().setPortal(Stub.of(
				Portal.class, "httpServletRequest",
				(Function<Object[], Object>)args -> httpRequest));

			ActionRequest request = Stub.of(
				ActionRequest.class, "parameterValues", parameterValues,
				"parameter", parameter, "attribute", (Function<Object[], Object>)args ->
					WebKeys.THEME_DISPLAY.equals(args[0]) ? themeDisplay :
						null);

			List<AssetRelation> list = (List<AssetRelation>)c[0].getClass(
			).getMethod(
				"getAssetRelations", ActionRequest.class, String.class).invoke(
					c[0], request, "members");

			String label = c[0].getClass().getSimpleName();

			assertEquals(label, 3, list.size());
			assertSame(label, stored, list.get(0));

			for (int i = 1; i < 3; i++) {
				AssetRelation relation = list.get(i);

				assertEquals(label, 11 + i, relation.getClassPK2());
				assertEquals(label, 40, relation.getClassPK1());
				assertEquals(label, "From", relation.getClassName1());
				assertEquals(label, "To", relation.getClassName2());
				assertEquals(label, "members", relation.getRelationType());
				assertEquals(label, 7, relation.getUserId());
				assertEquals(label, 1, relation.getCompanyId());
				assertEquals(label, 3, relation.getGroupId());
			}
		}
	}

}
