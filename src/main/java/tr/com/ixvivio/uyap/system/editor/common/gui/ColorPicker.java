/*
 * Colour chooser panel that shows one tab per colour source, with a transparency slider and a
 * preview swatch below them. A shared ColorSyncListener copies a change in one source to the
 * others and adds the slider's alpha. It then calls fireColorChanged, which updates the preview
 * and notifies every registered EditorEventListener. The updating and suppressAlpha flags are
 * shared with the listeners and gate re-entry and alpha handling.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.event.EventListenerList;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SliderEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TabbedPaneEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.LayoutPanel;

public class ColorPicker extends LayoutPanel implements ColorPicker2 {

	protected EventListenerList listeners;
	protected ColorPicker2[] colorSources;
	protected JSlider alphaSlider;
	protected ColorSwatchPanel preview;
	
	protected static final boolean ALPHA_ENABLED = false;

	/**
	 * Overridable factory. The constructor builds one tab per returned source, in array order.
	 */
	protected ColorPicker2[] createColorSources(Color color) {
		return new ColorPicker2[] { new HsbColorPicker(color), new BrightnessPicker(color) };
	}

	public ColorPicker(Color color) {
		setLayout(new BorderLayout());
		JTabbedPane tabs = new TabbedPaneEx();
		colorSources = createColorSources(color);
		for (int i = 0; i < colorSources.length; i++)
			tabs.addTab(colorSources[i].getModelName(), (Component)colorSources[i]);
		JPanel alphaPanel = new LayoutPanel(new BorderLayout());
		alphaSlider = new SliderEx(0, 255, 0);
		alphaPanel.add(new EditorLabel("?şeffaflık"), BorderLayout.NORTH);
		alphaPanel.add(alphaSlider);
		preview = new ColorSwatchPanel(color);
		alphaPanel.add(preview, BorderLayout.SOUTH);
		add(tabs, BorderLayout.CENTER);
		add(alphaPanel, BorderLayout.SOUTH);
		// Listeners are attached before setColor, so the initial colour already reaches the slider
		// and the preview.
		initListeners();
		this.color = color;
		setColor(color);
	}

	protected void initListeners() {
		listeners = new EventListenerList();
		updating = false;
		suppressAlpha = false;
		alphaSlider.addChangeListener(new AlphaSliderListener(this));
		ColorSyncListener csl = new ColorSyncListener(this);
		for (int i = 0; i < colorSources.length; i++)
			colorSources[i].addColorListener(csl);
	}

	/**
	 * Keeps the RGB of src and takes alpha from the slider, e.g. slider value 51 gives alpha
	 * (255-51)/255 = 0.8.
	 */
	protected Color withAlpha(Color src) {
		return new Color(src.getRed() / 255f, src.getGreen() / 255f, src.getBlue() / 255f, getAlpha());
	}

	boolean updating;
	boolean suppressAlpha;

	protected Color color;

	@Override
	public void setColor(Color color) {
		this.color = color;
		for (int i = 0; i < colorSources.length; i++)
			colorSources[i].setColor(color);
		// With suppressAlpha set, the sources still get the colour, but neither the slider nor the
		// listeners are updated here.
		if (!suppressAlpha)
			setAlpha((float)color.getAlpha() / 255f);
	}

	/**
	 * The slider is inverted and holds transparency, so alpha 1.0 maps to 0 and alpha 0.0 maps to
	 * 255.
	 */
	public void setAlpha(float alpha) {
		alphaSlider.setValue((int)((1f - alpha) * 255));
		if (!suppressAlpha)
			fireColorChanged();
	}

	public float getAlpha() {
		return ((float)(255 - alphaSlider.getValue())) / 255f;
	}

	@Override
	public Color getColor() {
		return color;
	}

	@Override
	public void addColorListener(final EditorEventListener listener) {
		listenerList.add(EditorEventListener.class, listener);
	}

	@Override
	public void removeColorListener(final EditorEventListener listener) {
		listenerList.remove(EditorEventListener.class, listener);
	}

	protected void fireColorChanged() {
		final Color color = getColor();
		preview.setColor(color);
		if (listenerList.getListenerCount() > 0) {
			// entries are stored as (class, listener) pairs
			Object[] ll = listenerList.getListenerList();
			int i = 0, c = ll.length;
			while (i < c) {
				if (ll[i] == EditorEventListener.class)
					((EditorEventListener)ll[i + 1]).handleEvent(this);
				i += 2;
			}
		}
	}

	/**
	 * Demo window with a partly transparent start colour and a logging listener.
	 */
	public static void main(String[] args) {
		ColorPicker cp = new ColorPicker(new Color(100, 110, 50, 110));
		cp.addColorListener(new ColorChangeLogger());
		JFrame mf = new EditorFrame(ColorPicker.class.getName());
		mf.getContentPane().add(cp);
		mf.pack();
		mf.setVisible(true);
	}
	
	@Override
	public String getModelName() {
		if ( colorSources != null ){
			String name = "";
			for (int i = 0; i < colorSources.length; i++)
				name+=colorSources[i].getModelName()+", ";
			return name;
		}
		else
			return null;
	}
}
