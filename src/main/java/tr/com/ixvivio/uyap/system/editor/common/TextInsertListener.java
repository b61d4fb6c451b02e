/*
 * Inserts a plain-text suggestion chosen from a popup item, replacing the typed prefix before the
 * caret. The key event that opened the popup gives the editor, and the stored text and length set
 * what is inserted and how much is removed.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class TextInsertListener implements ActionListener {
    private KeyEvent event;
    private int s;
    private int length;
    private String text;

    /**
     * Leaves the text null and the length 0, so a click selects an empty range at the caret.
     */
    public TextInsertListener(KeyEvent e) {
        event = e;
    }

    public TextInsertListener(KeyEvent e, String text, int length) {
        this.event = e;
        this.text = text;
        this.length = length;
    }

    /**
     * Replaces the length characters before the current caret with the stored text, using the
     * caret at click time. Failures are only logged.
     */
    @Override
    public void actionPerformed(ActionEvent event) {

        try {


            EditorPane2 text = (EditorPane2) this.event.getSource();
            s = text.getCaretPosition() - length;

            text.setSelectionStart(s);
            text.setSelectionEnd(s + length);
            text.replaceSelection(this.text);

        } catch (Exception e) {
            EditorLogger.getLogger().info("Shortcut finding problem, as text length etc. Ignore...");

        }
    }
}
