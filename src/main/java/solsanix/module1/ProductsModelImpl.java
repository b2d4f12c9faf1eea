/*
 * Implements ProductsModel on top of QueryModelBase for the ndnwProducts table. Class constants
 * give the data source name, a SELECT template over ten columns, an empty static WHERE string, the
 * table to modify, and one shared field schema. Static blocks, run in textual order at class load,
 * add one descriptor per column to that schema. The constructor hands the constants to the base
 * class, and the typed accessors read and write values through getValue and setValue by field
 * name.
 */
package solsanix.module1;

import com.meltatra.jato.model.sql.QueryFieldDescriptor;
import com.meltatra.jato.model.sql.QueryFieldSchema;
import com.meltatra.jato.model.sql.QueryModelBase;

import java.math.BigDecimal;

/**
 * Keeps no row data itself; each accessor's cast must match the Java type in its column's
 * descriptor, or reading a stored value fails with ClassCastException.
 */
public class ProductsModelImpl extends QueryModelBase
	implements ProductsModel
{
	/**
	 * Class initialization, including every static block below, completes before this constructor
	 * runs, so the schema already holds all ten descriptors.
	 */
	public ProductsModelImpl()
	{
		setDataSourceName(DATA_SOURCE_NAME);
		setSelectSQLTemplate(SELECT_SQL_TEMPLATE);
		setStaticWhereCriteriaString(STATIC_WHERE_CRITERIA);
		setModifyingQueryTableName(MODIFYING_QUERY_TABLE_NAME);
		// Every instance shares the one static schema object.
		setFieldSchema(FIELD_SCHEMA);
	}


	//--------------------------------------------------------------------------
	public Integer getProductID()
	{
		// A null from getValue comes back as null; a value of another type, such as a Long, throws
		// ClassCastException at this cast.
		return (Integer)getValue(FIELD_PRODUCTID);
	}


	//--------------------------------------------------------------------------
	public void setProductID(Integer value)
	{
		setValue(FIELD_PRODUCTID, value);
	}

	//--------------------------------------------------------------------------
	public String getProductName()
	{
		return (String)getValue(FIELD_PRODUCTNAME);
	}


	//--------------------------------------------------------------------------
	public void setProductName(String value)
	{
		setValue(FIELD_PRODUCTNAME, value);
	}

	//--------------------------------------------------------------------------
	public Integer getSupplierID()
	{
		return (Integer)getValue(FIELD_SUPPLIERID);
	}


	//--------------------------------------------------------------------------
	public void setSupplierID(Integer value)
	{
		setValue(FIELD_SUPPLIERID, value);
	}

	//--------------------------------------------------------------------------
	public Integer getCategoryID()
	{
		return (Integer)getValue(FIELD_CATEGORYID);
	}


	//--------------------------------------------------------------------------
	public void setCategoryID(Integer value)
	{
		setValue(FIELD_CATEGORYID, value);
	}

	//--------------------------------------------------------------------------
	public String getQuantityPerUnit()
	{
		return (String)getValue(FIELD_QUANTITYPERUNIT);
	}


	//--------------------------------------------------------------------------
	public void setQuantityPerUnit(String value)
	{
		setValue(FIELD_QUANTITYPERUNIT, value);
	}

	//--------------------------------------------------------------------------
	public BigDecimal getUnitPrice()
	{
		// BigDecimal keeps exact decimal digits and matches the UNITPRICE descriptor type.
		return (BigDecimal)getValue(FIELD_UNITPRICE);
	}


	//--------------------------------------------------------------------------
	public void setUnitPrice(BigDecimal value)
	{
		setValue(FIELD_UNITPRICE, value);
	}

	//--------------------------------------------------------------------------
	public Short getUnitsInStock()
	{
		// Short matches the Short.class in the UNITSINSTOCK descriptor; an Integer stored under
		// this field would fail this cast even when its value is small, say 39.
		return (Short)getValue(FIELD_UNITSINSTOCK);
	}


	//--------------------------------------------------------------------------
	public void setUnitsInStock(Short value)
	{
		// Takes a Short, so a caller holding an int has to narrow it first; a narrowing cast of
		// 40000 to short wraps to -25536 without any error.
		setValue(FIELD_UNITSINSTOCK, value);
	}

	//--------------------------------------------------------------------------
	public Short getUnitsOnOrder()
	{
		return (Short)getValue(FIELD_UNITSONORDER);
	}


	//--------------------------------------------------------------------------
	public void setUnitsOnOrder(Short value)
	{
		setValue(FIELD_UNITSONORDER, value);
	}

	//--------------------------------------------------------------------------
	public Short getReorderLevel()
	{
		return (Short)getValue(FIELD_REORDERLEVEL);
	}


	//--------------------------------------------------------------------------
	public void setReorderLevel(Short value)
	{
		setValue(FIELD_REORDERLEVEL, value);
	}

	//--------------------------------------------------------------------------
	public Boolean getDiscontinued()
	{
		// Boolean matches the DISCONTINUED descriptor; a number stored under this field would fail
		// the cast.
		return (Boolean)getValue(FIELD_DISCONTINUED);
	}


	//--------------------------------------------------------------------------
	public void setDiscontinued(Boolean value)
	{
		setValue(FIELD_DISCONTINUED, value);
	}

	//--------------------------------------------------------------------------
	public static final String DATA_SOURCE_NAME = "jdbc/NorthwindDataSource";
	/**
	 * Lists the ten qualified columns in the order the descriptors are added below and ends with
	 * the literal __WHERE__ marker in place of a WHERE clause.
	 */
	public static final String SELECT_SQL_TEMPLATE = "SELECT ALL ndnwProducts.ProductID, ndnwProducts.ProductName, ndnwProducts.SupplierID, ndnwProducts.CategoryID, ndnwProducts.QuantityPerUnit, ndnwProducts.UnitPrice, ndnwProducts.UnitsInStock, ndnwProducts.UnitsOnOrder, ndnwProducts.ReorderLevel, ndnwProducts.Discontinued FROM ndnwProducts __WHERE__";
	/**
	 * Matches the single table in the template's FROM clause.
	 */
	public static final String MODIFYING_QUERY_TABLE_NAME = "ndnwProducts";
	/**
	 * Empty, so no fixed condition is configured for this model.
	 */
	public static final String STATIC_WHERE_CRITERIA = "";

	/**
	 * Has to be declared above the static blocks, which run in textual order and add descriptors
	 * to this object.
	 */
	public static final QueryFieldSchema FIELD_SCHEMA = new QueryFieldSchema();

	//--------------------------------------------------------------------------
	// The PRODUCTID field
	public static final String COLUMN_PRODUCTID = "ProductID";
	public static final String QUALIFIED_COLUMN_PRODUCTID = "ndnwProducts.ProductID";
	static
	{
		// The PRODUCTID descriptor is the only one in this class whose fifth argument is true; all
		// the others pass false, false. Keep that value if the descriptor is rebuilt.
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_PRODUCTID , COLUMN_PRODUCTID , QUALIFIED_COLUMN_PRODUCTID , Integer.class , true , false , 1, "" , 1 , ""));	}

	// The PRODUCTNAME field
	public static final String COLUMN_PRODUCTNAME = "ProductName";
	public static final String QUALIFIED_COLUMN_PRODUCTNAME = "ndnwProducts.ProductName";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_PRODUCTNAME , COLUMN_PRODUCTNAME , QUALIFIED_COLUMN_PRODUCTNAME , String.class , false , false , 1, "" , 1 , ""));	}

	// The SUPPLIERID field
	public static final String COLUMN_SUPPLIERID = "SupplierID";
	public static final String QUALIFIED_COLUMN_SUPPLIERID = "ndnwProducts.SupplierID";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_SUPPLIERID , COLUMN_SUPPLIERID , QUALIFIED_COLUMN_SUPPLIERID , Integer.class , false , false , 1, "" , 1 , ""));	}

	// The CATEGORYID field
	public static final String COLUMN_CATEGORYID = "CategoryID";
	public static final String QUALIFIED_COLUMN_CATEGORYID = "ndnwProducts.CategoryID";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_CATEGORYID , COLUMN_CATEGORYID , QUALIFIED_COLUMN_CATEGORYID , Integer.class , false , false , 1, "" , 1 , ""));	}

	// The QUANTITYPERUNIT field
	public static final String COLUMN_QUANTITYPERUNIT = "QuantityPerUnit";
	public static final String QUALIFIED_COLUMN_QUANTITYPERUNIT = "ndnwProducts.QuantityPerUnit";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_QUANTITYPERUNIT , COLUMN_QUANTITYPERUNIT , QUALIFIED_COLUMN_QUANTITYPERUNIT , String.class , false , false , 1, "" , 1 , ""));	}

	// The UNITPRICE field
	public static final String COLUMN_UNITPRICE = "UnitPrice";
	public static final String QUALIFIED_COLUMN_UNITPRICE = "ndnwProducts.UnitPrice";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_UNITPRICE , COLUMN_UNITPRICE , QUALIFIED_COLUMN_UNITPRICE , BigDecimal.class , false , false , 1, "" , 1 , ""));	}

	// The UNITSINSTOCK field
	public static final String COLUMN_UNITSINSTOCK = "UnitsInStock";
	public static final String QUALIFIED_COLUMN_UNITSINSTOCK = "ndnwProducts.UnitsInStock";
	static
	{
		// The UNITSINSTOCK, UNITSONORDER and REORDERLEVEL descriptors all declare Short.class,
		// matching their Short accessors.
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_UNITSINSTOCK , COLUMN_UNITSINSTOCK , QUALIFIED_COLUMN_UNITSINSTOCK , Short.class , false , false , 1, "" , 1 , ""));	}

	// The UNITSONORDER field
	public static final String COLUMN_UNITSONORDER = "UnitsOnOrder";
	public static final String QUALIFIED_COLUMN_UNITSONORDER = "ndnwProducts.UnitsOnOrder";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_UNITSONORDER , COLUMN_UNITSONORDER , QUALIFIED_COLUMN_UNITSONORDER , Short.class , false , false , 1, "" , 1 , ""));	}

	// The REORDERLEVEL field
	public static final String COLUMN_REORDERLEVEL = "ReorderLevel";
	public static final String QUALIFIED_COLUMN_REORDERLEVEL = "ndnwProducts.ReorderLevel";
	static
	{
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_REORDERLEVEL , COLUMN_REORDERLEVEL , QUALIFIED_COLUMN_REORDERLEVEL , Short.class , false , false , 1, "" , 1 , ""));	}

	// The DISCONTINUED field
	public static final String COLUMN_DISCONTINUED = "Discontinued";
	public static final String QUALIFIED_COLUMN_DISCONTINUED = "ndnwProducts.Discontinued";
	static
	{
		// The final block, so the schema is complete with ten descriptors, in SELECT column order,
		// before any instance exists.
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_DISCONTINUED , COLUMN_DISCONTINUED , QUALIFIED_COLUMN_DISCONTINUED , Boolean.class , false , false , 1, "" , 1 , ""));	}

}
