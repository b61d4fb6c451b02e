/*
 * Renders each Revision in the change list as a panel with a coloured header above a wrapped text
 * body. The header names the author and the kind of change. One panel, label and text area are
 * built once and reconfigured on every call, so the returned component is shared by all cells. The
 * header border takes the author's colour from DiffPresenter.colorFor, while its fill depends on
 * the operation.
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

class DiffCellRenderer implements ListCellRenderer {

    public DiffCellRenderer(DiffPanel diffPanel ) {

	insertColor = new Color(213, 255, 213); // light
	// green
	deleteColor = new Color(255, 213, 213); // light
	// red
	attrColor = new Color(160, 220, 200); // light turkuaz
	panel = new JPanel();
	header = new JLabel();
	body = new JTextArea();
	// config layout
	panel.setBorder(new EmptyBorder(new Insets(5, 10, 0, 10)));
	panel.setLayout(new BorderLayout());

	panel.add(header, BorderLayout.NORTH);
	panel.add(body, BorderLayout.CENTER);

	header.setOpaque(true);

	body.setBorder(null);
	body.setOpaque(false);
	body.setLineWrap(true);
	body.setWrapStyleWord(true);
	body.setFont(new Font("Times New Roman", Font.PLAIN, 20));
	header.setFont(body.getFont());
    }

    Color insertColor;

    Color deleteColor;

    private Color attrColor;

    final JPanel panel;

    final JLabel header;

    final JTextArea body;

    @Override
    public Component getListCellRendererComponent(JList list, Object value,
	    int index, boolean isSelected, boolean cellHasFocus) {

	panel.setBackground(isSelected ? Color.LIGHT_GRAY : Color.WHITE);

	Revision revision = (Revision) value;
	// Operations other than INSERT, DELETE and ATTR_CHANGE keep the header text, fill and border
	// left by the previously rendered cell, because the header is shared.
	if (revision.getOperation() == DiffOperation.INSERT) {
	    header.setText(revision.getAuthor() +
	    	" Tarafından Eklendi");
	    header.setBackground(insertColor);
	    header.setBorder(new LineBorder(DiffPresenter.colorFor(revision.getAuthorIndex()),2));
	} else if (revision.getOperation() == DiffOperation.DELETE) {
	    header.setText(revision.getAuthor() +
	    	" Tarafından Silindi");
	    header.setBackground(deleteColor);
	    header.setBorder(new LineBorder(DiffPresenter.colorFor(revision.getAuthorIndex()),2));
	} else if (revision.getOperation() == DiffOperation.ATTR_CHANGE){
		header.setText(revision.getAuthor() + " Tarafından Özellik Değiştirildi");
		header.setBackground(attrColor);
	    header.setBorder(new LineBorder(DiffPresenter.colorFor(revision.getAuthorIndex()),2));
	}

	body.setText(revision.getText().trim());
	// Height is estimated by wrapping the trimmed text to the fixed 330-pixel cell width and
	// allowing one spare line. With a font height of 23, three wrapped lines give 23 * 4 = 92
	// pixels, plus the header's preferred height.
	List lines = TextWrapper.wrap(body.getText(), body
		.getFontMetrics(body.getFont()), 330);
	int height = body.getFontMetrics(body.getFont()).getHeight()
		* (lines.size() + 1);

	panel.setPreferredSize(new Dimension(330, height
		+ header.getPreferredSize().height));

	return panel;
    }
}
