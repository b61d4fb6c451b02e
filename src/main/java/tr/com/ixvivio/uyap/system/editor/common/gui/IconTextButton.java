/*
 * IconLabel subclass whose constructors all chain to (text, icon, iconGap) and then call the empty
 * initialize hook. Forms without an icon default the gap to 10, and icon-only forms without a gap
 * default it to 0. The no-argument form uses empty text, and the icon forms use null text.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Icon;

import tr.com.ixvivio.uyap.system.editor.common.gui.IconLabel;

public class IconTextButton extends IconLabel
{

	public IconTextButton()
	{
		this("", null, 10);
	}

	public IconTextButton(String text)
	{
		this(text, null, 10);
	}

	public IconTextButton(String text, int iconGap)
	{
		this(text, null, iconGap);
	}

	public IconTextButton(Icon icon)
	{
		this(null, icon, 0);
	}

	public IconTextButton(Icon icon, int iconGap)
	{
		this(null, icon, iconGap);
	}

	public IconTextButton(String text, Icon icon, int iconGap)
	{
		super(text, icon, iconGap);
		// Runs after the superclass is built, so an override sees a fully initialised label.
		initialize();
	}

	protected void initialize()
	{
		
	}

	public static void main(String[] args)
	{

	}

}
