<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html lang="en">
<head><title>E0141</title></head>
<body>
<h1>E0141: a page of its own for each language</h1>
<p>This is the English page.</p>
<jato:form name="E0141">
<p>Language: <jato:listbox name="languageComboBox"/> <jato:button name="Button1"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
