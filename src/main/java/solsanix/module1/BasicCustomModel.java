/*
 * Declares a retrievable dataset model with two string fields, value1 and value2, each read and
 * written as a String, plus deleteRow for removing a row.
 */
package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;

/**
 * Model Interface for Dataset Model BasicCustom
 * 
 *
 */
public interface BasicCustomModel extends
	com.meltatra.jato.model.DatasetModel,
	com.meltatra.jato.model.RetrievingModel
{
	public String FIELD_VALUE1 = "value1";
	public String FIELD_VALUE2 = "value2";

	public String getValue1();
	public void setValue1(String value);
	public String getValue2();
	public void setValue2(String value);
	public void deleteRow() throws ModelControlException;
}
