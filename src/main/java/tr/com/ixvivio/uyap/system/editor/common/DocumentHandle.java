package tr.com.ixvivio.uyap.system.editor.common;

import tr.com.ixvivio.uyap.system.swing.wp.DocumentPanelListener;

/**
 * A helper that an editor panel attaches to itself while a document is open and detaches when the
 * document goes (the panel's getDocumentHandle).
 */
public interface DocumentHandle extends DocumentPanelListener {
}
