package solsanix.module1;

import com.meltatra.jato.model.ContextualModel;
import com.meltatra.jato.model.DatasetModel;
import com.meltatra.jato.model.RetrievingModel;

	/**
	 * This interface defines methods for managing dataset information for a netstat model.
	 *
	 */
	public interface NetstatModel extends DatasetModel, RetrievingModel, ContextualModel  {
		
		/** Name of the FIELD_LOCAL_ADDRESS field */
		public static final String FIELD_LOCAL_ADDRESS = "local_address";
		
		/** Name of the FIELD_LOCAL_PORT field */
		public static final String FIELD_LOCAL_PORT = "local_port";
		
		/** Name of the FIELD_FOREIGN_ADDRESS field */
		public static final String FIELD_FOREIGN_ADDRESS = "foreign_address";
		
		/** Name of the FIELD_FOREIGN_PORT field */
		public static final String FIELD_FOREIGN_PORT = "foreign_port";
		
		/** Name of the FIELD_STATE field */
		public static final String FIELD_STATE = "state";
		
		/**
		 * Returns the localAddress property value.
		 *
		 * @return Property value
		 */
		public String getLocalAddress();
		
		/**
		 * Sets the localAddress property value.
		 *
		 * @param value Property value
		 */
		public void setLocalAddress(String value);
	
		/**
		 * Returns the localPort property value.
		 *
		 * @return Property value
		 */
		public String getLocalPort();
		
		/**
		 * Sets the localPort property value.
		 *
		 * @param value Property value
		 */
		public void setLocalPort(String value);
		
		/**
		 * Returns the foreignAddress property value.
		 *
		 * @return Property value
		 */
		public String getForeignAddress();
		
		/**
		 * Sets the foreignAddress property value.
		 *
		 * @param value Property value
		 */
		public void setForeignAddress(String value);
		
		/**
		 * Returns the foreignPort property value.
		 *
		 * @return Property value
		 */
		public String getForeignPort();
		
		/**
		 * Sets the foreignPort property value.
		 *
		 * @param value Property value
		 */
		public void setForeignPort(String value);
		
		/**
		 * Returns the state property value.
		 *
		 * @return Property value
		 */
		public String getState();
		
		/**
		 * Sets the state property value.
		 *
		 * @param value Property value
		 */
		public void setState(String value);
		
	
	}
