/*
 * Handles a click on a background thumbnail. It clears the highlight from every button in the
 * dialog's thumbnail panel, outlines the clicked button in red, stores its action command as
 * backgroundPath and redraws the preview.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;

@SuppressWarnings("synthetic-access")
class ImageSelectListener implements ActionListener {
	@Override
	public void actionPerformed( final ActionEvent arg0 )
	{
		final Component[] components = this.dialog.backgroundPanel.getComponents();
		if( components != null )
		{
			// Every component is cast to JButton, so the panel must hold only JButtons, or the
			// cast throws ClassCastException.
			for( final Component component : components )
			{
				( (JButton) component ).setBorder( BorderFactory.createEmptyBorder() );
				( (JButton) component ).setBorderPainted( true );
				( (JButton) component ).setFocusPainted( false );
				( (JButton) component ).setContentAreaFilled( false );
			}
		}

		final JButton obj = (JButton) arg0.getSource();
		obj.setBorderPainted( true );
		obj.setBorder( BorderFactory.createLineBorder( Color.RED ) );
		obj.repaint();

		// For module thumbnails the action command is the full image's resource path.
		// backgroundImage is left as it is, so a file-chosen image still wins in the preview.
		this.dialog.backgroundPath = obj.getActionCommand();
		this.dialog.pageImage = null;
		this.dialog.refreshPreview();
	}

	/**
	 * Instance Variable to hold outer class instance.
	 */
	final BackgroundImageDialog dialog;

	ImageSelectListener( final BackgroundImageDialog o )
	{
		this.dialog = o;
	}

}
