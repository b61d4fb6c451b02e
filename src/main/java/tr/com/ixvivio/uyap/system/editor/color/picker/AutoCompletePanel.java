/*
 * Lays out a label, a text field and a scrollable list in a vertical stack and keeps the field and
 * the list in step. Selecting a list row copies its text into the field. Pressing Enter in the
 * field selects the first row whose text starts with the typed text, ignoring case, and that
 * selection copies the row back into the field. Rows come either from the constructor array or
 * from one column of a result set via loadResultSet. The layout manager is null, so the size
 * getters and doLayout compute sizes and positions by hand.
 */
package tr.com.ixvivio.uyap.system.editor.color.picker;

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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorList;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class AutoCompletePanel extends BasePanel implements ActionListener, ListSelectionListener
{
	protected JLabel label;
	protected JTextField input;
	public JList list;
	protected JScrollPane scrollPane;

	public AutoCompletePanel(String[] values, String labelText)
	{
		// With no layout manager, doLayout below positions the three children itself.
		setLayout(null);
		label = new ProxyLabel(labelText, ProxyLabel.LEFT);
		add(label);

		input = new TextFieldEx();
		input.addActionListener(this);
		add(input);

		list = new EditorList(values);
		list.setVisibleRowCount(4);
		list.addListSelectionListener(this);
		scrollPane = new ProxyScrollPane(list);
		add(scrollPane);
	}

	public AutoCompletePanel(String labelText, int width)
	{
		setLayout(null);
		label = new ProxyLabel(labelText, ProxyLabel.LEFT);
		add(label);

		input = new TextFieldEx(width);
		input.addActionListener(this);
		add(input);

		list = new EditorList();
		list.setVisibleRowCount(4);
		list.addListSelectionListener(this);
		scrollPane = new ProxyScrollPane(list);
		add(scrollPane);
	}

	// Fills the list with the String values of the given column of the
	// result set.
	public void loadResultSet(ResultSet rs, int columnIndex, boolean bTranslate)
	{
		// Clearing first leaves the field empty when the result set yields no rows; otherwise the
		// row-0 selection at the end refills it.
		input.setText("");
		DefaultListModel mdl = new DefaultListModel();
		try
		{
			while (rs.next())
			{
				String value = rs.getString(columnIndex);
				mdl.addElement(bTranslate ? EditorUtils.decodeBlobString(value) : value);
			}
		} catch (SQLException sqle)
		{
			// On failure the rows read so far stay in the model and are still shown; the error is
			// only logged.
			EditorLogger.getLogger().error("appendResultSet: " + sqle.toString());
		}
		// A fresh model replaces the previous rows rather than appending to them.
		list.setModel(mdl);
		if (mdl.getSize() > 0)
		{
			// Selecting row 0 fires valueChanged, which copies the first value into the input
			// field.
			list.setSelectedIndex(0);
		}
	}

	public void addListSelectionListener(ListSelectionListener l)
	{
		list.addListSelectionListener(l);
	}

	public void setValue(String value)
	{
		// Selecting first fires valueChanged, which writes the value into the field. setText then
		// still sets the field when the value matches no row, because in that case no new row is
		// selected.
		list.setSelectedValue(value, true);
		input.setText(value);
	}

	public String getInput()
	{
		return input.getText();
	}

	public void setIntValue(int value)
	{
		setValue(Integer.toString(value));
	}

	public int getIntValue()
	{
		try
		{
			// Returns -1 when the field text is not a decimal int, for example when it is empty or
			// "12a".
			return Integer.parseInt(getInput());
		} catch (NumberFormatException nfe)
		{
			return -1;
		}
	}

	public void valueChanged(ListSelectionEvent e)
	{
		Object value = list.getSelectedValue();
		// A null value means the selection was cleared, and the field text is left as it was.
		if (value != null)
		{
			input.setText(value.toString());
		}
	}

	// Process ActionEvent on the input field.
	public void actionPerformed(ActionEvent ae)
	{
		ListModel mdl = list.getModel();
		// An empty field matches the first row, since every string starts with "". Only the first
		// match in model order is selected: with rows "Red" and "Rose", typing "r" selects "Red".
		// Each row is cast to String.
		String inputText = input.getText().toLowerCase();
		for (int i = 0; i < mdl.getSize(); ++i)
		{
			String value = (String) mdl.getElementAt(i);
			if (value.toLowerCase().startsWith(inputText))
			{
				list.setSelectedValue(value, true);
				break;
			}
		}
	}

	public void addSelectionListener(ListSelectionListener l)
	{
		list.addListSelectionListener(l);
	}

	public void addInputActionListener(ActionListener l)
	{
		input.addActionListener(l);
	}

	public Dimension getPreferredSize()
	{
		Insets insets = getInsets();

		Dimension labelSize = label.getPreferredSize();
		Dimension inputSize = input.getPreferredSize();
		Dimension scrollSize = scrollPane.getPreferredSize();

		// Width is the widest of the three children and height is their sum, both plus insets. For
		// example, heights of 20, 24 and 80 with 2-pixel insets give 124 + 4 = 128.
		int prefWidth = Math.max(Math.max(labelSize.width, inputSize.width), scrollSize.width);
		int prefHeight = labelSize.height + inputSize.height + scrollSize.height;

		return new Dimension(prefWidth + insets.left + insets.right, prefHeight + insets.top + insets.bottom);
	}

	public Dimension getMaximumSize()
	{
		Insets insets = getInsets();

		Dimension labelSize = label.getMaximumSize();
		Dimension inputSize = input.getMaximumSize();
		Dimension scrollSize = scrollPane.getMaximumSize();

		// Same combination as getPreferredSize, applied to the children's maximum sizes.
		int prefWidth = Math.max(Math.max(labelSize.width, inputSize.width), scrollSize.width);
		int prefHeight = labelSize.height + inputSize.height + scrollSize.height;

		return new Dimension(prefWidth + insets.left + insets.right, prefHeight + insets.top + insets.bottom);
	}

	public Dimension getMinimumSize()
	{
		Insets insets = getInsets();

		Dimension labelSize = label.getMinimumSize();
		Dimension inputSize = input.getMinimumSize();
		Dimension scrollSize = scrollPane.getMinimumSize();

		// Same combination again, applied to the children's minimum sizes.
		int prefWidth = Math.max(Math.max(labelSize.width, inputSize.width), scrollSize.width);
		int prefHeight = labelSize.height + inputSize.height + scrollSize.height;

		return new Dimension(prefWidth + insets.left + insets.right, prefHeight + insets.top + insets.bottom);
	}

	public void doLayout()
	{
		Insets insets = getInsets();
		Dimension size = getSize();

		int x = insets.left;
		int y = insets.top;
		int w = size.width - insets.left - insets.right;
		int h = size.height - insets.top - insets.bottom;

		Dimension labelSize = label.getPreferredSize();
		// Label and field take the full inner width at their preferred heights, and the scroll
		// pane gets h - y below them. For example, a 200-high panel with no insets, a 20-high
		// label and a 24-high field puts the list at y 44 with height 156.
		label.setBounds(x, y, w, labelSize.height);
		y += labelSize.height;

		Dimension inputSize = input.getPreferredSize();
		input.setBounds(x, y, w, inputSize.height);
		y += inputSize.height;
		scrollPane.setBounds(x, y, w, h - y);
	}
}
