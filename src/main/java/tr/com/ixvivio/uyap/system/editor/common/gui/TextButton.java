package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Constructors with no text or no icon pass null for the missing part to ProxyButton.
 */
public class TextButton extends tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton
{
	public TextButton()
	{
		this(null, null);
	}

	public TextButton(String text)
	{
		this(text, null);
	}

	public TextButton(Action action)
	{
		super(action);
	}

	public TextButton(Icon icon)
	{
		this(null, icon);
	}

	public TextButton(String text, Icon icon)
	{
		super(text, icon);
	}

	protected void initialize()
	{
		
	}

	public static void main(String[] args)
	{

	}

}
