<%@ page pageEncoding="UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:textField name="text1"/>
