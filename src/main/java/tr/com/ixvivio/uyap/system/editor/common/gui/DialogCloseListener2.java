/*
 * Closes the dialog and records which button closed it in the static MessageDialog.result, which
 * the modal showDialog returns once show() comes back.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * Class DialogCloseListener2.
 * 
 * 
 */
class DialogCloseListener2 implements ActionListener
{
	/** dialog */
	private SimpleDialog dialog;
	/** button */
	private JButton button;

	/**
	 * Ctor. Builder.
	 * 
	 * 
	 * @param button -
	 *            which button.
	 * @param dialog -
	 *            which dialog.
	 */
	public DialogCloseListener2(JButton button, SimpleDialog dialog)
	{
		super( );
		this.dialog = dialog;
		this.button = button;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		this.dialog.dispose( );

		// Buttons are told apart by their text, so the labels must stay distinct: ok gives 2,
		// cancel 5, yes 3, no 4 and any other text -1.
		if ( this.button.getText( ).equals(MessageDialog.labelOk) )
		{
			MessageDialog.result = 2;
		}
		else if ( this.button.getText( ).equals(MessageDialog.labelCancel) )
		{
			MessageDialog.result = 5;
		}
		else if ( this.button.getText( ).equals(MessageDialog.labelYes) )
		{
			MessageDialog.result = 3;
		}
		else if ( this.button.getText( ).equals(MessageDialog.labelNo) )
		{
			MessageDialog.result = 4;
		}
		else
		{
			MessageDialog.result = -1;
		}
	}
}
