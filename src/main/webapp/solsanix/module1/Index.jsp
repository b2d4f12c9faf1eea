<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" import="solsanix.module1.IndexTreeModel,solsanix.module1.IndexViewBean" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<% IndexTreeModel tree = ((IndexViewBean) request.getAttribute("jato.viewBean")).getTreeView1().getIndexTreeModel(); %>
<html>
<head><title>Index</title></head>
<body>
<h1>Samples: table of contents</h1>
<jato:treeView name="TreeView1">
<% if (tree.getNodeLevel() == 1) { %>
<h2><jato:text name="name"/></h2>
<% } else { %>
<p><jato:href name="showSampleDetail"><jato:text name="name"/></jato:href></p>
<% } %>
</jato:treeView>
<jato:containerView name="TreeView1">
<p><jato:href name="showConceptIndex">Concept index</jato:href></p>
<p><jato:href name="showAbout">About</jato:href></p>
</jato:containerView>
</body>
</html>
</jato:useViewBean>
