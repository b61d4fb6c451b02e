/*
 * Drives the look and selection of list-type swatch 2. Mouse events replace the label's
 * three-layer line border, and the chooser's selectedIndex, compared with 2, decides between plain
 * and selected styling. A click stores type 2 in the chooser and applies it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

class SwatchSelectListener2 
	extends MouseAdapter
{
  final ListTypeChooser owner;

  SwatchSelectListener2(ListTypeChooser owner) {
    this.owner = owner;
  }

  /**
   * The pressed styling is the same whether or not the swatch is selected: a strong outer line, a
   * 2 px mid-colour band, a light gray inner line and a mid-colour background.
   */
  public void mousePressed(MouseEvent e) {
    ((JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.strongBorderColor, 1), 
            BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.midBorderColor, 2), 
            BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
    ((JLabel)e.getSource()).setBackground(owner.midBorderColor);
  }

  /**
   * All borders here total 1 + 2 + 1 = 4 px per side, so the label's size and contents stay put;
   * the background resets to white in both branches.
   */
  public void mouseExited(MouseEvent e) {
    if (owner.selectedIndex != 2) ((JLabel)e.getSource()).setBorder(
			BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), 
			BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), 
			BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
    else ((JLabel)e.getSource()).setBorder(
			BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.strongBorderColor, 1), 
			BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.midBorderColor, 2), 
			BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
    ((JLabel)e.getSource()).setBackground(Color.white);
  }
  /**
   * The hover border has no background change, so a background left by mousePressed stays until
   * exit.
   */
  public void mouseEntered(MouseEvent e) {
    if(owner.selectedIndex != 2) ((JLabel)e.getSource()).setBorder(
			BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.hoverBorderColor, 1), 
			BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.lightBorderColor, 2), 
			BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
    else ((JLabel)e.getSource()).setBorder(
			BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.strongBorderColor, 1), 
			BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.lightBorderColor, 2), 
			BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
  }

  /**
   * The click handler writes chosenType and leaves selectedIndex untouched.
   */
  public void mouseClicked(MouseEvent e) {
    owner.chosenType = 2;
    owner.apply();
  }
}
