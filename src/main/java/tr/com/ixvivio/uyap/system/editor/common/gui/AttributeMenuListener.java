/*
 * Turns a numbering-level pick into a multilevel list action. When the picker popup closes with a
 * positive level, the level goes into a fresh attribute set on the chooser, the chooser is
 * disposed, and a MultilevelListAction runs with the chooser as its event source.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.MultilevelListAction;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class AttributeMenuListener
	implements PopupMenuListener
{
  final ListTypeChooser owner;

  AttributeMenuListener(ListTypeChooser owner) {
    this.owner = owner;
  }

  public void popupMenuWillBecomeVisible(PopupMenuEvent e) {}
  public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    int level = ((NumberingLevelPicker)e.getSource()).getSelectedLevel();
    // A level of 0 or less leaves the chooser open and fires nothing.
    if (level > 0) {
	owner.resultAttributes = new SimpleAttributeSet();
      	ParagraphAttributes.setLevel(owner.resultAttributes, level);
	owner.dispose();
	MultilevelListAction che = new MultilevelListAction();  
	che.actionPerformed(new ActionEvent(owner, 0, ""));
    }
  }
  public void popupMenuCanceled(PopupMenuEvent e) {}
}
