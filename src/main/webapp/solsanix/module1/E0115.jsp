<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:useViewBean>
<html>
<head><title>E0115</title></head>
<body>
<h1>E0115: a tree view over a tree model; expand and collapse nodes and select one</h1>
<jato:treeView name="TreeView1">
<div><jato:treeNodeHandle/><jato:text name="nodeName"/> (<jato:text name="nodeType"/>, <jato:text name="nodePath"/>)
<jato:href name="selectNode">select</jato:href><jato:content name="isNodeSelected"> <b>selected</b></jato:content></div>
</jato:treeView>
<p><a href="Index">Table of contents</a></p>
</body>
</html>
</jato:useViewBean>
