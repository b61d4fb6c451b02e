/*
 * Panel that stacks a caption, a search text field and a scrolling list. Its own doLayout
 * positions these because the layout manager is null. Choosing a list entry copies it into the
 * text field through valueChanged. Pressing Enter in the field runs actionPerformed, which selects
 * the first entry that starts with the typed text. That selection fires valueChanged in turn. The
 * list can be filled from a string array or from a JDBC ResultSet column, and the size methods
 * report the three children stacked vertically.
 */
package tr.com.ixvivio.uyap.system.editor.fieldprops;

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

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.BasePanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorList;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;

public class LabeledSearchList extends BasePanel implements ActionListener, ListSelectionListener {

    protected JLabel label;

    protected JTextField textField;

    public JList list;

    protected JScrollPane scrollPane;

    public LabeledSearchList(String[] items, String labelStr) {
        // With no layout manager, children are placed only by the doLayout override below.
        setLayout(null);

        label = new ProxyLabel(labelStr, SwingConstants.LEFT);
        add(label);

        textField = new TextFieldEx();
        textField.addActionListener(this);
        add(textField);

        list = new EditorList(items);
        // Four visible rows set the scroll pane's preferred height, which feeds getPreferredSize.
        list.setVisibleRowCount(4);
        list.addListSelectionListener(this);
        scrollPane = new ProxyScrollPane(list);
        add(scrollPane);
    }

    public LabeledSearchList(String labelStr, int cols) {
        setLayout(null);

        label = new ProxyLabel(labelStr, SwingConstants.LEFT);
        add(label);

        textField = new TextFieldEx(cols);
        textField.addActionListener(this);
        add(textField);

        list = new EditorList();
        list.setVisibleRowCount(4);
        list.addListSelectionListener(this);
        scrollPane = new ProxyScrollPane(list);
        add(scrollPane);
    }

    public void populateFromResultSet(ResultSet resultSet, int columnNo, boolean tr2en) {
        // The text is cleared first, so it stays empty if no row arrives, and otherwise takes the
        // first item once index 0 is selected below.
        textField.setText("");
        DefaultListModel listModel = new DefaultListModel();
        try {
            while (resultSet.next()) {
                // columnNo is a JDBC index and starts at 1.
                String item = resultSet.getString(columnNo);
                if (tr2en) {
                    item = Utils.convertTrToEn(item);
                }

                listModel.addElement(item);
            }
        } catch (SQLException sqle) {
            System.err.println("appendResultSet: " + sqle.toString());
        }

        // Each call installs a new model, so earlier items are discarded and not appended to.
        list.setModel(listModel);

        // Selecting index 0 fires valueChanged, which puts the first item into the text field.
        if (listModel.getSize() > 0)
            list.setSelectedIndex(0);
    }

    public void addListSelectionListener(ListSelectionListener listener) {
        list.addListSelectionListener(listener);
    }

    /**
     * If val is in the list, the selection event already fills the field; the setText then shows
     * val even when it is absent and nothing gets selected.
     */
    public void selectValue(String val) {
        list.setSelectedValue(val, true);
        textField.setText(val);
    }

    public String getText() {
        return textField.getText();
    }

    public void selectNumber(int no) {
        selectValue(Integer.toString(no));
    }

    /**
     * Non-numeric or empty text gives -1, for example "12" gives 12 and "abc" gives -1, so -1
     * cannot be told apart from a typed "-1".
     */
    public int getIntValue() {
        try {
            return Integer.parseInt(getText());
        } catch (NumberFormatException nfe) {
            return -1;
        }
    }

    @Override
    public void valueChanged(ListSelectionEvent evt) {
        // A cleared selection gives null, and the text field then keeps what it had.
        Object val = list.getSelectedValue();

        if (val != null) {
            textField.setText(val.toString());
        }
    }

    // selects the first list entry starting with the typed text, ignoring case
    @Override
    public void actionPerformed(ActionEvent evt) {
        ListModel lm = list.getModel();

        // Empty text matches the first entry, since every string starts with "". For example, "an"
        // against [Bursa, Ankara] selects Ankara. The selection then replaces the typed text with
        // "Ankara" through valueChanged.
        String target = textField.getText().toLowerCase();
        for (int i = 0; i < lm.getSize(); i++) {
            // The cast requires the model to hold Strings, which both constructors and
            // populateFromResultSet supply.
            String obj = (String) lm.getElementAt(i);
            if (obj.toLowerCase().startsWith(target)) {
                list.setSelectedValue(obj, true);
                break;
            }
        }
    }

    public void addSelectionListener(ListSelectionListener listener) {
        list.addListSelectionListener(listener);
    }

    public void addTextActionListener(ActionListener listener) {
        textField.addActionListener(listener);
    }

    @Override
    public Dimension getPreferredSize() {

        Insets insets = getInsets();

        Dimension dimLabel = label.getPreferredSize();
        Dimension dimText = textField.getPreferredSize();
        Dimension dimList = scrollPane.getPreferredSize();

        // Width is the widest child and height the sum of all three, matching the vertical stack
        // built in doLayout. For example, widths 80, 120 and 150 with heights 16, 20 and 70 give
        // 150 by 106 before insets.
        int width = Math.max(Math.max(dimLabel.width, dimText.width), dimList.width);
        int height = dimLabel.height + dimText.height + dimList.height;

        return new Dimension(width + insets.left + insets.right,
                height + insets.top + insets.bottom);
    }

    @Override
    public Dimension getMaximumSize() {

        Insets insets = getInsets();

        Dimension dimLabel = label.getMaximumSize();
        Dimension dimText = textField.getMaximumSize();
        Dimension dimList = scrollPane.getMaximumSize();

        int width = Math.max(Math.max(dimLabel.width, dimText.width), dimList.width);
        int height = dimLabel.height + dimText.height + dimList.height;

        return new Dimension(width + insets.left + insets.right,
                height + insets.top + insets.bottom);
    }

    @Override
    public Dimension getMinimumSize() {
        Insets insets = getInsets();

        Dimension dimLabel = label.getMinimumSize();
        Dimension dimText = textField.getMinimumSize();
        Dimension dimList = scrollPane.getMinimumSize();

        int width = Math.max(Math.max(dimLabel.width, dimText.width), dimList.width);
        int height = dimLabel.height + dimText.height + dimList.height;

        return new Dimension(width + insets.left + insets.right,
                height + insets.top + insets.bottom);
    }

    // stacks label, text field and list vertically; the list takes the remaining height
    @Override
    public void doLayout() {
        Insets insets = getInsets();
        Dimension size = getSize();

        int x = insets.left;
        int y = insets.top;
        int width = size.width - insets.left - insets.right;
        int height = size.height - insets.top - insets.bottom;

        Dimension dimLabel = label.getPreferredSize();
        label.setBounds(x, y, width, dimLabel.height);

        y += dimLabel.height;
        Dimension dimText = textField.getPreferredSize();
        textField.setBounds(x, y, width, dimText.height);

        y += dimText.height;
        // y already includes the top inset. For example, with a height of 200, insets of 2, a
        // 16-pixel label and a 20-pixel field, y is 38 and the list gets 196 - 38 = 158 pixels.
        scrollPane.setBounds(x, y, width, height - y);
    }
}
