package solsanix.module1;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.ModelExecutionContext;
import com.meltatra.jato.util.TypeConverter;

/**
 * Model object for Dataset Model BasicCustom
 * 
 *
 */
public class BasicCustomModelImpl extends com.meltatra.jato.model.DefaultModel implements BasicCustomModel
{
	public BasicCustomModelImpl()
	{
	}
	
	/**
	 * Constructs an instance based on the given name.
	 */
	public BasicCustomModelImpl(String name)
	{
		super(name);
	}

	/**
	 * Accessor method for field 'value1'.
	 */
	public String getValue1()
	{
		return TypeConverter.asString(getValue(FIELD_VALUE1));
	}
	
	/**
	 * Mutator method for field 'value1'.
	 */
	public void setValue1(String value)
	{
		setValue(FIELD_VALUE1, value);
	}
	
	/**
	 * Accessor method for field 'value2'.
	 */
	public String getValue2()
	{
		return TypeConverter.asString(getValue(FIELD_VALUE2));
	}
	
	/**
	 * Mutator method for field 'value2'.
	 */
	public void setValue2(String value)
	{
		setValue(FIELD_VALUE2, value);
	}
	
	public Object execute(ModelExecutionContext context)
		throws ModelControlException
	{
		String operationName = null;
		
		// A null context counts as a retrieve; any other operation name leaves the rows untouched
		// and returns null.
		if (context != null) 
			operationName = context.getOperationName();
		else
		    operationName = "retrieve";
		
		Object result = null;
		if (operationName.equals("retrieve"))
			result = retrieve(context);
		
		return result;
	}
	
	public Object retrieve(ModelExecutionContext context)
		throws ModelControlException
	{
		// Retrieve and add the Dataset rows here
		clear();
		// Clearing first keeps repeated retrieves from stacking rows; this builds five rows,
		// "Value 1, Row 0" through "Value 2, Row 4".
		for (int i=0; i<5; i++) {
			appendRow();
			setValue(FIELD_VALUE1, "Value 1, Row "+i);
			setValue(FIELD_VALUE2, "Value 2, Row "+i);	
		}
		// Rewinds so the first advance lands on row 0.
		beforeFirst();
		return null;
	}
	
	public void deleteRow()
		throws ModelControlException
	{
		// Does nothing when the cursor is before the first row or past the last.
		if (getLocation() > -1 &&
		    getLocation() < getSize()) {
			getRowList().remove(getLocation());
			// Removing shifts later rows down by one; stepping back one makes the next advance
			// land on the row that moved into the removed slot.
			setLocation(getLocation()-1);
		}
	}
}
