<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>E0142</title></head>
<body>
<h1>E0142: field values and option labels from a resource bundle, in the language picked (its localized-page lookup falls back to this page)</h1>
<jato:form name="E0142">
<p>Language: <jato:listbox name="languageComboBox"/> <jato:button name="Button1"/></p>
<p>Text box: <jato:textField name="TextBox1"/></p>
<p>Static text: <jato:text name="StaticText1"/></p>
<p>Combo box: <jato:listbox name="ComboBox1"/></p>
<p>Radio buttons: <jato:radioButtons name="RadioButton1"/></p>
<p>List box: <jato:listbox name="ListBox1"/></p>
</jato:form>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
