// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.taglib;

import com.meltatra.jato.util.HtmlUtil;
import com.meltatra.jato.util.NonSyncStringBuffer;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.html.HtmlDisplayField;

import javax.servlet.jsp.JspException;

/**
 * The base of the tags that render a display field: the named child of the container being
 * displayed. This base renders the field's value as text; the field tags override renderField.
 */
public class DisplayFieldTagBase extends ViewTagBase {
    private String defaultValue;
    private String style;
    private String styleClass;
    private String onClick;
    private String onChange;

    /**
     * Readies the tag for a new use; its attributes stay.
     */
    public void reset() {
    }

    public int doStartTag() throws JspException {
        reset();
        return SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        if (fireBeginDisplayEvent()) {
            View child = getParentContainerView().getChild(getName());
            checkChildType(child, DisplayField.class);
            writeOutput(fireEndDisplayEvent(renderField((DisplayField) child)));
        }
        return EVAL_PAGE;
    }

    protected String renderField(DisplayField field) {
        return HtmlUtil.escape(formatValue(valueOf(field)));
    }

    /** The field's value, or the tag's default value while it has none. */
    protected Object valueOf(DisplayField field) {
        return field.getValue() != null ? field.getValue() : getDefaultValue();
    }

    protected void checkChildType(View child, Class type) throws JspException {
        if (!type.isInstance(child)) {
            throw new JspException("Child \"" + getName() + "\" is a " + child.getClass().getName()
                + ", not a " + type.getName());
        }
    }

    protected String formatValue(Object value) {
        return value == null ? "" : value.toString();
    }

    public Object getDefaultValue() { return defaultValue; }
    public void setDefaultValue(String value) { defaultValue = value; }
    public void setStyle(String value) { style = value; }
    public void setStyleClass(String value) { styleClass = value; }
    public void setOnClick(String value) { onClick = value; }
    public void setOnChange(String value) { onChange = value; }

    protected void appendJavaScriptAttributes(NonSyncStringBuffer output) {
        appendAttribute(output, "onclick", onClick);
        appendAttribute(output, "onchange", onChange);
    }

    protected void appendStyleAttributes(NonSyncStringBuffer output) {
        appendAttribute(output, "style", style);
        appendAttribute(output, "class", styleClass);
    }

    protected void appendExtraHtml(HtmlDisplayField field, NonSyncStringBuffer output) {
        if (field.getExtraHtml() != null) {
            output.append(" ").append(field.getExtraHtml());
        }
    }

    private static void appendAttribute(NonSyncStringBuffer output, String name, String value) {
        if (value != null) {
            output.append(" ").append(name).append("=\"").append(HtmlUtil.escape(value)).append("\"");
        }
    }

    /**
     * The attributes every field element gets: its name (or the attribute given), then the tag's script, style and the
     * field's extra HTML.
     */
    protected NonSyncStringBuffer startElement(String element, DisplayField field) {
        return startElement(element, "name", field.getQualifiedName(), field);
    }

    protected NonSyncStringBuffer startElement(String element, String attribute, String value, DisplayField field) {
        NonSyncStringBuffer output = new NonSyncStringBuffer();
        output.append("<").append(element).append(" ").append(attribute).append("=\"").append(HtmlUtil.escape(value)).append("\"");
        appendJavaScriptAttributes(output);
        appendStyleAttributes(output);
        if (field instanceof HtmlDisplayField) {
            appendExtraHtml((HtmlDisplayField) field, output);
        }
        return output;
    }
}
