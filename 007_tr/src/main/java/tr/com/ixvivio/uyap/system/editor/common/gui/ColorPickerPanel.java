package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.image.ColorModel;
import java.awt.image.MemoryImageSource;

import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
* ColorPicker with three modes: color-wheel, RGB and HSB.
*/
public class ColorPickerPanel extends LayoutPanel implements Runnable {

    private HueWheel wheel;
    private BrightnessSlider brightnessSlider;
    private AlphaSlider alphaSlider;
    private TabSelector tabs;
    private RgbPanel rgbPanel;
    private HsbFieldsPanel hsbPanel;
    private Thread worker;
    private Image wheelImage;
    private int r;
    private int d;

    /**
    * Constructor. The color-wheel will be size of <code>2 * r</code>.
    * @param r radius of the color-wheel in pixels
    */
    public ColorPickerPanel(int r) {
        this.setLayout(new BorderLayout());
        wheel = new HueWheel(this);
        brightnessSlider = new BrightnessSlider();
        alphaSlider = new AlphaSlider();
        rgbPanel = new RgbPanel();
        hsbPanel = new HsbFieldsPanel();

        Panel wheelPanel = new Panel();
        wheelPanel.setLayout(new BorderLayout());
        JPanel sliderPanel = new LayoutPanel(new GridLayout(2, 1, 0, 5));
        sliderPanel.add(brightnessSlider);
        sliderPanel.add(alphaSlider);
        wheelPanel.add("South", sliderPanel);
        wheelPanel.add("Center", wheel);

        Panel modePanel = new Panel();
        modePanel.setLayout(new CardLayout());
        // The tabs added below use the same three names as these cards, so keep the two sets
        // identical.
        modePanel.add("çember", wheelPanel);
        modePanel.add("rgb", rgbPanel);
        modePanel.add("hsb", hsbPanel);

        tabs = new TabSelector(this, modePanel);
        tabs.addTab("çember");
        tabs.addTab("rgb");
        tabs.addTab("hsb");

        this.add("Center", modePanel);
        this.add("North", tabs);

        // r and d are set before the worker starts because run() sizes the image from them.
        // Starting the thread first would build a 0 by 0 image.
        this.r = r;
        d = r * 2;
        worker = new Thread(this);
        worker.start();
    }

    /** handler for heavyweight events */
    @Override
    public boolean handleEvent(Event evt) {
        // Wheel events carry the picked color as an Integer RGB, and both sliders are given it.
        if (evt.target instanceof HueWheel && evt.arg instanceof Integer) {
            brightnessSlider.setRgb((Integer) evt.arg);
            alphaSlider.setRgb((Integer) evt.arg);
            this.repaint();
            wheel.repaint();
        }
        else if (evt.target instanceof AlphaSlider && evt.arg instanceof Float) {
        // dont do anything here
        }
        else if (evt.target instanceof BrightnessSlider && evt.arg instanceof Float) {
            // Brightness changed, so the alpha slider is reset from the composed color, which now
            // carries the new brightness.
            alphaSlider.setRgb(this.getColor().getRGB());
            wheel.repaint();
        }
        else if (evt.target instanceof TabSelector && "update".equals(evt.arg)) {
            // The field panels are reloaded from the current color whenever the tab selector
            // reports an update.
            rgbPanel.setColor(this.getColor());
            hsbPanel.setColor(this.getColor());
        }
        else {
            // Unmatched events return false so the AWT 1.0 event model passes them on to the
            // parent container.
            return false;
        }
        return true;
    }

    /** Runnable implementation where wheel image is created in a separate thread */
    @Override
    public void run() {
        // One int per pixel, row by row. For example, r = 100 gives d = 200 and 40000 pixels.
        // Brightness is fixed at 1 for the whole wheel.
        int[] rgbPixels = new int[d * d];
        for (int y = 0; y < d; y++) {
            int rowOffset = y * d;
            for (int x = 0; x < d; x++) {
                rgbPixels[rowOffset + x] = wheelPixel(x, y, r, 1f);
            }
        }
        wheelImage = createImage(new MemoryImageSource(d, d, ColorModel.getRGBdefault(),
            rgbPixels, 0, d));
        // The wheel receives the image only after every pixel has been filled.
        wheel.setWheelImage(wheelImage);
    }

    /** Mediates private members from colorPicker public interface */
    public Color getColor() {
        // Hue and saturation come from the wheel cursor, while brightness and alpha come from the
        // sliders.
        return wheel.colorFor(brightnessSlider.getValue(), alphaSlider.getValue());
    }

    /** Transforms hsb coordinates located in<code>float[]</code> to cartesian*/
    protected static float[] hsbToPoint(float[] f, int r) {
        // cartesian coordinates are written to hsb field as it is float array of size 3
        // but it can be used separately
        float[] hsb = new float[3];
        hsb[2] = f[2];// brightness remains the same
        // Hue 0..1 becomes an angle 0..2π. The angle is folded into the first quadrant, and the
        // quadrant is kept as the signs xk and yk.
        float rad = (float) (2 * Math.PI * f[0]);
        float xk = 1;
        float yk = 1;
        if (rad < Math.PI / 2) {
        // k is one, first quadrant
        }
        else if (rad < Math.PI) {
        // angle of rad is switched to first quadrant
            rad = (float) Math.PI - rad;
            xk = -1; // second quadrant
        }
        else if (rad < 3f * Math.PI / 2f) {
            rad -= (float) Math.PI;
            xk = -1; // third quadrant
            yk = -1;
        }
        else {
            rad = 2 * (float) Math.PI - rad;
            yk = -1; // fourth quadrant
        }
        float r1 = f[1] * r;
        // Adding r puts the centre at (r, r). For example, hue 0.5, saturation 1 and r = 100 give
        // x = 0, y = 100, the left edge.
        hsb[0] = xk * (float) Math.cos(rad) * r1 + r;
        hsb[1] = yk * (float) Math.sin(rad) * r1 + r;
        return hsb;
    }

    /** Transformer using hsbToPoint method */
    protected static float[] toPoint(float[] hsb, int r) {
        return hsbToPoint(hsb, r);
    }

    /** allows to set any chosen color to the picker.*/
    public void setColor(Color color) {
        try {
            float[] hsb = new float[3];
            // A null color throws here, before any field changes, and the exception is only
            // logged.
            Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
            float[] pos = toPoint(hsb, r);
            // Cursor coordinates are truncated toward zero.
            wheel.cursorX = (int) pos[0];
            wheel.cursorY = (int) pos[1];
            brightnessSlider.hue = alphaSlider.hue = hsb[0];
            brightnessSlider.saturation = alphaSlider.saturation = hsb[1];
            brightnessSlider.setValue(pos[2]);
            alphaSlider.brightness = hsb[2]; //brightness
            // Alpha 0..255 is scaled to 0..1, so 51 becomes 0.2.
            alphaSlider.setValue(color.getAlpha() / 255f);
            alphaSlider.repaint();
            brightnessSlider.repaint();
            wheel.repaint();
        }
        catch (Exception e) {
            ErrorLogger.logError(e);
        }
    }

    /** Calculates RGB pixel value for[x,y] coordinates on the wheel size of <code>r</code> */
    public static int wheelPixel(int x, int y, int r, float brightness) {

        int x1 = x - r; // recalculating x and y point of origin
        int y1 = y - r;
        double theta = 0;
        // The distance is truncated to an int, so points up to just under r + 1 still count as
        // inside the wheel.
        float radius = (int) Math.sqrt(x1 * x1 + y1 * y1);
        if ((int) radius > r) {
            return Color.HSBtoRGB(0f, 0f, 1f); //pixel out of wheel is white. stable resizing
        }
        float h;
        if (x1 == 0) {//dividing by zero is impossible
            // On the vertical axis hue is 1/4 below the centre and 3/4 above it, because screen y
            // grows downward. The centre itself gets 3/4, but its saturation is 0.
            h = y1 > 0 ? 1f / 4f : 3f / 4f;
        }
        else {
            // atan gives -π/2..π/2. The absolute value and the quadrant branches below widen this
            // to 0..2π.
            theta = Math.atan((float) y1 / x1);
            theta = Math.abs(theta);
            if (x1 < 0) {
                if (y1 > 0) {
                    theta = Math.PI - theta;
                }
                else {
                    theta = Math.PI + theta;
                }
            }
            else {
                if (y1 < 0) {
                    theta = 2 * Math.PI - theta;
                }
            }
            h = (float) (theta / (2 * Math.PI));
        }
        // Saturation is distance over radius, so it is 0 at the centre and 1 at the rim.
        return Color.HSBtoRGB(h, radius / r, brightness);
    }

    /**
    * Overrides the preferred size.
    */
    @Override
    public Dimension getPreferredSize() {
        // The size is fixed whatever r was passed.
        return new Dimension(300, 300);
    }
}
