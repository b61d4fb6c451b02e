/*
 * Builds a popup menu that shows the editor's key bindings, read from the profiler's "keyBindings"
 * group, in a ShortcutButtonPanel tied to the owner's editor window.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.FlowLayout;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.gui.ShortcutButtonPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.PropertyHolder;

class KeyBindingsPopupMenu extends JCommandPopupMenu {

    final MainRibbonBands owner;

    public KeyBindingsPopupMenu(MainRibbonBands pOwner) {
        super();
        owner = pOwner;

        PropertyHolder staticInputMap = Profiler.getInstance().getGroup("keyBindings");

        // The menu cannot be built without that group, so a missing group fails construction with
        // an exception.
        if (staticInputMap == null) {
            throw new RuntimeException("Unable to find static key bindings");
        }

        final ShortcutButtonPanel shortcutButtonPanel = new ShortcutButtonPanel(staticInputMap, pOwner.editor.getEditorWindow());

        this.setLayout(new FlowLayout());
        this.setVisible(true);
        this.add(shortcutButtonPanel);
    }
}
