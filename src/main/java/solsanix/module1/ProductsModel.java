/*
 * Declares the contract for a products query model that is at once a select, insert, update and
 * delete query model. It pairs a typed getter and setter for each of ten product columns with the
 * string field names an implementation uses as keys. Callers hold the model by this type and read
 * or write one value at a time, such as an Integer product id, a BigDecimal price, Short stock
 * counts or a Boolean flag.
 */
package solsanix.module1;

import com.meltatra.jato.model.sql.DeleteQueryModel;
import com.meltatra.jato.model.sql.InsertQueryModel;
import com.meltatra.jato.model.sql.SelectQueryModel;
import com.meltatra.jato.model.sql.UpdateQueryModel;

import java.math.BigDecimal;

/**
 * Combines the four query-model interfaces, so one implementing object has to satisfy the select,
 * insert, update and delete contracts together.
 */
public interface ProductsModel
	extends SelectQueryModel, InsertQueryModel,
		UpdateQueryModel,DeleteQueryModel
{
	//--------------------------------------------------------------------------
	public Integer getProductID();


	//--------------------------------------------------------------------------
	public void setProductID(Integer value);

	//--------------------------------------------------------------------------
	public String getProductName();


	//--------------------------------------------------------------------------
	public void setProductName(String value);

	//--------------------------------------------------------------------------
	public Integer getSupplierID();


	//--------------------------------------------------------------------------
	public void setSupplierID(Integer value);

	//--------------------------------------------------------------------------
	public Integer getCategoryID();


	//--------------------------------------------------------------------------
	public void setCategoryID(Integer value);

	//--------------------------------------------------------------------------
	public String getQuantityPerUnit();


	//--------------------------------------------------------------------------
	public void setQuantityPerUnit(String value);

	//--------------------------------------------------------------------------
	public BigDecimal getUnitPrice();


	//--------------------------------------------------------------------------
	public void setUnitPrice(BigDecimal value);

	//--------------------------------------------------------------------------
	public Short getUnitsInStock();


	//--------------------------------------------------------------------------
	public void setUnitsInStock(Short value);

	//--------------------------------------------------------------------------
	public Short getUnitsOnOrder();


	//--------------------------------------------------------------------------
	public void setUnitsOnOrder(Short value);

	//--------------------------------------------------------------------------
	public Short getReorderLevel();


	//--------------------------------------------------------------------------
	public void setReorderLevel(Short value);

	//--------------------------------------------------------------------------
	public Boolean getDiscontinued();


	//--------------------------------------------------------------------------
	public void setDiscontinued(Boolean value);

	//--------------------------------------------------------------------------
	public static final String FIELD_PRODUCTID = "ProductID";
	/**
	 * Fields declared in an interface are implicitly public, static and final, so implementing
	 * classes refer to these names without qualification. Each string equals the bare column name
	 * it stands for, and it is also the key given to getValue and setValue.
	 */
	public static final String FIELD_PRODUCTNAME = "ProductName";
	public static final String FIELD_SUPPLIERID = "SupplierID";
	public static final String FIELD_CATEGORYID = "CategoryID";
	public static final String FIELD_QUANTITYPERUNIT = "QuantityPerUnit";
	public static final String FIELD_UNITPRICE = "UnitPrice";
	public static final String FIELD_UNITSINSTOCK = "UnitsInStock";
	public static final String FIELD_UNITSONORDER = "UnitsOnOrder";
	public static final String FIELD_REORDERLEVEL = "ReorderLevel";
	/**
	 * Renaming one of these strings changes the key used by every getter, setter and descriptor
	 * that refers to the constant, all at once.
	 */
	public static final String FIELD_DISCONTINUED = "Discontinued";

}
