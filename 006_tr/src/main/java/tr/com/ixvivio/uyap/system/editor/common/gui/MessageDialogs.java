package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

public abstract class MessageDialogs extends EditorDialog implements MessageDisplay
{

	/**
	 * Static, so a subclass can only hide it. A call that binds here always throws.
	 */
	public static int showError(Window parent, int buttonType, int beepStyle, String message, Exception ex, boolean modal)
	{
		String msg = "This method must have been overridden by subclasses!!";
		RuntimeException re = new RuntimeException(msg);
		throw re;
	}

	public int showError(Window parent, int beepStyle, String message, Exception ex, boolean modal)
	{
		// Sets buttonType to 2 and binds to the static method of this class at compile time.
		return showError(parent, 2, beepStyle, message, ex, modal);
	}

	public static int showMessage(Window parent, int buttonType, int beepStyle, String message, String title, boolean modal)
	{
		String msg = "This method must have been overridden by subclasses!!";
		RuntimeException re = new RuntimeException(msg);
		throw re;
	}

	public int showMessage(Window parent, int beepStyle, String message, String title, boolean modal)
	{
		return showMessage(parent, 2, beepStyle, message, title, modal);
	}
}
