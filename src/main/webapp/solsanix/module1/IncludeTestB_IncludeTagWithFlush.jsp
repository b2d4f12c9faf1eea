<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>IncludeTestB_IncludeTagWithFlush</title></head>
<body>
<h1>IncludeTestB_IncludeTagWithFlush: a page fragment included through the JSP include tag with flush="true"</h1>
<jato:form name="IncludeTestB_IncludeTagWithFlush">
<p>Included: <jsp:include page="/solsanix/components/IncludeTestA.jsp" flush="true"/></p>
<p><jato:button name="button"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
