<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>E0110</title></head>
<body>
<h1>E0110: links in a tiled view tell which tile was clicked</h1>
<p><jato:text name="Message"/></p>
<table>
<jato:tiledView name="TiledView1">
<tr><td><jato:href name="Href1"><jato:text name="Href1"/></jato:href></td>
<td><jato:href name="Href2"><jato:text name="Href2"/></jato:href></td>
<td><jato:text name="Text1"/></td></tr>
</jato:tiledView>
</table>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
