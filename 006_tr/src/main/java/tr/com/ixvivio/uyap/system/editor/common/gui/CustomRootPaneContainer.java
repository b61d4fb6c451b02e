package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JRootPane;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;

/**
 * Frame whose root pane is an EditorRootPane created for this frame.
 */
public class CustomRootPaneContainer extends EditorFrame {

    @Override
    protected JRootPane createRootPane() {
        return new EditorRootPane(this);
    }
}
