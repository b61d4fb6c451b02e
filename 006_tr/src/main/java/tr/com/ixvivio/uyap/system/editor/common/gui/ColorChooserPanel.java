package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.event.EventListenerList;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SliderEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TabbedPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;

/**
 * Bir renk ayarlama panelidir
 */
public class ColorChooserPanel extends BasePanel implements ColorChooserPart {

    protected EventListenerList listeners;
    /** Color choosers for configurable color properties. */
    protected ColorChooserPart[] colorPanels;
    /** The transparency slider. */
    protected JSlider alphaSlider;
    protected ColorPreview preview;

    protected static final boolean alphaEnabled = false;

    /**
     * While alphaUpdating is true, setColor leaves the slider alone and setAlpha fires no event.
     */
    boolean adjusting;
    boolean alphaUpdating;

    /** The current color. */
    protected Color color;

    /**
     * Creates a set of color component selection panels.
     */
    protected ColorChooserPart[] createPanels(Color color) {
        // Two tabs, both starting from the same color.
        ColorChooserPart[] panels = new ColorChooserPart[2];
        panels[0] = new RgbColorPanel(color);
        panels[1] = new RgbColorChooser(color);
        return panels;
    }

    /** Constructs a panel with a set of RGB component color specifiers. */
    public ColorChooserPanel(Color color) {
        // Create the panels that configure RGB color.
        setLayout(new BorderLayout());

        JTabbedPane tabPane = new TabbedPaneEx();
        colorPanels = createPanels(color);
        for (int i = 0; i < colorPanels.length; i++) {
            tabPane.addTab(colorPanels[i].getTitle(), (Component)colorPanels[i]);
        }

        JPanel mediaSwatch = new BasePanel(new BorderLayout());
        // The slider measures transparency: 0 is fully opaque and 255 fully transparent.
        alphaSlider = new SliderEx(0, 255, 0);
        mediaSwatch.add(new IconLabel("?şeffaflık"), BorderLayout.NORTH);
        mediaSwatch.add(alphaSlider);
        preview = new ColorPreview(color);
        mediaSwatch.add(preview, BorderLayout.SOUTH);

        // Add the main panel followed by the alpha slider and sample swatch.
        add(tabPane, BorderLayout.CENTER);
        add(mediaSwatch, BorderLayout.SOUTH);

        addListeners();

        // Apply the initial color.
        this.color = color;
        // Runs after the preview and listeners exist, because setAlpha calls fireColorChanged,
        // which updates the preview.
        setColor(color);
    }

   /**
     * Adds listeners to track the state of source panels so they can update
     * their state when necessary and inform observers of those changes.
     */
    protected void addListeners() {
        listeners = new EventListenerList();
        adjusting = false;
        alphaUpdating = false;

        // Track the transparency slider.
        alphaSlider.addChangeListener(new AlphaChangeListener(this));

        // Track changes in the color panels.
        ChooserChangeListener ccl = new ChooserChangeListener(this);
        for (int i = 0; i < colorPanels.length; i++) {
            colorPanels[i].addColorListener(ccl);
        }
    }

   /** Returns a color with the alpha value set to that of the slider. */
    protected Color withAlpha(Color c) {
        // RGB comes from c and alpha from the slider, so the alpha of c itself is ignored.
        return new Color(c.getRed() / 255f, c.getGreen() / 255f, c.getBlue()
                / 255f, getAlpha());
    }

    public void setColor(Color color) {
        this.color = color;
        // Forward the color update to the panels; this ensures they remain
        // synchronized.
        for (int i = 0; i < colorPanels.length; i++) {
            colorPanels[i].setColor(color);
        }
        if (!alphaUpdating) {
            // Update the opacity and forward the new alpha value.
            setAlpha(color.getAlpha() / 255f);
        }
    }

    /** Updates the slider and notifies the listeners of the new alpha value. */
    public void setAlpha(float alpha) {
        // Example: alpha 0.5 gives (1 - 0.5) * 255 = 127.5, truncated to 127.
        alphaSlider.setValue((int)((1 - alpha) * 255));
        if (!alphaUpdating) {
            fireColorChanged();
        }
    }

    /** Returns the value set by the alpha slider. */
    public float getAlpha() {
        // Example: slider 127 gives 128/255 ≈ 0.502, so a round trip through the slider is not
        // exact.
        return (255 - alphaSlider.getValue()) / 255f;
    }

    /**
     * Returns the current color.
     */
    public Color getColor() {
        return color;
    }

    /** Registers a listener to receive color changed events. */
    public void addColorListener(ColorListener cl) {
        // Registers on the listenerList inherited from JComponent, which fireColorChanged also
        // reads.
        listenerList.add(ColorListener.class, cl);
    }

    /** Removes a listener from the color changed event notifications. */
    public void removeColorListener(ColorListener cl) {
        listenerList.remove(ColorListener.class, cl);
    }

    /** Notifies observers of color component changes. */
    protected void fireColorChanged() {
        Color c = getColor();

        // Update the sample swatch.
        preview.setColor(c);

        // Alert the external observers.
        if (listenerList.getListenerCount() > 0) {
            Object[] obs = listenerList.getListenerList();
            // The listener list stores class and listener pairs at even and odd positions.
            for (int i = 0, ii = obs.length; i < ii; i += 2) {
                if (obs[i] == ColorListener.class) {
                   ((ColorListener)obs[i + 1]).colorChanged(this);
                }
            }
        }
    }

    /** Demonstrates use of the component panel. */
    public static void demo(String[] argv) {
        ColorChooserPanel csp = new ColorChooserPanel(new Color(100, 110, 50, 110));
        csp.addColorListener(new DemoColorListener());
        JFrame f = new EditorFrame(ColorChooserPanel.class.getName());
        f.getContentPane().add(csp);
        f.pack();
        f.setVisible(true);
    }

    public String getTitle() {
        if (colorPanels != null) {
            // Joins the panel titles with a trailing ", ", e.g. "A, B, ". Returns null while
            // colorPanels is not yet set.
            String result = "";
            for (int i = 0; i < colorPanels.length; i++) {
                result += colorPanels[i].getTitle() + ", ";

            }
            return result;
        } else
            return null;
    }

}
