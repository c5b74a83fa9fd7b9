<%@ include file="/edit_event.jsp" %>
