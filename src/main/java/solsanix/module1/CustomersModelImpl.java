/*
 * Implements the customers select-query model by configuring the query base class rather than
 * adding query logic of its own. The constructor hands the base class a data source name, default
 * connection settings, a SQL template, static where criteria, the table for modifying queries and
 * a field schema. The schema is one static object, filled at class load with a descriptor per
 * field. Each getter casts what getValue returns to String, and each setter stores under the same
 * field-name key.
 */
package solsanix.module1;

import com.meltatra.jato.model.sql.QueryFieldDescriptor;
import com.meltatra.jato.model.sql.QueryFieldSchema;

/**
 * Model object for SelectQuery Model Customers
 * 
 *
 * Table: ndnwCustomers
 * - CustomerID
 * - CompanyName
 * - ContactName
 * - ContactTitle
 * - Address
 * - City
 * - Region
 * - PostalCode
 * - Country
 * - Phone
 * - Fax
 */
public class CustomersModelImpl extends com.meltatra.jato.model.sql.QueryModelBase
	implements CustomersModel
{
	/**
	 * Constructor - initializes model
	 */
	public CustomersModelImpl()
	{
		// Every constant read below, including the fully populated FIELD_SCHEMA, is set when the
		// class initializes, which finishes before any constructor runs.
		super();
		
		setDataSourceName(DATA_SOURCE_NAME);
		setDefaultConnectionUser("sa");
		setDefaultConnectionPassword("");
		// The template carries a __WHERE__ marker instead of a literal WHERE clause; the static
		// criteria set next are passed separately.
		setSelectSQLTemplate(SELECT_SQL_TEMPLATE);
		setStaticWhereCriteriaString(STATIC_WHERE_CRITERIA);
		// Names the table that modifying queries target; it is the same table the select template
		// reads.
		setModifyingQueryTableName(MODIFYING_QUERY_TABLE_NAME);
		// Every instance is handed the same static FIELD_SCHEMA object that the static block below
		// fills.
		setFieldSchema(FIELD_SCHEMA);
	}
	
	public String getCustomerID()
	{
		// The cast accepts a String or null; a stored value of any other type would throw
		// ClassCastException here, since no TypeConverter is used as in BasicCustomModelImpl.
		return (String) getValue(FIELD_CUSTOMERID);
	}
	
	public void setCustomerID(String value)
	{
		// Stores under the same key getCustomerID reads, which the schema binds to the CustomerID
		// column.
		setValue(FIELD_CUSTOMERID, value);
	}
	
	public String getCompanyName()
	{
		return (String) getValue(FIELD_COMPANYNAME);
	}
	
	public void setCompanyName(String value)
	{
		setValue(FIELD_COMPANYNAME, value);
	}
	
	public String getContactName()
	{
		return (String) getValue(FIELD_CONTACTNAME);
	}
	
	public void setContactName(String value)
	{
		setValue(FIELD_CONTACTNAME, value);
	}
	
	public String getContactTitle()
	{
		return (String) getValue(FIELD_CONTACTTITLE);
	}
	
	public void setContactTitle(String value)
	{
		setValue(FIELD_CONTACTTITLE, value);
	}
	
	public String getAddress()
	{
		return (String) getValue(FIELD_ADDRESS);
	}
	
	public void setAddress(String value)
	{
		setValue(FIELD_ADDRESS, value);
	}
	
	public String getCity()
	{
		return (String) getValue(FIELD_CITY);
	}
	
	public void setCity(String value)
	{
		setValue(FIELD_CITY, value);
	}
	
	public String getRegion()
	{
		return (String) getValue(FIELD_REGION);
	}
	
	public void setRegion(String value)
	{
		setValue(FIELD_REGION, value);
	}
	
	public String getPostalCode()
	{
		return (String) getValue(FIELD_POSTALCODE);
	}
	
	public void setPostalCode(String value)
	{
		setValue(FIELD_POSTALCODE, value);
	}
	
	public String getCountry()
	{
		return (String) getValue(FIELD_COUNTRY);
	}
	
	public void setCountry(String value)
	{
		setValue(FIELD_COUNTRY, value);
	}
	
	public String getPhone()
	{
		return (String) getValue(FIELD_PHONE);
	}
	
	public void setPhone(String value)
	{
		setValue(FIELD_PHONE, value);
	}
	
	public String getFax()
	{
		return (String) getValue(FIELD_FAX);
	}
	
	public void setFax(String value)
	{
		setValue(FIELD_FAX, value);
	}
	
    public static final String DATA_SOURCE_NAME =
    	"jdbc/NorthwindDataSource";
	/**
	 * Lists all eleven columns qualified with the table name, in the same order as the descriptors
	 * in the static block, followed by the __WHERE__ marker.
	 */
	public static final String SELECT_SQL_TEMPLATE =
		"SELECT ndnwCustomers.CustomerID, ndnwCustomers.CompanyName, ndnwCustomers.ContactName, ndnwCustomers.ContactTitle, ndnwCustomers.Address, ndnwCustomers.City, ndnwCustomers.Region, ndnwCustomers.PostalCode, ndnwCustomers.Country, ndnwCustomers.Phone, ndnwCustomers.Fax FROM ndnwCustomers __WHERE__";
	public static final String MODIFYING_QUERY_TABLE_NAME =
		"ndnwCustomers";
	public static final String STATIC_WHERE_CRITERIA =
		"";
	/**
	 * Declared before the static block, and Java runs static initializers in textual order, so
	 * this object exists when the block adds descriptors to it.
	 */
	public static final QueryFieldSchema FIELD_SCHEMA =
		new QueryFieldSchema();
	
	/**
	 * Each field has a bare and a table-qualified column constant; both go into its descriptor,
	 * and the qualified form is the one written in SELECT_SQL_TEMPLATE.
	 */
	public static final String COLUMN_CUSTOMERID =
		"CustomerID";
	public static final String QUALIFIED_COLUMN_CUSTOMERID =
		"ndnwCustomers.CustomerID";
	public static final String COLUMN_COMPANYNAME =
		"CompanyName";
	public static final String QUALIFIED_COLUMN_COMPANYNAME =
		"ndnwCustomers.CompanyName";
	public static final String COLUMN_CONTACTNAME =
		"ContactName";
	public static final String QUALIFIED_COLUMN_CONTACTNAME =
		"ndnwCustomers.ContactName";
	public static final String COLUMN_CONTACTTITLE =
		"ContactTitle";
	public static final String QUALIFIED_COLUMN_CONTACTTITLE =
		"ndnwCustomers.ContactTitle";
	public static final String COLUMN_ADDRESS =
		"Address";
	public static final String QUALIFIED_COLUMN_ADDRESS =
		"ndnwCustomers.Address";
	public static final String COLUMN_CITY =
		"City";
	public static final String QUALIFIED_COLUMN_CITY =
		"ndnwCustomers.City";
	public static final String COLUMN_REGION =
		"Region";
	public static final String QUALIFIED_COLUMN_REGION =
		"ndnwCustomers.Region";
	public static final String COLUMN_POSTALCODE =
		"PostalCode";
	public static final String QUALIFIED_COLUMN_POSTALCODE =
		"ndnwCustomers.PostalCode";
	public static final String COLUMN_COUNTRY =
		"Country";
	public static final String QUALIFIED_COLUMN_COUNTRY =
		"ndnwCustomers.Country";
	public static final String COLUMN_PHONE =
		"Phone";
	public static final String QUALIFIED_COLUMN_PHONE =
		"ndnwCustomers.Phone";
	public static final String COLUMN_FAX =
		"Fax";
	public static final String QUALIFIED_COLUMN_FAX =
		"ndnwCustomers.Fax";

	/**
	 * Runs once when the class initializes and adds eleven descriptors, one per field, each giving
	 * field name, bare column, qualified column and String.class.
	 */
	static 
	{
		// CustomerID is the only descriptor passing true as the first boolean argument; every
		// other descriptor passes false for both flags, with the remaining arguments identical.
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_CUSTOMERID, COLUMN_CUSTOMERID, QUALIFIED_COLUMN_CUSTOMERID, String.class, true, false, 1, "", 1, ""));
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_COMPANYNAME, COLUMN_COMPANYNAME, QUALIFIED_COLUMN_COMPANYNAME, String.class, false, false, 1, "", 1, ""));
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_CONTACTNAME, COLUMN_CONTACTNAME, QUALIFIED_COLUMN_CONTACTNAME, String.class, false, false, 1, "", 1, ""));
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_CONTACTTITLE, COLUMN_CONTACTTITLE, QUALIFIED_COLUMN_CONTACTTITLE, String.class, false, false, 1, "", 1, ""));
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_ADDRESS, COLUMN_ADDRESS, QUALIFIED_COLUMN_ADDRESS, String.class, false, false, 1, "", 1, ""));
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_CITY, COLUMN_CITY, QUALIFIED_COLUMN_CITY, String.class, false, false, 1, "", 1, ""));
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_REGION, COLUMN_REGION, QUALIFIED_COLUMN_REGION, String.class, false, false, 1, "", 1, ""));
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_POSTALCODE, COLUMN_POSTALCODE, QUALIFIED_COLUMN_POSTALCODE, String.class, false, false, 1, "", 1, ""));
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_COUNTRY, COLUMN_COUNTRY, QUALIFIED_COLUMN_COUNTRY, String.class, false, false, 1, "", 1, ""));
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_PHONE, COLUMN_PHONE, QUALIFIED_COLUMN_PHONE, String.class, false, false, 1, "", 1, ""));
		FIELD_SCHEMA.addFieldDescriptor(new QueryFieldDescriptor(FIELD_FAX, COLUMN_FAX, QUALIFIED_COLUMN_FAX, String.class, false, false, 1, "", 1, ""));
	}
}
