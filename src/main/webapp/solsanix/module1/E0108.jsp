<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>E0108</title></head>
<body>
<h1>E0108: text fields, buttons and links, with the request's parameters</h1>
<jato:form name="E0108">
<p>text1: <jato:textField name="text1"/></p>
<p>text2: <jato:textField name="text2"/></p>
<p>text3: <jato:textField name="text3"/></p>
<p>text4: <jato:textField name="text4"/></p>
<p>displayField1: <jato:text name="displayField1"/></p>
<p><jato:button name="button1"/> <jato:button name="button2"/></p>
<p><jato:href name="href1"><jato:text name="href1"/></jato:href> <jato:href name="href2"><jato:text name="href2"/></jato:href></p>
</jato:form>
<h2>Request parameters</h2>
<pre><jato:text name="diagnosticInfo"/></pre>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
