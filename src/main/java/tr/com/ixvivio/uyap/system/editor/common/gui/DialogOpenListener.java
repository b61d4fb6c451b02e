/*
 * Gives a chooser label a hover highlight and, on click, swaps the chooser for a PropertyDialog
 * built from its editor, element and attributes. Highlighting needs the chooser's attributes to
 * describe a list, and both the highlight and the click need the listener to be interactive.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class DialogOpenListener
	extends MouseAdapter
{
  final ListTypeChooser owner;
  private final boolean interactive;
    
  DialogOpenListener(ListTypeChooser owner, boolean interactive) {
    this.owner = owner;
    this.interactive = interactive;
  }
  
  public void mouseEntered(MouseEvent e) {
    if ((ParagraphAttributes.isList(owner.attributes)) && (interactive)) {
      ((JLabel)e.getSource()).setBackground(owner.midBorderColor);
    }
  }
  public void mouseExited(MouseEvent e) {
    // Leaving across the right edge (x at or past the width) keeps the highlight, and this check
    // ignores the interactive flag.
    if ((ParagraphAttributes.isList(owner.attributes)) && (e.getX() < e.getComponent().getWidth())) {
      ((JLabel)e.getSource()).setBackground(Color.white);
    }
  }
 
  public void mouseClicked(MouseEvent e) {
    if (interactive) {
	EditorPane ep = owner.editor;
      	// The dialog is built before dispose, so it still reads the chooser's parent and fields,
      	// and the parent must be a JFrame or the cast throws.
      	PropertyDialog dialog = new PropertyDialog((JFrame) owner.getParent(), ep, owner.element, owner.attributes);
     	owner.dispose();
      	dialog.show();
    }
  }
}
