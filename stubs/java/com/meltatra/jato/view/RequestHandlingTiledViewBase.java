// Stand-in for the view framework (com.meltatra.jato): written from this project's callers.
package com.meltatra.jato.view;

import com.meltatra.jato.model.DatasetModel;
import com.meltatra.jato.model.Model;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.model.ModelExecutionContext;
import com.meltatra.jato.model.RetrievingModel;
import com.meltatra.jato.view.event.DisplayEvent;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

/**
 * A tiled view: its children are shown once for each row of its primary model, up to
 * maxDisplayTiles rows, tile N showing row N. Its children's names carry the tile number
 * (TiledView1[2].Href1), and a submitted tile's values go into that row of the primary model.
 */
public abstract class RequestHandlingTiledViewBase extends RequestHandlingViewBase implements TiledView {
    private int maxDisplayTiles = 10;
    private DatasetModel primaryModel;
    private Class primaryModelClass;
    private boolean modelInSession;
    private int tileIndex = -1;

    public RequestHandlingTiledViewBase(View parent, String name) {
        super(parent, name);
    }

    public void setMaxDisplayTiles(int value) {
        maxDisplayTiles = value;
    }

    /**
     * @param model a dataset model
     */
    public void setPrimaryModel(Model model) {
        primaryModel = (DatasetModel) model;
    }

    public void setPrimaryModelClass(Class modelClass) {
        setPrimaryModelClass(modelClass, false, false);
    }

    /**
     * The primary model is the request model manager's model of this class; with both flags set,
     * the instance lives in the HTTP session.
     */
    public void setPrimaryModelClass(Class modelClass, boolean lookInSession, boolean storeInSession) {
        primaryModelClass = modelClass;
        modelInSession = lookInSession && storeInSession;
        primaryModel = null;
    }

    public DatasetModel getPrimaryModel() {
        if (primaryModel == null && primaryModelClass != null) {
            primaryModel = (DatasetModel) getRequestContext().getModelManager()
                .getModel(primaryModelClass, modelInSession, modelInSession);
        }
        return primaryModel;
    }

    /**
     * The models the base display retrieves; none by default.
     */
    public Model[] getWebActionModels(int executionType) {
        return new Model[0];
    }

    /**
     * Retrieves the web action models of type 0, then puts the tiles before the first row.
     */
    public void beginDisplay(DisplayEvent event) throws ModelControlException {
        ModelExecutionContext retrieve = () -> "retrieve";
        for (Model model : getWebActionModels(0)) {
            if (model instanceof RetrievingModel) {
                ((RetrievingModel) model).execute(retrieve);
            }
        }
        resetTileIndex();
    }

    public void resetTileIndex() throws ModelControlException {
        tileIndex = -1;
        if (getPrimaryModel() != null) {
            getPrimaryModel().beforeFirst();
        }
    }

    public int getTileIndex() {
        return tileIndex;
    }

    public boolean nextTile() throws ModelControlException {
        if (tileIndex + 1 >= maxDisplayTiles || tileIndex + 1 >= getPrimaryModel().getSize()) {
            return false;
        }
        tileIndex++;
        getPrimaryModel().setLocation(tileIndex);
        return true;
    }

    String getChildNamePrefix() {
        return tileIndex >= 0 ? getQualifiedName() + "[" + tileIndex + "]" : getQualifiedName();
    }

    int getTileNumber() {
        return tileIndex;
    }

    /**
     * Maps each submitted tile in turn into its row of the primary model, adding rows as needed.
     */
    public void mapRequestParameters(HttpServletRequest request) throws ModelControlException {
        String prefix = getQualifiedName() + "[";
        Map<Integer, Set<String>> tiles = new TreeMap<Integer, Set<String>>();
        for (String parameter : parameterNames(request)) {
            int close = parameter.indexOf("].", prefix.length());
            if (!parameter.startsWith(prefix) || close < 0) {
                continue;
            }
            int tile;
            try {
                tile = Integer.parseInt(parameter.substring(prefix.length(), close));
            } catch (NumberFormatException e) {
                continue;
            }
            if (tile < 0) {
                continue;
            }
            if (!tiles.containsKey(tile)) {
                tiles.put(tile, new LinkedHashSet<String>());
            }
            tiles.get(tile).add(childName(parameter.substring(close + 2)));
        }
        for (Map.Entry<Integer, Set<String>> tile : tiles.entrySet()) {
            tileIndex = tile.getKey();
            DatasetModel model = getPrimaryModel();
            if (model.getSize() <= tileIndex) {
                model.setSize(tileIndex + 1);
            }
            model.setLocation(tileIndex);
            mapChildren(request, tile.getValue());
        }
        tileIndex = -1;
    }
}
