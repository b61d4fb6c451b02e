package tr.com.ixvivio.uyap.editor.menu;

import tr.com.ixvivio.uyap.system.editor.common.gui.ActionBase;

/**
 * Menu panel built on a menu node action.
 *
 *
 */
public class MenuPanel extends ActionBase {

    public MenuPanel(MenuNodeAction action) {
        super(action);
    }

    /**
     * Calls ActionBase's no-argument constructor, so no action is passed.
     */
    public MenuPanel(){

    }


}
