package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.gui.ColorBarBase;

public class TextColorBar extends ColorBarBase
{
	protected ColorSettings settings;

	public TextColorBar(final ColorSettings settings)
	{
		super(100);
		this.settings = settings;
		applyColor();
	}


	protected void applyColor()
	{
		// The setting is a decimal int that includes alpha bits, e.g. "-16777216" (0xFF000000) is
		// opaque black. A non-numeric value throws NumberFormatException.
		setColor(new Color(Integer.parseInt(settings.getColorValue()), true));
	}

	public static void main(final String[] args)
	{
	}
}
