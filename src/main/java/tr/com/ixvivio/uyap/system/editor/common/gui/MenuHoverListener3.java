/*
 * Shows the chooser's popup menu beside a label while it is hovered, but only when the chooser's
 * attributes describe a list.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class MenuHoverListener3
	extends MouseAdapter
{
  final ListTypeChooser owner;

  MenuHoverListener3(ListTypeChooser owner) {
    this.owner = owner;
  }

  public void mouseEntered(MouseEvent e) {
    if (ParagraphAttributes.isList(owner.attributes)) {
      ((JLabel)e.getSource()).setBackground(owner.midBorderColor);
      // The menu is anchored at x = label width, y = 0, so it opens against the label's right
      // edge.
      owner.createPopupMenu().show(e.getComponent(), e.getComponent().getWidth(), 0);
    }
  }
  public void mouseExited(MouseEvent e) {
    // Leaving to the right (x >= width) keeps the menu shown, so the pointer can move into it.
    if ((ParagraphAttributes.isList(owner.attributes)) && (e.getX() < e.getComponent().getWidth())) {
      owner.popupMenu.setVisible(false);
      ((JLabel)e.getSource()).setBackground(Color.white);
    }
  }
}
