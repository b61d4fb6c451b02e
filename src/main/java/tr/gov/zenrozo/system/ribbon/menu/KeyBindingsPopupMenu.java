package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.FlowLayout;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.gui.KeyBindingsPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;

/**
 * Popup that wraps a KeyBindingsPanel for the profiler's "keyBindings" group and the editor's
 * document panel.
 */
class KeyBindingsPopupMenu extends JCommandPopupMenu {

    final ToolsTask owner;

    public KeyBindingsPopupMenu(ToolsTask owner) {
        super();
        this.owner = owner;
        PropertyHolder kbs = Profiler.getInstance().getGroup("keyBindings");
        // A missing group is a hard failure. The exception propagates out of the popup callback
        // that builds this menu.
        if (kbs == null) {
            throw new RuntimeException("Unable to find static key bindings");
        }
        KeyBindingsPanel kbPanel = new KeyBindingsPanel(kbs, owner.editor.getDocumentPanel());
        this.setLayout(new FlowLayout());
        this.setVisible(true);
        this.add(kbPanel);

    }
}
