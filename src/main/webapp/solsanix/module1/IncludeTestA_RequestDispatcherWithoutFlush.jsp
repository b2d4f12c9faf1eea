<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>IncludeTestA_RequestDispatcherWithoutFlush</title></head>
<body>
<h1>IncludeTestA_RequestDispatcherWithoutFlush: a page fragment included by the page through a RequestDispatcher, without flushing first (it lands where the unflushed page buffer puts it)</h1>
<jato:form name="IncludeTestA_RequestDispatcherWithoutFlush">
<p>Included: <jato:content name="includeTestPagelet"/></p>
<p><jato:button name="button"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
