<%@ include file="/init.jsp" %>

<%
String name = (String)request.getAttribute("dp-util:date-picker:name");
int day = GetterUtil.getInteger(request.getAttribute("dp-util:date-picker:day"), -1);
int month = GetterUtil.getInteger(request.getAttribute("dp-util:date-picker:month"), -1);
int year = GetterUtil.getInteger(request.getAttribute("dp-util:date-picker:year"), -1);
%>

<span>
	<input name="<portlet:namespace /><%= name %>Day" size="2" value="<%= day %>" />

	<select name="<portlet:namespace /><%= name %>Month">
		<option value="-1">-</option>

		<%
		for (int i = 0; i < 12; i++) {
		%>

			<option <%= (i == month) ? "selected" : "" %> value="<%= i %>"><%= i + 1 %></option>

		<%
		}
		%>

	</select>

	<input name="<portlet:namespace /><%= name %>Year" size="4" value="<%= year %>" />
</span>
