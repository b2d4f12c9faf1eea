package solsanix.module1;

import com.meltatra.jato.model.sql.SelectQueryModel;

import java.math.BigDecimal;
import java.sql.Timestamp;

	/**
	 * This interface defines methods for managing dataset information for an orders table.
	 *
	 */
	public interface OrdersModel extends SelectQueryModel  {
		
		/** Name of the FIELD_ORDERID field */
		public static final String FIELD_ORDERID = "OrderID";
		
		/** Name of the FIELD_CUSTOMERID field */
		public static final String FIELD_CUSTOMERID = "CustomerID";
		
		/** Name of the FIELD_EMPLOYEEID field */
		public static final String FIELD_EMPLOYEEID = "EmployeeID";
		
		/** Name of the FIELD_ORDERDATE field */
		public static final String FIELD_ORDERDATE = "OrderDate";
		
		/** Name of the FIELD_REQUIREDDATE field */
		public static final String FIELD_REQUIREDDATE = "RequiredDate";
		
		/** Name of the FIELD_SHIPPEDDATE field */
		public static final String FIELD_SHIPPEDDATE = "ShippedDate";
		
		/** Name of the FIELD_SHIPVIA field */
		public static final String FIELD_SHIPVIA = "ShipVia";
		
		/** Name of the FIELD_FREIGHT field */
		public static final String FIELD_FREIGHT = "Freight";
		
		/** Name of the FIELD_SHIPNAME field */
		public static final String FIELD_SHIPNAME = "ShipName";
		
		/** Name of the FIELD_SHIPADDRESS field */
		public static final String FIELD_SHIPADDRESS = "ShipAddress";
		
		/** Name of the FIELD_SHIPCITY field */
		public static final String FIELD_SHIPCITY = "ShipCity";
		
		/** Name of the FIELD_SHIPREGION field */
		public static final String FIELD_SHIPREGION = "ShipRegion";
		
		/** Name of the FIELD_SHIPPOSTALCODE field */
		public static final String FIELD_SHIPPOSTALCODE = "ShipPostalCode";
		
		/** Name of the FIELD_SHIPCOUNTRY field */
		public static final String FIELD_SHIPCOUNTRY = "ShipCountry";
		
		
		/**
		 * Returns the orderID property value.
		 * 
		 * @return Property value
		 */
		public Integer getOrderID();
		
		/**
		 * Sets the orderID property value.
		 * 
		 * @param value Property value
		 */
		public void setOrderID(Integer value);
		
		/**
		 * Returns the customerID property value.
		 *
		 * @return Property value
		 */
		public String getCustomerID();
		
		/**
		 * Sets the customerID property value.
		 *
		 * @param value Property value
		 */
		public void setCustomerID(String value);
		
		/**
		 * Returns the employeeID property value.
		 * 
		 * @return Property value
		 */
		public Integer getEmployeeID();
		
		/**
		 * Sets the employeeID property value.
		 * 
		 * @param value Property value
		 */
		public void setEmployeeID(Integer value);
		
		/**
		 * Returns the orderDate property value.
		 * 
		 * @return Property value
		 */
		public Timestamp getOrderDate();
		
		/**
		 * Sets the orderDate property value.
		 * 
		 * @param value Property value
		 */
		public void setOrderDate(Timestamp value);
		
		/**
		 * Returns the requiredDate property value.
		 * 
		 * @return Property value
		 */
		public Timestamp getRequiredDate();
		
		/**
		 * Sets the requiredDate property value.
		 * 
		 * @param value Property value
		 */
		public void setRequiredDate(Timestamp value);
		
		/**
		 * Returns the shippedDate property value.
		 * 
		 * @return Property value
		 */
		public Timestamp getShippedDate();
		
		/**
		 * Sets the shippedDate property value.
		 * 
		 * @param value Property value
		 */
		public void setShippedDate(Timestamp value);
		
		/**
		 * Returns the shipVia property value.
		 * 
		 * @return Property value
		 */
		public Integer getShipVia();
		
		/**
		 * Sets the shipVia property value.
		 * 
		 * @param value Property value
		 */
		public void setShipVia(Integer value);
		
		/**
		 * Returns the freight property value.
		 * 
		 * @return Property value
		 */
		public BigDecimal getFreight();
		
		/**
		 * Sets the freight property value.
		 * 
		 * @param value Property value
		 */
		public void setFreight(BigDecimal value);
		
		/**
		 * Returns the shipName property value.
		 * 
		 * @return Property value
		 */
		public String getShipName();
		
		/**
		 * Sets the shipName property value.
		 * 
		 * @param value Property value
		 */
		public void setShipName(String value);
		
		/**
		 * Returns the shipAddress property value.
		 * 
		 * @return Property value
		 */
		public String getShipAddress();
		
		/**
		 * Sets the shipAddress property value.
		 * 
		 * @param value Property value
		 */
		public void setShipAddress(String value);
		
		/**
		 * Returns the shipCity property value.
		 * 
		 * @return Property value
		 */
		public String getShipCity();
		
		/**
		 * Sets the shipCity property value.
		 * 
		 * @param value Property value
		 */
		public void setShipCity(String value);
		
		/**
		 * Returns the shipRegion property value.
		 * 
		 * @return Property value
		 */
		public String getShipRegion();
		
		/**
		 * Sets the shipRegion property value.
		 * 
		 * @param value Property value
		 */
		public void setShipRegion(String value);
		
		/**
		 * Returns the shipPostalCode property value.
		 * 
		 * @return Property value
		 */
		public String getShipPostalCode();
		
		/**
		 * Sets the shipPostalCode property value.
		 * 
		 * @param value Property value
		 */
		public void setShipPostalCode(String value);
		
		/**
		 * Returns the shipCountry property value.
		 * 
		 * @return Property value
		 */
		public String getShipCountry();
		
		/**
		 * Sets the shipCountry property value.
		 * 
		 * @param value Property value
		 */
		public void setShipCountry(String value);
	}
