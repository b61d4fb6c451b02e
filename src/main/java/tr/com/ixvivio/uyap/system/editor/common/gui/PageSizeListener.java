/*
 * On each resize, writes the page's width and height into the editor's two labels, adding a
 * warning when either exceeds the page format's imageable size.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class PageSizeListener extends ComponentAdapter
{
	final EditorPane editor;

	PageSizeListener( EditorPane editor )
	{
		this.editor = editor;
	}

	@Override
	public void componentResized ( ComponentEvent e )
	{
		super.componentResized( e );
		// The test uses a strict '>', so a width equal to the imageable width shows only the
		// number.
		editor.widthLabel.setText( editor.getPage().getWidth() + ( editor.getPage().getWidth() > editor.document.getPageFormat().getImageableWidth() ? " Sayfa Aşıldı!" : ""  ) );
		editor.heightLabel.setText( editor.getPage().getHeight() + ( editor.getPage().getHeight() > editor.document.getPageFormat().getImageableHeight() ? " Sayfa Aşıldı!" : ""  ) );
	}
}
