<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html lang="es">
<head><title>E0141</title></head>
<body>
<h1>E0141: una página para cada idioma</h1>
<p>Esta es la página en español.</p>
<jato:form name="E0141">
<p>Idioma: <jato:listbox name="languageComboBox"/> <jato:button name="Button1"/></p>
</jato:form>
<p><a href="Index">Índice</a></p>
</body>
</html>
</jato:useViewBean>
