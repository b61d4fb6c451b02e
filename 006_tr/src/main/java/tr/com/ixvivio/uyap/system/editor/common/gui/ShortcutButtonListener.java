package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.editor.common.text.ActionState;

class ShortcutButtonListener implements ActionListener {
    final ShortcutButtonPanel owner;

    ShortcutButtonListener(ShortcutButtonPanel panel) {
        owner = panel;
    }

    /**
     * Looks up the clicked button's state and runs its command. The editor must be an EditorPanel.
     */
    public void actionPerformed(ActionEvent actionevent) {
        ((EditorPanel)owner.getEditor()).getCommandDispatcher().execute(((ActionState)owner.keysByButton.get(actionevent.getSource())).getCommand());
    }
}
