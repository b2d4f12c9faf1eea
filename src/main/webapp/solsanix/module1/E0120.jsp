<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>E0120</title></head>
<body>
<h1>E0120: a link and a button handled by command objects</h1>
<jato:form name="E0120">
<p><jato:href name="Href1">Reload (via Command class)</jato:href></p>
<p><jato:button name="Button1"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
