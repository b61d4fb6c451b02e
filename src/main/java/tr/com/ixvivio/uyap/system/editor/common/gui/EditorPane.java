package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.StyledDocument;

import tr.com.ixvivio.uyap.system.editor.common.text.RichTextDocument;

/**
 * Developer window for trying page sizes: one text pane on a page area, with the pane's width and
 * height shown below it (PageSizeListener marks a side that is larger than the page format's
 * imageable area). A press on the page area gives the editor the focus (EditorMouseHandler).
 * EditorLauncher opens one; the constructor shows the window.
 */
public class EditorPane extends JFrame
{
	/** The text pane; its page format is the one the sizes are checked against. */
	RichTextDocument document;

	/** The page area that holds the text pane. */
	JPanel view;

	JLabel widthLabel = new JLabel();

	JLabel heightLabel = new JLabel();

	/**
	 * @param content the document to show; null gives an empty one
	 * @param title the window title; null gives "Editör"
	 */
	public EditorPane( StyledDocument content, String title )
	{
		super( title == null ? "Editör" : title );
		document = content == null ? new RichTextDocument() : new RichTextDocument( content );
		view = new JPanel( new BorderLayout() );
		view.add( document, BorderLayout.NORTH );
		view.addMouseListener( new EditorMouseHandler( this ) );
		document.addComponentListener( new PageSizeListener( this ) );

		JPanel sizes = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		sizes.add( new JLabel( "Genişlik:" ) );
		sizes.add( widthLabel );
		sizes.add( new JLabel( "Yükseklik:" ) );
		sizes.add( heightLabel );

		getContentPane().setLayout( new BorderLayout() );
		getContentPane().add( new JScrollPane( view ), BorderLayout.CENTER );
		getContentPane().add( sizes, BorderLayout.SOUTH );
		setDefaultCloseOperation( DISPOSE_ON_CLOSE );
		setSize( 800, 600 );
		setVisible( true );
	}

	/** The component whose size is measured against the page: the text pane. */
	public Component getPage()
	{
		return document;
	}
}
