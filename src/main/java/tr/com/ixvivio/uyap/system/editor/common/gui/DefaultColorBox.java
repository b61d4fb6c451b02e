package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

/**
 * Read-only preview of a Property in decimal ARGB with alpha kept. A non-numeric value throws
 * NumberFormatException.
 */
public class DefaultColorBox extends ColorSwatchPanel implements DocumentHolder {

	tr.com.ixvivio.uyap.system.editor.common.text.Property colorValue;

	public DefaultColorBox() {
		super(Color.WHITE);
	}

	@Override
	public void setDocument(tr.com.ixvivio.uyap.system.editor.common.text.Property value) {
		colorValue = value;
		setColor(new Color(Integer.parseInt(colorValue.getValue()), true));
	}

}
