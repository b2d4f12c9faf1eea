/*
 * Detail page for one node, taken from the "selectedNode" request attribute when the page is
 * built. createChild builds every child from that node: name and description text, a link whose
 * value is the node's view bean class name, and two tiled views that list the node's concepts and
 * files. When the link is followed, handleViewSampleRequest reads that class name back from the
 * link, loads it as a view bean and forwards the request to it. A missing node gives empty strings
 * and empty tiled views rather than an error.
 */
package solsanix.module1;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBean;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.HREF;
import com.meltatra.jato.view.html.StaticTextField;

public class SampleDetailViewBean extends ViewBeanBase {
    public static final String PAGE_NAME = "SampleDetail";
    public static final String DEFAULT_DISPLAY_URL ="/solsanix/module1/SampleDetail.jsp";

    public static final String CHILD_SAMPLE_NAME = "sampleName";
    public static final String CHILD_DESCRIPTION = "description";
    public static final String CHILD_VIEW_SAMPLE = "viewSample";
    public static final String CHILD_CONCEPTS = "concepts";
    public static final String CHILD_FILES = "files";

    /**
     * Node whose details this page shows. It is null when the request had no "selectedNode"
     * attribute, and every branch of createChild checks for that.
     */
    private IndexTreeNode node;

    public SampleDetailViewBean(RequestContext requestContext) {
        super(PAGE_NAME);

        setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
        registerChildren();

        // The attribute is read only once, here, so children created later use this node unless
        // setNode replaces it first.
        IndexTreeNode selectedNode = (IndexTreeNode)
                requestContext.getRequest().getAttribute("selectedNode");
        setNode(selectedNode);

        //=== Set the request context.
        setRequestContext(requestContext);
    }

    protected void registerChildren() {
        registerChild(CHILD_SAMPLE_NAME, com.meltatra.jato.view.html.StaticTextField.class);
        registerChild(CHILD_DESCRIPTION, com.meltatra.jato.view.html.StaticTextField.class);
        registerChild(CHILD_VIEW_SAMPLE, com.meltatra.jato.view.html.HREF.class);
        registerChild(CHILD_CONCEPTS, SampleConceptsTiledView.class);
        registerChild(CHILD_FILES, SampleFilesTiledView.class);
    }

    protected View createChild(String name) {
        View child = null;

        // Each branch matches one name registered in registerChildren. Any other name returns
        // null.
        if (name.equals(CHILD_SAMPLE_NAME)) {
            StaticTextField textField = new StaticTextField(this, CHILD_SAMPLE_NAME,
                getNode() == null ? "" : getNode().getName());
            child = textField;
        } else if (name.equals(CHILD_DESCRIPTION)) {
            StaticTextField textField = new StaticTextField(this, CHILD_DESCRIPTION,
                getNode() == null ? "" : getNode().getDescription());
            child = textField;
        } else if (name.equals(CHILD_VIEW_SAMPLE)) {
            // The link's value is the class name that handleViewSampleRequest loads later, so the
            // two must keep the same meaning.
            HREF href = new HREF(this, CHILD_VIEW_SAMPLE, 
                getNode() == null ? "" : getNode().getViewBeanClass());
            child =  href;
        } else if (name.equals(CHILD_CONCEPTS)) {
            // Both tiled views get the node itself, so they fill their own rows from its concepts
            // and files.
            SampleConceptsTiledView tiledView = new SampleConceptsTiledView(this, CHILD_CONCEPTS, getNode());
            child = tiledView;
        } else if (name.equals(CHILD_FILES)) {
            SampleFilesTiledView tiledView = new SampleFilesTiledView(this, CHILD_FILES, getNode());
            child = tiledView;
        }
        return child;
    }

    public IndexTreeNode getNode() {
        return node;
    }

    public void setNode(IndexTreeNode value) {
        node = value;
    }

    public void handleViewSampleRequest(RequestInvocationEvent event)
        throws ModelControlException, ClassNotFoundException {
        // Reads the value the link carried, which is the node's getViewBeanClass string, or ""
        // when there was no node.
        String viewBeanName = getDisplayFieldStringValue("viewSample");

        // forwards the request processing to the target view bean; a name that is not a view bean
        // is refused before its class is initialized or instantiated
        getViewBean(Class.forName(viewBeanName, false, getClass().getClassLoader())
            .asSubclass(ViewBean.class)).forwardTo(event.getRequestContext());
    }

}
