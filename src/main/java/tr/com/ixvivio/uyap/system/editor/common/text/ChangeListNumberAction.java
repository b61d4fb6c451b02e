/*
 * Finds the paragraph element at the caret in the pane's DocumentEx and opens PropertyDialog on
 * that element and its attributes. It registers tooltip, description, icons, accelerator and
 * command key "02".
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.PropertyDialog;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

/**
 * Opens PropertyDialog for the paragraph at the caret, but only for numbered list items. The
 * accelerator is Ctrl+Shift+F.
 */
public class ChangeListNumberAction extends WPTextAction{

	/**
	 * RichTextEditorKit.getActions passes the kit itself here.
	 */
	final RichTextEditorKit editorKit;

   	public ChangeListNumberAction(RichTextEditorKit editorKit) {
   		super(RichTextEditorKit.CHANGE_LIST_NO_ACTION);
   		this.editorKit = editorKit;

   		putValue(Action.SHORT_DESCRIPTION, "Numaralandırma değeri ayarla");
        putValue(Action.LONG_DESCRIPTION,  "Numaralandırma değeri ayarlama ekranını açar");
		putValue(Action.SMALL_ICON,        Utils.loadIcon("/resources/changeNumberIndex.png"));
		putValue(Action.LARGE_ICON_KEY,       Utils.loadIcon("/resources/changeNumberIndex.png"));
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_F, (KeyEvent.CTRL_DOWN_MASK | KeyEvent.SHIFT_DOWN_MASK)));
		putValue(Action.ACTION_COMMAND_KEY,"02");
   	}

   	public void doAction(ActionEvent ae) {
        EditorPane2 pane = getTextPane(ae);
        // A null pane from getTextPane makes the action a no-op.
        if(pane != null){
       		JFrame frame = pane.getDocumentEditor().getFrame();
			frame.repaint();

       		DocumentEx doc = (DocumentEx)pane.getDocument();
       		int caret = pane.getCaretPosition();
       		// The caret offset picks the enclosing paragraph. For example, a caret at 57 inside a
       		// paragraph spanning 40 to 90 yields that paragraph.
       		Element paragraph = doc.getParagraphElement(caret);
       		final AttributeSet attrs = paragraph.getAttributes();

			// Paragraphs that are not numbered list items leave the action silently, and no dialog
			// opens.
			if(!StyleAttributes.isNumberListItem(attrs))
				return;

			// The pane is cast to EditorPane. The dialog receives the same paragraph and attribute
			// set that passed the list-item check.
			PropertyDialog dlg = new PropertyDialog(frame, (EditorPane)pane, paragraph, attrs);

			dlg.setVisible(true);
        }
	}

}
