/*
 * Guards saving the diff view. Saving is blocked while any text still carries a change author;
 * otherwise the user is offered to copy the result back to the original editor. The scan walks
 * character elements in order and stops at the first tagged one, selecting it and showing its
 * text, author and offset.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.FieldAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class UnapprovedChangeValidator implements CaretListener2 {

	final DiffPresenter presenter;
	private final EditorContext dialog;

	UnapprovedChangeValidator(DiffPresenter presenter, EditorContext diffDialog)
	{
		this.presenter = presenter;
		this.dialog = diffDialog;
	}
	
	@Override
	public int handle(ActionHandler input) {
		boolean allowed = true;
		DocumentEx doc = (DocumentEx) dialog.getTextPane().getDocument();
		int i = 0;
		while(i <  doc.getLength())
		{
			Element el = doc.getCharacterElement(i);
			// Stepping by whole element length visits each run of equal attributes once.
			int length = el.getEndOffset() - el.getStartOffset();
			Object o = el.getAttributes().getAttribute(FieldAttributes.CHANGE_AUTHOR);
			// Untagged runs are skipped; applyDiffs tags every inserted and deleted run with the
			// version name.
			if(o == null)
			{
				i+=length;
				continue;
			}
			
			String ayrinti ="";
			
			
			try {
				dialog.getTextPane().setSelectionStart(el.getStartOffset());
				dialog.getTextPane().setSelectionEnd(el.getEndOffset());
				
				ayrinti = doc.getText(el.getStartOffset(), el.getEndOffset() - el.getStartOffset());
				
				ayrinti+="\nDeğişiklik yapan :" + o;
				ayrinti+= "\nKarakter indeksi :" + el.getStartOffset();
			} catch (BadLocationException e) {
				ErrorLogger.log(e);
			}
			
			MessageDialog.showDialog(dialog, 2, 2, "Doküman içerisinde onaylanmamış değişiklik bulundu.\nDokümanı kaydetmek için tüm değişiklikleri onaylamanız gerekmektedir.", ayrinti, true);
			allowed = false;
			break;
		}
		
		if(allowed){
			// Only a dialog result of 3 copies the document across.
			if(MessageDialog.showDialog(dialog.getFrame(),
                    4,
                    3,
                    "Dokümanın son halinin ana dokümana aktarılmasını onaylıyor musunuz?", "",
                    false) == 3){
				// The original editor takes this marked-up document and its undo manager is
				// flagged dirty; the diff dialog then closes.
				presenter.editor.setDocument(doc);
				presenter.editor.getEditorWindow().getUndoManager().setDirty(true);
				dialog.dispose();
			}
		}
		// -1 is returned on every path.
		return -1;
	}

}
