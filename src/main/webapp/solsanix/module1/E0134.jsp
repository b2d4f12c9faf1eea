<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>E0134</title></head>
<body>
<h1>E0134: a page made of two pagelets</h1>
<jsp:include page="E0134PageletA.jsp"/>
<jsp:include page="E0134PageletB.jsp"/>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
