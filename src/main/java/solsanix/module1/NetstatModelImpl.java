package solsanix.module1;

import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.ModelExecutionContext;
import com.meltatra.jato.util.TypeConverter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

	/**
	 * This class is a concrete DefaultModel implementation of the NetstatModel interface.
	 * 
	 * 
	 */
	public class NetstatModelImpl extends DefaultModel implements NetstatModel {
		/**
		 * Constructor
		 */
		public NetstatModelImpl() {
			// Default constructor
		}

		/**
		 * Constructor
		 */
		public NetstatModelImpl(String modelName) {
			super(modelName);
		}

		/**
		 * Returns the localAddress property value.
		 * 
		 * @return Property value
		 */
		public String getLocalAddress() {
			return TypeConverter.asString(getValue(NetstatModel.FIELD_LOCAL_ADDRESS));
		}

		/**
		 * Sets the localAddress property value.
		 * 
		 * @param value Property value
		 */
		public void setLocalAddress(String value) {
			setValue(NetstatModel.FIELD_LOCAL_ADDRESS, value);
		}

		/**
		 * Returns the localPort property value.
		 * 
		 * @return Property value
		 */
		public String getLocalPort() {
			return TypeConverter.asString(getValue(NetstatModel.FIELD_LOCAL_PORT));
		}

		/**
		 * Sets the localPort property value.
		 * 
		 * @param value Property value
		 */
		public void setLocalPort(String value) {
			setValue(NetstatModel.FIELD_LOCAL_PORT, value);
		}

		/**
		 * Returns the foreignAddress property value.
		 * 
		 * @return Property value
		 */
		public String getForeignAddress() {
			return TypeConverter.asString(getValue(NetstatModel.FIELD_FOREIGN_ADDRESS));
		}

		/**
		 * Sets the foreignAddress property value.
		 * 
		 * @param value Property value
		 */
		public void setForeignAddress(String value) {
			setValue(NetstatModel.FIELD_FOREIGN_ADDRESS, value);
		}

		/**
		 * Returns the foreignPort property value.
		 * 
		 * @return Property value
		 */
		public String getForeignPort() {
			return TypeConverter.asString(getValue(NetstatModel.FIELD_FOREIGN_PORT));
		}

		/**
		 * Sets the foreignPort property value.
		 * 
		 * @param value Property value
		 */
		public void setForeignPort(String value) {
			setValue(NetstatModel.FIELD_FOREIGN_PORT, value);
		}

		/**
		 * Returns the state property value.
		 * 
		 * @return Property value
		 */
		public String getState() {
			return TypeConverter.asString(getValue(NetstatModel.FIELD_STATE));
		}

		/**
		 * Sets the state property value.
		 * 
		 * @param value Property value
		 */
		public void setState(String value) {
			setValue(NetstatModel.FIELD_STATE, value);
		}


		/**
		 * Runs the requested operation; only "retrieve" is supported.
		 *
		 * @param executionContext
		 */
		public Object execute(ModelExecutionContext executionContext) throws ModelControlException {
			// A null context is treated as "retrieve".
			String operationName = null;
			if (executionContext != null){
				operationName = executionContext.getOperationName(); 
			}else{
				operationName = "retrieve";
			}

			Object result = null;

			// Any other operation name does nothing and returns null.
			if (operationName.equals("retrieve")){
				result = retrieve(executionContext);
			}

			return result;
		}

		/**
		 * Fills the model with one row per TCP connection reported by netstat.
		 *
		 * @param executionContext
		 */
		public Object retrieve(ModelExecutionContext executionContext) throws ModelControlException {
			// Clearing first keeps a repeated retrieve from appending to the earlier rows.
			clear();
			Runtime the_runtime    = Runtime.getRuntime();
			// The default flags list TCP sockets in one column layout. SunOS or Solaris gets other
			// flags and a layout with extra columns.
			String netstat_command = "netstat -anp TCP";
			boolean Unix           = false;
			String osName          = System.getProperty("os.name");
			if(osName.equals("SunOS") || osName.equals("Solaris")){
				netstat_command = "netstat -an -P tcp -f inet";
				Unix            = true;
			}

			try{
				Process the_process    = the_runtime.exec(netstat_command);
				BufferedReader the_connections = new BufferedReader(new InputStreamReader(the_process.getInputStream()));
				try{
					String line;
					while((line = the_connections.readLine()) != null){
						// Filter for IP and ignore other data
						if(line.indexOf(".") != -1) {
							appendRow();
							StringTokenizer filter = new StringTokenizer(line, " :.");
							if(!Unix){
								// Here each line starts with the protocol column.
								filter.nextToken(); // ignore protocol since we filter for TCP sockets
							}
							String address = filter.nextToken();
							// A "*" address is a single token, so no octets follow it.
							if(!address.equals("*"))
								address += "." + filter.nextToken() + "." + filter.nextToken() + "." + filter.nextToken();
							setValue(NetstatModel.FIELD_LOCAL_ADDRESS, address);

							setValue(NetstatModel.FIELD_LOCAL_PORT, filter.nextToken());

							address = filter.nextToken();
							if(!address.equals("*"))
								address += "." + filter.nextToken() + "." + filter.nextToken() + "." + filter.nextToken();
							setValue(NetstatModel.FIELD_FOREIGN_ADDRESS, address);

							setValue(NetstatModel.FIELD_FOREIGN_PORT, filter.nextToken());
							if(Unix){
								// skip the four columns between the foreign port and the state
								filter.nextToken();
								filter.nextToken();
								filter.nextToken();
								filter.nextToken();
							}
							setValue(NetstatModel.FIELD_STATE, filter.nextToken());
						}
					}
				}finally{
					// Releases the process's pipes whether or not the listing was read to the end.
					the_connections.close();
					the_process.getErrorStream().close();
					the_process.getOutputStream().close();
				}
			}catch(IOException ex){
				// The error is only printed, and rows read so far stay in the model.
				System.err.println(ex);
			}
			// Resets the cursor so the tiled view walks the rows from the first one.
			beforeFirst();
			
			// The rows live in the model itself, so nothing is returned.
			return null;
		}
	}
