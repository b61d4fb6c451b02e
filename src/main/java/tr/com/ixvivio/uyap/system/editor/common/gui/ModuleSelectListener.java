/*
 * Handles a click on a module button. It empties the thumbnail panel, adds one thumbnail button
 * for each full-size image of the module, and then resets the background choice so the preview
 * shows the default page. Each thumbnail's action command carries the full image's resource path,
 * which ImageSelectListener copies into backgroundPath.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

@SuppressWarnings("synthetic-access")
class ModuleSelectListener implements ActionListener {
	@Override
	public void actionPerformed( final ActionEvent arg0 )
	{
		final ModuleButton button = (ModuleButton) arg0.getSource();
		final ModuleInfo info = button.getModule();
		// With no module, only the reset at the end runs.
		if( info != null )
		{
			this.dialog.backgroundPanel.removeAll();
			this.dialog.backgroundPanel.repaint();
			this.dialog.backgroundPanel.validate();

			final ArrayList list = info.getImageFiles();
			int index = 0, row, column;
			for( int i = 0, size = list.size(); i < size; i++ )
			{
				// Names containing small, in any case, are thumbnails and are skipped; each
				// remaining name yields one thumbnail.
				if( !( (String) list.get( i ) ).toLowerCase().contains( "small" ) )
				{
					final String file = (String) list.get( i );
					final StringTokenizer tk = new StringTokenizer( file, "." );
					// 1.png gives 1_small.png. Only the first two dot-separated parts are read, so
					// the name needs a dot, or nextToken throws NoSuchElementException.
					final String smallFile = tk.nextToken() + "_small." + tk.nextToken();

					final ImageIcon ico = Utils.loadIcon( "/resources/modules/" + info.getFolder() + "/" + smallFile );
					final TextButton obj = new TextButton( ico );
					obj.setActionCommand( "/resources/modules/" +

					info.getFolder() + "/" + (String) list.get( i ) );

					obj.setBorderPainted( true );
					obj.setFocusPainted( false );
					obj.setContentAreaFilled( false );

					obj.setSize( ico.getIconWidth(), ico.getIconHeight() );

					obj.addActionListener( new ImageSelectListener( ModuleSelectListener.this.dialog ) );

					obj.setBorder( BorderFactory.createEmptyBorder() );

					// thumbnails are laid out three per row
					row = index / 3;
					// Index 3 starts row 1 at column 0, and index 4 lands in column 1 of row 1.
					column = index % 3;
					this.dialog.backgroundPanel.add( obj, "cell " + column + " " + row );

					index++;
				}
			}
			this.dialog.backgroundPanel.revalidate();
		}
		// Choosing a module drops any earlier choice, so nothing is selected until a thumbnail is
		// clicked, and OK shows a warning until then.
		this.dialog.backgroundPath = null;
		this.dialog.backgroundImage = null;
		this.dialog.refreshPreview();
	}

	/**
	 * Instance Variable to hold outer class instance.
	 */
	final BackgroundImageDialog dialog;

	ModuleSelectListener( final BackgroundImageDialog o )
	{
		this.dialog = o;
	}
}
