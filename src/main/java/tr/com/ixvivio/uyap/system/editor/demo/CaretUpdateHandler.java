/*
 * Caret listener that asks the pane to refresh its caret on each caret move, but only while the
 * pane reports its wide caret as enabled.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import tr.com.ixvivio.uyap.system.editor.actions.CaretAwareTextPane;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class CaretUpdateHandler implements CaretListener {
	  final CaretAwareTextPane editor;

	  CaretUpdateHandler(CaretAwareTextPane editor) {
	    this.editor = editor;
	  }

	  public void caretUpdate(CaretEvent e) 
	  {
	    if (editor.isWideCaretEnabled()) { editor.updateCaret(); }
	  }
}
