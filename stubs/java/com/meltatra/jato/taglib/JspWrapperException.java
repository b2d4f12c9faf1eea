// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import javax.servlet.jsp.JspException;

/**
 * A JspException around the exception that caused it.
 */
public class JspWrapperException extends JspException {
    public JspWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
