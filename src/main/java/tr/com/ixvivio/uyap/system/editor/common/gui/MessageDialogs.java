/*
 * Hands message and error display to MessageDialog.showDialog and passes back its int result
 * unchanged. showExceptionMessage and show are aliases of the static showError and showMessage.
 * The two instance overloads fix the button type at 2 and pass every other argument through, so
 * calling them needs an instance of a concrete subclass.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;

public abstract class MessageDialogs extends SimpleDialog
{

	/**
	 * Static; shows the dialog through MessageDialog.showDialog, with the exception's message as
	 * the detail text.
	 */
	public static int showError(Window parent, int buttonType, int beepStyle, String message, Exception ex, boolean modal)
	{
		return MessageDialog.showDialog(parent, buttonType, beepStyle, message, ex, modal);
	}

	/**
	 * Alias that gives the same result as the static showError with identical arguments.
	 */
	public static int showExceptionMessage(Window parent, int buttonType, int beepStyle, String message, Exception ex, boolean modal)
	{
		return showError(parent, buttonType, beepStyle, message, ex, modal);
	}

	public int showError(Window parent, int beepStyle, String message, Exception ex, boolean modal)
	{
		// Sets buttonType to 2.
		return showError(parent, 2, beepStyle, message, ex, modal);
	}

	public static int showMessage(Window parent, int buttonType, int beepStyle, String message, String title, boolean modal)
	{
		return MessageDialog.showDialog(parent, buttonType, beepStyle, message, title, modal);
	}

	public static int show(Window parent, int buttonType, int beepStyle, String message, String title, boolean modal)
	{
		return showMessage(parent, buttonType, beepStyle, message, title, modal);
	}

	/**
	 * Picked over the static showMessage by its five-parameter list, since both share the name.
	 */
	public int showMessage(Window parent, int beepStyle, String message, String title, boolean modal)
	{
		return showMessage(parent, 2, beepStyle, message, title, modal);
	}
}
