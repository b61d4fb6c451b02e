/*
 * A text document for an editable combo box editor that completes typed text to a matching item.
 * Each insertion is stored, then the whole text is matched case-insensitively as a prefix,
 * preferring the current selection; a match is selected in the model silently, otherwise the old
 * selection is kept and a beep sounds. The text is then replaced by the item's full string and the
 * untyped tail is selected, so the next keystroke overwrites it. The updatingSelection flag,
 * shared with ComboBoxActionListener, makes insert and remove ignore the edits the combo box makes
 * to its editor while the selection changes.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class ComboBoxAutoCompleteDocument extends PlainDocument
{
	JComboBox comboBox;
	ComboBoxModel model;
	JTextComponent editorField;
	boolean updatingSelection = false;

	public ComboBoxAutoCompleteDocument(JComboBox comboBox)
	{
		super();
		this.comboBox = comboBox;
		model = comboBox.getModel();
		editorField = (JTextComponent) comboBox.getEditor().getEditorComponent();
		comboBox.addActionListener(new ComboBoxActionListener(this));
	}

	public void remove(int offset, int length) throws BadLocationException
	{
		if (updatingSelection)
		{
			return;
		}
		super.remove(offset, length);
	}

	public void insertString(int offs, String str, AttributeSet a) throws javax.swing.text.BadLocationException
	{
		if (updatingSelection)
		{
			return;
		}
		
		super.insertString(offs, str, a);

		Object item = findMatchingItem(getText(0,getLength()));
		if (item != null)
		{
			setSelectedItemSilently(item);
		}
		else
		{
			item = comboBox.getSelectedItem();
			// On no match the offset is moved back by the typed length, so the typed text is
			// dropped; e.g. "Jordi" selected, "x" typed at 2 gives offs 1, the text returns to
			// "Jordi" and selectFrom(2) selects "rdi".
			offs = offs - str.length();
			comboBox.getToolkit().beep();
		}
		
		replaceText(item.toString());

		// On a match, e.g. "Jorg" completes to "Jorge" and the selection starts at 4, covering
		// only "e".
		selectFrom(offs + str.length());
	}

	private void replaceText(String item) throws BadLocationException
	{
		// The super calls bypass the overridden insertString and remove, so the replacement
		// triggers no nested match.
		super.remove(0, getLength());
		super.insertString(0, item, null);
	}

	void selectFrom(int index)
	{
		editorField.setSelectionStart(index);
		editorField.setSelectionEnd(getLength());
	}

	private void setSelectedItemSilently(Object item)
	{
		// Changing the model makes the combo box rewrite its editor and fire an action; the raised
		// flag makes this document and ComboBoxActionListener ignore both.
		updatingSelection = true;
		model.setSelectedItem(item);
		updatingSelection = false;
	}

	private Object findMatchingItem(String text)
	{
		Object currentSelection = model.getSelectedItem();
		// Checking the current selection first keeps it when several items share the prefix, e.g.
		// "Jordina" stays selected for "Jord" though "Jordi" comes earlier.
		if (currentSelection != null && startsWithIgnoreCase(currentSelection.toString(), text))
		{
			return currentSelection;
		}
		else
		{
          // current selection is not matched, now try from beginning
			for (int i = 0, n = model.getSize(); i < n; i++)
			{
				Object currentItem = model.getElementAt(i);
				if (startsWithIgnoreCase(currentItem.toString(), text))
				{
					return currentItem;
				}
			}
			// nothing matched
			return null;
		}
	}

	private boolean startsWithIgnoreCase(String str1, String str2)
	{
		// Both sides are uppercased, so "jo" matches "Jordi", and an empty text matches every
		// item.
		return str1.toUpperCase().startsWith(str2.toUpperCase());
	}

	static void showDemo()
	{
		JComboBox comboBox = new JComboBox(new Object[]{"Ester", "Jordi", "Jordina", "Jorge", "Sergi"});
		comboBox.setEditable(true);
		JTextComponent editor = (JTextComponent) comboBox.getEditor().getEditorComponent();
		// The constructor casts this same editor component, so it must be a JTextComponent.
		editor.setDocument(new ComboBoxAutoCompleteDocument(comboBox));

		// Test frame
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.getContentPane().add(comboBox);
		frame.pack();
		frame.setVisible(true);
	}
	
	public static void main(String[] args)
	{
		ComboDemoTask comboTask = new ComboDemoTask();
		SwingUtilities.invokeLater(comboTask);
	}

}
