package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;

/**
 * A frame that holds several editor panes and brings one of them to the front (PanelActionListener).
 */
public interface EditorView {

    /** Makes the given pane the active one of this frame. */
    void activate(EditorPane2 pane);
}
