package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Clipboard contents that carry no data: FreeMemoryAction puts them on the system clipboard so the
 * clipboard lets go of what was copied before. Losing the clipboard again needs no work.
 */
class EmptyTransferable implements Transferable, ClipboardOwner {

	final FreeMemoryAction owner;

	EmptyTransferable(FreeMemoryAction owner) {
		this.owner = owner;
	}

	public DataFlavor[] getTransferDataFlavors() {
		return new DataFlavor[0];
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return false;
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		throw new UnsupportedFlavorException(flavor);
	}

	public void lostOwnership(Clipboard clipboard, Transferable contents) {
	}
}
