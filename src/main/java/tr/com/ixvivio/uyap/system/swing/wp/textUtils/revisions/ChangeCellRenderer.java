/*
 * Renders each change list cell by filling one reused panel: a coloured label above a word-wrapped
 * text area. The label's wording and background follow the edit type, and its frame colour comes
 * from DiffPresenter for the change's index. The cell height is worked out from TextWrapper's line
 * count at a 330-pixel width, so cells grow with their text.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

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

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.DiffPresenter;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.TextWrapper;

/**
 * Renders each TextChange with one panel: a label telling who deleted, added or reformatted the
 * text (framed in the colour of its version) over the wrapped text.
 */
class ChangeCellRenderer implements ListCellRenderer {

	final ChangeListPanel owner;
	private final Color addedColor = new Color(0xd5, 0xff, 0xd5);
	private final Color removedColor = new Color(0xff, 0xd5, 0xd5);
	/**
	 * One panel serves every cell. Each call therefore resets background, label text, label border
	 * and area text, or values from the previous cell would carry over.
	 */
	private final JPanel panel = new JPanel(new BorderLayout());
	private final JLabel label = new JLabel();
	private final JTextArea textArea = new JTextArea();

	ChangeCellRenderer(ChangeListPanel owner) {
		this.owner = owner;
		panel.setBorder(new EmptyBorder(new Insets(5, 10, 0, 10)));
		panel.add(label, BorderLayout.NORTH);
		panel.add(textArea, BorderLayout.CENTER);
		label.setOpaque(true);
		textArea.setBorder(null);
		textArea.setOpaque(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setFont(new Font("Times New Roman", Font.PLAIN, 20));
		// The label reuses the text area's 20-point font, so heading and body match.
		label.setFont(textArea.getFont());
	}

	public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
		panel.setBackground(isSelected ? Color.LIGHT_GRAY : Color.WHITE);
		TextChange change = (TextChange) value;
		switch (change.getEdit().getType()) {
		case DELETE:
			label.setText(change.getCategory() + " Taraf\u0131ndan Silindi");
			label.setBackground(removedColor);
			break;
		case INSERT:
			label.setText(change.getCategory() + " Taraf\u0131ndan Eklendi");
			label.setBackground(addedColor);
			break;
		// Any type other than DELETE or INSERT, such as ATTR_CHANGE, gets the formatting wording
		// and a white background.
		default:
			label.setText(change.getCategory() + " Taraf\u0131ndan Bi\u00e7imlendirildi");
			label.setBackground(Color.WHITE);
			break;
		}
		label.setBorder(new LineBorder(DiffPresenter.colorFor(change.getIndex()), 2));
		textArea.setText(change.getText().trim());
		// The trimmed text is read back from the area, so wrapping measures exactly what is shown.
		List lines = TextWrapper.wrap(textArea.getText(), textArea.getFontMetrics(textArea.getFont()), 330);
		// One spare line is added to the count. Example: a line height of 23 with 3 wrapped lines
		// gives 92, before the label's height is added.
		int height = textArea.getFontMetrics(textArea.getFont()).getHeight() * (lines.size() + 1);
		panel.setPreferredSize(new Dimension(330, height + label.getPreferredSize().height));
		return panel;
	}
}
