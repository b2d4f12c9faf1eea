// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model.sql;

import com.meltatra.jato.model.DatasetModel;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.ModelExecutionContext;

/**
 * An SQL model that can insert its current row in its modifying table ("insert").
 */
public interface InsertQueryModel extends DatasetModel {
    Object insert(ModelExecutionContext context) throws ModelControlException;
}
