package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.BadLocationException;
import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorBase;
import tr.com.ixvivio.uyap.system.editor.common.gui.MessageDialogs;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.FieldAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Takes the place of saving in the comparison editor: saving is refused while any text still
 * carries a change source, and otherwise the final document may be handed back to the compared
 * editor.
 */
public class ReviewActionListener implements ActionListener {

    final DocumentDiffer differ;
    private final EditorBase diffEditor;

    public ReviewActionListener(DocumentDiffer differ, EditorBase diffEditor) {
        this.differ = differ;
        this.diffEditor = diffEditor;
    }

    /**
     * The first run still marked with a change source is selected and reported, and nothing is
     * saved. With no marked run left, a reply of 3 moves the document into the compared editor,
     * marks it modified and closes the comparison editor.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        DocumentEx doc = (DocumentEx) diffEditor.getMainPane().getDocument();
        int i = 0;
        while (i < doc.getLength()) {
            Element el = doc.getCharacterElement(i);
            int length = el.getEndOffset() - el.getStartOffset();
            Object source = el.getAttributes().getAttribute(FieldAttributes.CHANGE_SOURCE);
            if (source == null) {
                i += length;
                continue;
            }
            String detail = "";
            try {
                diffEditor.getMainPane().setSelectionStart(el.getStartOffset());
                diffEditor.getMainPane().setSelectionEnd(el.getEndOffset());
                detail = doc.getText(el.getStartOffset(), length);
                detail += "\nDeğişiklik yapan :" + source;
                detail += "\nKarakter indeksi :" + el.getStartOffset();
            } catch (BadLocationException ex) {
                ErrorLogger.log(ex);
            }
            MessageDialogs.showMessage(diffEditor, 2, 2, "Doküman içerisinde onaylanmamış değişiklik bulundu.\nDokümanı kaydetmek için tüm değişiklikleri onaylamanız gerekmektedir.", detail, true);
            return;
        }
        if (MessageDialogs.showMessage(diffEditor, 4, 3, "Dokümanın son halinin ana dokümana aktarılmasını onaylıyor musunuz?", "", false) == 3) {
            differ.editor.setDocument(doc);
            differ.editor.setModified(true);
            diffEditor.dispose();
        }
    }
}
