package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;

/**
 * Activates the stored item in its owner when an action is performed.
 */
class PanelActionListener implements ActionListener {

    final EditorView owner;
    private final EditorPane2 item;

    PanelActionListener(final EditorView newTextEditorFrame, final EditorPane2 newItem) {
        owner = newTextEditorFrame;
        item = newItem;
    }

    public void actionPerformed(final ActionEvent ae) {
        owner.activate(item);
    }
}
