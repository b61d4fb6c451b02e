/*
 * On its own thread, looks up the root component's "save" action and calls it with an
 * ACTION_PERFORMED event whose command is "save_as" and whose source is this thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Fires the save action with the "save_as" command.
 */
 class SaveAsThread extends Thread {

    final EditorPanel owner;

    SaveAsThread(EditorPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final ActionEvent saveAsEvent = new ActionEvent(this,
                ActionEvent.ACTION_PERFORMED,
                "save_as");
        Action action = owner.rootComponent.getActionMap().get("save");
        action.actionPerformed(saveAsEvent);
    }
}
