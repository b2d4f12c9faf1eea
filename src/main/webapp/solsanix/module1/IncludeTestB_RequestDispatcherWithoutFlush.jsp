<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>IncludeTestB_RequestDispatcherWithoutFlush</title></head>
<body>
<h1>IncludeTestB_RequestDispatcherWithoutFlush: a page fragment included by its container view through a RequestDispatcher, without flushing first (it lands where the unflushed page buffer puts it)</h1>
<jato:form name="IncludeTestB_RequestDispatcherWithoutFlush">
<p>Included: <jato:containerView name="includeTest"><jato:content name="includeTestPagelet"/></jato:containerView></p>
<p><jato:button name="button"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
