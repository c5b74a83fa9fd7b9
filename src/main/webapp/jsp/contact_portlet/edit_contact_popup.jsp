<%@ include file="/edit_contact.jsp" %>
