/*
 * Lets the user pick a color with a color wheel plus a brightness slider. The slider holds
 * brightness as 0 to 255, and alpha is kept apart, taken from the last color set. The wheel builds
 * the result from that brightness and alpha. A change in either the wheel or the slider goes
 * through fireColorChanged, which tints the slider and calls each registered color listener.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SliderEx;

public class BrightnessPicker extends BasePanel implements ColorPicker2 {

	protected JSlider slider;

	protected ColorWheel2 colorPanel;

	protected EventListenerList eventListeners;

	protected final static boolean ENABLED = true;


	/**
	 * Opacity from 0 to 1, set only by setColor; moving the slider or the wheel leaves it as it
	 * is.
	 */
	protected float alpha;

	/**
	 * initListeners runs before setColor so that the initial color already reaches the slider
	 * through the change path.
	 */
	public BrightnessPicker(Color initialColor) {

		setLayout(new BorderLayout());

		// create the color panel
		colorPanel = new ColorWheel2(100, this.getBackground(), initialColor);
		// Slider range is 0 to 255 and it starts at 255, that is full brightness.
		slider = new SliderEx(0, 255, 255);

		Container cp = new BasePanel(new BorderLayout());
		cp.add(new ProxyLabel("Parlakl\u0131k: "), BorderLayout.NORTH);
		cp.add(slider, BorderLayout.CENTER);

		add(colorPanel, BorderLayout.CENTER);
		add(cp, BorderLayout.SOUTH);

		initListeners();

		setColor(initialColor);
	}

	protected void initListeners() {

		// Opaque by default until the constructor's setColor replaces it.
		alpha = 1;
		colorPanel.addColorListener(new EditorEventListener() {
			public void handleEvent(ColorPicker2 y) {
				fireColorChanged();
			}
		});

		slider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent ev) {
				if (ev.getSource() == slider)
					fireColorChanged();
			}
		});

	}

	//
	// Listener management
	//

	public void addColorListener(EditorEventListener x) {
		// Listeners go into the component's listener list, which fireColorChanged walks.
		listenerList.add(EditorEventListener.class, x);
	}

	public void removeColorListener(EditorEventListener x) {

		listenerList.remove(EditorEventListener.class, x);
	}

	public void setColor(Color c) {
		colorPanel.setColor(c);

		// For example, an alpha of 110 gives 110 / 255, about 0.431.
		alpha = c.getAlpha() / 255f;

		float hsb[] = new float[3];
		Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), hsb);
		setBrightness(hsb[2]);
	}

	public void setBrightness(float brightness) {

		// Brightness 0.5 becomes (int) 127.5 = 127, so the value is truncated, not rounded.
		slider.setValue((int) (brightness * 255));
		// Brightness 1 maps to 255, the slider's starting value, so setting it may not change the
		// slider; the change is fired here directly.
		if (brightness == 1f)
			fireColorChanged();
	}

	public float getBrightness() {
		// Example: 127 / 255 gives about 0.498.
		return slider.getValue() * 1.0f / 255f;
	}

	public Color colorAt(float alpha) {
		return colorPanel.colorAt(getBrightness(), alpha);
	}

	public Color getColor() {
		return colorAt(alpha);
	}

	protected void fireColorChanged() {

		// Uses alpha 1 so the tint shows the color at full opacity, whatever the stored alpha.
		slider.setBackground(colorAt(1f));

		if (listenerList.getListenerCount() > 0) {
			Color color = getColor();
			// Notify the registered color listeners in order
			Object[] listeners = listenerList.getListenerList();

			// The list holds pairs of listener class and listener, hence the step of two.
			for (int i = 0, n = listeners.length; i < n; i += 2) {
				if (listeners[i] == EditorEventListener.class) {
					((EditorEventListener) listeners[i + 1]).handleEvent(this);
				}
			}
		}
	}

	/**
	 * Demo: opens the picker with a half-transparent color and prints each change.
	 */
	public static void main(String[] args) {

		BrightnessPicker cps = new BrightnessPicker(new Color(100, 110, 50, 110));
		cps.addColorListener(new EditorEventListener() {
			public void handleEvent(ColorPicker2 y) {
				System.out.println("Color changed:::" + y.getColor());
			}
		});

		EditorFrame f = new EditorFrame(BrightnessPicker.class.getName());
		f.getContentPane().add(cps);
		f.pack();
		f.setVisible(true);
	}

	public String getModelName() {
		return "HSB";
	}

}
