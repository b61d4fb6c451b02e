/*
 * Ties an editor menu's selection lifecycle to a paragraph dialog: opening the menu asks the
 * editor to show a dialog for it, and deselecting or cancelling the menu asks the editor to hide
 * that same dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.ParagraphDialog;

class MenuSelectionListener
  implements MenuListener
{
  ParagraphDialog selectedMenu;
  private final EditorMenu menuSource;
  final AbstractEditorPane editor;
  
  MenuSelectionListener(AbstractEditorPane editor, EditorMenu source)
  {
    this.editor = editor;
    menuSource = source;
  }
  
  public void menuSelected(MenuEvent me)
  {
    // The returned dialog is kept so the later hide calls act on the same instance; a null result
    // means there is nothing to hide.
    selectedMenu = editor.showParagraphDialog(menuSource);
  }
  
  public void menuDeselected(MenuEvent me)
  {
    if (selectedMenu != null) {
      editor.hideParagraphDialog(selectedMenu);
    }
  }
  
  public void menuCanceled(MenuEvent me)
  {
    if (selectedMenu != null) {
      editor.hideParagraphDialog(selectedMenu);
    }
  }
}
