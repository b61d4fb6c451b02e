package tr.com.ixvivio.uyap.api.editor.menu;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.editor.api.ActionRunner;
import tr.com.ixvivio.uyap.editor.menu.MenuNode;
import tr.com.ixvivio.uyap.editor.menu.MenuNodeAction;
import tr.com.ixvivio.uyap.editor.menu.MenuPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SeparatorEx;

/**
 * Builds the component for a menu node read by MenuNodeReader: a node with children becomes a
 * menu (its own entry when it has a command, a separator, then its children), any other node a
 * menu item running the node's command through the runner.
 */
public class MenuBuilder {

    public static JComponent create(MenuNode node, ActionRunner runner) {
        if (node.getChildren() == null) {
            return new MenuPanel(new MenuNodeAction(node, runner));
        }
        JComponent menu = new EditorMenu((String) node.get("key_name"));
        if (node.getCommand() != null) {
            menu.add(new MenuPanel(new MenuNodeAction(node, runner)));
        }
        menu.add(new SeparatorEx());
        MenuNode[] children = node.getChildren();
        for (int i = 0; i < children.length; i++) {
            menu.add(create(children[i], runner));
        }
        return menu;
    }
}
