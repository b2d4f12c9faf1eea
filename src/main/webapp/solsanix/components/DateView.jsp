<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/jato.tld" prefix="jato" %>
<jato:content name="monthFirst"><jato:textField name="month" size="2"/> / <jato:textField name="day" size="2"/> / <jato:textField name="year" size="4"/></jato:content>
<jato:content name="dayFirst"><jato:textField name="day" size="2"/> / <jato:textField name="month" size="2"/> / <jato:textField name="year" size="4"/></jato:content>
