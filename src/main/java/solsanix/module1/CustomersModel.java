/*
 * Declares a SQL select-query model over the ndnwCustomers table, with one String field per column
 * and a getter and setter pair for each, which CustomersModelImpl binds to those columns.
 */
package solsanix.module1;

/**
 * Model Interface for SelectQuery Model Customers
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
public interface CustomersModel extends
	com.meltatra.jato.model.sql.SelectQueryModel
{
	/**
	 * Field-name constants; each matches its column name exactly, and CustomersModelImpl uses them
	 * as the keys for getValue, setValue and its field schema.
	 */
	public String FIELD_CUSTOMERID = "CustomerID";
	public String FIELD_COMPANYNAME = "CompanyName";
	public String FIELD_CONTACTNAME = "ContactName";
	public String FIELD_CONTACTTITLE = "ContactTitle";
	public String FIELD_ADDRESS = "Address";
	public String FIELD_CITY = "City";
	public String FIELD_REGION = "Region";
	public String FIELD_POSTALCODE = "PostalCode";
	public String FIELD_COUNTRY = "Country";
	public String FIELD_PHONE = "Phone";
	public String FIELD_FAX = "Fax";

	/**
	 * Every accessor is typed String, matching the String.class given to each field descriptor in
	 * CustomersModelImpl.
	 */
	public String getCustomerID();
	public void setCustomerID(String value);
	public String getCompanyName();
	public void setCompanyName(String value);
	public String getContactName();
	public void setContactName(String value);
	public String getContactTitle();
	public void setContactTitle(String value);
	public String getAddress();
	public void setAddress(String value);
	public String getCity();
	public void setCity(String value);
	public String getRegion();
	public void setRegion(String value);
	public String getPostalCode();
	public void setPostalCode(String value);
	public String getCountry();
	public void setCountry(String value);
	public String getPhone();
	public void setPhone(String value);
	public String getFax();
	public void setFax(String value);
}
