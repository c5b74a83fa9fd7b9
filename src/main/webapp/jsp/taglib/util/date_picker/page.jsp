<%@ include file="/init.jsp" %>

<%
String name = (String)request.getAttribute("dp-util:date-picker:name");
int day = GetterUtil.getInteger(request.getAttribute("dp-util:date-picker:day"), -1);
int month = GetterUtil.getInteger(request.getAttribute("dp-util:date-picker:month"), -1);
int year = GetterUtil.getInteger(request.getAttribute("dp-util:date-picker:year"), -1);

String monthName = name + "Month";
%>

<span>
	<input name="<portlet:namespace /><%= name %>Day" size="2" value="<%= day %>" />

	<%@ include file="/jsp/shared/month_select.jspf" %>

	<input name="<portlet:namespace /><%= name %>Year" size="4" value="<%= year %>" />
</span>
