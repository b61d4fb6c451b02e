package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Frame;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

/**
 * A status bar whose signature label opens the document's signatures (SignatureClickListener):
 * the built InputStatusBar and the older PageInfoPanel.
 */
interface SignatureStatusBar {

    Frame getParentFrame();

    /** The pane whose document the bar shows. */
    EditorPane getStatusEditor();
}
