<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>E0107</title></head>
<body>
<h1>E0107: a value kept in the page session</h1>
<jato:form name="E0107">
<p>New value: <jato:textField name="NewValue"/> <jato:button name="Button1"/></p>
<p>Current value: <jato:text name="CurrentValue"/></p>
<p>Previous value: <jato:text name="PreviousValue"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
