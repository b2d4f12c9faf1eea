package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.RequestHandlingTreeViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.ChildDisplayEvent;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.HREF;
import com.meltatra.jato.view.html.StaticTextField;

import java.io.IOException;

import javax.servlet.ServletException;

	/**
	 * This class is a RequestHandlingTreeView that renders the table of contents for the sample
	 * application.  
	 *
	 */
	public class IndexTreeView extends RequestHandlingTreeViewBase   {
		
		/** Name of the StaticText child of the view */
		public static final String CHILD_NAME = "name";
		
		/** Name of the HREF child of the view that shows the sample detail */
		public static final String CHILD_SHOW_SAMPLE_DETAIL = "showSampleDetail";
		
		/** Name of the HREF child of the view that shows the concept index */
		public static final String CHILD_SHOW_CONCEPT_INDEX = "showConceptIndex";

		/** Name of the HREF child of the view that shows the about page */
		public static final String CHILD_SHOW_ABOUT = "showAbout";
		
		
		/** 
		 * IndexTreeView constructor
		 *  
		 * @param parent Parent view of this view
		 * @param name Name of this view
		 */
		public IndexTreeView(View parent, String name)  {
			super(parent, name);
			// The model must be set before children are created, because the name field binds to
			// getIndexTreeModel().
			this.setPrimaryModel(new IndexTreeModel());
			this.registerChildren();
		}
		
		/**
		 * Register this view's children.
		 *
		 */
		protected void registerChildren()  {
			this.registerChild(CHILD_NAME, StaticTextField.class);
			this.registerChild(CHILD_SHOW_SAMPLE_DETAIL, HREF.class);
			this.registerChild(CHILD_SHOW_CONCEPT_INDEX, HREF.class);
			this.registerChild(CHILD_SHOW_ABOUT, HREF.class);
		}
		
		/**
		 * Create a child of this view.
		 *
		 * @param name Name of the child
		 * @return A view instance
		 */
		protected View createChild(String name)   {
			if (name.equals(CHILD_SHOW_SAMPLE_DETAIL))  {
				HREF child = new HREF(this, CHILD_SHOW_SAMPLE_DETAIL, null);
				return child;
			}
			else if (name.equals(CHILD_SHOW_CONCEPT_INDEX))  {
				HREF child = new HREF(this, CHILD_SHOW_CONCEPT_INDEX, null);
				return child;
			}
			else if (name.equals(CHILD_SHOW_ABOUT))  {
				HREF child = new HREF(this, CHILD_SHOW_ABOUT, null);
				return child;
			}
			else if (name.equals(CHILD_NAME))   {
				// Shows the "name" value of the model's current node.
				StaticTextField child = new StaticTextField(this, this.getIndexTreeModel(),
					CHILD_NAME, "name", "", null);
				return child;
			}
			return null;
		}
		
		/**
		 * Called before rendering the view.  This implementation sets the current node
		 * back to the root of the tree and expands the root so that the first level of
		 * nodes are visible.
		 *
		 * @param event DisplayEvent
		 * @exception ModelControlException On a model control error
		 */
		public void beginDisplay(DisplayEvent event) throws ModelControlException  {
			// Without a model there is no tree to walk, so display stops here rather than failing
			// later.
			if (this.getPrimaryModel() == null)  {
				throw new ModelControlException("Primary model is null");
			}
			else  {
				super.beginDisplay(event);
				// Runs after super.beginDisplay and moves the cursor back to the root. Expanding
				// the root makes the first level visible on every render, whatever state was
				// stored before.
				this.getPrimaryModel().root();
				this.getStateData().setNodeExpanded(this.getPrimaryModel().getNodeID(), true);
			}
		}
		
		/**
		 * Overridden method to move to the next node in the tree.  This implementation
		 * expands the new current node if it is on the first level below the root.
		 *
		 * @return True if there is another node to render
		 * @exception ModelControlException On a model control error
		 */
		public boolean nextNode() throws ModelControlException   {
			// Only level-1 nodes are forced open, so the second level always shows. Deeper nodes
			// keep their stored expanded state.
			boolean result = super.nextNode();
			if (result)   {
				if (this.getPrimaryModel().getNodeLevel() == 1)   {
					this.getStateData().setNodeExpanded(this.getPrimaryModel().getNodeID(), true);
				}
			}
			return result;
		}
		
		/**
		 * Get the model as an IndexTreeModel
		 *
		 * @return IndexTreeModel instance
		 */
		public IndexTreeModel getIndexTreeModel()   {
			return (IndexTreeModel)this.getPrimaryModel();
		}
		
		/** 
		 * Called before rendering the sample detail HREF.  This implementation sets the
		 * value of the HREF to the id of the current node.
		 *
		 * @param event ChildDisplayEvent
		 * @return Always true
		 */
		public boolean beginShowSampleDetailDisplay(ChildDisplayEvent event)   {
			HREF href = (HREF)this.getDisplayField(CHILD_SHOW_SAMPLE_DETAIL);
			// The link value is the current node's "id" field. handleShowSampleDetailRequest reads
			// it back to find the node.
			href.setValue(this.getIndexTreeModel().getValue("id"));
			return true;
		}
		
		/**
		 * Called when the sample detail link is clicked.
		 * This implementation will set the selectedNode request attribute and forward to
		 * the sample detail view bean.
		 *
		 * @param event RequestInvocationEvent
		 * @exception ModelControlException On a model control error
		 */
		public void handleShowSampleDetailRequest(RequestInvocationEvent event)
				throws ModelControlException, ClassNotFoundException  {
			// This is the value set in beginShowSampleDetailDisplay, cast to String for the
			// lookup.
			String nodeID = (String)getDisplayFieldValue(CHILD_SHOW_SAMPLE_DETAIL);
			IndexTreeNode selectedNode = this.getIndexTreeModel().getNode(nodeID);
			// It is stored on the request before the forward, so the forwarded page sees it within
			// the same request.
			this.getRequestContext().getRequest().setAttribute("selectedNode", selectedNode);
			SampleDetailViewBean targetView = 
				(SampleDetailViewBean)this.getViewBean(SampleDetailViewBean.class);
			targetView.forwardTo(event.getRequestContext());
		}
		
		/**
		 * Called when clicking the show concept index HREF.  This implementation forwards
		 * to the concept index view bean.
		 *
		 * @param event RequestInvocationEvent
		 */
		public void handleShowConceptIndexRequest(RequestInvocationEvent event)  {
			// Uses this view's request context, whereas handleShowSampleDetailRequest forwards
			// with the event's context.
			this.getViewBean(ConceptIndexViewBean.class).forwardTo(this.getRequestContext());
		}

		/**
		 * Called when showing an about page.  This implementation does a servlet forward
		 * to a static HTML page.
		 *
		 * @param event RequestInvocationEvent
		 * @exception ServletException On a servlet client or server error
		 * @exception IOException On an IO error
		 */
		public void handleShowAboutRequest(RequestInvocationEvent event)
				throws ServletException, IOException {
			// The path is relative to the context root. RequestDispatcher.forward throws
			// IllegalStateException if the response is already committed.
			this.getRequestContext().getServletContext().getRequestDispatcher("/about.html")
				.forward(this.getRequestContext().getRequest(), 
				this.getRequestContext().getResponse());
		}
	}
