/*
 * ProxyLabel subclass whose constructors all chain to (text, alignment), defaulting to null text
 * and alignment 0, and which reports its text as its title.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

public class CountedLabel extends ProxyLabel
{
	public CountedLabel()
	{
		this(0);
	}

	public CountedLabel(int horizontalAlignment)
	{
		this(null, horizontalAlignment);
	}

	public CountedLabel(String text)
	{
		this(text, 0);
	}

	public CountedLabel(String text, int horizontalAlignment)
	{
		super(text, horizontalAlignment);
	}

	/** The label's text, shown as its title. */
	public String getTitle()
	{
		return getText();
	}

	/**
	 * Empty hook for subclasses; none of the constructors shown here call it.
	 */
	protected void initialize()
	{
		
	}

}
