/*
 * Enables the dialog's default button only while the barcode field holds exactly 11 characters.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class BarcodeKeyListener implements KeyListener
{

	BarcodeKeyListener(BarcodeDialog out)
	{
		this.dialog = out;
	}

	@Override
	public void keyTyped(KeyEvent e)
	{

	}

	@Override
	public void keyReleased(KeyEvent e)
	{
		// Only the trimmed length matters, so ten characters disable the button and eleven enable
		// it; the root pane must have a default button.
		if ((dialog.numberField.getText().trim().length() == 11)) {
			dialog.getRootPane().getDefaultButton().setEnabled(true);
		} else {
			dialog.getRootPane().getDefaultButton().setEnabled(false);
		}
	}

	@Override
	public void keyPressed(KeyEvent e)
	{

	}

	final BarcodeDialog dialog;

}
