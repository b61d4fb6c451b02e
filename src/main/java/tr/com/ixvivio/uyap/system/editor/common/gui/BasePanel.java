package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Panel whose content is built by reset, which the constructor calls once; subclasses extend reset
 * to build their components and clear their state.
 */
public class BasePanel extends tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel {

    public BasePanel() {
        super();
        reset();
    }

    protected void reset() {
    }
}
