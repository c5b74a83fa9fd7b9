<%@ include file="/edit_person.jsp" %>
