/*
 * Handles the OK button by calling saveBackground, which reports its own validation and save
 * errors. Anything it still throws, such as the unchecked rethrow from closing streams, is logged
 * here.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.gov.zenrozo.system.logging.ErrorLogger;

@SuppressWarnings("synthetic-access")
class OkListener3 implements ActionListener {
	@Override
	public void actionPerformed( final ActionEvent e )
	{
		try {
			this.dialog.saveBackground();
		} catch( final Exception ex ) {
			ErrorLogger.log( ex );
		}
	}

	/**
	 * Instance Variable to hold outer class instance.
	 */
	final BackgroundImageDialog dialog;

	OkListener3( final BackgroundImageDialog o )
	{
		this.dialog = o;
	}
}
