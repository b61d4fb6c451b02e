/*
 * Drives one numbering swatch label for type 5 on the shared ListNumberingPanel: it restyles the
 * label on press, hover and exit, and on click records the choice and calls applySelection.
 * Borders nest a 1-pixel outer line, a 2-pixel line and a 1-pixel light gray line, so every state
 * is 1+2+1 = 4 pixels wide on each side and the label keeps its size.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * The event source is cast to JLabel in every handler, so only labels may carry this listener.
 * Pressing paints a dark and light orange frame and a light orange background, which shows only on
 * an opaque label.
 */
class SwatchMouseListener52 extends MouseAdapter {

    final ListNumberingPanel palette;

    /**
     * Constructor for the swatch listener of the given numbering panel.
     */
    /*package*/ SwatchMouseListener52(ListNumberingPanel palette) {
        super();
        this.palette = palette;
    }
    /**
     * @see java.awt.event.MouseListener#mousePressed(MouseEvent)
     */
    public void mousePressed(MouseEvent e) {
      ((JLabel) e.getSource()).setBorder( BorderFactory.createCompoundBorder( BorderFactory.createLineBorder(palette.darkOrange, 1), 
    	    	BorderFactory.createCompoundBorder( BorderFactory.createLineBorder(palette.lightOrange, 2),
    	        BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
    	  ((JLabel) e.getSource()).setBackground(palette.lightOrange);
    }

    /**
     * @see java.awt.event.MouseListener#mouseExited(MouseEvent)
     */
    public void mouseExited(MouseEvent e) {
        // When numberType is 5 this swatch keeps its selected orange frame on exit, and otherwise
        // the frame reverts to white. The background always returns to white.
        if (palette.numberType != 5) {
      	  ((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createLineBorder(Color.white, 1),
                	BorderFactory.createCompoundBorder(
                            BorderFactory.createLineBorder(Color.white, 2),
                            BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
            
        } else{
      	  ((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createLineBorder(palette.darkOrange, 1),
                	BorderFactory.createCompoundBorder(
                            BorderFactory.createLineBorder(palette.lightOrange, 2),
          		BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        }
        ((JLabel) e.getSource()).setBackground(Color.white);
    }

    /**
     * @see java.awt.event.MouseListener#mouseEntered(MouseEvent)
     */
    public void mouseEntered(MouseEvent e) {
        // Hovering a non-selected swatch gives a medium orange outer line, while the selected one
        // keeps dark orange.
        if (palette.numberType != 5) {
            ((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createLineBorder(palette.mediumOrange, 1),
                	BorderFactory.createCompoundBorder(
                            BorderFactory.createLineBorder(palette.paleOrange, 2),
                            BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
          
        }else {
            ((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
                        BorderFactory.createLineBorder(palette.darkOrange, 1),
                	BorderFactory.createCompoundBorder(
                            BorderFactory.createLineBorder(palette.paleOrange, 2),
                            BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
  
        }
    }

    /**
     * @see java.awt.event.MouseListener#mouseClicked(MouseEvent)
     */
    public void mouseClicked(MouseEvent e) {
    	// Set before applySelection so that the call reads 5. numberType, which drives the frames
    	// above, is left unchanged here.
    	palette.initialType=5;
        palette.applySelection();
    }
}
