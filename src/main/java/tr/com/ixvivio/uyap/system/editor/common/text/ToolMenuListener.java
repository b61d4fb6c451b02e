/*
 * Ties an editor menu's selection lifecycle to a menu component: opening the menu asks the editor
 * to show one for it, and deselecting or cancelling the menu asks the editor to hide that same
 * component.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.MenuComponent;

class ToolMenuListener
  implements MenuListener
{
  MenuComponent selectedMenu;
  private final EditorMenu menuSource;
  final AbstractEditorPane editor;
  
  ToolMenuListener(AbstractEditorPane editor, EditorMenu source)
  {
    this.editor = editor;
    menuSource = source;
  }
  
  public void menuSelected(MenuEvent me)
  {
    // The returned component is kept so the hide calls act on the same instance; a null result
    // means there is nothing to hide.
    selectedMenu = editor.showMenu(menuSource);
  }
  
  public void menuDeselected(MenuEvent me)
  {
    if (selectedMenu != null) {
      editor.hideMenu(selectedMenu);
    }
  }
  
  public void menuCanceled(MenuEvent me)
  {
    if (selectedMenu != null) {
      editor.hideMenu(selectedMenu);
    }
  }
}
