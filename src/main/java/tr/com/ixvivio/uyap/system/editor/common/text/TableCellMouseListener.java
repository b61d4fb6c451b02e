/*
 * Turns a release in the size picker into a table: it closes the picker, then inserts a new table
 * after the caret or, when the caret is already inside a table or cell, splits that cell. It reads
 * the selected cell, the pane and the invoker from its TableInsertAction owner, and when the
 * pointer exits it resets the owner's title and cells.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableEditor;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;

public class TableCellMouseListener implements java.awt.event.MouseListener
{

	public TableCellMouseListener(TableInsertAction owner, JDialog dialog)
	{
		super();
		this.owner = owner;
		this.dialog = dialog;
	}

	public void mousePressed(java.awt.event.MouseEvent event)
	{
	}

	public void mouseReleased(java.awt.event.MouseEvent event)
	{
		// -1 in either selected index means no cell was chosen, so the picker stays open and
		// nothing is inserted.
		if (owner.selectedRow == -1 || owner.selectedColumn == -1)
		{
			return;
		}
		if (owner.invoker instanceof org.pushingpixels.flamingo.api.common.JCommandToggleButton)
		{
			((org.pushingpixels.flamingo.api.common.JCommandToggleButton) owner.invoker).getActionModel().setSelected(false);
		}
		this.dialog.dispose();
		DocumentEx document = (DocumentEx) owner.editorPane.getDocument();
		EditorActions editorKit = (EditorActions) owner.editorPane.getEditorKit();
		// The zero-based indexes become counts; selected cell (2, 3) gives rowCount 3 and
		// columnCount 4, so widths holds three entries of 100 and names holds four headers.
		int rowCount = owner.selectedRow + 1;
		int columnCount = owner.selectedColumn + 1;
		if (rowCount > 0 && columnCount > 0)
		{
			int[] widths = new int[rowCount];
			for (int index = 0; index < widths.length; index++)
			{
				widths[index] = 100;
			}
			String[] names = new String[columnCount];
			EditorActions.fillColumnHeaders(false, false, names);
			JFrame frame = (JFrame) ((EditorWindow) owner.editorPane.getEditorComponent()).getWindow();
			SimpleAttributeSet tableAttributeSet = new SimpleAttributeSet();
			AttributeUtils2.setCellType(tableAttributeSet, "Sabit");
			AttributeUtils2.setColumnCount(tableAttributeSet, (short) widths.length);
			AttributeUtils2.setColumnWidths(tableAttributeSet, Utils.formatIntArray(widths));
			AttributeUtils2.setCellBorder(tableAttributeSet, "borderCell");
			// Both lookups start one past the caret, and finding either parent element chooses a
			// split over a new table.
			Element tableElement =
					DocumentEx.findParentElement(
							document.getCharacterElement(owner.editorPane.getCaretPosition() + 1),
							"table");
			Element cellElement =
					DocumentEx.findParentElement(
							document.getCharacterElement(owner.editorPane.getCaretPosition() + 1),
							"cell");
			if (tableElement == null && cellElement == null)
			{
				document
						.insertTable(
								owner.editorPane.getCaretPosition() + 1,
								"Sabit",
								names.length,
								widths.length,
								widths,
								names,
								tableAttributeSet
								);
			}
			else
			{
				TableEditor
						.splitCell(owner.editorPane, columnCount, rowCount, owner.editorPane.getCaretPosition());
			}
		}
	}

	public void mouseClicked(java.awt.event.MouseEvent event)
	{
	}

	/**
	 * Leaving the picker restores the title text and the cell colors.
	 */
	public void mouseExited(java.awt.event.MouseEvent event)
	{
		owner.titleLabel.setText("Tablo Ekle");
		owner.resetCells();
	}

	public void mouseEntered(java.awt.event.MouseEvent event)
	{
	}

	private JDialog dialog;
	final TableInsertAction owner;
}
