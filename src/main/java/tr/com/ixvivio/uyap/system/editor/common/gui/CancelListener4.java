/*
 * Handles the Cancel button by hiding the dialog without writing anything; the chosen image, the
 * path and the margin texts stay in the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("synthetic-access")
class CancelListener4 implements ActionListener {
	@Override
	public void actionPerformed( final ActionEvent e )
	{
		this.dialog.setVisible( false );
	}

	/**
	 * Instance Variable to hold outer class instance.
	 */
	final BackgroundImageDialog dialog;

	CancelListener4( final BackgroundImageDialog o )
	{
		this.dialog = o;
	}
}
