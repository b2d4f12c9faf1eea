<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>AddValues</title></head>
<body>
<h1>Add Values</h1>
<jato:form name="AddValues">
<p>Value 1: <jato:textField name="Value1"/></p>
<p>Value 2: <jato:textField name="Value2"/></p>
<p><jato:button name="Button1"/></p>
<p>Result: <jato:text name="Result"/></p>
<p><jato:text name="Message"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
