package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * An area within a ColorPicker, which has a nice 2D Color grid of colors.
 */
class ColorPickerCanvas
    extends Canvas
    implements MouseListener, MouseMotionListener
{
    
    ColorPickerPanel owner;

    Image     wheelImage;

    int       markerX, markerY;
    
    int       radius;

    
    
    public ColorPickerCanvas( ColorPickerPanel owner )
    {
        this.owner = owner;
        wheelImage = null;
        // Until setImage runs, all three are -1. wheelRgb then sees distance 0 > -1, so the
        // selected colour is white.
        markerX = markerY = radius = -1;
        addMouseListener( this );
        addMouseMotionListener( this );
    }
    
    
    public void setImage( Image wheelImage )
    {
        this.wheelImage = wheelImage;
        // The radius is half the image width, which matches ColorPicker's radius for its
        // diameter-wide image.
        radius =  this.wheelImage.getWidth( this ) / 2;
        markerX = markerY = radius;
        this.repaint();
    }

    
    /**
     * Takes the marker's colour at brightness v and attaches the alpha. The Color constructor
     * rejects alpha outside 0..1.
     */
    public Color colorWithAlpha( float v, float alpha )
    {
        Color color = new Color( ColorPickerPanel.wheelRgb( markerX, markerY, radius, v ) );
        return new Color( color.getRed() / 255f,
                          color.getGreen() / 255f,
                          color.getBlue() / 255f,
                          alpha );
    }
    

    /**
     * Paints directly without clearing first, because paint covers the whole area anyway.
     */
    public void update( java.awt.Graphics g ) { paint(g); }

    public void paint(Graphics g)
    {
	Dimension d = getSize();
	int w = d.width, h = d.height;

	// The background shows the selected colour around the wheel, including the white corners of
	// the image.
	g.setColor( owner.getSelectedColor() );
	g.fillRect(0, 0, w, h);

	if( wheelImage == null )
	    g.drawRect(0, 0, w, h);
	else
	    g.drawImage(wheelImage, 0, 0, this);
	g.setColor(Color.black);
	// The marker is a cross 7 pixels wide.
	g.drawLine(markerX-3, markerY, 
		   markerX+3, markerY);
	g.drawLine(markerX, markerY-3, 
		   markerX, markerY+3);
    }


    /**
     * Pressed, released and dragged all land here. Each 8x8 repaint covers the cross at the old
     * and at the new position.
     */
    public void mouseClicked(MouseEvent e)
    {
	repaint( markerX - 4, markerY - 4, 8, 8 );
	markerX = e.getX();
	markerY = e.getY();
	repaint( markerX - 4, markerY - 4, 8, 8 );
        // Always posts the full-brightness colour. The marker may move outside the circle, and
        // then the posted colour is white.
        postEvent( new Event( this, Event.ACTION_EVENT,
                              new Integer( ColorPickerPanel.wheelRgb( e.getX(), e.getY(), radius, 1.0f ) ) ) );
    }

    public void mouseEntered(MouseEvent e) {}
    public void mouseExited(MouseEvent e) {}
    public void mousePressed(MouseEvent e)
    {
        mouseClicked( e );
    }
    
    public void mouseReleased(MouseEvent e) 
    {
        mouseClicked( e );
    }
    
    public void mouseDragged(MouseEvent e)
    {
        mouseClicked( e );
    }



    public void mouseMoved(MouseEvent e) {}
}
