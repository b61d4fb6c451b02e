package tr.com.ixvivio.uyap.system.editor.gui.widgets;

import java.awt.event.ActionListener;

import javax.swing.JTextField;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.system.editor.template.gui.SearchableListPanel;

/**
 * A labelled value field over a list of choices (e.g. font names or sizes), under the names the
 * dialogs use: the searchable list panel with its text field exposed as valueField.
 */
public class OptionSelector extends SearchableListPanel {

	/** The field that holds the chosen value; change trackers watch it. */
	public final JTextField valueField;

	public OptionSelector(String[] items, String labelText) {
		super(items, labelText);
		valueField = textField;
	}

	public String getValue() {
		return getText();
	}

	public void setValue(int value) {
		setIntValue(value);
	}

	public void setSelectedValue(String value) {
		setValue(value);
	}

	/** Called when another item of the list is selected. */
	public void addValueListener(ListSelectionListener listener) {
		addSelectionChangeListener(listener);
	}

	/** Called when a value is typed into the field and confirmed. */
	public void addSelectionListener(ActionListener listener) {
		addActionListener(listener);
	}
}
