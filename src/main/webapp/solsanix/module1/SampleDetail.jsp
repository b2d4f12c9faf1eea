<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>SampleDetail</title></head>
<body>
<h1><jato:text name="sampleName"/></h1>
<p><jato:text name="description"/></p>
<h2>Concepts</h2>
<ul>
<jato:tiledView name="concepts"><li><jato:text name="concept"/></li>
</jato:tiledView></ul>
<h2>Files</h2>
<ul>
<jato:tiledView name="files"><li><jato:href name="showCode"><jato:text name="fileName"/></jato:href></li>
</jato:tiledView></ul>
<p><jato:href name="viewSample">View sample</jato:href></p>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
