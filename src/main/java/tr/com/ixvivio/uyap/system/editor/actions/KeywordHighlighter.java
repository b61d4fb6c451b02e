package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * Marks the keywords in a text component as it is edited, or, for a table, the cells of the
 * chosen column whose value is a keyword. A keyword counts only as a whole word.
 */
class KeywordHighlighter implements DocumentListener, Runnable {
	private final JComponent component;
	private String[] keywords = new String[0];
	private int column = 0;
	private final Highlighter.HighlightPainter painter = new DefaultHighlighter.DefaultHighlightPainter(Color.yellow);

	KeywordHighlighter(JComponent component) {
		this.component = component;
		if (component instanceof JTextComponent) {
			((JTextComponent) component).getDocument().addDocumentListener(this);
		} else if (component instanceof JTable) {
			((JTable) component).setDefaultRenderer(Object.class, new KeywordCellRenderer());
		}
	}

	void setColumn(int column) {
		this.column = column;
		component.repaint();
	}

	void setKeywords(String[] keywords) {
		this.keywords = keywords;
		if (component instanceof JTextComponent)
			run();
		component.repaint();
	}

	boolean isKeyword(Object value) {
		return value != null && Arrays.asList(keywords).contains(value.toString().trim());
	}

	/** Marks every whole-word keyword of the text component again. */
	public void run() {
		JTextComponent text = (JTextComponent) component;
		Highlighter highlighter = text.getHighlighter();
		highlighter.removeAllHighlights();
		String content = text.getText();
		for (String keyword : keywords) {
			for (int at = content.indexOf(keyword); at >= 0; at = content.indexOf(keyword, at + 1)) {
				int end = at + keyword.length();
				if ((at > 0 && Character.isJavaIdentifierPart(content.charAt(at - 1)))
						|| (end < content.length() && Character.isJavaIdentifierPart(content.charAt(end))))
					continue;
				try {
					highlighter.addHighlight(at, end, painter);
				} catch (BadLocationException e) {
					// the text changed meanwhile; the next change marks it again
				}
			}
		}
	}

	// Highlights cannot be changed while the document notifies its listeners.
	public void insertUpdate(DocumentEvent e) {
		SwingUtilities.invokeLater(this);
	}

	public void removeUpdate(DocumentEvent e) {
		SwingUtilities.invokeLater(this);
	}

	public void changedUpdate(DocumentEvent e) {
	}

	class KeywordCellRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int col) {
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
			if (!isSelected)
				setBackground(col == column && isKeyword(value) ? Color.yellow : table.getBackground());
			return this;
		}
	}
}
