package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Frame;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.event.ActionEvent;

import javax.swing.undo.UndoManager;

import tr.com.ixvivio.uyap.application.editor.core.WordProcessor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * Action that frees memory by discarding the undo history and replacing the
 * system clipboard contents.
 * 
 */
public class FreeMemoryAction extends WPTextAction {
    public FreeMemoryAction() {
        super("application-freemem-level1");
        putValue(SHORT_DESCRIPTION, "Haf\u0131za Bo\u015falt");
        putValue(LONG_DESCRIPTION, "Kullan\u0131lan haf\u0131zada silme i\u015flemleri ger\u00e7ekle\u015ftirir.");
        putValue(SMALL_ICON, Utils.loadIcon("/resources/applicationFreeMemory.png"));
        putValue(ACTION_COMMAND_KEY, "11");
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e
     *            the action event
     */
    @Override
    public void doAction(ActionEvent e) {
        WordProcessor wp = getWordProcessor(e);
        Frame frame = wp.getFrame();
        // Only an EditorContext has the undo manager and clipboard this needs. Any other frame
        // leaves memory as is.
        if (frame instanceof EditorContext) {
            EditorWindow ec = ((EditorContext) frame).getEditorComponent();

            UndoManager um = ec.getUndoManager();
            // After this, no earlier edit can be undone.
            um.discardAllEdits();

            java.awt.datatransfer.Clipboard clipboard = ec.getToolkit().getSystemClipboard();
            EditorPane2 editor = wp.getSelection();
            FreeMemoryTransferable transferable2 = new FreeMemoryTransferable(this);
            ClipboardOwner trans = editor.getTransferable();
            // The previous clipboard contents are dropped. The editor's transferable is registered
            // as owner, so it is told when the contents are later replaced.
            clipboard.setContents(transferable2, trans);
        }
    }
}
