package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ScaledView;

public class ScaledPageView extends ScaledView 
{
	public ScaledPageView(Element elem, int axis) 
	{
		super(elem, axis);
		initialize();
	}
	
    /**
     * Sets scalingEnabled; there is no highlight flag on this view.
     */
    public void enableHighlight()
    {
    	scalingEnabled = true;
    }
    
    public void disableHighlight()
    {
    	scalingEnabled = false;
    }
    
    /**
     * Only an EditorPane2 with a line change listener is told; the event carries the new count
     * only.
     */
    @Override
    protected void firePageCountChanged(int oldpageCount, int newpageCount)
    {
    	final Container container = getContainer();
    	LineChangeListener lcl;
    	if( container instanceof EditorPane2 ) 
    	{
    		final EditorPane2 editor = (EditorPane2) container;
    		lcl = editor.getLineChangeListener();
    		if (lcl != null)
    		{
    			lcl.pageCountChanged(new PageChangeEvent(this, newpageCount));
    		}
    	}	
    }
     
	/**
	 * Does not call the superclass; it only refreshes line numbers when the view sits in an
	 * EditorPane2.
	 */
	@Override
	public void layoutPages()
	{
		final Container container = getContainer();
		if( container instanceof EditorPane2 ) 
		{
			final EditorPane2 editor = (EditorPane2) container;
			editor.refreshLineNumbers();
		}
	}
    
    @Override
    public void paint(Graphics g, Shape a) 
    {
    	
    	Container container=getContainer();
		// Painting stays off unless the view sits in an EditorPane2 with painting enabled and a
		// layout state with no pending layout; a null layout state also keeps it off.
		painting=false;
		if(container instanceof EditorPane2 )
		{
			EditorPane2 ep2=(EditorPane2)container;
			painting = ep2.isPaintingEnabled();
    		if(layoutState!=null)
    			painting =( painting && !layoutState.isLayoutPending());
    		else
    			painting=false;
		}
		// The flag is set before super.paint so the current call sees it.
		super.paint(g, a);
    }
    
    /**
     * Incoming coordinates are in zoomed space and are divided back to model space; at zoom 1.5 a
     * point at y=300 reaches the superclass as 200.
     */
    @Override
    public void mouseReleasedAt(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mouseReleasedAt(e, x / v_Zoom, y / v_Zoom);
    }

    @Override
    public void mousePressedAt(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mousePressedAt(e, x / v_Zoom, y / v_Zoom);
    }

    @Override
    public void mouseClickedAt(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mouseClickedAt(e, x / v_Zoom, y / v_Zoom);
    }

    @Override
    public void mouseDraggedAt(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mouseDraggedAt(e, x / v_Zoom, y / v_Zoom);
    }
    
    @Override
    public void mouseExitedAt(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mouseExitedAt(e, x / v_Zoom, y / v_Zoom);
    }

    @Override
    public void mouseMovedAt(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mouseMovedAt(e, x / v_Zoom, y / v_Zoom);
    }
}
