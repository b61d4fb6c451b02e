package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * An action that forwards its command name to the font viewer.
 */
class CommandAction extends AbstractAction implements Runnable {
    /** Configures this action with a command name. */
    public CommandAction(String name) {
        putValue(Action.NAME, name);
    }

    public void actionPerformed(ActionEvent e) {
        String name = (String) getValue(Action.NAME);
        // A null name forwards the raw event. Otherwise only the command name is passed.
        if (name == null)
            FontViewer.handleAction(e);
        else
            FontViewer.handleCommand(name);
    }

    /**
     * Run as a Runnable, the action refreshes the whole viewer instead of handling a command.
     */
    public void run() {
        FontViewer.refreshAll();
    }
}
