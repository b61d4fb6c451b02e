package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JRootPane;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorFrame;

/**
 * Frame whose root pane is the project's RootPaneEx (its UI class id comes from UiClassNames).
 */
public class CustomRootPaneContainer extends EditorFrame {

    @Override
    protected JRootPane createRootPane() {
        return new tr.com.ixvivio.uyap.system.editor.common.gui.swing.RootPaneEx();
    }
}
