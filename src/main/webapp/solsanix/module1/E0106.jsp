<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>E0106</title></head>
<body>
<h1>E0106: a tiled view whose custom model is retrieved by the tiled view's display</h1>
<jato:form name="E0106">
<table>
<jato:tiledView name="TiledView1">
<tr><td><jato:textField name="TextBox1"/></td><td><jato:textField name="TextBox2"/></td></tr>
</jato:tiledView>
</table>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
