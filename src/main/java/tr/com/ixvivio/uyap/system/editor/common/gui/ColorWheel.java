package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.ColorModel;
import java.awt.image.MemoryImageSource;

import javax.swing.JFrame;
import javax.swing.event.EventListenerList;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;

/**
* Color selector panel using circular hue coordinaes.
* Pure java source. Extends JPanel which is responsible to render its UI
*
*/
public class ColorWheel extends LayoutPanel implements ColorPicker2 {

    /** image object loaded in paintComponent method */
    protected Image wheelImage;
    /** background color, also used for pixels outside the wheel */
    protected Color color;
    /** hight and width of the component. the wheel cant be elliptic or exceed the component's bounds */
    protected int size;
    /** cursor location */
    protected int cursorX;
    protected int cursorY;
    /** flag for mouse dragging */
    protected boolean dragging;
    /** interested listener castes are hold here */
    protected EventListenerList listeners;
    /** values changing independently from base colors hold by cursor */
    protected float brightness;
    protected float alpha;

    /** Constructor. Creates wheel image with initial values of constructor.
    * @param radius wheel radius in pixels
    * @param preserve background color
    * @param background initially selected color
    */
    public ColorWheel(int radius, Color preserve, Color background) {
        color = preserve;
        this.setBackground(preserve);
        // setting dimensions initially
        cursorX = cursorY = radius;
        // An odd size later gives radius size >> 1, rounded down.
        size = radius << 1;
        setPreferredSize(new Dimension(size, size));
        // *initializing
        initListeners();
        setColor(background);
    }

    /** Initializes listeners to how both listen mouse events. */
    protected void initListeners() {
    // set default separate values
        brightness = 1;
        alpha = 1;
        dragging = false;
        // instantiate Listener list for sending events
        listeners = new EventListenerList();
        addMouseListener(new WheelMouseListener(this));
        addMouseMotionListener(new WheelMotionListener(this));
    }

    public Color colorAt(float b, float alpha) {
    // first get opaque base color, than set brightness, alpha
        Color base = new Color(hsbPixel(cursorX, cursorY, size >> 1, b));
        // The color is rebuilt from float components so that alpha (0..1) replaces the opaque
        // alpha.
        return new Color(base.getRed() / 255f, base.getGreen() / 255f, base.getBlue() / 255f, alpha);
    }

    /** Current picker's color as an RGB object. */
    @Override
    public Color getColor() {
        return colorAt(brightness, alpha);
    }

    /**
    * Set specified color in the wheel. The brightness component will easily
    * be adjusted using brightness slider.
    */
    @Override
    public void setColor(Color color) {
        float[] hsb = new float[3];
        Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
        // set independent attributes
        brightness = hsb[2];
        // For example, alpha 100 gives about 0.39.
        alpha = (float) color.getAlpha() / 255f;
        // move the cursor ot specified point and let the listeners to get informed
        float[] point = hsbToPoint(hsb, size >> 1);
        // The point is truncated to whole pixels, and listeners are notified even if the cursor
        // did not move.
        setCursorPosition((int) point[0], (int) point[1]);
    }

    /** Method dedicated to place cursor to the <code>x</code> and <code>y</code> coordinates */
    protected void setCursorPosition(int x, int y) {
        cursorX = x;
        cursorY = y;
        // tell the listeners that the cursor moved
        notifyListeners();
        repaint();
    }

    /* Scale cursor position according to *one*dimensional scale
    * because rescaling function checks dimensions
    */
    protected void scale(float factor) {
        // This keeps the cursor at the same relative spot on resize. Going from size 300 to 150
        // gives factor 0.5 and moves (200, 150) to (100, 75). Truncation can drift the cursor by a
        // pixel on each resize.
        cursorX = (int) (cursorX * factor);
        cursorY = (int) (cursorY * factor);
    }

    /** Renders the color wheel image directly using pixels */
    protected void updateImage() {

        // The constructor already set size, so the first paint rescales the cursor from the
        // preferred size to the real one. Only a size of 0 skips the scaling.
        if (size > 0) { //rescale the component
            int min = Math.min(this.getWidth(), this.getHeight());
            scale(min / (float) size);
            size = min;
        }
        else {
            size = Math.min(this.getWidth(), this.getHeight());
        }
        int[] rgbPixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            int rowOffset = y * size;
            for (int x = 0; x < size; x++) {
                rgbPixels[rowOffset + x] = wheelPixel(x, y, size >> 1, 1f, color);
            }
        }
        wheelImage = createImage(new MemoryImageSource(size, size, ColorModel.getRGBdefault(),
            rgbPixels, 0, size));
    }

    /** draws cursor on wheel. */
    protected void drawCursor(Graphics g) {
        // Arm length on each side, giving a cross 7 pixels wide.
        int l = 3;
        g.setColor(Color.BLACK);
        g.drawLine(cursorX - l, cursorY, cursorX + l, cursorY);
        g.drawLine(cursorX, cursorY - l, cursorX, cursorY + l);
    }

    /**
    * Overriden method for painting ui with the image
    * and cursor
    */
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // The image is regenerated only when none exists or the smaller side changed. It is drawn
        // from the top-left corner, not centred.
        if (wheelImage == null || size != Math.min(this.getWidth(), this.getHeight())) {
            updateImage();
        }
        g.drawImage(wheelImage, 0, 0, null);
        this.drawCursor(g);
    }

    /** Listener adding interface method implementation*/
    @Override
    public void addColorListener(EditorEventListener l) {
        listeners.add(EditorEventListener.class, l);
    }

    @Override
    public void removeColorListener(EditorEventListener l) {
        listeners.remove(EditorEventListener.class, l);
    }

    /**
    * Iterate through availably legal listeners,
    * send color event when condition branches accordingly.
    */
    protected void notifyListeners() {
        // dont waste yout time when no listeners at all
        if (listeners.getListenerCount() > 0) {
            getColor();
            // take em all
            Object[] cl = listeners.getListenerList();
            // trigger color event of listening caste
            for (int i = 0, len = cl.length; i < len; i += 2) {
                // Listeners receive this wheel and must call getColor themselves.
                if (cl[i] == EditorEventListener.class) {
                    ((EditorEventListener) cl[i + 1]).handleEvent(this);
                }
            }
        }
    }

    /** calculates rgb pixel a color at [x,y] on the <code>r</code> radius wheel*/
    public static int wheelPixel(int x, int y, int r, float brightness, Color preserve) {
        int x1 = x - r;
        int y1 = y - r;
        double theta = 0;
        // The distance is truncated as in the other pixel methods, so the rim test matches theirs.
        float radius = (int) Math.sqrt(x1 * x1 + y1 * y1);
        if ((int) radius > r) {
            // Unlike hsbPixel, outside pixels take the background color so the square around the
            // wheel blends with it.
            return preserve.getRGB(); //pixel out of wheel gets the background color
        }
        float h;
        if (x1 == 0) {//dividing by zero is impossible
            h = y1 > 0 ? 1f / 4f : 3f / 4f;
        }
        else {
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
        return Color.HSBtoRGB(h, radius / r, brightness);
    }

    /**
    * Method returns hue and saturation values as Java RGB-format
    * for cartesian x,y point of wheel.
    * @param x point of color.
    * @param y point of color.
    * @param r wheel radius
    */
    public static int hsbPixel(int x, int y, int r, float brightness) {
        // Same math as wheelPixel, but outside the wheel it always gives white, so the picked
        // color does not depend on the background.
        int x1 = x - r;
        int y1 = y - r;
        double theta = 0;
        float radius = (int) Math.sqrt(x1 * x1 + y1 * y1);
        if ((int) radius > r) {
            return Color.HSBtoRGB(0f, 0f, 1f); //pixel out of wheel is white. stable resizing
        }
        float h;
        if (x1 == 0) {//dividing by zero is impossible
            h = y1 > 0 ? 1f / 4f : 3f / 4f;
        }
        else {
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
        return Color.HSBtoRGB(h, radius / r, brightness);
    }

    /**
    * Method transforms hue and saturation to the x,y point on a wheel
    * of the specified radius, with brightness remaining the same.
    * @return array of x, y, brightness in order
    */
    protected static float[] hsbToPoint(float[] f, int r) {
        // cartesian coordinates are written to hsb field as it is float array of size 3
        // but it can be used separately
        float[] hsb = new float[3];
        hsb[2] = f[2];// brightness remains the same
        // For example, hue 0.25, saturation 1 and r = 150 give (150, 300), straight below the
        // centre, matching wheelPixel's hue 1/4.
        float rad = (float) (2f * Math.PI * f[0]);
        float xk = 1;
        float yk = 1;
        if (rad < Math.PI / 2f) {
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
        hsb[0] = xk * (float) Math.cos(rad) * r1 + r;
        hsb[1] = yk * (float) Math.sin(rad) * r1 + r;
        return hsb;
    }

    public static void showDemo(String[] args) {
        // The wheel has radius 150 with light gray outside, and the initial color has alpha 100 of
        // 255.
        ColorWheel wheel = new ColorWheel(150, Color.LIGHT_GRAY, new Color(100, 120, 50, 100));
        wheel.addColorListener(new ColorLogger());
        JFrame f = new EditorFrame(ColorWheel.class.getName());
        f.getContentPane().add(wheel);
        f.pack();
        f.setVisible(true);
    }

    @Override
    public String getModelName() {
        return "HS";
    }
}
