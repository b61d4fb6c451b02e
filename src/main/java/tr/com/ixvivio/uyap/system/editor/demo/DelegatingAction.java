/*
 * Swing action that forwards each trigger to the Document2 it was built with by calling activate,
 * ignoring the event's details.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.app.editor.api.Document2;

class DelegatingAction extends AbstractAction {
    private final Document2 view;

    DelegatingAction(String label, Document2 view) {
        super(label);
        this.view = view;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        view.activate();
    }
}
