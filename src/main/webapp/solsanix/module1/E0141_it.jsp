<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html lang="it">
<head><title>E0141</title></head>
<body>
<h1>E0141: una pagina per ogni lingua</h1>
<p>Questa è la pagina in italiano.</p>
<jato:form name="E0141">
<p>Lingua: <jato:listbox name="languageComboBox"/> <jato:button name="Button1"/></p>
</jato:form>
<p><a href="Index">Indice</a></p>
</body>
</html>
</jato:useViewBean>
