/*
 * Builds a test window holding one text component picked by the arguments, attaches a keyword
 * highlighter to it, and shows it inside a scroll pane that exits the application on close. A
 * table also passes a column index to the highlighter.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

class ComponentTestHarness {
	public static void runTestFrame(String[] args_) {
		JFrame frame = new JFrame("Test");

		JComponent component = null;

		int column = -1;

		// Only no arguments, or exactly one JTextArea argument, selects the text area; any other
		// first argument that matches neither branch below leaves component null.
		if (args_.length == 0 || (args_.length == 1 && args_[0].equalsIgnoreCase("JTextArea"))) {
			component = new JTextArea(10, 50);
		} else if (args_[0].equalsIgnoreCase("JTextField")) {
			component = new JTextField(40);
		}

		else if (args_[0].equalsIgnoreCase("JTable")) {
			component = new JTable(20, 40);

			((JTable) component).setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			((JTable) component).setColumnSelectionAllowed(true);

			// The second argument gives the column, so "JTable 3" highlights column 3; a
			// non-numeric value throws NumberFormatException.
			column = (args_.length == 2) ? Integer.parseInt(args_[1]) : 0;
		}

		KeywordHighlighter highlighter = new KeywordHighlighter(component);

		// Column stays -1 for the text components, so setColumn is called only for a table.
		if (column >= 0) {
			highlighter.setColumn(column);
		}

		highlighter.setKeywords(new String[] { "if", "while", "then", "else", "for", "continue", "const", "final", "do", "switch", "case", "int", "double",
				"float", "long", "import", "include", "public", "protected", "private", "static", "main", "void",

				"String", "class" });

		frame.getContentPane().add(new JScrollPane(component));

		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		frame.pack();
		frame.setVisible(true);
	}
}
