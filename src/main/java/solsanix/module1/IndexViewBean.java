package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;

	/**
	 * This class is a concrete ViewBeanBase implementation of the table of contents (Index).
	 * 
	 */
	public class IndexViewBean extends ViewBeanBase  {
		
		/** Name of this page */
		public static final String PAGE_NAME = "Index";
		
		/** Default display URL for this page.  This is relative to the context root. */
		public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/Index.jsp";
		
		/** Name of the IndexTreeView child of the view */
		public static final String CHILD_TREEVIEW1 = "TreeView1";
		
		/**
		 * IndexViewBean constructor
		 *
		 */
		public IndexViewBean()   {
			super(PAGE_NAME);
			// The URL is relative to the context root, and this JSP renders the page.
			this.setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
			this.registerChildren();
		}
		
		/**
		 * Register this view's children
		 * 
		 */
		protected void registerChildren()  {
			// This name must match the check in createChild, or the child cannot be built.
			this.registerChild(CHILD_TREEVIEW1, IndexTreeView.class);
		}
		
		/**
		 * Create a child of this view
		 *
		 * @param name Name of the child
		 * @return A view instance
		 */
		protected View createChild(String name)   {
			if (name.equals(CHILD_TREEVIEW1))  {
				IndexTreeView child = new IndexTreeView(this, CHILD_TREEVIEW1);
				return child;
			}
			// Any other name yields no child.
			return null;
		}
		
		/**
		 * Accessor for the IndexTreeView child
		 * 
		 * @return IndexTreeView instance
		 */
		public IndexTreeView getTreeView1()   {
			// The cast holds because createChild builds an IndexTreeView for this name.
			return (IndexTreeView)getChild(CHILD_TREEVIEW1);
		}
	}
