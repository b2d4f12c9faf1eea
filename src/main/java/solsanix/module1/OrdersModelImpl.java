/*
 * Maps rows of the ndnwOrders table onto a SQL query model with typed accessors for each of its
 * fourteen columns. The class constants hold the data source name, a SELECT template listing every
 * column, an empty static WHERE string, the table to modify, and a shared field schema. Static
 * blocks fill that schema with one descriptor per column when the class loads. The constructor
 * then hands these constants to the QueryModelBase setters. Each getter and setter passes a FIELD_
 * name to getValue or setValue and casts the result to the column's Java type.
 */
package solsanix.module1;

import com.meltatra.jato.model.sql.QueryFieldDescriptor;
import com.meltatra.jato.model.sql.QueryFieldSchema;
import com.meltatra.jato.model.sql.QueryModelBase;

import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * Holds no per-row state of its own: every value goes through the inherited getValue and setValue,
 * keyed by field name. Adding a column takes four matching edits: a FIELD_ constant, a descriptor
 * with the same Java type, the qualified column in SELECT_SQL_TEMPLATE, and a getter and setter
 * pair that cast to that type.
 */
public class OrdersModelImpl extends QueryModelBase
	implements OrdersModel
{
	/**
	 * Runs only after class initialization has finished, so every static block has already added
	 * its descriptor and FIELD_SCHEMA is complete when it is passed in.
	 */
	public OrdersModelImpl()
	{
		// The data source is named by a string, not an object; the same literal appears in
		// ProductsModelImpl, so both models name one source.
		setDataSourceName(DATA_SOURCE_NAME);
		setSelectSQLTemplate(SELECT_SQL_TEMPLATE);
		// STATIC_WHERE_CRITERIA is the empty string, so no fixed condition is configured for this
		// model.
		setStaticWhereCriteriaString(STATIC_WHERE_CRITERIA);
		setModifyingQueryTableName(MODIFYING_QUERY_TABLE_NAME);
		// Every instance gets the same static schema object, so a change made to it through one
		// model is seen by all OrdersModelImpl instances.
		setFieldSchema(FIELD_SCHEMA);
	}


	//--------------------------------------------------------------------------
	public Integer getOrderID()
	{
		// Casts whatever getValue returns for the field; a null passes through as null, but a
		// stored value of another type (for example a Long) throws ClassCastException here, not
		// when it was set.
		return (Integer)getValue(FIELD_ORDERID);
	}


	//--------------------------------------------------------------------------
	public void setOrderID(Integer value)
	{
		// Adds no checks of its own: the value, null included, goes straight to setValue under the
		// field name used by getOrderID, so the pair always addresses the same slot.
		setValue(FIELD_ORDERID, value);
	}

	//--------------------------------------------------------------------------
	public String getCustomerID()
	{
		return (String)getValue(FIELD_CUSTOMERID);
	}


	//--------------------------------------------------------------------------
	public void setCustomerID(String value)
	{
		setValue(FIELD_CUSTOMERID, value);
	}

	//--------------------------------------------------------------------------
	public Integer getEmployeeID()
	{
		return (Integer)getValue(FIELD_EMPLOYEEID);
	}


	//--------------------------------------------------------------------------
	public void setEmployeeID(Integer value)
	{
		setValue(FIELD_EMPLOYEEID, value);
	}

	//--------------------------------------------------------------------------
	public Timestamp getOrderDate()
	{
		// java.sql.Timestamp matches the Timestamp.class given to the ORDERDATE descriptor; a
		// java.util.Date stored under this field would fail this cast.
		return (Timestamp)getValue(FIELD_ORDERDATE);
	}


	//--------------------------------------------------------------------------
	public void setOrderDate(Timestamp value)
	{
		setValue(FIELD_ORDERDATE, value);
	}

	//--------------------------------------------------------------------------
	public Timestamp getRequiredDate()
	{
		return (Timestamp)getValue(FIELD_REQUIREDDATE);
	}


	//--------------------------------------------------------------------------
	public void setRequiredDate(Timestamp value)
	{
		setValue(FIELD_REQUIREDDATE, value);
	}

	//--------------------------------------------------------------------------
	public Timestamp getShippedDate()
	{
		return (Timestamp)getValue(FIELD_SHIPPEDDATE);
	}


	//--------------------------------------------------------------------------
	public void setShippedDate(Timestamp value)
	{
		setValue(FIELD_SHIPPEDDATE, value);
	}

	//--------------------------------------------------------------------------
	public Integer getShipVia()
	{
		// Integer here agrees with the Integer.class in the SHIPVIA descriptor.
		return (Integer)getValue(FIELD_SHIPVIA);
	}


	//--------------------------------------------------------------------------
	public void setShipVia(Integer value)
	{
		setValue(FIELD_SHIPVIA, value);
	}

	//--------------------------------------------------------------------------
	public BigDecimal getFreight()
	{
		// BigDecimal keeps exact decimal digits, matching the BigDecimal.class in the FREIGHT
		// descriptor; a Double stored here would fail the cast.
		return (BigDecimal)getValue(FIELD_FREIGHT);
	}


	//--------------------------------------------------------------------------
	public void setFreight(BigDecimal value)
	{
		setValue(FIELD_FREIGHT, value);
	}

	//--------------------------------------------------------------------------
	public String getShipName()
	{
		return (String)getValue(FIELD_SHIPNAME);
	}


	//--------------------------------------------------------------------------
	public void setShipName(String value)
	{
		setValue(FIELD_SHIPNAME, value);
	}

	//--------------------------------------------------------------------------
	public String getShipAddress()
	{
		return (String)getValue(FIELD_SHIPADDRESS);
	}


	//--------------------------------------------------------------------------
	public void setShipAddress(String value)
	{
		setValue(FIELD_SHIPADDRESS, value);
	}

	//--------------------------------------------------------------------------
	public String getShipCity()
	{
		return (String)getValue(FIELD_SHIPCITY);
	}


	//--------------------------------------------------------------------------
	public void setShipCity(String value)
	{
		setValue(FIELD_SHIPCITY, value);
	}

	//--------------------------------------------------------------------------
	public String getShipRegion()
	{
		// Like the other String getters, this returns null unchanged rather than turning it into
		// an empty string.
		return (String)getValue(FIELD_SHIPREGION);
	}


	//--------------------------------------------------------------------------
	public void setShipRegion(String value)
	{
		setValue(FIELD_SHIPREGION, value);
	}

	//--------------------------------------------------------------------------
	public String getShipPostalCode()
	{
		return (String)getValue(FIELD_SHIPPOSTALCODE);
	}


	//--------------------------------------------------------------------------
	public void setShipPostalCode(String value)
	{
		setValue(FIELD_SHIPPOSTALCODE, value);
	}

	//--------------------------------------------------------------------------
	public String getShipCountry()
	{
		return (String)getValue(FIELD_SHIPCOUNTRY);
	}


	//--------------------------------------------------------------------------
	public void setShipCountry(String value)
	{
		setValue(FIELD_SHIPCOUNTRY, value);
	}

	//--------------------------------------------------------------------------
	public static final String DATA_SOURCE_NAME = "jdbc/NorthwindDataSource";
	/**
	 * Names each column with its table prefix, in the same order as the descriptors are added
	 * below. It ends with the literal __WHERE__ marker instead of a WHERE clause. SELECT ALL keeps
	 * duplicate rows, the same as a plain SELECT.
	 */
	public static final String SELECT_SQL_TEMPLATE = "SELECT ALL ndnwOrders.OrderID, ndnwOrders.CustomerID, ndnwOrders.EmployeeID, ndnwOrders.OrderDate, ndnwOrders.RequiredDate, ndnwOrders.ShippedDate, ndnwOrders.ShipVia, ndnwOrders.Freight, ndnwOrders.ShipName, ndnwOrders.ShipAddress, ndnwOrders.ShipCity, ndnwOrders.ShipRegion, ndnwOrders.ShipPostalCode, ndnwOrders.ShipCountry FROM ndnwOrders __WHERE__";
	/**
	 * The table named here is the only one in the FROM clause of the template, so queries and
	 * modifications refer to one table.
	 */
	public static final String MODIFYING_QUERY_TABLE_NAME = "ndnwOrders";
	public static final String STATIC_WHERE_CRITERIA = "";

	/**
	 * Must stay declared above the static blocks: Java runs static initializers in textual order,
	 * and those blocks call addFieldDescriptor on this object.
	 */
	public static final QueryFieldSchema FIELD_SCHEMA = new QueryFieldSchema();

	//--------------------------------------------------------------------------
	// The ORDERID field
	public static final String COLUMN_ORDERID = "OrderID";
	/**
	 * Each column has two names: the bare name (OrderID) and the table-qualified form
	 * (ndnwOrders.OrderID) that appears in the SELECT template. Both are passed to the descriptor.
	 */
	public static final String QUALIFIED_COLUMN_ORDERID = "ndnwOrders.OrderID";
	static
	{
		// The arguments are the field name, bare column, qualified column, Java type, two
		// booleans, then 1, "", 1, "". Every descriptor in this class uses false, false and the
		// same trailing four values; only the names and type change from column to column.
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_ORDERID , COLUMN_ORDERID , QUALIFIED_COLUMN_ORDERID , Integer.class , false , false , 1, "" , 1 , ""));	}

	// The CUSTOMERID field
	public static final String COLUMN_CUSTOMERID = "CustomerID";
	public static final String QUALIFIED_COLUMN_CUSTOMERID = "ndnwOrders.CustomerID";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_CUSTOMERID , COLUMN_CUSTOMERID , QUALIFIED_COLUMN_CUSTOMERID , String.class , false , false , 1, "" , 1 , ""));	}

	// The EMPLOYEEID field
	public static final String COLUMN_EMPLOYEEID = "EmployeeID";
	public static final String QUALIFIED_COLUMN_EMPLOYEEID = "ndnwOrders.EmployeeID";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_EMPLOYEEID , COLUMN_EMPLOYEEID , QUALIFIED_COLUMN_EMPLOYEEID , Integer.class , false , false , 1, "" , 1 , ""));	}

	// The ORDERDATE field
	public static final String COLUMN_ORDERDATE = "OrderDate";
	public static final String QUALIFIED_COLUMN_ORDERDATE = "ndnwOrders.OrderDate";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_ORDERDATE , COLUMN_ORDERDATE , QUALIFIED_COLUMN_ORDERDATE , Timestamp.class , false , false , 1, "" , 1 , ""));	}

	// The REQUIREDDATE field
	public static final String COLUMN_REQUIREDDATE = "RequiredDate";
	public static final String QUALIFIED_COLUMN_REQUIREDDATE = "ndnwOrders.RequiredDate";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_REQUIREDDATE , COLUMN_REQUIREDDATE , QUALIFIED_COLUMN_REQUIREDDATE , Timestamp.class , false , false , 1, "" , 1 , ""));	}

	// The SHIPPEDDATE field
	public static final String COLUMN_SHIPPEDDATE = "ShippedDate";
	public static final String QUALIFIED_COLUMN_SHIPPEDDATE = "ndnwOrders.ShippedDate";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_SHIPPEDDATE , COLUMN_SHIPPEDDATE , QUALIFIED_COLUMN_SHIPPEDDATE , Timestamp.class , false , false , 1, "" , 1 , ""));	}

	// The SHIPVIA field
	public static final String COLUMN_SHIPVIA = "ShipVia";
	public static final String QUALIFIED_COLUMN_SHIPVIA = "ndnwOrders.ShipVia";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_SHIPVIA , COLUMN_SHIPVIA , QUALIFIED_COLUMN_SHIPVIA , Integer.class , false , false , 1, "" , 1 , ""));	}

	// The FREIGHT field
	public static final String COLUMN_FREIGHT = "Freight";
	public static final String QUALIFIED_COLUMN_FREIGHT = "ndnwOrders.Freight";
	static
	{
		// The FREIGHT descriptor is the only one in this class typed BigDecimal.class.
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_FREIGHT , COLUMN_FREIGHT , QUALIFIED_COLUMN_FREIGHT , BigDecimal.class , false , false , 1, "" , 1 , ""));	}

	// The SHIPNAME field
	public static final String COLUMN_SHIPNAME = "ShipName";
	public static final String QUALIFIED_COLUMN_SHIPNAME = "ndnwOrders.ShipName";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_SHIPNAME , COLUMN_SHIPNAME , QUALIFIED_COLUMN_SHIPNAME , String.class , false , false , 1, "" , 1 , ""));	}

	// The SHIPADDRESS field
	public static final String COLUMN_SHIPADDRESS = "ShipAddress";
	public static final String QUALIFIED_COLUMN_SHIPADDRESS = "ndnwOrders.ShipAddress";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_SHIPADDRESS , COLUMN_SHIPADDRESS , QUALIFIED_COLUMN_SHIPADDRESS , String.class , false , false , 1, "" , 1 , ""));	}

	// The SHIPCITY field
	public static final String COLUMN_SHIPCITY = "ShipCity";
	public static final String QUALIFIED_COLUMN_SHIPCITY = "ndnwOrders.ShipCity";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_SHIPCITY , COLUMN_SHIPCITY , QUALIFIED_COLUMN_SHIPCITY , String.class , false , false , 1, "" , 1 , ""));	}

	// The SHIPREGION field
	public static final String COLUMN_SHIPREGION = "ShipRegion";
	public static final String QUALIFIED_COLUMN_SHIPREGION = "ndnwOrders.ShipRegion";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_SHIPREGION , COLUMN_SHIPREGION , QUALIFIED_COLUMN_SHIPREGION , String.class , false , false , 1, "" , 1 , ""));	}

	// The SHIPPOSTALCODE field
	public static final String COLUMN_SHIPPOSTALCODE = "ShipPostalCode";
	public static final String QUALIFIED_COLUMN_SHIPPOSTALCODE = "ndnwOrders.ShipPostalCode";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_SHIPPOSTALCODE , COLUMN_SHIPPOSTALCODE , QUALIFIED_COLUMN_SHIPPOSTALCODE , String.class , false , false , 1, "" , 1 , ""));	}

	// The SHIPCOUNTRY field
	public static final String COLUMN_SHIPCOUNTRY = "ShipCountry";
	public static final String QUALIFIED_COLUMN_SHIPCOUNTRY = "ndnwOrders.ShipCountry";
	static
	{
		// The last static block to run, so the schema holds all fourteen descriptors, in the order
		// of the SELECT column list, before any constructor can use it.
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_SHIPCOUNTRY , COLUMN_SHIPCOUNTRY , QUALIFIED_COLUMN_SHIPCOUNTRY , String.class , false , false , 1, "" , 1 , ""));	}

}
