package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JButton;

/**
 * Class FocusRequester4.
 * 
 * 
 */

class FocusRequester4 implements Runnable
{
	/** button */
	private final JButton button;

	/**
	 * Ctor. builder.
	 * 
	 * @param button
	 *            - the button.
	 */
	FocusRequester4(final JButton button)
	{
		this.button = button;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void run()
	{
		// This is queued with invokeLater, so it runs once the dialog is showing and focus can be
		// taken.
		this.button.requestFocus();
	}
}
