package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorAction;

/**
 * Action registered under the name "toggle-componentOrientation"; performing it
 * does nothing.
 */
class ToggleOrientationAction extends EditorAction {
    /**
     * Creates a new ToggleOrientationAction object.
     */
    public ToggleOrientationAction() {
        super("toggle-componentOrientation");
        this.setDirectMode(true);
    }

    @Override
    public void perform(ActionEvent evt) {
    }
}
