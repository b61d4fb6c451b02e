/*
 * Zoomable paragraph view whose highlight can be switched on and off. Page layout is replaced by a
 * line-number refresh on an EditorPane, each paint starts with paintFlag cleared, and mouse
 * coordinates are divided by the zoom before the base view handles them.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Shape;
import java.awt.event.MouseEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.ZoomableParagraphView;

public class ScaledParagraphView extends ZoomableParagraphView 
{
	public ScaledParagraphView(Element elem, int axis, boolean highlightEnabled) 
	{
		super(elem, axis, highlightEnabled);
		initialize();
	}
	
	/**
	 * Sets the inherited highlightEnabled flag; disableHighlight clears it.
	 */
	public void enableHighlight()
	{
		highlightEnabled = true;
	}
	
	public void disableHighlight()
	{
		highlightEnabled = false;
	}
	
	/**
	 * Does not call super, so for a container that is not an EditorPane nothing happens here.
	 */
	@Override
	public void layoutPages()
	{
		final Container container = getContainer();
		if( container instanceof EditorPane ) 
		{
			final EditorPane editor = (EditorPane) container;
			editor.refreshLineNumbers();
		}
	}
    
    @Override
    public void paint(Graphics g, Shape a) 
    {
    	//paint flagi temizlenir.
    	paintFlag = false;
    	
    	//paint işlemine başlanır.
    	super.paint(g, a);
    }
    
    /**
     * Divides by the zoom to get unscaled coordinates: at zoom 2, a release at y 120 reaches the
     * base view as y 60. The handlers below follow the same rule.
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
