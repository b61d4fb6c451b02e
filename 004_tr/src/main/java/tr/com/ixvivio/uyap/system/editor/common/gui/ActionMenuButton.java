package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.Action;

/**
 * Action-backed menu item marked as a ToolBarComponent. Only this package can create it.
 */
public class ActionMenuButton extends ActionMenuItemBase implements ToolBarComponent {

  ActionMenuButton(Action act) {
    super(act);
  }

}
