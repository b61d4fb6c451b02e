/*
 * When a popup item is clicked, replaces the typed prefix before the caret with stored template
 * documents. The key event that opened the popup gives the editor, the stored length sets how far
 * back the selection starts, and the item's text picks the map entries to use. Each matching key
 * names a .udf file in the auto-text directory. That file is loaded into an offscreen document
 * panel, selected whole, copied, and pasted into the editor through the system clipboard. Failures
 * are logged, not thrown.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.text.DefaultCaret;

import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorFlags;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class SnippetInsertListener implements ActionListener {
    private KeyEvent event;
    /**
     * Start of the replaced range, recomputed from the caret on every click. Example: with the
     * caret at 40 and a length of 4, the selection is 36 to 40.
     */
    private int s;
    private int length;

    private Map suggestions;
    private JMenuItem menuItem;

    /**
     * Keeps the caller's map itself, so later changes to it are seen on click.
     */
    public SnippetInsertListener(JMenuItem menuItem1,KeyEvent e, HashMap ret, int length) {
        this.event = e;
        suggestions = ret;
        this.length = length;
        menuItem = menuItem1;
    }

    @Override
    public void actionPerformed(ActionEvent event) {

        try {

            EditorPane2 text = (EditorPane2) this.event.getSource();
            // Selects the prefix before the caret so the pasted template replaces it.
            s = text.getCaretPosition() - length;
            text.setSelectionStart(s);
            text.setSelectionEnd(s + length);
            WPDocumentPanel previewPanel = new WPDocumentPanel();
            previewPanel.getEditorPane().setCaret(new DefaultCaret());
            FileInputStream fs;
            try {
                Iterator iter = suggestions.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    // The clicked label must equal a map value exactly. Every matching key's
                    // template is pasted.
                    if (entry.getValue().equals(menuItem.getText())) {
                        String key = entry.getKey().toString();
                        fs = new FileInputStream(Utils.getAutoTextDir() + "/" + key + ".udf");
                        previewPanel.loadFrom(fs);
                        fs.close();
                        previewPanel.getEditorPane().invokeAction("select-all", (Object) null);
                        // Sistem panosu aktarim icin kullanilir, eski icerik sonra geri yuklenir
                        Clipboard c = text.getToolkit().getSystemClipboard();
                        // The old contents are read before the copy and written back after the
                        // paste. If loading, copying or pasting throws, the inner catch logs it
                        // and the restore for that entry is skipped.
                        Transferable contents = c.getContents(EditorFlags.CLIPBOARD_OWNER);
                        previewPanel.getEditorPane().copy();
                        text.paste();
                        c.setContents(contents, EditorFlags.CLIPBOARD_OWNER);
                    }
                }

            } catch (Exception bl) {
                ErrorLogger.log(bl);
            }

        } catch (Exception e) {
            EditorLogger.getLogger().info("Shortcut finding problem, as text length etc. Ignore...");

        }
    }
}
