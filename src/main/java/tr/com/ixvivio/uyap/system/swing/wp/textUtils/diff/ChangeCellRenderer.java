/*
 * Renders each ChangeEntry of a diff list as one panel: a header label naming the version that
 * added or deleted the text, tinted green or red and framed in that version's color, above a
 * word-wrapped text area. One panel, label and text area are built in the constructor and refilled
 * on every call, so values set for one cell stay on these shared components until a later call
 * changes them. The preferred height comes from TextWrapper's line count at a fixed width of 330
 * pixels.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

class ChangeCellRenderer implements ListCellRenderer {
	public ChangeCellRenderer(ChangePanel owner) {
		this.owner = owner;
		addedColor = new Color(0xd5, 0xff, 0xd5);
		removedColor = new Color(0xff, 0xd5, 0xd5);
		panel = new JPanel();
		label = new JLabel();
		textArea = new JTextArea();
		panel.setBorder(new EmptyBorder(new Insets(5, 10, 0, 10)));
		panel.setLayout(new BorderLayout());
		panel.add(label, "North");
		panel.add(textArea, "Center");
		label.setOpaque(true);
		textArea.setBorder(null);
		textArea.setOpaque(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setFont(new Font("Times New Roman", Font.PLAIN, 20));
		label.setFont(textArea.getFont());
	}

	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		// Selected cells get a light gray panel, while the opaque label keeps its own tint on top.
		panel.setBackground(isSelected ? Color.LIGHT_GRAY : Color.WHITE);
		ChangeEntry entry = (ChangeEntry) value;
		switch (entry.getOperation()) {
		case DELETE:
			// For an entry labelled "v2" the header reads "v2 Tarafından Silindi", Turkish for
			// deleted by v2.
			label.setText((new StringBuilder(String.valueOf(entry
					.getVersionLabel()))).append(" Tarafından Silindi")
					.toString());
			label.setBackground(removedColor);
			label.setBorder(new LineBorder(DiffPresenter.colorFor(entry
					.getVersionIndex()), 2));
			break;

		case INSERT:
			label.setText((new StringBuilder(String.valueOf(entry
					.getVersionLabel()))).append(" Tarafından Eklendi")
					.toString());
			label.setBackground(addedColor);
			label.setBorder(new LineBorder(DiffPresenter.colorFor(entry
					.getVersionIndex()), 2));
			break;

		case EQUAL:
		default:
			break;
		}
		textArea.setText(entry.getText().trim());
		// 330 is the cell width in pixels
		List l = TextWrapper.wrap(textArea.getText(), textArea
				.getFontMetrics(textArea.getFont()), 330);
		// One spare line is added to the wrapped count: with a 23-pixel font height and 3 wrapped
		// lines the text gets 23 × 4 = 92 pixels, and the label's preferred height is added to
		// that.
		int height = textArea.getFontMetrics(textArea.getFont()).getHeight()
				* (l.size() + 1);
		panel.setPreferredSize(new Dimension(330, height
				+ label.getPreferredSize().height));
		return panel;
	}

	final ChangePanel owner;
	Color addedColor;
	Color removedColor;
	final JPanel panel;
	final JLabel label;
	final JTextArea textArea;
}
