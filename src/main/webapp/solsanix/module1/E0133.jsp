<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<%@ taglib uri="/WEB-INF/solsanix.tld" prefix="solsanix" %>
<jato:useViewBean>
<html>
<head><title>E0133</title></head>
<body>
<h1>E0133: navigating a category tree through its path and subcategories</h1>
<p>Path: <solsanix:navigationPath name="pathView"/></p>
<ul>
<jato:tiledView name="categoriesView">
<li><jato:href name="categoryID"><jato:text name="categoryLabel"/></jato:href></li>
</jato:tiledView>
</ul>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
