package tr.com.ixvivio.uyap.editor.api;

import tr.com.ixvivio.uyap.editor.menu.MenuCommand;

/**
 * Runs the command of a menu node (MenuNodeAction hands it the node's command).
 */
public interface ActionRunner {

    public void run(MenuCommand command) throws ActionException;
}
