/*
 * Combo box that acts as its own key selection manager: typed keys build a prefix, and the first
 * item whose text starts with it, ignoring case, is selected. When the combo has an editor text
 * field, that field gets a PopupTriggerDocument and the combo gets an AutoCompleteListener. main
 * starts a TextAreaDemo on the Swing event thread.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.util.Date;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class PrefixSearchComboBox extends JComboBox implements JComboBox.KeySelectionManager {

    /**
     * Prefix typed so far; null until the first key arrives.
     */
    private String keyPrefix;
    /**
     * Time of the last key in milliseconds; it starts at construction time.
     */
    private long lastKeyTime;

    public PrefixSearchComboBox(Object items[]) {
        super(items);
        lastKeyTime = (new Date().getTime());
        setKeySelectionManager(this);

        if (getEditor() != null) {
            JTextField textField = (JTextField) getEditor().getEditorComponent();
            if (textField != null) {
                textField.setDocument(new PopupTriggerDocument(this));
                addActionListener(new AutoCompleteListener(this));
            }
        }
    }

    //This is used to perform auto-select when hitting keyboard keys
    @Override
    public int selectionForKey(char keyPressed, ComboBoxModel model) {

        long currentTime = (new Date()).getTime();
        // Key code 8 removes the last character of the prefix. Typing "a" then "b" within 1000 ms
        // gives "ab"; after a longer pause, typing "c" starts over with "c".
        if (keyPrefix != null && ((int) keyPressed == 8) && keyPrefix.length() > 0) {
            keyPrefix = keyPrefix.substring(0, keyPrefix.length() - 1);
        } else if (lastKeyTime + 1000 < currentTime) {
            keyPrefix = "" + keyPressed;
        } else {
            keyPrefix = keyPrefix + keyPressed;
        }
        lastKeyTime = currentTime;
        // The first match by model order wins, and -1 means that no item matched.
        for (int i = 0; i < model.getSize(); i++) {
            Object elementObject = model.getElementAt(i);
            String element = elementObject.toString();

            if (element.toLowerCase().toLowerCase().startsWith(keyPrefix.toLowerCase())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void fireActionEvent() {
        super.fireActionEvent();
    }

    public static void main(String[] args) {
        SwingUtilities.invokeLater(new TextAreaDemo());
    }
}
