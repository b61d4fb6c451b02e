/*
 * Mouse handler for the list numbering panel's label tied to type 3: a click stores 3 in the
 * panel's initialType and calls applySelection, while entering, leaving and pressing restyle the
 * label's three-layer orange line border. The event source must be a JLabel, or the styling
 * handlers throw ClassCastException.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

class ToolbarItemMouseListenerD extends MouseAdapter {
    ToolbarItemMouseListenerD(ListNumberingPanel panel) {
       super();
       this.panel=panel;
    }

    final ListNumberingPanel panel;
 
    @Override
    public void mouseClicked(MouseEvent e) {
    	// Written before applySelection, so that call already finds 3 in initialType.
    	panel.initialType=3;
    	panel.applySelection();
    }

    @Override
    public void mouseEntered(MouseEvent e) {
       // Hover changes only the 1-pixel outer line, mediumOrange unless numberType is 3 and
       // darkOrange when it is, over a 2-pixel paleOrange middle and a light-gray inner line.
       if (panel.numberType!=3) {
          ((JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(panel.mediumOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(panel.paleOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
       } else {
          ((JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(panel.darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(panel.paleOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
       }

    }

    @Override
    public void mouseExited(MouseEvent e) {
       // On exit, an unselected label turns its outer layers white, while the selected one keeps
       // darkOrange over lightOrange as in the pressed state; the background returns to white
       // either way.
       if (panel.numberType!=3) {
          ((JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
       } else {
          ((JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(panel.darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(panel.lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
       }

       ((JLabel)e.getSource()).setBackground(Color.white);
    }

    @Override
    public void mousePressed(MouseEvent e) {
       ((JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(panel.darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(panel.lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
       ((JLabel)e.getSource()).setBackground(panel.lightOrange);
    }
 }
