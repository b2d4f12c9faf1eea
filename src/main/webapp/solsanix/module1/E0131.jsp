<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<%@ taglib uri="/WEB-INF/solsanix.tld" prefix="solsanix" %>
<jato:useViewBean>
<html>
<head><title>E0131</title></head>
<body>
<h1>E0131: an IP address component changed by handlers, with child display methods</h1>
<jato:form name="E0131">
<p>IP address: <solsanix:ipAddress name="ip1"/></p>
<p>Previous: <jato:text name="prev_ip1"/></p>
<p>Current: <jato:text name="curr_ip1"/><jato:hidden name="curr_ip1"/></p>
<p><jato:button name="changeIP"/></p>
<p><jato:href name="href1">Set 192.168.1.101 (setIPAddress)</jato:href></p>
<p><jato:href name="href2">Set 192.168.1.102 (node by node)</jato:href></p>
<p><jato:href name="href3">Set 192.168.1.103 (setValue)</jato:href></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
