package solsanix.module1;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;

	/**
	 * This class is a concrete ViewBeanBase implementation of the netstat page.
	 * 
	 */
	public class NetstatViewBean extends ViewBeanBase   {
		
		/** Name of this page */
		public static final String PAGE_NAME = "Netstat";
		
		/** Default display URL for this page.  This is relative to the context root. */
		public static final String DEFAULT_DISPLAY_URL = "/solsanix/module1/Netstat.jsp";
		
		/** Name of the NetstatTiledView child of the view */
		public static final String CHILD_TILEDVIEW = "TiledView1";
		
		/**
		 * NetstatViewBean constructor
		 * 
		 */
		public NetstatViewBean()   {
			super(PAGE_NAME);
			// The URL is relative to the context root, and this JSP renders the page.
			this.setDefaultDisplayURL(DEFAULT_DISPLAY_URL);
			this.registerChildren();
		}
		
		/**
		 * Create a child of this view
		 *
		 * @param name Name of the child
		 * @return A view instance
		 */
		protected View createChild(String name)   {
			// The name must equal the one registered in registerChildren. Any other name yields
			// null.
			if (name.equals(CHILD_TILEDVIEW))  {
				NetstatTiledView child = new NetstatTiledView(this, CHILD_TILEDVIEW);
				return child;
			}
			return null;
		}
		
		/**
		 * Register this view's child, CHILD_TILEDVIEW ("TiledView1")
		 *
		 */
		protected void registerChildren()  {
			// The class registered here is the type createChild returns for this name.
			this.registerChild(CHILD_TILEDVIEW, NetstatTiledView.class);
		}
		
		/**
		 * Accessor for the NetstatTiledView instance
		 *
		 * @return NetstatTiledView instance
		 */
		public NetstatTiledView getTiledView1()   {
			// The cast holds because createChild builds a NetstatTiledView for this name.
			return (NetstatTiledView)getChild(CHILD_TILEDVIEW);
		}
	}
