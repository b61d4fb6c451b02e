/*
 * Completes the combo box's editor text from the model: it takes the first entry, in model order,
 * whose text starts with the typed text, ignoring case, and selects the added tail so that further
 * typing replaces it.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ComboBoxModel;
import javax.swing.JTextField;

class AutoCompleteListener implements ActionListener {
	final PrefixSearchComboBox combo;
	
	AutoCompleteListener(PrefixSearchComboBox cmb) {
		combo = cmb;
	}
	
	public void actionPerformed(ActionEvent e) {
		 JTextField text = (JTextField) combo.getEditor().getEditorComponent();
		 String inputString = text.getText();
		 ComboBoxModel mdl = combo.getModel();
		 //Search for a match
		 for(int i=0;i<mdl.getSize();i++) {
		    // An empty input matches the first entry, because every string starts with the empty
		    // string.
		    String current = mdl.getElementAt(i).toString();
		    //found one
		    if(current.toLowerCase().startsWith(inputString.toLowerCase())) {
		      //display the match
		      text.setText(current);
		      //highlight the auto-completed part
		      text.setSelectionStart(inputString.length());
		      // For example, typing "ab" with an entry "Abcd" sets the text to "Abcd" and selects
		      // "cd", from index 2 to 4.
		      text.setSelectionEnd(current.length());
		      //match found finish here
		      break;
		    } 
		  } 
	}
}
