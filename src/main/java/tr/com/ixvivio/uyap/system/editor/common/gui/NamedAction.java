/*
 * Swing action that forwards to FontViewer by its NAME: handleCommand with that name, or
 * handleAction with the event when the name is null. As a Runnable it calls FontViewer.refreshAll.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NamedAction extends AbstractAction implements Runnable {

    public NamedAction(final String name) {
        putValue(NAME, name);
    }

    public void actionPerformed(final ActionEvent evt) {
        String name = (String) getValue(NAME);

        if (name == null) {
            FontViewer.handleAction(evt);
        }
        else {
            FontViewer.handleCommand(name);
        }
    }

    public void run() {
        FontViewer.refreshAll();
    }
}
