/*
 * Applies the dialog's choice to the editor when OK is pressed and then closes the dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class OkAction2 implements ActionListener {

  final PropertyDialog owner;

  OkAction2( PropertyDialog paragraphNumberDialog, int currentListValue,
             EditorPane editor ) {
    this.owner = paragraphNumberDialog;
    originalValue = currentListValue;
    this.editor = editor;
  }

  private final int originalValue;
  private final EditorPane editor;

  @Override
  public void actionPerformed( ActionEvent ev ) {
    SimpleAttributeSet attr = new SimpleAttributeSet();

    // An empty or non-numeric field leaves value at 0.
    int value = 0;
    try {
      value = Integer.parseInt( owner.numberField.getText() );
    }
    catch ( Exception e ) {
      // ignore
    }

    if ( owner.restartListRadio.isSelected() ) {
      // Restarting happens only when the typed number differs from the one computed at opening.
      // For example, opening at 3 and pressing OK unchanged leaves the list untouched.
      if ( originalValue != value ) {
        editor.restartList( value );
      }
    }
    else {

      // The continue choice calls continueList without reading the field.
      editor.continueList();
    }

    owner.close();
  }
}
