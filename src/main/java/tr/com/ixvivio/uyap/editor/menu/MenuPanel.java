package tr.com.ixvivio.uyap.editor.menu;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenuItem;

/**
 * Menu panel built on a menu node action.
 *
 *
 */
public class MenuPanel extends EditorMenuItem {

    public MenuPanel(MenuNodeAction action) {
        super(action);
    }

    /**
     * Calls EditorMenuItem's no-argument constructor, so no action is passed.
     */
    public MenuPanel(){

    }


}
