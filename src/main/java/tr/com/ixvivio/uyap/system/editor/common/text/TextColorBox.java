/*
 * A color picker panel whose starting color comes from a Property holding a packed ARGB integer as
 * text.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.gui.ColorPickerPanel;

public class TextColorBox extends ColorPickerPanel {

	public TextColorBox(Property defaultSettings) {
		super(100);
		settings = defaultSettings;

		applyColor();

	}

	/**
	 * Applies the color stored in the settings
	 */
	protected void applyColor() {
		// Integer.parseInt reads signed decimal, and Color(int, true) takes bits 24–31 as alpha,
		// so "-16777216" is opaque black and "255" is fully transparent blue.
		setColor(new Color(Integer.parseInt(settings.getValue()), true));
	}

	protected Property settings;

	public static void main(String[] args) {
	}
}
