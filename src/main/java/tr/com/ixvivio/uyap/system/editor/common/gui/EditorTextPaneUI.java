/*
 * Text pane UI that maps a changed model range to screen space and repaints only that area. It
 * notifies an EditorPane2 before the repaint, then reads the view hierarchy under the document's
 * read lock.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.plaf.basic.BasicTextPaneUI;
import javax.swing.text.AbstractDocument;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;

public class EditorTextPaneUI extends BasicTextPaneUI {
	@Override
	public void damageRange( JTextComponent t, int p0, int p1, Position.Bias p0Bias, Position.Bias p1Bias ) {
		// Runs before the visible-rectangle check, so the pane is notified even when nothing ends
		// up being repainted.
		if (t instanceof EditorPane2) {
			((EditorPane2) t).prepareRepaint();
		}
		
		Rectangle alloc = getVisibleEditorRect();
		if ( alloc == null ) {
			return;
		}

		Document doc = t.getDocument();

		// The read lock stops the document from changing while its views are sized and mapped; the
		// finally block releases it on every path, including a BadLocationException.
		if ( doc instanceof AbstractDocument ) {
			((AbstractDocument) doc).readLock();
		}

		try {
			// Lays out the root view at the visible size first, so modelToView returns coordinates
			// for the current width and height.
			getRootView( t ).setSize( alloc.width, alloc.height );

			Shape toBeRepainted = getRootView( t ).modelToView( p0, p0Bias, p1, p1Bias, alloc );

			// modelToView may return any Shape, so a non-rectangle is reduced to its bounding box.
			Rectangle repaintRect = toBeRepainted instanceof Rectangle ? (Rectangle) toBeRepainted : toBeRepainted.getBounds();

			t.repaint( repaintRect );
		}
		catch( BadLocationException e ) {
			// range outside the model: nothing to repaint
		}
		finally {
			if ( doc instanceof AbstractDocument ) {
				((AbstractDocument) doc).readUnlock();
			}
		}
	}
}
