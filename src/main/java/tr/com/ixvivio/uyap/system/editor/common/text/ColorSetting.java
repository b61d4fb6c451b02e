/*
 * Color picker panel that takes its color from a Property value when it is constructed. The value
 * is parsed as a decimal int and used as ARGB, with alpha.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.gui.ColorPickerPanel;

public class ColorSetting
        extends ColorPickerPanel
{
	protected Property settings;

    public ColorSetting(Property settings)
    {
        super(100);
        this.settings = settings;
        applySetting();
    }

    protected void applySetting()
    {
		// For example, "-16777216" is 0xFF000000, which is opaque black. A non-numeric value
		// throws NumberFormatException.
		setColor(new Color(Integer.parseInt(settings.getValue()), true));
    }

    public static void main(String[] s)
    {
    }
}
