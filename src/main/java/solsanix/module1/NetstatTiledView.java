package solsanix.module1;

import com.meltatra.jato.RequestHandler;
import com.meltatra.jato.model.Model;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.TiledView;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.html.StaticTextField;

	/**
	 * This class is a concrete RequestHandlingTiledViewBase implementation of the Netstat model.
	 * 
	 */
	public class NetstatTiledView extends RequestHandlingTiledViewBase implements TiledView, RequestHandler   {
		
		/** Name of the LocalAddress child of the view */
		public static final String CHILD_LOCAL_ADDRESS = "LocalAddress";
		
		/** Name of the LocalPort child of the view */
		public static final String CHILD_LOCAL_PORT = "LocalPort";
		
		/** Name of the ForeignAddress child of the view */
		public static final String CHILD_FOREIGN_ADDRESS = "ForeignAddress";
		
		/** Name of the ForeignPort child of the view */
		public static final String CHILD_FOREIGN_PORT = "ForeignPort";
		
		/** Name of the State child of the view */
		public static final String CHILD_STATE = "State";
		
		/**
		 * NetstatTiledView constructor
		 *
		 * @param parent Parent view
		 * @param name Name of this child
		 */
		public NetstatTiledView(View parent, String name)  {
			super(parent, name);
			// At most 100 rows are shown in one display.
			this.setMaxDisplayTiles(100);
			// This names only the model class. The instance comes from getNetstatModel.
			this.setPrimaryModelClass(NetstatModel.class);
			this.registerChildren();
		}
		
		/**
		 * Register this view's children. There are five text display fields in total.      
		 * 
		 */ 
		protected void registerChildren()  {
			this.registerChild(CHILD_LOCAL_ADDRESS, StaticTextField.class);
			this.registerChild(CHILD_LOCAL_PORT, StaticTextField.class);
			this.registerChild(CHILD_FOREIGN_ADDRESS, StaticTextField.class);
			this.registerChild(CHILD_FOREIGN_PORT, StaticTextField.class);
			this.registerChild(CHILD_STATE, StaticTextField.class);
		}
		
		/**
		 * Create a child of this view.
		 *
		 * @param name Name of the child
		 * @return Child instance
		 * */
		protected View createChild(String name)   {
			// Each field is bound to the netstat model field of the same meaning, so it shows the
			// current row's value.
			if (name.equals(CHILD_LOCAL_ADDRESS))  {
				StaticTextField child = new StaticTextField(this, getNetstatModel(), 
					CHILD_LOCAL_ADDRESS, NetstatModel.FIELD_LOCAL_ADDRESS, "", null);
				return child;
			}
			else if (name.equals(CHILD_LOCAL_PORT))   {
				StaticTextField child = new StaticTextField(this, getNetstatModel(), 
					CHILD_LOCAL_PORT, NetstatModel.FIELD_LOCAL_PORT, "", null);
				return child;
			}
			else if (name.equals(CHILD_FOREIGN_ADDRESS))  {
				StaticTextField child = new StaticTextField(this, getNetstatModel(), 
					CHILD_FOREIGN_ADDRESS, NetstatModel.FIELD_FOREIGN_ADDRESS, "", null);
				return child;
			}
			else if (name.equals(CHILD_FOREIGN_PORT))   {
				StaticTextField child = new StaticTextField(this, getNetstatModel(), 
					CHILD_FOREIGN_PORT, NetstatModel.FIELD_FOREIGN_PORT, "", null);
				return child;
			}
			else if (name.equals(CHILD_STATE))   {
				StaticTextField child = new StaticTextField(this, getNetstatModel(), 
					CHILD_STATE, NetstatModel.FIELD_STATE, "", null);
				return child;
			}
			return null;
		}
		
		/**
		 * Returns the list of web action models for the view. Only execution
		 * type 0 uses the netstat model; every other type gets no models.
		 *
		 * @param executionType The execution type of the operation
		 * @return Array of models
		 */
		public Model[] getWebActionModels(int executionType) 
		{	
			// Only type 0 returns the netstat model. Every other type gets an empty array, never
			// null.
			switch (executionType)	
			{
				case 0:
					return new Model[]{getNetstatModel()};
				default:
					return new Model[]{};
			}
		}   

		/**
		* 	Returns the NetstatModel instance.
		*
		*	@return NetstatModel
		*/
		public NetstatModel getNetstatModel() 
		{
			// The model is fetched through the request's model manager on each call, so this needs
			// a current request context.
			return (NetstatModel) getRequestContext().getModelManager().getModel(NetstatModel.class);
		}
	}
