<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>IncludeTestB_RequestDispatcherWithFlush</title></head>
<body>
<h1>IncludeTestB_RequestDispatcherWithFlush: a page fragment included by its container view through a RequestDispatcher, after flushing</h1>
<jato:form name="IncludeTestB_RequestDispatcherWithFlush">
<p>Included: <jato:containerView name="includeTest"><jato:content name="includeTestPagelet"/></jato:containerView></p>
<p><jato:button name="button"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
