/*
 * Configures page numbering. PageNumberSupport.showPageNumberDialog is shown for an EditorWindow,
 * and a result of 1 writes the chosen page-number spec into either the header or the footer
 * attributes of the document. A missing header or footer is created first with clearHeader or
 * clearFooter, and the matching insert-header or insert-footer action in the editor's action map
 * gets the label it shows while that section exists. The edit-hf action is enabled and the toolbar
 * refreshed before any attribute changes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.PageNumberSupport;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageAttributes;

public class InsertPageNumberAction extends WPTextAction {

	public InsertPageNumberAction() {
		super("insert-pageNumber");
		putValue(Action.SHORT_DESCRIPTION,"Sayfa Numarası");
		putValue(Action.LONG_DESCRIPTION,"Sayfa numarası ekleme ekranını açar.");
		putValue(Action.MNEMONIC_KEY,Integer.valueOf(78));
		putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/pageNumber.png"));
		putValue(Action.ACTION_COMMAND_KEY,"18");
	}

	@Override
	public void doAction(ActionEvent evt) {
		EditorPane2 pane = getTextPane(evt);
		DocumentEditor editor = pane.getEditor();
		DocumentEx doc = (DocumentEx)pane.getDocument();
		// The map comes from the EditorWindow or EditorContext when the editor is one of those,
		// and otherwise from the pane itself.
		ActionMap actions = null;
		// result stays -1 unless the editor is an EditorWindow, so other editors only resolve
		// an action map and then return.
		int result = -1;
		if (editor instanceof EditorWindow) {
			result = PageNumberSupport.showPageNumberDialog(((EditorWindow)editor).getFrame(),doc.getHeaderAttributes(),
                                                    doc.getFooterAttributes(),true,false,true,pane);
			actions = ((EditorWindow)editor).getEditorActionMap();
		} else if (editor instanceof EditorContext) {
			actions = ((EditorContext)editor).getEditorActionMap();
		} else {
			actions = pane.getActionMap();
		}
		if (result == -1)  {
			return;
		}
		// Only 1 applies numbering; any other result besides -1 falls through with no change.
		if (result == 1) {
			Action action = actions.get("edit-hf");
            action.setEnabled(true);
            EditorUtils.updateToolbar(pane);
			// One attribute set built by PageNumberSupport supplies both the page-number spec
			// copied below and the second attribute update in each branch.
			MutableAttributeSet as = PageNumberSupport.createAttributeSet();
			if (PageNumberSupport.isHeaderNumbering()) {
				if (!doc.hasHeader()) {
                    // The key matches the name InsertHeaderAction passes to its superclass, and
                    // the label set here is the one its updateDescription(true) uses.
                    Action insertHeader = actions.get("insert-header");
                    insertHeader.putValue(Action.SHORT_DESCRIPTION,"Üst Yazı Kaldır");
					pane.clearHeader((AttributeSet) null);
				}
				// The current header attributes are copied and only their page-number spec is
				// replaced from as. The copy is passed with true, and then as itself is passed
				// with false.
				SimpleAttributeSet atr = new SimpleAttributeSet(doc.getHeaderAttributes());
				PageAttributes.setPageNumberSpec(atr,PageAttributes.getPageNumberSpec(as));
				doc.setHeaderAttributes(atr, true);
				doc.setHeaderAttributes(as, false);
			} else {
				if (!doc.hasFooter()) {
				    // The key matches the name InsertFooterAction passes to its superclass, and
				    // the label equals its updateDescription(true) text.
				    Action insertFooter = actions.get("insert-footer");
				    insertFooter.putValue(Action.SHORT_DESCRIPTION,"Alt Yazı Kaldır");
					pane.clearFooter((AttributeSet) null);
				}
				// Same two-step update as the header branch, applied to the footer attributes.
				SimpleAttributeSet atr = new SimpleAttributeSet(doc.getFooterAttributes());
				PageAttributes.setPageNumberSpec(atr,PageAttributes.getPageNumberSpec(as));
				doc.setFooterAttributes(atr, true);
				doc.setFooterAttributes(as, false);
			}
		}
	}
}
