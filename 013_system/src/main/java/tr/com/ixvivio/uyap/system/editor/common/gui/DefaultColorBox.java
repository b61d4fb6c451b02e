package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

/**
 * Read-only preview of a SettingValue in decimal ARGB with alpha kept. A non-numeric value throws
 * NumberFormatException.
 */
public class DefaultColorBox extends ColorPreview implements ColorValueView {

	tr.com.ixvivio.uyap.system.editor.common.text.SettingValue colorValue;

	public DefaultColorBox() {
		super(Color.WHITE);
	}

	@Override
	public void setColorValue(tr.com.ixvivio.uyap.system.editor.common.text.SettingValue value) {
		colorValue = value;
		setColor(new Color(Integer.parseInt(colorValue.getValue()), true));
	}

}
