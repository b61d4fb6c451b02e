/*
 * Connects the scaled page layout to the editor. Page count changes are announced to the editor's
 * text format listener and to the window's event listeners, and page layout only refreshes line
 * numbers. Painting is allowed only inside a DualViewEditorPane that is painting and has no layout
 * pending. Mouse coordinates are divided by the zoom before they reach the base view.
 */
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
		setUpLayout();
	}
	
    /**
     * Sets the inherited scalingEnabled flag; disableHighlight clears it.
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
     * Both notices can fire for one change: the PageChangeEvent needs an EditorPane2 that has a
     * text format listener, and the PageCountEvent needs an EditorPane that has a window.
     */
    @Override
    protected void firePageCountChanged(int oldpageCount, int newpageCount)
    {
    	final Container container = getContainer();
    	TextFormatListener lcl;
    	if( container instanceof EditorPane2 ) 
    	{
    		final EditorPane2 editor = (EditorPane2) container;
    		lcl = editor.getTextFormatListener();
    		if (lcl != null)
    		{
    			lcl.formatUpdated(new PageChangeEvent(this, newpageCount));
    		}
    	}	
    	// The window's page count listeners (the status bar's "Sayfa : n / count") hear it too.
    	if (container instanceof EditorPane && ((EditorPane) container).getEditorWindow() != null)
    	{
    		((EditorPane) container).getEditorWindow().fireEvent(new PageCountEvent(((EditorPane) container).getEditorComponent(), Integer.valueOf(newpageCount)));
    	}
    }
     
	/**
	 * Replaces the base layout step without calling super, so for an EditorPane2 it only refreshes
	 * line numbers and for any other container it does nothing.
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
		// Painting stays off unless the view sits in a DualViewEditorPane that is painting and a
		// layout with no pending layout; a null layout also keeps it off.
		painting=false;
		if(container instanceof DualViewEditorPane )
		{
			DualViewEditorPane ep2=(DualViewEditorPane)container;
			painting = ep2.isPainting();
    		if(layout!=null)
    			painting =( painting && !layout.isLayoutPending());
    		else
    			painting=false;
		}
		super.paint(g, a);
    }
    
    /**
     * Converts view coordinates back to unscaled ones: at zoom 1.5, a release at x 300 reaches the
     * base view as x 200. The other mouse handlers below divide the same way.
     */
    @Override
    public void mouseReleased(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mouseReleased(e, x / v_Zoom, y / v_Zoom);
    }

    @Override
    public void mousePressed(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mousePressed(e, x / v_Zoom, y / v_Zoom);
    }

    @Override
    public void mouseClicked(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mouseClicked(e, x / v_Zoom, y / v_Zoom);
    }

    @Override
    public void mouseDragged(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mouseDragged(e, x / v_Zoom, y / v_Zoom);
    }
    
    @Override
    public void mouseExited(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mouseExited(e, x / v_Zoom, y / v_Zoom);
    }

    @Override
    public void mouseMoved(MouseEvent e, float x, float y)
    {
    	float v_Zoom = getZoom();
    	super.mouseMoved(e, x / v_Zoom, y / v_Zoom);
    }
}
