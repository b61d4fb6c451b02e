package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

/**
 * Owner of the text the caret copied to the system selection. When another program takes the
 * selection over, the selection of an unfocused component is no longer painted.
 */
class ClipboardOwnerImpl implements ClipboardOwner {

    final SelectionCaret caret;

    ClipboardOwnerImpl(SelectionCaret caret) {
        this.caret = caret;
    }

    public void lostOwnership(Clipboard clipboard, Transferable contents) {
        if (caret.selectionCopied) {
            caret.selectionCopied = false;
            if (caret.textComponent != null && !caret.textComponent.hasFocus())
                caret.setSelectionVisible(false);
        }
    }
}
