/*
 * Builds a color picker whose three views, a hue/saturation wheel with two sliders, an RGB editor
 * and an HSB editor, sit in a CardLayout that a TabBar switches between. The constructor starts a
 * worker thread that renders the wheel pixel by pixel and hands the finished image to the canvas.
 * AWT 1.0 events from the wheel, the sliders and the tab bar are routed through handleEvent to
 * keep the other views in step. getColor reads the wheel and the two slider positions, and
 * setColor maps a color back onto them through hueSatToXY.
 */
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

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class ColorPickerPanel extends BasePanel implements Runnable {
    private ColorPickerCanvas wheel;

    private HueSlider saturationBrightnessSelector;

    private HueSlider2 alphaSlider;

    private TabBar modeSelector;

    private ColorEditPanel rgbPanel;

    private HsbPanel hsbPanel;

    private Thread worker;

    private Image wheelImage;

    private int radius;

    private int diameter;

    public ColorPickerPanel(int radius) {
        setLayout(new BorderLayout());
        this.wheel = new ColorPickerCanvas(this);
        this.saturationBrightnessSelector = new HueSlider();
        this.alphaSlider = new HueSlider2();

        this.rgbPanel = new ColorEditPanel();
        this.hsbPanel = new HsbPanel();

        Panel wheelPanel = new Panel();
        wheelPanel.setLayout(new BorderLayout());
        JPanel sliderPanel = new BasePanel(new GridLayout(2, 1, 0, 5));
        sliderPanel.add(this.saturationBrightnessSelector);
        sliderPanel.add(this.alphaSlider);
        wheelPanel.add("South", sliderPanel);
        wheelPanel.add("Center", this.wheel);

        Panel cardPanel = new Panel();
        cardPanel.setLayout(new CardLayout());
        cardPanel.add("çember", wheelPanel);
        cardPanel.add("rgb", this.rgbPanel);
        cardPanel.add("hsb", this.hsbPanel);

        this.modeSelector = new TabBar(this, cardPanel);
        this.modeSelector.addLabel("çember");
        this.modeSelector.addLabel("rgb");
        this.modeSelector.addLabel("hsb");
        add("Center", cardPanel);
        add("North", this.modeSelector);

        this.radius = radius;
        this.diameter = (radius * 2);
        // radius and diameter are assigned before the thread starts, because run reads both to
        // size and fill the pixel array.
        this.worker = new Thread(this);
        this.worker.start();
    }

    @Override
    public boolean handleEvent(Event event) {
        // A wheel event carries the picked packed RGB int, and both sliders are recolored from it
        // before repainting.
        if ((event.target instanceof ColorPickerCanvas)
                && ((event.arg instanceof Integer))) {
            this.saturationBrightnessSelector.setColor(((Integer) event.arg)
                    .intValue());
            this.alphaSlider.setColor(((Integer) event.arg).intValue());
            repaint();
            this.wheel.repaint();
        } else if ((event.target instanceof HueSlider2)
                && ((event.arg instanceof Float))) {
            // handled without further updates
        } else if ((event.target instanceof HueSlider)
                && ((event.arg instanceof Float))) {
            // Moving the first slider changes the current color, so the alpha slider is recolored
            // to match it.
            this.alphaSlider.setColor(getColor().getRGB());
            this.wheel.repaint();
        } else {
            // Events that are not handled here return false, so AWT passes them on to the parent
            // container; a TabBar "update" instead pushes the current color into the RGB and HSB
            // panels.
            if ((!(event.target instanceof TabBar))
                    || (!"update".equals(event.arg))) {
                return false;
            }
            this.rgbPanel.setColor(getColor());
            this.hsbPanel.updateFromColor(getColor());
        }
        return true;
    }

    @Override
    public void run() {
        // Row-major buffer with one ARGB int per pixel; run covers the full square, so corners
        // outside the circle come out white.
        int[] pixels = new int[this.diameter * this.diameter];

        for (int y = 0; y < this.diameter; y++) {
            int rowOffset = y * this.diameter;
            for (int x = 0; x < this.diameter; x++) {
                pixels[(rowOffset + x)] = wheelPixelColor(x, y, this.radius,
                        1.0F);
            }

        }

        // The scan width equals diameter, matching rowOffset in the loop, and the default RGB
        // model reads the opaque ints that HSBtoRGB returns.
        this.wheelImage = createImage(new MemoryImageSource(
                this.diameter, this.diameter, ColorModel
                .getRGBdefault(), pixels, 0, this.diameter));

        this.wheel.setImage(this.wheelImage);
    }

    @Override
    public Dimension getPreferredSize() {
        return new Dimension(300, 300);
    }

    public Color getColor() {
        return this.wheel.colorAt(this.saturationBrightnessSelector.getPosition(),
                this.alphaSlider.getPosition());
    }

    /**
     * Maps hue to an angle and saturation to a distance from the center, then shifts the point by
     * radius into canvas coordinates; result[2] passes brightness through. Example with radius 50,
     * hue 0.5 and saturation 1: angle π falls in the third branch and becomes 0 with both signs
     * negative, so the point is (0, 50).
     */
    protected static float[] hueSatToXY(float[] hsb,
                                        int radius) {
        float[] result = new float[3];

        result[2] = hsb[2];

        float angle = (float) (hsb[0] * 2.0F * 3.141592653589793D);

        float signX = 1.0F;
        float signY = 1.0F;

        // reduce the angle to the first quadrant and remember the signs
        if (!(angle < 1.5707963267948966D)) {
            if (angle < 3.141592653589793D) {
                angle = 3.1415927F - angle;
                signX = -1.0F;
            } else if (angle < 4.71238898038469D) {
                angle -= 3.1415927F;
                signX = -1.0F;
                signY = -1.0F;
            } else {
                angle = 6.2831855F - angle;
                signY = -1.0F;
            }

        }

        float distance = radius * hsb[1];
        float x = (float) Math.cos(angle) * distance * signX;
        float y = (float) Math.sin(angle) * distance * signY;

        result[0] = (x + radius);
        result[1] = (y + radius);

        return result;
    }

    protected static float[] toWheelCoords(float[] hsb,
                                           int radius) {
        float[] coords = hueSatToXY(hsb, radius);
        return coords;
    }

    public void setColor(Color color) {
        try {
            float[] hsb = new float[3];
            Color
                    .RGBtoHSB(color.getRed(),
                            color.getGreen(), color
                            .getBlue(), hsb);
            // coords[2] carries brightness, which becomes the first slider's position, while the
            // alpha slider's position gets alpha/255.
            float[] coords = toWheelCoords(hsb, this.radius);
            this.wheel.selectedX = (int) coords[0];
            this.wheel.selectedY = (int) coords[1];

            // Both sliders share the same hue and saturation, so they draw gradients for the same
            // wheel point.
            this.saturationBrightnessSelector.hue = (this.alphaSlider.hue = hsb[0]);
            this.saturationBrightnessSelector.saturation = (this.alphaSlider.saturation = hsb[1]);
            this.saturationBrightnessSelector.setPosition(coords[2]);

            this.alphaSlider.brightness = hsb[2];
            this.alphaSlider.setPosition(color.getAlpha() / 255.0F);

            this.alphaSlider.repaint();
            this.saturationBrightnessSelector.repaint();
            this.wheel.repaint();
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Inverse of hueSatToXY, where positive dy points down the screen. Example with radius 50 and
     * pixel (40, 60): dx=-10 and dy=10 give atan 1 = π/4, the dx<0, dy>0 branch turns that into
     * 3π/4, so hue is 0.375; the distance 14.14 truncates to 14, giving saturation 0.28.
     */
    public static int wheelPixelColor(int x, int y,
                                      int radius,
                                      float brightness) {
        int dx = x - radius;
        int dy = y - radius;
        double d = 0.0D;

        // The distance is truncated to a whole number, so saturation changes in steps of 1/radius.
        float distance = (int) Math.sqrt(dx * dx + dy * dy);

        if ((int) distance > radius) {
            return Color.HSBtoRGB(0.0F, 0.0F, 1.0F);
        }

        // This branch avoids dividing by zero; the center pixel (0,0) takes hue 0.75 with
        // saturation 0, which makes it plain gray at the given brightness.
        if (dx == 0) {
            return Color.HSBtoRGB(dy > 0 ? 0.25F : 0.75F, distance
                    / radius, brightness);
        }

        d = Math.atan(Math.abs((float) dy / dx));

        if (dx < 0) {
            if (dy > 0)
                d = 3.141592653589793D - d;
            else
                d += 3.141592653589793D;
        } else if (dy < 0) {
            d = 6.283185307179586D - d;
        }
        d /= 6.283185307179586D;

        return Color.HSBtoRGB((float) d, distance / radius, brightness);
    }
}
