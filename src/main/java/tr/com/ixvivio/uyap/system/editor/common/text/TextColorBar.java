/*
 * Color picker panel that sets its color from a Property value, both on construction and in
 * applyColor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.gui.ColorPickerPanel;

public class TextColorBar extends ColorPickerPanel
{
	protected Property settings;

	public TextColorBar(final Property settings)
	{
		super(100);
		this.settings = settings;
		applyColor();
	}


	protected void applyColor()
	{
		// The value is parsed as a decimal ARGB integer with its alpha kept, e.g. "-16777216"
		// gives opaque black. A non-numeric value throws NumberFormatException.
		setColor(new Color(Integer.parseInt(settings.getValue()), true));
	}

	public static void main(final String[] args)
	{
	}
}
