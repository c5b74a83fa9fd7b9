<%@ include file="/init.jsp" %>

<%
String classPK = (String)request.getAttribute("dp-util:relation-container:class-pk");
String className = (String)request.getAttribute("dp-util:relation-container:class-name");
String displayClass = (String)request.getAttribute("dp-util:relation-container:display-class");
boolean hasUpdatePermission = GetterUtil.getBoolean(request.getAttribute("dp-util:relation-container:has-update-permission"));
String historyKey = GetterUtil.getString((String)request.getAttribute("dp-util:relation-container:history-key"));
String parentMvcPath = GetterUtil.getString((String)request.getAttribute("dp-util:relation-container:parent-mvc-path"));
String parentPKParam = (String)request.getAttribute("dp-util:relation-container:parent-pk-param");
String redirectURL = GetterUtil.getString((String)request.getAttribute("dp-util:relation-container:redirect-url"));
String relatedClass = (String)request.getAttribute("dp-util:relation-container:related-class");
boolean relationEditable = GetterUtil.getBoolean(request.getAttribute("dp-util:relation-container:relation-editable"));
List<?> relations = (List<?>)request.getAttribute("dp-util:relation-container:relations");
String relationType = (String)request.getAttribute("dp-util:relation-container:relation-type");
boolean showAddButton = GetterUtil.getBoolean(request.getAttribute("dp-util:relation-container:show-add-button"));
boolean showDuration = GetterUtil.getBoolean(request.getAttribute("dp-util:relation-container:show-duration"));

long pk = GetterUtil.getLong(classPK);

if (relations == null) {
	relations = new ArrayList<Object>();
}
%>

<fieldset class="<%= v(displayClass) %>">
	<legend><liferay-ui:message key="<%= relationType %>" /></legend>

	<input name="<portlet:namespace /><%= relationType %>ClassName" type="hidden" value="<%= v(className) %>" />
	<input name="<portlet:namespace /><%= relationType %>RelatedClassName" type="hidden" value="<%= v(relatedClass) %>" />

	<liferay-portlet:renderURL var="parentURL">
		<liferay-portlet:param name="<%= parentPKParam %>" value="<%= classPK %>" />
		<liferay-portlet:param name="mvcPath" value="<%= parentMvcPath %>" />
		<liferay-portlet:param name="redirectURL" value="<%= redirectURL %>" />
		<liferay-portlet:param name="historyKey" value="<%= historyKey %>" />
	</liferay-portlet:renderURL>

	<%
	List<String> assetRelationIds = new ArrayList<String>();

	for (Object object : relations) {
		assetRelationIds.add(String.valueOf(((AssetRelation)object).getAssetRelationId()));
	}

	for (Object object : relations) {
		AssetRelation assetRelation = (AssetRelation)object;

		boolean firstSide = assetRelation.getClassName1().equals(className) && (assetRelation.getClassPK1() == pk);

		long otherPK = firstSide ? assetRelation.getClassPK2() : assetRelation.getClassPK1();
		String otherClassName = firstSide ? assetRelation.getClassName2() : assetRelation.getClassName1();
		String assetRelationId = String.valueOf(assetRelation.getAssetRelationId());
	%>

		<liferay-portlet:actionURL name="deleteAssetRelation" var="deleteRelationURL">
			<liferay-portlet:param name="assetRelationId" value="<%= assetRelationId %>" />
			<liferay-portlet:param name="<%= parentPKParam %>" value="<%= classPK %>" />
			<liferay-portlet:param name="mvcPath" value="<%= parentMvcPath %>" />
			<liferay-portlet:param name="redirectURL" value="<%= redirectURL %>" />
			<liferay-portlet:param name="historyKey" value="<%= historyKey %>" />
		</liferay-portlet:actionURL>

		<dp-util:relation-container-row
			classPK="<%= otherPK %>"
			deleteRelationURL="<%= deleteRelationURL %>"
			displayClass="<%= otherClassName %>"
			hasUpdatePermission="<%= hasUpdatePermission %>"
			historyKey="<%= historyKey %>"
			keyProperty='<%= relationType + "SearchContainerPrimaryKeys" %>'
			parentMvcPath="<%= parentMvcPath %>"
			parentPKParam="<%= parentPKParam %>"
			redirectURL="<%= redirectURL %>"
			relationId="<%= assetRelationId %>"
			relationIdParam='<%= relationType + "Ids" %>'
			relationType="<%= relationType %>"
		/>

		<%
		if (relationEditable && hasUpdatePermission) {
		%>

			<liferay-portlet:actionURL name="viewAssetRelation" var="viewRelationURL">
				<liferay-portlet:param name="assetRelationId" value="<%= assetRelationId %>" />
				<liferay-portlet:param name="mvcPath" value="/jsp/shared/edit_asset_relation.jsp" />
				<liferay-portlet:param name="redirectURL" value="<%= parentURL %>" />
				<liferay-portlet:param name="historyKey" value="<%= historyKey %>" />
				<liferay-portlet:param name="showDuration" value="<%= String.valueOf(showDuration) %>" />
			</liferay-portlet:actionURL>

			<a href="<%= viewRelationURL %>"><liferay-ui:message key="edit" /></a>

			<%
			int index = assetRelationIds.indexOf(assetRelationId);

			if (index > 0) {
				List<String> movedIds = new ArrayList<String>(assetRelationIds);

				movedIds.add(index - 1, movedIds.remove(index));
			%>

				<liferay-portlet:actionURL name="updateAssetRelations" var="moveUpURL">
					<liferay-portlet:param name="classPK" value="<%= classPK %>" />
					<liferay-portlet:param name="className" value="<%= className %>" />
					<liferay-portlet:param name="relationType" value="<%= assetRelation.getRelationType() %>" />
					<liferay-portlet:param name="mvcPath" value="<%= parentMvcPath %>" />
					<liferay-portlet:param name="historyKey" value="<%= historyKey %>" />

					<%
					for (String movedId : movedIds) {
					%>

						<liferay-portlet:param name="assetRelationId" value="<%= movedId %>" />

					<%
					}
					%>

				</liferay-portlet:actionURL>

				<a href="<%= moveUpURL %>"><liferay-ui:message key="up" /></a>

			<%
			}
		}
		%>

	<%
	}

	if (showAddButton && hasUpdatePermission) {
	%>

		<dp-util:lookup className="<%= relatedClass %>" labelKey="add" relationType="<%= relationType %>" />

	<%
	}
	%>

</fieldset>
