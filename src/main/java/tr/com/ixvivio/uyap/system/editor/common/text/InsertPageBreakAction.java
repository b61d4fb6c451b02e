/*
 * Inserts a page break through EditorPane2.insertPageBreak when the action event resolves to a
 * text pane, and does nothing when it does not.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

public class InsertPageBreakAction extends WPTextAction {

	final EditorActions editorActions;

	public InsertPageBreakAction(EditorActions editorActions) {
		super("insert-pageBreak");
		this.editorActions = editorActions;
		putValue(Action.SHORT_DESCRIPTION,"Sayfa Kesmesi");
		putValue(Action.LONG_DESCRIPTION,"Sonraki sayfaya geçiş nesnesi ekler");
		putValue(Action.SMALL_ICON,EditorActions.loadIcon("/resources/insertPageBreak.png"));
		putValue(Action.ACCELERATOR_KEY,KeyStroke.getKeyStroke('S',InputEvent.SHIFT_DOWN_MASK | InputEvent.ALT_DOWN_MASK));
		putValue(Action.ACTION_COMMAND_KEY,"19");
	}

	@Override
	public void doAction(ActionEvent evt) {
		EditorPane2 pane = getTextPane(evt);
		if (pane == null) {
			return;
		}
		pane.insertPageBreak();
	}
}
