package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.Rectangle;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.EditorLifecycle;
import tr.com.ixvivio.uyap.system.swing.wp.ViewCallback;
import tr.com.ixvivio.uyap.system.swing.wp.editor.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.PagedContainerView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Keeps at most one ParagraphView2 and one ElementView child in fields and keeps both registered
 * with the layout manager, alongside this view itself. If several of either kind are added, the
 * last one added is the one kept.
 */
public abstract class BoxContainerView extends PagedContainerView implements Paragraph, ContainerView, ViewCallback, EditorLifecycle 
{
    /** Flag to indicate initialization. */
    protected boolean initialized;
    /** Inset in both X and Y axis */
    protected int inset;
    /** the offset for child element views. */
    protected int spanOffset;
    
    /** Allocation rectangle returned by getAllocation. */
    protected Rectangle allocation;

    
    /**
     * removeAll must run while layoutManager is still set: it goes through replace, which
     * unregisters the tracked children. Once layoutManager is null, later setParagraph or
     * setElementView calls skip registration.
     */
    public void dispose()
    {
        setParent(null);
        removeAll();
        if(layoutManager != null) {
            layoutManager.unregister(this);
            layoutManager = null;
        }
        paragraph = null;
        elementView = null;
        cachedShape = null;
    }

    public void clearCache()
    {
        cachedShape = null;
    }
    
    /**
     * Constructs a BoxContainerView for the given element.
     *
     * @param elem the element that this view is a toolkit for
     * @param axis either X_AXIS or Y_AXIS
     */
    public BoxContainerView(Element elem, int axis) 
    {
        super(elem);
    }

    /**
     * Resets the state and creates the layout manager.
     */
    protected void setup()
    {
        // Drops the tracked children before a new layout manager is created, so they are not
        // unregistered from a manager that never held them. Top and left insets become zero.
        paragraph = null;
        elementView = null;
        initialized = true;
        inset = 0;
        setInsets((short) inset, (short) inset, getBottomInset(), getRightInset());

        // Create a layout manager
        layoutManager = createLayoutManager();
        // The container registers itself; tracked children are registered later, through replace.
        layoutManager.register(this);

        spanOffset = 0;
    }


    @Override
    public void replace(int offset, int length, View[] views)
    {
        // Outgoing tracked views are unregistered before super.replace, while getView can still
        // reach them at their old indexes.
        if (length > 0) {
            for( int i=offset; i < offset+length; i++) {
                View v = getView(i);
                if (v instanceof ParagraphView2) {
                    setParagraph((ParagraphView2)null);
                }
                else if (v instanceof ElementView) {
                    setElementView((ElementView)null);
                }
            }
        }
        
        super.replace(offset, length, views);
        // New ParagraphView2 or ElementView children are registered only after they are in place. A
        // null array only removes.
        if (views != null){
            for (int i = 0; i < views.length; i++) {
                if (views[i] instanceof ParagraphView2){
                    setParagraph((ParagraphView2)views[i]);
                } else if (views[i] instanceof ElementView) {
                    setElementView((ElementView)views[i]);
                }
            }
        }
    }

    public ParagraphView2 getParagraph()
    {
        return paragraph;
    }

    public ElementView getElementView()
    {
        return elementView;
    }
    
    
    /**
     * Without a layout manager, only the field changes and nothing is registered. Passing the
     * current view unregisters it and then registers it again.
     */
    protected void setParagraph(ParagraphView2 paragraph)
    {
        if (layoutManager != null) {
            if (this.paragraph != null) {
                layoutManager.unregister(this.paragraph);
            }
            if (paragraph != null) {
                layoutManager.register(paragraph);
            }
        }
        this.paragraph = paragraph;
    }

    protected void setElementView(ElementView elementView)
    {
        if (layoutManager != null) {
            if (this.elementView != null) {
                layoutManager.unregister(this.elementView);
            }
            if (elementView != null) {
                layoutManager.register(elementView);
            }
        }
        this.elementView = elementView;
    }
    
    public boolean isYAxis(int axis) {
        if(axis == Y_AXIS)
            return true; 
        else 
            return false;
    }

    
    /**
     * The axis is ignored; the layout manager's total span is returned for both axes. This needs a
     * layout manager, so setup must have run first.
     */
    @Override
    public int getContentSpan(int axis)
    {
        return layoutManager.getTotalSpan();
    }
    

    
    /**
     * Uses the X-axis content span whatever axis is asked for.
     */
    protected int getBaseSpan(int axis)
    {
        return getContentSpan(X_AXIS);
    }


    /**
     * Only logs an error by default; subclasses that react to page count changes override it.
     */
    protected void onPageCountChanged(int oldPageCount, int newPageCount)
    {
        EditorLogger.getLogger().error(
            "MainView.fireTotalPageNumberChanged -> " +
            "This method must have been implemented in subclasses!!");
    }

    /**
     * Returns the total number of pages that this wordproc has.
     * @return page count of mainview
     */
    public int getPageCount() {
        return countPages();
    }
    
    public PageSettings getLayoutManager() {
        return layoutManager;
    }

    /**
     * Returns -1 when there is no element view. Otherwise the preferred Y span is truncated to
     * int, for example 120.9 becomes 120.
     */
    public int getPreferredElementSpan() {
        if (elementView == null) {
            return -1;
        }

        return (int)getPreferredSpan(Y_AXIS);
    }
    
    public int getViewSpan(int axis)
    {
        return layoutManager.getSpan(axis);
    }
    
    
    /**
      * Loads all of the children to initialize the view.
      *
      * @param f the view factory
      */
     public void buildViews(ViewFactory f) {
         // A null factory leaves the children unchanged and skips relayout. An element with no
         // children keeps the existing views but is still relaid out.
         if (f == null) {
             return;
         }
         
         Element element = getElement();
         int nc = element.getElementCount();
         if (nc > 0) {
             View[] added = new View[nc];
             for (int i = 0; i < nc; i++) {
                 added[i] = f.create(element.getElement(i));
             }
             replace(0, getViewCount(), added);
         }
        
         layoutManager.relayout();
    }

    protected synchronized void beginUpdate() {}
    protected synchronized void endUpdate(){}
    
    
    public Rectangle getAllocation() {
        return allocation;
    }

    @Override
    public abstract float getContentHeight();
    
    @Override
	public abstract boolean fitsHeight(float maxH);
	protected abstract PageSettings createLayoutManager();
    public abstract void updateLayout();
	public abstract boolean isLaidOut();
    
    @Override
    public void onEditorAttached(Object editor){
        // Any editor other than an EditorPane is rejected.
        if(editor instanceof EditorPane) {
            layoutManager.register(this);
        } else {
            throw new IllegalArgumentException ("AdvTextPane instance is expected.");
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void onEditorDetached(Object editor)
    {
        // Detaching disposes completely, so the layout manager is dropped.
        dispose();
    }

    @Override
    public short getLeftInset()
    {
        return super.getLeftInset();
    }
    
    @Override
    public short getTopInset()
    {
        return super.getTopInset();
    }

    @Override
    public short getRightInset()
    {
        return super.getRightInset();
    }
    
    @Override
    public short getBottomInset()
    {
        return super.getBottomInset();
    }
    
    @Override
    public void setInsets(short l, short t, short r, short b)
    {
        super.setInsets(l,t,r,b);
    }

    @Override
    public int indexOf(View view)
    {
        // Matches by identity, not equals; returns -1 when the view is not a child.
        int count = getViewCount();
        for(int i = 0; i < count; i++)
        {
            if(view == getView(i)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setPageCount(int pageCount) {
        // The hook runs before super stores the new value and fires only on a real change. During
        // the hook, this.pageCount still holds the old count.
        if(this.pageCount != pageCount) {
            onPageCountChanged(this.pageCount, pageCount);
        }
        super.setPageCount(pageCount);
    }
}
