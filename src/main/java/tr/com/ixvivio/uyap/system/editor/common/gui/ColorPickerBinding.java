/*
 * Binds a ColorPicker to a Property that stores the colour as a decimal ARGB integer. setDocument
 * parses it with alpha, and refresh writes getRGB back, e.g. opaque white becomes "-1".
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

public class ColorPickerBinding extends ColorPicker implements DocumentView{
	public ColorPickerBinding() {
		super(Color.WHITE);
	}
	Property colorProperty;
	@Override
	public Property getDocument() {
		return colorProperty;
	}
	@Override
	public void setDocument(Property doc) {
		this.colorProperty = doc;
		setColor(new Color(Integer.parseInt(colorProperty.getValue()), true));
	}
	@Override
	public void refresh() {
		colorProperty.setValue(""+getColor().getRGB());
	}
	public static void main2(String[] args) {
		
	}

	
}
