package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.Property;

class ShortcutButtonListener implements ActionListener {
    final ShortcutButtonPanel owner;

    ShortcutButtonListener(ShortcutButtonPanel panel) {
        owner = panel;
    }

    /**
     * Looks up the clicked button's binding and inserts its text at the caret of the editor's pane.
     */
    public void actionPerformed(ActionEvent actionevent) {
        owner.getEditor().getTextPane().insertText(((Property)owner.keysByButton.get(actionevent.getSource())).getValue());
    }
}
