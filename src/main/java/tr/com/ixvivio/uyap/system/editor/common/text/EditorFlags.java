package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

/**
 * Shared editor flags. CLIPBOARD_OWNER owns the clipboard contents that a template insertion
 * saves and puts back; losing them later needs no action.
 */
public class EditorFlags {

    public static final ClipboardOwner CLIPBOARD_OWNER = new ClipboardOwner() {
        public void lostOwnership(Clipboard clipboard, Transferable contents) {
        }
    };
}
