/*
 * Combines a ColorWheel swatch with a brightness slider into one color chooser. A color is read
 * back from the swatch at the slider's brightness and the stored alpha. Changes from the swatch
 * (via PickerRefreshListener) or the slider (via SliderChangeListener) both lead to
 * fireColorChanged. That method tints the slider and calls each registered EditorEventListener
 * with this picker as source, using the inherited listenerList.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.event.EventListenerList;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SliderEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;

/**
 * Color swatch with a brightness slider.
 */
public class HsbColorPicker extends LayoutPanel implements ColorPicker2 {

    protected JSlider brightnessSlider;
    protected ColorWheel swatch;
    protected EventListenerList colorListeners;

    static protected final boolean enabled = true;

    /**
     * Opacity from 0 to 1, taken from the last color passed to setColor and applied by getColor.
     */
    protected float alpha;


    public HsbColorPicker(Color color) {
        super();
        setLayout(new BorderLayout());

        swatch = new ColorWheel(100, getBackground(), color);
        brightnessSlider = new SliderEx(0, 255, 255);

        LayoutPanel brightPanel = new LayoutPanel(new BorderLayout());
        brightPanel.add(new EditorLabel("Parlaklık: "), BorderLayout.NORTH);
        brightPanel.add(brightnessSlider, BorderLayout.CENTER);

        add(swatch, BorderLayout.CENTER);
        add(brightPanel, BorderLayout.SOUTH);

        // Listeners are wired before setColor, so the slider update it makes already reaches
        // SliderChangeListener and tints the slider.
        initListeners();
        setColor(color);
    }


    protected void initListeners() {

        alpha = 1;
        swatch.addColorListener(new PickerRefreshListener(this));
        brightnessSlider.addChangeListener(new SliderChangeListener(this));
    }


    @Override
    public void addColorListener(EditorEventListener listener) {
        listenerList.add(EditorEventListener.class, listener);
    }


    @Override
    public void removeColorListener(EditorEventListener listener) {
        listenerList.remove(EditorEventListener.class, listener);
    }


    @Override
    public void setColor(Color color) {
        swatch.setColor(color);
        // Alpha 0..255 maps to 0..1: the demo's alpha of 110 gives about 0.431.
        alpha = (color.getAlpha() / 255f);
        float[] hsb = new float[3];
        Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
        // Only brightness is taken from the color here. For (100, 110, 50) the largest component,
        // 110, gives 110/255, about 0.431, so the slider is set to 110.
        setBrightness(hsb[2]);
    }


    public void setBrightness(float brightness) {
        brightnessSlider.setValue((int) (brightness * 255));
        // Fires directly only when brightness is exactly 1; other values reach listeners through
        // SliderChangeListener when setValue changes the slider.
        if (brightness == 1) {
            fireColorChanged();
        }
    }


    public float getBrightness() {
        // Converts the slider value back to 0..1: 255 gives 1.0, 110 gives about 0.431.
        return (brightnessSlider.getValue() * 1.0f) / 255;
    }


    public Color getColorWithAlpha(float f) {
        return swatch.colorAt(getBrightness(), f);
    }


    @Override
    public Color getColor() {
        return getColorWithAlpha(alpha);
    }


    /**
     * The slider background shows the current color fully opaque, whatever the stored alpha.
     */
    protected void fireColorChanged() {
        brightnessSlider.setBackground(getColorWithAlpha(1));

        if (listenerList.getListenerCount() > 0) {
            getColor();
            Object[] listeners = listenerList.getListenerList();
            // EventListenerList stores class and listener in alternating slots, hence the step of
            // 2 and the class check before each call.
            for (int i = 0, length = listeners.length; i < length; i += 2) {
                if (listeners[i] == EditorEventListener.class) {
                    ((EditorEventListener) listeners[i + 1]).handleEvent(this);
                }
            }
        }
    }


    public static void main(String[] args) {
        final HsbColorPicker cp = new HsbColorPicker(new Color(100, 110, 50, 110));
        cp.addColorListener(new ColorChangeLogger2());

        JFrame frame = new EditorFrame(HsbColorPicker.class.getName());
        frame.getContentPane().add(cp);
        frame.pack();
        frame.setVisible(true);
    }


    @Override
    public String getModelName() {
        return "HSB";
    }

}
