<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>E0150</title></head>
<body>
<h1>E0150: fields bound to a user bean in the HTTP session through a bean adapter model</h1>
<jato:form name="E0150">
<p>First name: <jato:textField name="firstName"/></p>
<p>Last name: <jato:textField name="lastName"/></p>
<p>Age: <jato:textField name="age"/></p>
<p>Married: <jato:checkbox name="married"/></p>
<p>Interests: <jato:listbox name="interests"/></p>
<p><jato:button name="submit"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
