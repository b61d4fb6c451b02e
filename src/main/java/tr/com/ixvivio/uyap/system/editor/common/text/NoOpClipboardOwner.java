package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

// Clipboard owner that ignores the loss of ownership
class NoOpClipboardOwner implements ClipboardOwner
{

    /**
     * Losing clipboard ownership needs no cleanup, so nothing is done.
     */
    @Override
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
    }
}
