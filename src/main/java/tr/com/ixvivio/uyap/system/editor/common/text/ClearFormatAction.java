/*
 * Strips character-level formatting from the current selection, rewriting it one character run at
 * a time.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.util.Enumeration;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

public class ClearFormatAction extends WPTextAction {
    /**
     * Constructor.
     */
    public ClearFormatAction() {
        super("clear-format");

        putValue(SHORT_DESCRIPTION, "Biçimlendirmeyi Temizle");
        putValue(LONG_DESCRIPTION, "Seçili metindeki biçimlendirmeyi düz metin haline getirir.");

        putValue(SMALL_ICON, Utils.loadIcon("/resources/clearFormat.png"));
        putValue(ACTION_COMMAND_KEY, "16");
    }

    /**
     * Each run of the selected text loses its character formatting (font, size, bold, italic,
     * underline, colours...) and keeps the rest of its attributes (element name, field, image).
     */
    @Override
    public void doAction(ActionEvent ev) {
        EditorPane2 tp = getTextPane(ev);
        DocumentEx doc = (DocumentEx) tp.getDocument();
        int end = tp.getSelectionEnd();
        // Each step clips the current run to the selection end, so a run spanning 5..20 with a
        // selection of 8..12 is rewritten over 8..12 only. An empty selection skips the loop, and
        // only the repaint runs.
        for (int pos = tp.getSelectionStart(); pos < end; ) {
            Element run = doc.getCharacterElement(pos);
            int runEnd = Math.min(run.getEndOffset(), end);
            // The copy keeps every attribute. The loop then drops only keys that implement
            // AttributeSet.CharacterAttribute, which StyleConstants uses for its font, size, style
            // and colour keys.
            SimpleAttributeSet plain = new SimpleAttributeSet(run.getAttributes());
            for (Enumeration names = run.getAttributes().getAttributeNames(); names.hasMoreElements(); ) {
                Object name = names.nextElement();
                if (name instanceof AttributeSet.CharacterAttribute)
                    plain.removeAttribute(name);
            }
            // replace=true makes the trimmed set the run's whole attribute set, so the removed
            // keys cannot survive through a merge. Setting pos to runEnd always advances, because
            // the run found contains pos.
            doc.setCharacterAttributes(pos, runEnd - pos, plain, true);
            pos = runEnd;
        }
        tp.repaint();
    }
}
