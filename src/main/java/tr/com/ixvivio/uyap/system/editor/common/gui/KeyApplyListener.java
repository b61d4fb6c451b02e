/*
 * Gives the zoom dialog's editable field the same commit as its Tamam button. On Enter, a % and
 * digits text is copied to the source box, then the editor is repainted and refocused and the
 * dialog closed.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class KeyApplyListener implements KeyListener
{
	final PercentDialog dialog;

	KeyApplyListener(PercentDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void keyTyped(KeyEvent e)
	{
	}

	@Override
	public void keyPressed(KeyEvent e)
	{
		// Enter is acted on when the key is pressed; every other key passes through untouched.
		if (e.getKeyChar() == '\n')
		{
			final String editText = (String) dialog.editBox.getEditor().getItem();

			if (editText.matches("%\\d+"))
			{
				dialog.sourceBox.setSelectedItem(editText);
			}

			dialog.target.repaint();
			dialog.target.requestFocus();
			dialog.dispose();
		}
	}

	@Override
	public void keyReleased(KeyEvent e)
	{
	}
}
