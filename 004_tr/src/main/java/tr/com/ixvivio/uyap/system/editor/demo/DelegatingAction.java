package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.system.editor.common.gui.ViewComponent;

/**
 * An action whose only effect is to activate the view given to the constructor.
 */
class DelegatingAction extends AbstractAction {
    private final ViewComponent view;

    DelegatingAction(String label, ViewComponent view) {
        super(label);
        this.view = view;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        view.activate();
    }
}
