<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<%@ taglib uri="/WEB-INF/solsanix.tld" prefix="solsanix" %>
<jato:useViewBean>
<html>
<head><title>E0132</title></head>
<body>
<h1>E0132: two stylized date components with child display methods</h1>
<jato:form name="E0132">
<p>Date 1: <solsanix:date name="date1"/> (<jato:text name="date1Display"/>)</p>
<p>Date 2: <solsanix:date name="date2"/> (<jato:text name="date2Display"/>)</p>
<p>Order: <jato:radioButtons name="dateFormat"/></p>
<p><jato:button name="changeDate"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
