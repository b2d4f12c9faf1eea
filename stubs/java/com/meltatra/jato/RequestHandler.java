// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato;

import com.meltatra.jato.model.ModelControlException;

import javax.servlet.http.HttpServletRequest;

/**
 * A view that takes the values of a submitted request.
 */
public interface RequestHandler {
    void mapRequestParameters(HttpServletRequest request) throws ModelControlException;
}
