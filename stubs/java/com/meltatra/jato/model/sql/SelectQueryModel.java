// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.model.sql;

import com.meltatra.jato.model.DatasetModel;
import com.meltatra.jato.model.RetrievingModel;

/**
 * An SQL model filled by its select query ("retrieve").
 */
public interface SelectQueryModel extends DatasetModel, RetrievingModel {
}
