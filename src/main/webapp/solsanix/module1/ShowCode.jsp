<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>ShowCode</title>
<link rel="stylesheet" type="text/css" href="<%= request.getContextPath() %>/solsanix/module1/<jato:text name="stylesheet"/>">
</head>
<body>
<h1><jato:text name="FileName"/></h1>
<jato:content name="code"/>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
