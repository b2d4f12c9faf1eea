<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<%@ taglib uri="/WEB-INF/solsanix.tld" prefix="solsanix" %>
<jato:useViewBean>
<html>
<head><title>E0130</title></head>
<body>
<h1>E0130: a custom date component bound to a date in the page's model</h1>
<jato:form name="E0130">
<p>Date: <solsanix:date name="date"/></p>
<p>Date display: <jato:text name="dateDisplay"/></p>
<p>Order: <jato:radioButtons name="dateFormat"/></p>
<p><jato:button name="changeDate"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
