<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>Netstat</title></head>
<body>
<h1>Netstat: this machine's TCP sockets</h1>
<table>
<tr><th>Local address</th><th>Local port</th><th>Foreign address</th><th>Foreign port</th><th>State</th></tr>
<jato:tiledView name="TiledView1">
<tr><td><jato:text name="LocalAddress"/></td><td><jato:text name="LocalPort"/></td><td><jato:text name="ForeignAddress"/></td><td><jato:text name="ForeignPort"/></td><td><jato:text name="State"/></td></tr>
</jato:tiledView>
</table>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
