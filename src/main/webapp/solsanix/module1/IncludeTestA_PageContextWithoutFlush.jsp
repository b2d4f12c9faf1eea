<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>IncludeTestA_PageContextWithoutFlush</title></head>
<body>
<h1>IncludeTestA_PageContextWithoutFlush: a page fragment included by the page through PageContext.include, without flushing first</h1>
<jato:form name="IncludeTestA_PageContextWithoutFlush">
<p>Included: <jato:content name="includeTestPagelet"/></p>
<p><jato:button name="button"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
