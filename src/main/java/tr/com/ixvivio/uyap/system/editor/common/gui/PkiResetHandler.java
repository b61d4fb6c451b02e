/*
 * Handles an action by storing a new, empty Flags64 as the "PKI" property of the document it
 * finds, replacing whatever flags that property held before.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags64;
import tr.com.ixvivio.uyap.system.editor.common.text.ActionHandler;
import tr.com.ixvivio.uyap.system.editor.common.text.CaretListener2;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;

/**
 * Resets the document's PKI state to an empty one.
 */
class PkiResetHandler implements CaretListener2
{
    final WPDocumentPanel panel;
    
    PkiResetHandler(final WPDocumentPanel panel) {
        this.panel = panel;
    }
    
    /**
     * The document is taken from the pane of the component that triggered the action, not from the
     * panel field, so the reset applies to whichever editor fired it.
     */
    @Override
    public int handle(final ActionHandler triggeredBy) {
        ((DocumentEx)triggeredBy.getComponent().getEditorPane().getDocument()).setProperty("PKI", new Flags64(), false);
        return 0;
    }
}
