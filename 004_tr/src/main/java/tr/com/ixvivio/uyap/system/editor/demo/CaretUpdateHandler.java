package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class CaretUpdateHandler implements CaretListener {
	  final WideCaretEditor editor;

	  CaretUpdateHandler(WideCaretEditor editor) {
	    this.editor = editor;
	  }

	  public void caretUpdate(CaretEvent e) 
	  {
	    // A caret move needs a refresh only while wide caret mode is on.
	    if (editor.isWideCaretMode()) { editor.refreshCaret(); }
	  }
}
