package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.image.ColorModel;
import java.awt.image.MemoryImageSource;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;

/**
 * A color chooser built around a "Color Wheel" of hue and saturation,
 * with brightness and alpha sliders and RGB / HSB tabs.
 *
 * The wheel image itself is drawn at full brightness.
 */
public class ColorPickerPanel extends BasePanel implements Runnable {

    private ColorPickerCanvas colorWheel;
    private HueSlider brightnessSlider;
    private HueSlider2 alphaSlider;
    private TabBar tabs;
    private ColorPanel rgbPanel;
    private HsbPanel   hsbPanel;

    private Thread worker;

    private Image wheelImage;

    private int radius;
    private int diameter;
    
    public ColorPickerPanel(int radius) {
       setLayout(new BorderLayout());
       colorWheel = new ColorPickerCanvas( this );
       brightnessSlider = new HueSlider();
       alphaSlider = new HueSlider2();
       rgbPanel = new ColorPanel();
       hsbPanel = new HsbPanel();
       Panel wheelAndAlpha = new Panel();
       wheelAndAlpha.setLayout( new BorderLayout() );
       Container sliders = new BasePanel( new GridLayout(2,1,0,5) );
       sliders.add( brightnessSlider );
       sliders.add( alphaSlider );
       wheelAndAlpha.add( BorderLayout.SOUTH, sliders );
       wheelAndAlpha.add( BorderLayout.CENTER, colorWheel );
       Panel p = new Panel();
       p.setLayout( new CardLayout() );
       p.add( "Circle", wheelAndAlpha );
       p.add( "rgb", rgbPanel );
       p.add( "hsb", hsbPanel );
       tabs = new TabBar( this, p );
       tabs.addTab( "Circle" );
       tabs.addTab( "rgb" );
       tabs.addTab( "hsb" );
       add( BorderLayout.CENTER, p );
       add( BorderLayout.NORTH, tabs );
       this.radius = radius;
       this.diameter = 2 * this.radius;
       worker = new Thread(this);
       worker.start();
    }
  
    
    /**
     * Events posted by child components travel up the container chain to here. Returning false
     * passes the event on to this panel's parent.
     */
    public boolean handleEvent(Event e) {
        
        if( e.target instanceof ColorPickerCanvas && e.arg instanceof Integer ) {
            // The Integer is the full-brightness RGB of the clicked wheel point. Both sliders
            // restyle from it.
            brightnessSlider.setBaseColor( ((Integer)e.arg).intValue() );
            alphaSlider.setColor( ((Integer)e.arg).intValue() );
            repaint();
            colorWheel.repaint();
            
        } else if( e.target instanceof HueSlider2 && e.arg instanceof Float ) {
            // alpha changes are consumed without further updates
            
        } else if( e.target instanceof HueSlider && e.arg instanceof Float ) {
            // The alpha slider is recoloured with the colour at the new brightness.
            alphaSlider.setColor( getSelectedColor().getRGB() );
            colorWheel.repaint();
            
        } else if( e.target instanceof TabBar && "update".equals(e.arg) ) {
            // Refreshes the rgb and hsb tabs from the current selection when the tab bar asks.
            rgbPanel.setColor( getSelectedColor() );
            hsbPanel.updateFromColor( getSelectedColor() );
                        
        } else {
            return false;
        }
        return true;
    }



    /**
     * Runs on the worker thread started in the constructor and builds the wheel at brightness 1.0.
     * Pixels fill row by row, diameter*diameter in all. With radius 50 that is 100x100 = 10000
     * ARGB values.
     */
    public void run() {
       int[] pixel = new int[diameter*diameter];
       int i=0;
       for (int y=0; y < diameter; y++)
           for(int x=0; x<diameter; x++,i++)
               pixel[i] = wheelRgb(x, y, radius, 1.0F);
       wheelImage = createImage(new MemoryImageSource
                                (diameter, 
                                 diameter,ColorModel.getRGBdefault(), 
                                 pixel,0,diameter));
       colorWheel.setImage(wheelImage);
    }



    /**
     * The hue and saturation come from the wheel marker, the brightness from brightnessSlider and
     * the alpha from alphaSlider.
     */
    public Color getSelectedColor() {
        return colorWheel.colorWithAlpha
            ( brightnessSlider.getFraction(), alphaSlider.getPosition() );
    }


    /**
     * This is the inverse of wheelRgb. It maps hue to an angle and saturation to a distance from
     * the centre, and passes brightness through in coords[2]. Example with radius 50, h=0.25 and
     * s=1: t is pi/2, giving x=50 and y=100, the point straight below the centre.
     */
    protected static float[] toWheelPoint( float[] hsb, int radius )
    {
        float[] coords = new float[3];
        
        float h = hsb[ 0 ];
        float s = hsb[ 1 ];
        float v = hsb[ 2 ];
        
        coords[2] = v;
        
        float t = (float) ( h * 2 * Math.PI );
        
        float xSgn, ySgn;
        xSgn = ySgn = 1;
        
        // Folding t into the first quadrant and restoring the signs gives the same point as cos
        // and sin of the unfolded angle.
        if( t < Math.PI / 2 ) {
            // use as is
        } else if ( t < Math.PI ) {
            t = (float) Math.PI - t;
            xSgn = -1;
        } else if( t < Math.PI * 3 / 2 ) {
            t = t - (float) Math.PI;
            xSgn = ySgn = -1;
        } else {
            t = (float) ( 2 * Math.PI ) - t;
            ySgn = -1;
        }
        
        float dist = radius * s;
        
        coords[ 0 ] = ( xSgn * dist * (float) Math.cos( t ) ) + radius;
        coords[ 1 ] = ( ySgn * dist * (float) Math.sin( t ) ) + radius;
        
        return coords;
    }    
    
    
    protected static float[] wheelPointOf( float[] hsb, int radius )
    {
        return toWheelPoint( hsb, radius );
    }
    
    
    /**
     * Moves the marker and sliders to match the colour. A null colour throws inside the try and is
     * only printed.
     */
    public void setColor( Color color )
    {
        try {
            float[] hsb = new float[3];
            hsb = Color.RGBtoHSB( color.getRed(),
                                  color.getGreen(),
                                  color.getBlue(),
                                  hsb );
            
            float[] colorPoint = wheelPointOf( hsb, radius );
            
            // Truncated to whole pixels, so the round trip through wheelRgb may differ slightly.
            colorWheel.markerX = (int) colorPoint[ 0 ];
            colorWheel.markerY = (int) colorPoint[ 1 ];
            
            brightnessSlider.hue = alphaSlider.hue = hsb[ 0 ];
            brightnessSlider.saturation = alphaSlider.saturation = hsb[ 1 ];
            
            brightnessSlider.setFraction( colorPoint[ 2 ] );
            alphaSlider.brightness = hsb[ 2 ];
            // Alpha 0..255 becomes a 0..1 position, so 128 gives about 0.502.
            alphaSlider.setPosition( color.getAlpha() / 255f );
            alphaSlider.repaint();
            brightnessSlider.repaint();
            colorWheel.repaint();
        } catch( Exception ex ) {
            ex.printStackTrace();
        }
    }




    /**
     * Returns the RGB for pixel (i, j) of a wheel centred at (radius, radius). Angle becomes hue
     * and distance over radius becomes saturation. Screen y grows downward, so hue 0.25 lies
     * straight below the centre. Example with radius 50: (50, 0) gives hue 0.75 and saturation 1.
     */
    public static int wheelRgb(int i, int j, int radius, float fraction){
        int x = i-radius;
        int y = j-radius;
        double angle=0;
        float s;

        // The distance is truncated to an int, so saturation changes in steps of 1/radius.
        s = (int) Math.sqrt(x*x + y*y);
        // Points beyond the radius are white. A point exactly on the radius still counts as
        // inside.
        if( (int)s > radius ) 
            return Color.HSBtoRGB( 0f, 0f, 1f );

        // At the centre (x=0, y=0) the angle is 3*pi/2, but saturation 0 makes the hue irrelevant.
        if (x==0) {
            if (y>0) angle = Math.PI/2;
            else angle = 3*Math.PI/2;
        } else {
            angle = Math.atan(Math.abs((float)y/x));
            if (x<0) {
                if (y>0) angle = Math.PI - angle;
                else angle += Math.PI;
            } else {
                if (y<0) angle = 2*Math.PI - angle;
            }
       }
       return Color.HSBtoRGB((float)(angle/(2*Math.PI)),
                             s/radius, fraction);

    }


    /**
     * Fixed at 300x300 whatever the radius is.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension( 300, 300 );
    }


}
