package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

/**
 * Owner of the text the caret copied to the system selection. When another program or field takes
 * the selection over, the caret's selection is no longer counted as copied; it stays painted, as
 * the editor caret keeps it while a dialog has the focus.
 */
class ClipboardOwnerImpl implements ClipboardOwner {

    final SelectionCaret caret;

    ClipboardOwnerImpl(SelectionCaret caret) {
        this.caret = caret;
    }

    public void lostOwnership(Clipboard clipboard, Transferable contents) {
        if (caret.selectionCopied) {
            caret.selectionCopied = false;
        }
    }
}
