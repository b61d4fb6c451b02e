/*
 * Edits a color with three spinners for red, blue and green, stacked vertically, each beside a
 * colored label. Alpha cannot be edited and is kept from the last setColor. Each registered
 * EditorEventListener gets handleEvent with the chooser itself whenever a spinner value changes,
 * and reads the color back through getColor. The updating flag suppresses notifications while
 * setColor sets all three spinners, so a single event follows a full update instead of three
 * partial ones.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.event.EventListenerList;

/**
 * This class acts as a basic RGB color chooser
 */
public class RgbColorChooser extends tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel implements
        ColorPicker2 {

    protected javax.swing.JSpinner redSpinner, blueSpinner, greenSpinner;
    protected EventListenerList listeners;
    boolean updating;
    protected float alpha;

    public RgbColorChooser(Color color) {
        // Spinner values are set here before initListeners attaches any change listener, so
        // fireColorChanged, which needs the listener list created there, cannot run yet.
        redSpinner = new ColorValueSpinner();
        blueSpinner = new ColorValueSpinner();
        greenSpinner = new ColorValueSpinner();
        redSpinner.setValue(new java.lang.Integer(color.getRed()));
        blueSpinner.setValue(new java.lang.Integer(color.getBlue()));
        greenSpinner.setValue(new java.lang.Integer(color.getGreen()));
        Dimension d = new Dimension(500, 50);
        redSpinner.setMaximumSize(d);
        blueSpinner.setMaximumSize(d);
        greenSpinner.setMaximumSize(d);
        d = new Dimension(100, 50);
        redSpinner.setPreferredSize(d);
        blueSpinner.setPreferredSize(d);
        greenSpinner.setPreferredSize(d);

        JPanel redPanel = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel(new BorderLayout());
        JPanel bluePanel = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel(new BorderLayout());
        JPanel greenPanel = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel(new BorderLayout());

        JPanel redSliderPanel = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel(new BorderLayout());
        JPanel blueSliderPanel = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel(
                new BorderLayout());
        JPanel greenSliderPanel = new tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel(
                new BorderLayout());

        redPanel.add(new SizedLabel(" Kırmızı", Color.RED), BorderLayout.WEST);
        bluePanel.add(new SizedLabel(" Mavi", Color.BLUE), BorderLayout.WEST);
        greenPanel.add(new SizedLabel(" Yeşil", Color.GREEN), BorderLayout.WEST);

        redPanel.add(redSpinner, BorderLayout.CENTER);
        bluePanel.add(blueSpinner, BorderLayout.CENTER);
        greenPanel.add(greenSpinner, BorderLayout.CENTER);

        redSliderPanel.add(redPanel, BorderLayout.NORTH);
        blueSliderPanel.add(bluePanel, BorderLayout.NORTH);
        greenSliderPanel.add(greenPanel, BorderLayout.NORTH);

        // Each empty BasePanel fills the center below its spinner row and takes any extra height,
        // so the spinner row stays at the top.
        redSliderPanel.add(new tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel(),
                BorderLayout.CENTER);
        blueSliderPanel.add(new tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel(),
                BorderLayout.CENTER);
        greenSliderPanel.add(new tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel(),
                BorderLayout.CENTER);
        redSliderPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
        blueSliderPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
        greenSliderPanel.setBorder(new BevelBorder(BevelBorder.RAISED));
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        add(redSliderPanel);
        add(blueSliderPanel);
        add(greenSliderPanel);

        initListeners();
        // Ending with setColor takes alpha from the given color and sends a first notification.
        // That notification is dropped, because no listener can be registered yet.
        setColor(color);
    }

    protected void initListeners() {

        // alpha defaults to fully opaque until setColor supplies the color's own alpha.
        alpha = 1.0f;
        updating = false;
        listeners = new EventListenerList();
        javax.swing.event.ChangeListener l = e -> fireColorChanged();
        redSpinner.addChangeListener(l);
        blueSpinner.addChangeListener(l);
        greenSpinner.addChangeListener(l);
    }

    @Override
    public void setColor(Color color) {
        updating = true;
        redSpinner.setValue(new java.lang.Integer(color.getRed()));
        blueSpinner.setValue(new java.lang.Integer(color.getBlue()));
        greenSpinner.setValue(new java.lang.Integer(color.getGreen()));
        // Alpha is scaled from 0–255 to 0.0–1.0; for example, 128 gives about 0.502.
        alpha = color.getAlpha() / 255.0f;
        updating = false;
        fireColorChanged();
    }

    @Override
    public Color getColor() {
        return buildColor(alpha);
    }

    /**
     * Each spinner value is divided by 255, so 255 maps to 1.0f and 51 to 0.2f. A value outside
     * 0–255 would give a component outside 0.0–1.0, which the float Color constructor rejects with
     * IllegalArgumentException.
     */
    public Color buildColor(float alpha) {
        float r = ((java.lang.Integer) redSpinner.getValue()).intValue() / 255.0f;
        float g = ((java.lang.Integer) greenSpinner.getValue()).intValue() / 255.0f;
        float b = ((java.lang.Integer) blueSpinner.getValue()).intValue() / 255.0f;
        return new Color(r, g, b, alpha);
    }

    @Override
    public void addColorListener(EditorEventListener l) {
        listeners.add(EditorEventListener.class, l);
    }

    @Override
    public void removeColorListener(EditorEventListener l) {
        listeners.remove(EditorEventListener.class, l);
    }

    /*
     * notify all listeners
     */
    protected void fireColorChanged() {
        // Returns at once while setColor is partway through an update, or when no one is
        // listening.
        if (updating || listeners.getListenerCount() == 0)
            return;
        Color color = buildColor(1.0f);

        // The listener array holds class and listener in pairs, hence the step of 2 and the class
        // check on each even slot.
        Object[] list = listeners.getListenerList();
        for (int i = 0, n = list.length; i < n; i += 2)

            if (list[i] == EditorEventListener.class) {

                ((EditorEventListener) list[i + 1]).handleEvent(this);
            }
    }

    public static void main(String[] args) {
    }

    @Override
    public String getModelName() {
        return "RGB";
    }

}
