/*
 * Mouse handler for the dialog label tied to type 7: a click stores 7 in the dialog's selectedType
 * and calls applySelection, while entering, leaving and pressing restyle the label's three-layer
 * line border. Each styling handler casts the event source to JLabel, so any other source throws
 * ClassCastException.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

class ToolbarItemMouseListenerC extends MouseAdapter {
    ToolbarItemMouseListenerC(NumberingDialog dialog) {
       super();
       this.dialog = dialog;
    }

    final NumberingDialog dialog;
    @Override
    public void mouseClicked(MouseEvent event) {
       // Assigned before applySelection, so the value is already in place when that call runs.
       this.dialog.selectedType=7;
        this.dialog.applySelection();
    }

    @Override
    public void mouseEntered(MouseEvent event) {
       // Hover changes only the 1-pixel outer line, borderMid while currentType is not 7 and
       // borderDark when it is; the 2-pixel borderPale middle and the light-gray inner line stay
       // the same.
       if (this.dialog.currentType!=7) {
          ((JLabel)event.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.dialog.borderMid, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.dialog.borderPale, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
       } else {
          ((JLabel)event.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.dialog.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.dialog.borderPale, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
       }

    }

    @Override
    public void mouseExited(MouseEvent event) {
       // Leaving whitens the outer two layers of an unselected label, leaving only the light-gray
       // inner line; a selected label keeps borderDark over borderLight, as mousePressed draws it.
       if (this.dialog.currentType!=7) {
          ((JLabel)event.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
       } else {
          ((JLabel)event.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.dialog.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.dialog.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
       }

       ((JLabel)event.getSource()).setBackground(Color.white);
    }

    @Override
    public void mousePressed(MouseEvent event) {
       ((JLabel)event.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.dialog.borderDark, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(this.dialog.borderLight, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
       ((JLabel)event.getSource()).setBackground(this.dialog.borderLight);
    }
 }
