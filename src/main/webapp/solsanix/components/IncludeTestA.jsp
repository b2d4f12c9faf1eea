<%@ page pageEncoding="UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:containerView name="includeTest"><jato:textField name="text1"/></jato:containerView>
