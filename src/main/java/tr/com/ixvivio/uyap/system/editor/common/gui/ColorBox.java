package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

/**
 * Picker bound to a Property holding decimal ARGB, e.g. "-1" shows opaque white. setDocument
 * must be called before refresh.
 */
public class ColorBox extends ColorPicker implements DocumentView {

	tr.com.ixvivio.uyap.system.editor.common.text.Property colorValue;

	public ColorBox() {
		super(Color.WHITE);
	}

	@Override
	public tr.com.ixvivio.uyap.system.editor.common.text.Property getDocument() {
		return colorValue;
	}

	@Override
	public void setDocument(tr.com.ixvivio.uyap.system.editor.common.text.Property value) {
		colorValue = value;
		setColor(new Color(Integer.parseInt(value.getValue()), true));
	}

	/**
	 * Writes back the current color with its alpha as a decimal string.
	 */
	@Override
	public void refresh() {
		colorValue.setValue(getColor().getRGB() + "");
	}
	public static void main(String[] argms) {

	}

}
