package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

/**
 * Swatch bound to a SettingValue holding decimal ARGB, e.g. "-1" shows opaque white. setColorValue
 * must be called before saveColor.
 */
public class ColorBox extends ColorSwatch implements ColorValueEditor {

	tr.com.ixvivio.uyap.system.editor.common.text.SettingValue colorValue;

	public ColorBox() {
		super(Color.WHITE);
	}

	@Override
	public tr.com.ixvivio.uyap.system.editor.common.text.SettingValue getColorValue() {
		return colorValue;
	}

	@Override
	public void setColorValue(tr.com.ixvivio.uyap.system.editor.common.text.SettingValue value) {
		colorValue = value;
		setColor(new Color(Integer.parseInt(value.getValue()), true));
	}

	/**
	 * Writes back the current color with its alpha as a decimal string.
	 */
	@Override
	public void saveColor() {
		colorValue.setValue(getColor().getRGB() + "");
	}
	public static void main(String[] argms) {

	}

}
