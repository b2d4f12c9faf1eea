// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model.sql;

import com.meltatra.jato.model.DatasetModel;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.ModelExecutionContext;

/**
 * An SQL model that can update its current row in its modifying table ("update").
 */
public interface UpdateQueryModel extends DatasetModel {
    Object update(ModelExecutionContext context) throws ModelControlException;
}
