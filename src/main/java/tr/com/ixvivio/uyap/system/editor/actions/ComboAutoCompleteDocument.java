package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Document for an editable combo box editor: each typed insert is completed to a matching item,
 * and the completed tail is selected so the next keystroke replaces it.
 */
public class ComboAutoCompleteDocument extends PlainDocument {

    JComboBox comboBox;
    ComboBoxModel model;
    JTextComponent editorField;
    /**
     * True while the model selection is changed from here, so the editor's resulting remove and
     * insert are ignored.
     */
    boolean selfUpdating = false;

    public ComboAutoCompleteDocument(JComboBox comboBox) {
        this.comboBox = comboBox;
        this.model = comboBox.getModel();
        this.editorField = (JTextComponent) comboBox.getEditor()
                .getEditorComponent();
        comboBox.addActionListener(new AutoCompleteListener2(this));
    }

    /**
     * Ignored while the model selection is being set from this class.
     */
    public void remove(int offs, int len) throws BadLocationException {
        // do nothing in case the remove is causes by setSeletedItem
        if (selfUpdating) {
            return;
        }
        super.remove(offs, len);
    }

    public void insertString(int offs, String str, AttributeSet attrs)
            throws BadLocationException {
        // do nothing in case the insert is causes by setSeletedItem
        if (selfUpdating) {
            return;
        }
        super.insertString(offs, str, attrs);

        // Matches against the whole text after the insert, not just the typed string.
        Object item = findMatch(getText(0, getLength()));

        if (item != null) {
            setSelectedItemQuietly(item);
        } else {
            // With no match the insert is undone: the old item's text is restored and the
            // selection starts where the caret was before typing.
            item = comboBox.getSelectedItem();// keep old item
            offs = offs - str.length(); // restore original offset
            comboBox.getToolkit().beep();
        }
        // remove all text and insert the completed string
        replaceText(item.toString());
        // E.g. with "Ester" selected, typing "J" at 0 matches "Jordi"; the text becomes "Jordi"
        // with "ordi" selected.
        selectFrom(offs + str.length());
    }

    private void replaceText(String text) throws BadLocationException {
        // Calls the superclass directly, bypassing the selfUpdating check and the matching.
        super.remove(0, getLength());
        super.insertString(0, text, null);
    }

    void selectFrom(int pos) {
        editorField.setSelectionStart(pos);
        editorField.setSelectionEnd(getLength());
    }

    /**
     * The flag must be set before setSelectedItem, because the editor updates the text during that
     * call.
     */
    private void setSelectedItemQuietly(Object item) {
        selfUpdating = true;
        model.setSelectedItem(item);
        selfUpdating = false;
    }

    /**
     * The current selection is kept when it still matches: with "Jordina" selected, "Jord" stays
     * on "Jordina" instead of the first match "Jordi".
     */
    private Object findMatch(String pat) {
        // only search for a different item if the currently selected does not
        // match
        Object selectedItem = model.getSelectedItem();
        if (selectedItem != null
                && startsWithIgnoreCase(selectedItem.toString(), pat)) {
            return selectedItem;
        } else {
            // iterate over all items
            for (int i = 0, n = model.getSize(); i < n; i++) {
                Object currentItem = model.getElementAt(i);
                // current item starts with the pattern?
                if (startsWithIgnoreCase(currentItem.toString(), pat)) {
                    return currentItem;
                }
            }
        }
        // no item starts with the pattern => return null
        return null;
    }

    // checks if str1 starts with str2 - ignores case
    private boolean startsWithIgnoreCase(String str1, String str2) {
        // An empty pattern matches every item.
        return str1.toUpperCase().startsWith(str2.toUpperCase());
    }

    /**
     * Testing
     */
    static void showDemo() {
        JComboBox comboBox = new JComboBox(new Object[] { "Ester", "Jordi",
                "Jordina", "Jorge", "Sergi" });
        comboBox.setEditable(true);
        
        ((JTextComponent) comboBox.getEditor().getEditorComponent())
                .setDocument(new ComboAutoCompleteDocument(comboBox));
        JFrame frame = new JFrame();
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(comboBox);
        frame.pack();
        frame.setVisible(true);

    }

    /**
     * Simple test runner.
     * @param args
     */
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new ComboDemoRunner());
    }

}
