package tr.com.ixvivio.uyap.system.editor.template.gui;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorList;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;

/**
 * Bu sınıf, verilen bir listten onun başlangıç harflerini girerek 
 * aranan bir elemanı bulmak için kullanılır.
 */
public class SearchableListPanel extends BasePanel implements ListSelectionListener, ActionListener {
	protected JLabel label;
	protected JTextField textField;
	public JList list;
	protected JScrollPane scrollPane;

	/**
	 * Constructs a panel.
	 * @param array an array of object
	 * @param labelText a string for our usual label.
	 */
	public SearchableListPanel(final String[] array, String labelText) {
		// There is no layout manager; doLayout below stacks the label, text field and list itself.
		setLayout(null);
		label = new ProxyLabel(labelText, SwingConstants.LEFT);
		add(label);
		textField = new TextFieldEx();
		textField.addActionListener(this);
		add(textField);
		list = new EditorList(array);
		list.setVisibleRowCount(4);
		list.addListSelectionListener(this);
		scrollPane = new ProxyScrollPane(list);
		add(scrollPane);
	}
	/**
	 * Constructs an empty panel.
	 * @param labelText a string for your usual label.
	 * @param columns an int specifying the number of columns.
	 */
	public SearchableListPanel(String labelText, int columns) {
		setLayout(null);
		label = new ProxyLabel(labelText, SwingConstants.LEFT);
		add(label);
		textField = new TextFieldEx(columns);
		textField.addActionListener(this);
		add(textField);
		list = new EditorList();
		list.setVisibleRowCount(4);
		list.addListSelectionListener(this);
		scrollPane = new ProxyScrollPane(list);
		add(scrollPane);
	}

	/**
	 * columnIndex is the 1-based JDBC column. The text is cleared and the whole model replaced. On
	 * an SQLException the rows read before it are still shown. The result set is not closed here.
	 */
	public void loadResultSet(ResultSet rset, int columnIndex, boolean isBlobField) {
		textField.setText("");
		DefaultListModel listModel = new DefaultListModel();
		try {
			while (rset.next()) {
				String dbData = rset.getString(columnIndex);
				if (isBlobField)
					dbData = EditorUtils.decodeBlobString(dbData);
				listModel.addElement(dbData);
			}
		} catch (SQLException sqe) {
			System.err.println(new StringBuffer("appendResultSet: ").append(sqe.toString()).toString());
		}
		// Selecting the first row fires valueChanged, which copies it into the text field. An
		// empty result leaves the text empty.
		list.setModel(listModel);
		if (listModel.getSize() > 0) {
			list.setSelectedIndex(0);
		}
	}
	public void addListSelectionListener(ListSelectionListener listener) {
		list.addListSelectionListener(listener);
	}
	/**
	 * Selects the given value in the list and shows it in the text field.
	 * @param name a string containing the new value.
	 */
	public void setValue(String name) {
		// If name is not in the list, the selection is unchanged but the text field still shows
		// name.
		list.setSelectedValue(name, true);
		textField.setText(name);
	}
	/**
	 * Returns the name selected by the user.
	 * @return a string containing the new value.
	 */
	public String getText() {
		return textField.getText();
	}
	/**
	 * Selects the given number as the current value.
	 * @param index a int containing the new value.
	 */
	public void setIntValue(int index) {
		setValue(Integer.toString(index));
	}
	/**
	 * Returns the current text as a number, or -1 if it is not a number.
	 */
	public int getIntValue() {
		// Non-numeric or empty text gives -1, which cannot be told apart from a typed "-1".
		try {
			return Integer.parseInt(getText());
		} catch (NumberFormatException exc) {
			return -1;
		}
	}
	/**
	 * Implements ListSelectionListener.
	 */
	public void valueChanged(ListSelectionEvent lse) {

		// The value is null when the selection is cleared; the text field then keeps its last
		// value.
		Object value = list.getSelectedValue();
		if (value != null) {
			textField.setText(value.toString());
		}
	}
	/**
	 * Selects the first list item that starts with the typed text.
	 */
	public void actionPerformed(ActionEvent ae) {
		// This runs when Enter is pressed in the text field. Matching is a case-insensitive prefix
		// test, e.g. "an" selects "Ankara". Empty text selects the first item, and no match leaves
		// the selection as it is. Items must be Strings.
		ListModel model = list.getModel();
		String value = textField.getText().toLowerCase();
		for (int i = 0; i < model.getSize(); i++) {
			String item = (String) model.getElementAt(i);
			if (item.toLowerCase().startsWith(value)) {
				list.setSelectedValue(item, true);
				break;
			}
		}
	}
	public void addSelectionChangeListener(ListSelectionListener listener) {
		list.addListSelectionListener(listener);
	}
	/**
	 * Adds the ActionListener.
	 */
	public void addActionListener(ActionListener listener) {
		textField.addActionListener(listener);
	}
	public Dimension getPreferredSize() {
		Insets insets = getInsets();
		Dimension labelPS = label.getPreferredSize();
		Dimension textPS = textField.getPreferredSize();
		Dimension listSPPS = scrollPane.getPreferredSize();
		// The widest child sets the width and the heights add up, e.g. heights 20, 22 and 80 give
		// 122 plus the top and bottom insets.
		int width = Math.max(Math.max(labelPS.width, textPS.width), listSPPS.width);
		int height = labelPS.height + textPS.height + listSPPS.height;
		return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
	}
	public Dimension getMaximumSize() {
		Insets insets = getInsets();
		Dimension labelPS = label.getMaximumSize();
		Dimension textPS = textField.getMaximumSize();
		Dimension listSPPS = scrollPane.getMaximumSize();
		int width = Math.max(Math.max(labelPS.width, textPS.width), listSPPS.width);
		int height = labelPS.height + textPS.height + listSPPS.height;
		return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
	}
	public Dimension getMinimumSize() {
		Insets insets = getInsets();
		Dimension labelPS = label.getMinimumSize();
		Dimension textPS = textField.getMinimumSize();
		Dimension listSPPS = scrollPane.getMinimumSize();
		int width = Math.max(Math.max(labelPS.width, textPS.width), listSPPS.width);
		int height = labelPS.height + textPS.height + listSPPS.height;
		return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
	}
	/**
	 * Lays out the label, text and list from top to bottom.
	 */
	public void doLayout() {
		Insets insets = getInsets();
		Dimension size = getSize();
		int x = insets.left;
		int y = insets.top;
		int width = size.width - insets.left - insets.right;
		int height = size.height - insets.top - insets.bottom;
		Dimension labelPS = label.getPreferredSize();
		label.setBounds(x, y, width, labelPS.height);
		y += labelPS.height;
		Dimension textPS = textField.getPreferredSize();
		textField.setBounds(x, y, width, textPS.height);
		y += textPS.height;
		// The list takes the remaining height, e.g. with no insets, a 150-high panel with a
		// 20-high label and a 22-high text field leaves 108.
		scrollPane.setBounds(x, y, width, height - y);
	}
}
