/*
 * Adds a paragraph directly after the table that holds the caret. The paragraph uses the enclosing
 * paragraph's attributes and the caret character's attributes for a two-character ".\n" content
 * run. Outside a table the action changes nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertParagraphAfterTableAction extends WPTextAction {

	final EditorActions editorActions;

	public InsertParagraphAfterTableAction(EditorActions editorActions) {
		super("insert-paragraph-aftertable");
		this.editorActions = editorActions;
		putValue(Action.SHORT_DESCRIPTION,"Paragraf Ekle");
		putValue(Action.LONG_DESCRIPTION,"Tablo sonuna paragraf ekler.");
		putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/insertParagraphAfterTable.png"));
		putValue(Action.ACTION_COMMAND_KEY,"17");
	}

	@Override
	public void doAction(ActionEvent evt) {
		EditorPane2 pane = getTextPane(evt);
		EditorComponent editor = pane.getEditor();
		int pos = pane.getCaretPosition();
		DocumentEx doc = (DocumentEx)pane.getDocument();
		Element chEl = doc.getCharacterElement(pos);
		Element paragr = DocumentEx.findAncestor(chEl,"paragraph");
		Element table = DocumentEx.findAncestor(chEl,"table");
		if (table != null) {
			String str = ".\n";
			ArrayList spec = new ArrayList(10);
			spec.add(DocumentEx.ElementSpecEx.createStartSpec(paragr.getAttributes()));
			spec.add(DocumentEx.ElementSpecEx.createContentSpec(str,chEl.getAttributes()));
			spec.add(DocumentEx.ElementSpecEx.createEndSpec());
			// Each add at index 0 prepends, so the final list holds four end specs, then start,
			// content and end: seven specs in all. The leading ends close enclosing element levels
			// before the new paragraph starts at the table's end offset.
			spec.add(0,DocumentEx.ElementSpecEx.createEndSpec());
			spec.add(0,DocumentEx.ElementSpecEx.createEndSpec());
			spec.add(0,DocumentEx.ElementSpecEx.createEndSpec());
			spec.add(0,DocumentEx.ElementSpecEx.createEndSpec());
			try {
				// A BadLocationException from the insertion is logged and not rethrown.
				doc.insertElements(spec,table.getEndOffset());
			} catch (BadLocationException exc) {
				ErrorLogger.log(exc);
			}
		}
	}
}
