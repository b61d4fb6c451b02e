/*
 * Applet that shows one image file, drawn unscaled at the top-left corner of a panel that fills
 * the content pane. init builds the panel and loads any file named by the "open-file" parameter.
 * After that, openFile can load further files from any thread, and loadImage replaces the shared
 * image field and asks the panel to repaint.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.HeadlessException;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ImageViewerApplet extends JApplet {
	protected JPanel panel;

	protected BufferedImage image;

	public static final String OPEN_FILE_PARAMETER = "open-file";

	public ImageViewerApplet() throws HeadlessException {
	}

	@Override
	public void init() {
		buildLayout();
	}

	private void buildLayout() {
		// Paints the image after the default panel painting, so it sits on top of the cleared
		// background; while image is null, only the background shows.
		panel = new JPanel() {
			@Override
			public void paint( Graphics g ) {
				super.paint( g );

				if( image != null ) {
					g.drawImage( image, 0, 0, null );
				}
			}
		};

		final Container contentPane = getContentPane();
		contentPane.setLayout( new BorderLayout() );
		contentPane.add( panel, BorderLayout.CENTER );

		final String filename = getParameter( OPEN_FILE_PARAMETER );

		if( filename != null ) {
			loadImage( filename );
		}
	}

	public void openFile( final String fileName, final boolean newContext ) {
		if( !SwingUtilities.isEventDispatchThread() ) {
			// With newContext true, the load is queued and the method returns at once; otherwise
			// the caller blocks until the load has run on the event thread.
			if( newContext ) {
				SwingUtilities.invokeLater( new Runnable() {
					@Override
					public void run() {
						loadImage( fileName );
					}
				} );
			}
			else {
				try {
					SwingUtilities.invokeAndWait( new Runnable() {
						@Override
						public void run() {
							loadImage( fileName );
						}
					} );
				}
				catch( Exception e ) {
					System.err.println( "err openning file" );
					e.printStackTrace();
				}
			}
		}
		else {
			loadImage( fileName );
		}
	}

	protected void loadImage( final String fileName ) {
		try {
			// ImageIO.read returns null when no reader supports the file, which blanks the
			// display. An IOException leaves the previous image in place.
			image = ImageIO.read( new File( fileName ) );
			// The panel is null until init has run, so a load before init only stores the image.
			if( panel != null ) {
				panel.repaint();
			}
		}
		catch( IOException e ) {
			e.printStackTrace();
		}
	}

	public static void main( String[] args ) {
	}
}
