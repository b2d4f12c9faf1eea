<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html lang="fr">
<head><title>E0141</title></head>
<body>
<h1>E0141: une page pour chaque langue</h1>
<p>Ceci est la page en français.</p>
<jato:form name="E0141">
<p>Langue: <jato:listbox name="languageComboBox"/> <jato:button name="Button1"/></p>
</jato:form>
<p><a href="Index">Table des matières</a></p>
</body>
</html>
</jato:useViewBean>
