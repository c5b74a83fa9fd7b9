<%@ include file="/jsp/contact_portlet/view.jsp" %>
