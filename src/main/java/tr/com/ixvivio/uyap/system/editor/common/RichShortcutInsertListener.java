/*
 * Menu action for a rich shortcut. It selects the typed prefix before the caret and finds each map
 * entry whose value equals the clicked item's text. For each one it loads the key's .udf file from
 * the shortcut directory into an offscreen WPDocumentPanel, copies all of its content to the
 * system clipboard and pastes it into the editor. It then puts back the clipboard's previous
 * contents. The matches and prefix length come from the popup builder, and the stored key event
 * only supplies the editor.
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
import javax.swing.text.DefaultEditorKit;

import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorFlags;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Seçilen zengin içerikli kısayolun .udf dosyasını yükler ve içeriğini,
 * editörde yazılmış önekin yerine pano üzerinden yapıştırır.
 */
public class RichShortcutInsertListener implements ActionListener {
    private KeyEvent event;
    private int caretStart;
    private int prefixLength;
    /**
     * Maps shortcut keys, which are also file names, to the menu labels used for matching.
     */
    private Map matches;
    private JMenuItem menuItem;

    public RichShortcutInsertListener(JMenuItem menuItem, KeyEvent e, HashMap matches, int prefix) {
        event = e;
        this.matches = matches;
        prefixLength = prefix;
        this.menuItem = menuItem;
    }

    @Override
    public void actionPerformed(java.awt.event.ActionEvent ae) {
        try {
            EditorPane2 editor = (EditorPane2) event.getSource();
            // With the caret at 80 and a prefix length of 4, the selection covers 76 to 80.
            caretStart = editor.getCaretPosition() - prefixLength;
            editor.setSelectionStart(caretStart);
            editor.setSelectionEnd(caretStart + prefixLength);

            Object richDoc = null;
            FileInputStream referenceFile;

            WPDocumentPanel richPanel = new WPDocumentPanel();
            richPanel.getEditorPane().setCaret(new DefaultCaret());

            try {
                Iterator itr = matches.entrySet().iterator();

                String menuEntry;
                // Every entry whose value equals the item text is processed, not just the first
                // one.
                while (itr.hasNext()) {
                    Map.Entry key = (Map.Entry) itr.next();

                    if (key.getValue().equals(menuItem.getText())) {
                        menuEntry = key.getKey().toString();
                        referenceFile = new FileInputStream(Utils.getShortcutsDir() + "/" + menuEntry.toString() + ".udf");
                        richPanel.loadDocument(referenceFile);
                        referenceFile.close();

                        richPanel.getEditorPane().invokeAction(DefaultEditorKit.selectAllAction, (Object) null);

                        // panonun önceki içeriği saklanır ve yapıştırmadan sonra geri konur
                        Clipboard cb = editor.getToolkit().getSystemClipboard();
                        // The prior clipboard contents are saved and restored after the paste, so
                        // the insertion leaves the user's clipboard as it was.
                        Transferable saveCb = cb.getContents(EditorFlags.CLIPBOARD_OWNER);

                        richPanel.getEditorPane().copy();

                        editor.paste();
                        cb.setContents(saveCb, EditorFlags.CLIPBOARD_OWNER);
                    }
                }
            } catch (Exception e) {
                // File and clipboard errors are logged, and the rest of the action is abandoned.
                ErrorLogger.log(e);
            }
        } catch (Exception bl) {
            // Earlier failures, such as a bad caret offset, are only logged at info level.
            EditorLogger.getLogger().info("Shortcut finding problem, as text length etc. Ignore...");
        }
    }
}
