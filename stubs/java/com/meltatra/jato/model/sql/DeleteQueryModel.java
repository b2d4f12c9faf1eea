// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model.sql;

import com.meltatra.jato.model.DatasetModel;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.ModelExecutionContext;

/**
 * An SQL model that can delete its current row in its modifying table ("delete").
 */
public interface DeleteQueryModel extends DatasetModel {
    Object delete(ModelExecutionContext context) throws ModelControlException;
}
