/*
 * Dialog that splits table cells into a chosen grid of rows and columns. applySplit validates both
 * fields, then within one document batch splits either the cell at the caret or each cell of the
 * selected span through splitRows. splitCell rebuilds a cell as a new table whose cell texts come
 * from the old cell's lines, cut up by splitLines. splitCell is static, so it can also run without
 * a dialog.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import net.miginfocom.swing.MigLayout;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.TextFieldEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.HeaderFooterCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.UndoRedoManager;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class TableEditor extends ProxyDialog {
	protected static String title = "H\u00fccreleri B\u00f6l";

	private JTextField columnsField = new TextFieldEx(10);
	private JTextField rowsField = new TextFieldEx(10);


	public TableEditor(Frame parent, EditorPane editor) {
		super(parent, title, true);

		Container c = getContentPane();
		c.setLayout(new MigLayout("","[][]","[][][]"));
		c.add(new JLabel("S\u00fctun say\u0131s\u0131 : "),"cell 0 0,grow");
		c.add(columnsField,"cell 1 0,grow");
		c.add(new JLabel("Sat\u0131r say\u0131s\u0131 : "),"cell 0 1,grow");
		c.add(rowsField,"cell 1 1,grow");

		this.rowsField.addKeyListener(new RowsKeyListener(this, editor));
		this.columnsField.addKeyListener(new ColumnsKeyListener(this, editor));
		
		JButton btnConfirm = new JButton("Tamam");
		btnConfirm.addActionListener(new SplitConfirmListener(this, editor));
		JButton btnCancel = new JButton("Vazge\u00e7");
		btnCancel.addActionListener(new CloseDialogListener2(this));
		c.add(btnConfirm,"cell 0 2,grow");
		c.add(btnCancel,"cell 1 2,grow");

		c.setVisible(true);
	    c.setSize(150, 150);

	    this.setResizable(false);
		this.pack();
		// Centres the dialog over the parent after pack has fixed its size. For a parent at x 100
		// with width 800 and a dialog 200 wide, x is 100 + 400 - 100 = 400.
		this.setLocation(parent.getX() + parent.getWidth() / 2 - this.getWidth() / 2,parent.getY() + parent.getHeight() / 2 - this.getHeight() / 2);
	}

	final void applySplit(EditorPane editorPane) {
		EditorComponent owner = editorPane.getEditorComponent();
		EditorWindow parent = null;
		if (owner != null) {
			if (owner instanceof EditorWindow) {
				parent = (EditorWindow) owner;
			} else if (owner instanceof EditorContext) {
				parent = ((EditorContext) owner).getEditorWindow();
			}
		}
		UndoRedoManager undoRedo = parent.getUndoManager();
		
		// Rows are checked first, and the || stops at the first bad field, so only one message is
		// shown. The dialog then closes without editing.
		if (!validateNumber(rowsField.getText(), 1) || !validateNumber(columnsField.getText(), 2)) {
			setVisible(false);
			return;
		}
		
		// A 1 by 1 split changes nothing, so this branch only collapses any selection to the caret
		// and refocuses the pane. Because the test compares text, input such as 01 passes
		// validation but goes on to the split branch.
		if (rowsField.getText().equals("1") && columnsField.getText().equals("1")) {
			editorPane.setCaretPosition(editorPane.getCaretPosition());
			editorPane.requestFocus();
		} else {
			((DocumentEx) editorPane.getDocument()).beginBatch();
			// An empty selection splits only the cell at the caret; otherwise splitRows handles
			// every cell in the selected span.
			if (editorPane.getSelectionStart() == editorPane.getSelectionEnd()) {
				splitCell(editorPane, new Integer(columnsField.getText()).intValue(), new Integer(rowsField.getText()).intValue(), editorPane.getCaretPosition());
			} else {
				splitRows(editorPane, editorPane.getSelectionStart(), editorPane.getSelectionEnd(), new Integer(columnsField.getText()).intValue(), new Integer(rowsField.getText()).intValue());
			}
			// Ends the batch so later edits are recorded separately.
			((DocumentEx) editorPane.getDocument()).endBatch();
		}
		
		setVisible(false);
	}
	
	public static void splitCell(EditorPane pane, int cols, int rows, int offset) {
		DocumentEx doc = ((DocumentEx) pane.getDocument());
		// The enclosing table and cell are found from the character at offset; outside a table
		// only the final refresh runs.
		Element table = doc.findParentElement(doc.getCharacterElement(offset), "table");
		Element cell = doc.findParentElement(doc.getCharacterElement(offset), "cell");
		Element par = doc.findParentElement(doc.getCharacterElement(offset), "paragraph");
		
		if (table != null && cell != null) {
			String[] cond = new String[rows * cols];
			
			for (int t = 0; t < cond.length; t++) {
				cond[t] = " ";
			}
			
			try {
				// The old cell's text is cut at newlines into at most rows * cols pieces, and each
				// piece gets a trailing space. For a 2 by 2 split of "a\nb", the slots become "a
				// ", "b ", " " and " ".
				String fullCond = doc.getText(cell.getStartOffset(), cell.getEndOffset() - cell.getStartOffset());
				ArrayList tmp = splitLines(fullCond, rows * cols);
				for (int t = 0; t < tmp.size(); t++) {
					cond[t] = (String)tmp.get(t) + " ";
				}
			} catch (BadLocationException e) {
				ErrorLogger.logError(e);
			}
			
			int[] widths = new int[cols];

			for (int i = 0; i < widths.length; i++) {
				widths[i] = 100;
			}
			
			// There is one header entry per row, filled by fillColumnHeaders; its length sets the
			// new table's row count.
			String[] movable = new String[rows];
			EditorActions.fillColumnHeaders(false, false, movable);
			SimpleAttributeSet tableattr = new SimpleAttributeSet();

			AttributeUtils2.putElementName(tableattr, "table");
			AttributeUtils2.putColumnCount(tableattr, (short) widths.length);
			AttributeUtils2.putColumnWidths(tableattr, Utils.formatIntArray(widths));
			AttributeUtils2.putCellType(tableattr, "borderCell");
			// The offset is the end of the cell's last child minus its child count. For a last
			// child ending at 120 in a cell with 3 children it is 117, and the table goes in at
			// 118.
			int afterOffset = cell.getElement(cell.getElementCount() - 1).getEndOffset() - cell.getElementCount();
			
			// A table made of one row holding one cell is removed outright and replaced by the new
			// table. Otherwise the new table is inserted with paragraph elements added before and
			// after the insert.
			if (table.getElementCount() == 1 && table.getElement(0).getElementCount() == 1) {
				try {
					doc.removeTableAt(table.getStartOffset());
				} catch (BadLocationException e) {
					ErrorLogger.logError(e);
				}
				doc.insertTable(afterOffset + 1, "Sabit", movable.length, widths.length, widths, movable, tableattr, cond);
			} else {
				try {
					// Paragraph child indices are collected first. A paragraph element is then
					// inserted at each recorded index less the loop count, for every paragraph
					// except the last.
					ArrayList paragraphs = new ArrayList();
					for (int t = 0; t < cell.getElementCount(); t++) {
						if (cell.getElement(t).getName().equals("paragraph")) {
							paragraphs.add(t);
						}
					}
					for (int t = 0; t < paragraphs.size() - 1; t++) {
						doc.insertElement("paragraph", cell.getElement((Integer)paragraphs.get(t) - t).getStartOffset());
					}
				} catch (BadLocationException e) {
					ErrorLogger.logError(e);
				}
				
				doc.insertTable(afterOffset + 1, "Sabit", movable.length, widths.length, widths, movable, tableattr, cond);
				
				// The cell's children are scanned again after the table insert, and this time
				// every paragraph index gets a paragraph inserted.
				try {
					ArrayList paragraphs = new ArrayList();
					for (int t = 0; t < cell.getElementCount(); t++) {
						if (cell.getElement(t).getName().equals("paragraph")) {
							paragraphs.add(t);
						}
					}
					
					for (int t = 0; t < paragraphs.size(); t++) {
						doc.insertElement("paragraph", cell.getElement((Integer)paragraphs.get(t) - t).getStartOffset());
					}
				} catch (BadLocationException e) {
					ErrorLogger.logError(e);
				}
				
				
			}
		}
		
		pane.refresh();
	}
	
	private void splitRows(EditorPane pane, int start, int end, int cols, int rows) {
		DocumentEx doc = ((DocumentEx) pane.getDocument());
		// The table and row come from the caret, and start and end are mapped to cell indices
		// within that row.
		Element table = doc.findParentElement(doc.getCharacterElement(pane.getCaretPosition()), "table");
		Element row = doc.findParentElement(doc.getCharacterElement(pane.getCaretPosition()), "row");
		int startCell;
		int endCell;
		
		if (table != null && row != null) {
			startCell = row.getElementIndex(start);
			endCell = row.getElementIndex(end);
			
			// Only a selection spanning two or more cells splits anything. With start in cell 1
			// and end in cell 3, cells 1, 2 and 3 are each split in turn.
			if (startCell < endCell) {
				for (int t = startCell; t <= endCell; t++) {
					splitCell(pane, cols, rows, row.getElement(t).getStartOffset());
				}
			}
		}
	}
	
	/**
	 * Accepts only a positive whole number; the parsed value itself is discarded. On failure it shows
	 * a message and focuses field 1 (rows) or 2 (columns).
	 */
	private boolean validateNumber(String value, int field) {
		try {
			// Non-numeric or empty text makes valueOf throw, and values below 1 are turned into
			// the same exception, so 0, -3 and abc all reach the one message.
			if (Integer.valueOf(value).intValue() < 1)
				throw new NumberFormatException(value);
		} catch (Exception e) {
			JOptionPane.showConfirmDialog(this, "L\u00fctfen say\u0131 giriniz", "Editor", JOptionPane.DEFAULT_OPTION);
			if (field == 1) {
				rowsField.requestFocus();
			} else if (field == 2) {
				columnsField.requestFocus();
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Cuts str at newlines into at most maxval pieces, and the last piece keeps the rest of the
	 * text with its newlines. For maxval 3 and "a\nb\nc\nd", the result is a, b and "c\nd".
	 */
	private static ArrayList splitLines(String str, int maxval) {
		ArrayList result = new ArrayList();
		String tmp = str;
		int i = 0;
		
		while (tmp.indexOf("\n") != -1 && i < maxval) {
			if (i == maxval - 1) {
				result.add(tmp);
				break;
			}
			result.add(tmp.substring(0, tmp.indexOf("\n")));
			tmp = tmp.substring(tmp.indexOf("\n") + 1, tmp.length());
			i++;
		}
		
		if (i != maxval - 1) {
			result.add(tmp);
		}
		
		return result;
	}

}
