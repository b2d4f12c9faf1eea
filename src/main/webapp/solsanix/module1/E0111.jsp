<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>E0111</title></head>
<body>
<h1>E0111: check rows of a tiled view and delete them</h1>
<jato:form name="E0111">
<p><jato:button name="execute" defaultValue="Execute"/></p>
<table>
<jato:tiledView name="names">
<tr><td><jato:checkbox name="select"/></td><td><jato:text name="name"/></td></tr>
</jato:tiledView>
</table>
<jato:content name="hasDeletableData">
<p><jato:button name="delete" defaultValue="Delete"/></p>
</jato:content>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
