/*
 * Builds a popup that shows the editor's key bindings as a tree. The tree is read from the
 * "keyBindings" node of the preference store and tied to the owner's text editor.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.FlowLayout;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

import tr.com.ixvivio.uyap.system.editor.common.PreferenceStore;
import tr.com.ixvivio.uyap.system.editor.common.gui.KeyBindingsTree;
import tr.com.ixvivio.uyap.system.editor.common.text.ConfigNode;

/*
*
The popup
*
*/
class KeyBindingsPopupMenu extends JCommandPopupMenu
{
    final MainRibbonBands owner;

    public KeyBindingsPopupMenu( MainRibbonBands bands )
    {
        owner = bands;

        ConfigNode root = PreferenceStore.getInstance().getNode("keyBindings");

        // A missing "keyBindings" node aborts construction with a RuntimeException, so this popup
        // is never built without bindings to show.
        if (root == null) throw new RuntimeException("Unable to find static key bindings");
        else
        {
            final KeyBindingsTree keysTree = new KeyBindingsTree(root, owner.editor.getTextEditor());
            // The tree is added as a plain component under a FlowLayout, not through addMenuButton
            // like the command popups in this package.
            this.setLayout(new FlowLayout());
            this.setVisible(true);
            this.add(keysTree);
        }
    }
}
