<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>ConceptIndex</title></head>
<body>
<h1>Concept index: each concept with the samples that show it</h1>
<table>
<tr><th>Concept</th><th>Sample</th></tr>
<jato:tiledView name="concepts"><tr><td><jato:text name="conceptName"/></td>
<td><jato:href name="conceptHref"><jato:text name="sampleName"/></jato:href></td></tr>
</jato:tiledView></table>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
