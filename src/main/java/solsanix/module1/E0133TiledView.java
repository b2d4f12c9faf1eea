package solsanix.module1;

import com.meltatra.jato.model.DefaultModel;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.DisplayField;
import com.meltatra.jato.view.RequestHandlingTiledViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.event.TiledViewRequestInvocationEvent;
import com.meltatra.jato.view.html.HREF;

import solsanix.components.types.NavigationRecord;

import java.util.List;

/**
 * Overview
 *
 * This class defines a tileable view (child) and its locally
 * associated handlers defined in a RequestHandlingTiledViewBase
 * extension.
 *
 *  
 */
public class E0133TiledView extends RequestHandlingTiledViewBase
{
    /***************************************************
     *  ChildViews' names declarations
     ***************************************************/
    public static final String CHILD_CATEGORY_ID      = "categoryID";
    public static final String CHILD_CATEGORY_LABEL   = "categoryLabel";

    private List categories = null;

    /***************************************************
     *  Constructors
     ***************************************************/

    /**
     * This is <tt>E0133TiledView</tt> class' constructor. It shows at most
     * 25 tiles and uses the default model as primary model.
     *
     * @param parent parent view
     * @param name of the view
     */
    public E0133TiledView(final View parent, final String name)
    {
        super(parent, name);
        // Even when there are more categories, no more than 25 tiles are shown.
        setMaxDisplayTiles(25);
        // The cast requires the default model to be a DefaultModel; any other model type throws
        // ClassCastException here.
        setPrimaryModel((DefaultModel) getDefaultModel());
        registerChildren();
    }

    /***************************************************
     * Pseudo-Constructor section:
     *  registerChildren() and createChild(String name)
     ***************************************************/

    /**
     * Analogous to a servlet's init() method.
     */
    protected void registerChildren()
    {
        registerChild(CHILD_CATEGORY_ID, HREF.class);
        registerChild(CHILD_CATEGORY_LABEL, DisplayField.class);
    }

    /**
     * Implementation of (view) child instantiation protocol for this view.
     * Any View that is a member of this view should be instantiated in
     * this method.
     *
     * <p> <i>Note:</i> The category ID href is bound to the default model;
     * the category label is not bound to a model.
     */
    protected View createChild(String name)
    {
    	  
        View child = null;
    	  if(name.equals(CHILD_CATEGORY_ID)){
    		 // The href is bound to the default model field of the same name, which nextTile fills
    		 // for each row. This lets the request handler read the value back per tile.
    		 child = new com.meltatra.jato.view.html.HREF(this,getDefaultModel(),
                                              CHILD_CATEGORY_ID,
                                              CHILD_CATEGORY_ID,"",null);
    	  }else if(name.equals(CHILD_CATEGORY_LABEL)){
    		  child = new com.meltatra.jato.view.DisplayFieldImpl(this,
                                               CHILD_CATEGORY_LABEL,"");
    	  }else{
            child = null;
        }
        return child;
    }

    /***************************************************
     * Data Management Section: setCategories()
     ***************************************************/

    /**
     * Sets the category records shown in the tiles.
     */
    public void setCategories (List value)
    {
        categories = value;
    }


    /**
     * Get the href view
     */
    public HREF getCategoryID ()
    {
        return (HREF)getChild (CHILD_CATEGORY_ID);
    }

    /**
     * Get the displayfield view
     */
    public DisplayField getCategoryLabel ()
    {
        return (DisplayField)getChild (CHILD_CATEGORY_LABEL);
    }

    /**
     * Sizes the primary model to the number of categories before the
     * tiles are displayed.
     */
    public void beginDisplay (DisplayEvent event)
    throws ModelControlException
    {
        if (getPrimaryModel() == null) {
            throw new ModelControlException ("Primary model is null");
        }

        // The primary model is sized to the category count before super.beginDisplay, so that the
        // tile loop gets one row per category. setCategories must have been called before the view
        // is displayed.
        getPrimaryModel().setSize (categories.size());

        // Because we are overriding this method, we should call the base
        // class version since it does some important container navigation.
        super.beginDisplay(event);

        // Finally reset this container
        resetTileIndex();
    }

    /**
     * Populate the child view here each time...
     */
    public boolean nextTile()
    throws ModelControlException
    {
        boolean movedToRow = super.nextTile();

        // Fields are filled only when super.nextTile moved to a row. List entry i feeds tile i,
        // because the row index is used directly as the list index.
        if (movedToRow == true) {
            // We must populate the fields in this new row now
            NavigationRecord nextCategory = (NavigationRecord)categories.get (getTileIndex());

            // A null entry stops rendering with an exception that names the tile, for example
            // "Error. Category [3] is null".
            if (nextCategory == null) {
                throw new ModelControlException (
                       "Error. Category [" + getTileIndex() + "] is null");
            }

            // Assign to the row
            this.setDisplayFieldValue(CHILD_CATEGORY_ID, nextCategory.getID());
            this.setDisplayFieldValue(CHILD_CATEGORY_LABEL,nextCategory.getLabel());
        }
        return (movedToRow);
    }

    /*************************************************
     * Custom Request Handlers Section
     *************************************************/
    public void handleCategoryIDRequest (RequestInvocationEvent event)
    throws ModelControlException
    {
        // Move to the clicked tile, remember its category and forward back to the parent view
        getPrimaryModel().setLocation(
                   ((TiledViewRequestInvocationEvent)event).getTileNumber());
        // After setLocation, the bound category ID href reads the clicked tile's value. That value
        // is stored in the session under E0133ViewBean's attribute name.
        this.getSession().setAttribute(E0133ViewBean.CURRENT_CATEGORY_ATTR, getCategoryID().getValue());
        System.out.println("category id[" + getCategoryID().getValue() + "]");
        // The whole parent page is redisplayed, not this tiled view on its own.
        getParentViewBean().forwardTo (getRequestContext());
    }

}
