// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view.event;

/**
 * The child of a container has been rendered: its content, which the handler may replace.
 */
public class ChildContentDisplayEvent extends ChildDisplayEvent {
    private final String content;

    public ChildContentDisplayEvent(Object source, String content) {
        super(source);
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
