/*
 * A modal dialog that reads a column count and a row count and inserts a nested table of columns ×
 * rows cells at the table cell under the caret, or at each selected cell of one row. The OK button
 * and Enter in either field both call applySplit. applySplit finds the table context, checks both
 * counts, and then runs splitCell directly or through splitRow. splitCell spreads the cell's text
 * lines over the new cells. For a 1x1 table it removes the whole table before inserting the new
 * one.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
import tr.com.ixvivio.uyap.system.editor.common.text.EditorCaret;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.TableEditState;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class TableSplitDialog extends ProxyDialog
{

	private JTextField columnsField;
	private JTextField rowsField;
	/**
	 * This shared string is passed to the superclass as the dialog title.
	 */
	protected static String title = "H\u00fccreleri B\u00f6l";
	
	public TableSplitDialog(Frame owner, final EditorPane textEditor)
	{
		super(owner, title, true);
		columnsField = new TextFieldEx(10);
		rowsField = new TextFieldEx(10);
		Container container = getContentPane();

		// The layout has two columns and three rows: labels in column 0, fields in column 1, and
		// the buttons side by side in row 2.
		container.setLayout(new MigLayout("", "[][]", "[][][]"));
		JLabel columns = new JLabel("S\u00fctun say\u0131s\u0131 : ");
		container.add(columns, "cell 0 0,grow");
		container.add(columnsField, "cell 1 0,grow");
		
		JLabel rows = new JLabel("Sat\u0131r say\u0131s\u0131 : ");
		container.add(rows, "cell 0 1,grow");
		container.add(rowsField, "cell 1 1,grow");
		
		rowsField.addKeyListener(new RowsKeyListener(this, textEditor));
		columnsField.addKeyListener(new ColumnsKeyListener(this, textEditor));
		JButton confirmButton = new JButton("Tamam");
		confirmButton.addActionListener(new ConfirmAction(this,textEditor));
		JButton cancelButton = new JButton("Vazge\u00e7");
		cancelButton.addActionListener(new CloseDialogListener2(this));

		container.add(confirmButton, "cell 0 2,grow");
		container.add(cancelButton, "cell 1 2,grow");

		
		container.setVisible(true);
		container.setSize(150, 150);
		setResizable(false);
		pack();
		// This runs after pack() so that getWidth and getHeight hold the packed size. Example: an
		// owner at x=100 with width 800 and a dialog 200 wide gives x = 100 + 400 - 100 = 400.
		setLocation(
			owner.getX() + owner.getWidth() / 2 - getWidth() / 2,
			owner.getY() + owner.getHeight() / 2 - getHeight() / 2);

	}


	final void applySplit(EditorPane textEditor) 
	{
		// The table context comes either from the component itself or, for an EditorContext, from
		// its getTableContext.
		EditorComponent editorAction = textEditor.getEditorComponent();
		ActiveTableContext tablePane = null;
     	
    	if (editorAction != null) 
    	{
    		
			if (editorAction instanceof ActiveTableContext) 
			{
				tablePane = (ActiveTableContext) editorAction;
			} 
			
			else if (editorAction instanceof EditorContext) 
			{
				EditorContext editorPaneActions = (EditorContext) editorAction;
				tablePane = editorPaneActions.getTableContext();
			}
			
    	}
		TableEditState tableEditState = tablePane.getTableEditState();
		// The && means the column field is checked only when the row field is valid, so at most
		// one warning is shown and focus goes to the first bad field.
		if (isNumber(rowsField.getText(),1) && isNumber(columnsField.getText(),2))
		{
			// A 1x1 request changes nothing in the document and only restores the caret and focus.
			if ((rowsField.getText().equals("1")) && (columnsField.getText().equals("1"))) 
			{
				textEditor.setCaretPosition(textEditor.getCaretPosition());
				textEditor.requestFocus();
				
			}
			else 
			{
				// The table edit state is applied before any splitting. Its undo edit is ended and
				// the state deactivated only after the split calls return.
				tableEditState.apply((DocumentEx)textEditor.getDocument(), (EditorCaret)textEditor.getCaret());
				// With no selection, only the caret's cell is split. Otherwise splitRow handles
				// every selected cell in the caret's row.
				if (textEditor.getSelectionStart() == textEditor.getSelectionEnd()) 
				{
					splitCell(textEditor, new Integer(columnsField.getText()).intValue(), new Integer(rowsField.getText()).intValue(), textEditor.getCaretPosition());
					
				}
				else 
				{
					splitRow(textEditor, textEditor.getSelectionStart(), textEditor.getSelectionEnd(), new Integer(columnsField.getText()).intValue(), new Integer(rowsField.getText()).intValue());
					
				}
				tableEditState.getUndoEdit().end();
				tableEditState.setActive(false);
			}
		}
		
		// The dialog is hidden on every path, including after an invalid-number warning.
		this.setVisible(false);
	}

	
	public static void splitCell(EditorPane textEditor,
		int columnCount,
		int rowCount,
		int start)
	{
	    // Islemin gerceklesmesi icin secilen yerin bir tablo hucresi olmasi gerekir
	    
		DocumentEx document = (DocumentEx) textEditor.getDocument();
		Element tableElement =
			DocumentEx.findElement(
				document.getCharacterElement(start),
				"table");
		Element cellElement =
			DocumentEx.findElement(
				document.getCharacterElement(start),
				"cell");
		DocumentEx.findElement(
			document.getCharacterElement(start),
			"paragraph");
		
		if (tableElement == null | cellElement == null) 
		{
			
		}
		else 
		{
			// Each new cell defaults to a single space. Text lines from the old cell then
			// overwrite the first entries in order.
			String data[] = new String[columnCount * rowCount];
			
			for (int i = 0; i < data.length; i++) 
			{
				data[i] = " ";
			}
			try 
			{
				// The cell text is cut into at most columns × rows pieces. For example, "a\nb\nc"
				// with 4 cells gives ["a","b","c"], so data becomes {"a ","b ","c "," "}.
				ArrayList targetArrayList = splitLines(document.getText(cellElement.getStartOffset(),cellElement.getEndOffset() - cellElement.getStartOffset()),(columnCount * rowCount));
				
				for (int i = 0; i < targetArrayList.size(); i++)
				{
					data[i] = (String)targetArrayList.get(i) + " ";
				}
			}
				
			catch(BadLocationException ex)
			{
				ErrorLogger.report(ex);
			}
			

			// Every new column gets a width of 100, so widths.length is the requested column
			// count.
			int[] widths = new int[columnCount];
			for (int i = 0; i < widths.length; i++)
			{
				widths[i] = 100;
			}
			
			String[] styleNames = new String[rowCount];
			// styleNames has one entry per requested row, and its length is passed to insertTable
			// as the row count.
			EditorActions.fillColumnHeaders(false,false, styleNames);
			SimpleAttributeSet tableAttributes = new SimpleAttributeSet();
			TableAttributes.setType(tableAttributes, "table");
			TableAttributes.setColumnCount(
				tableAttributes,
				(short)widths.length);
			TableAttributes.setColumnSpans(
				tableAttributes,
				Utils.formatIntArray(widths));
			TableAttributes.setCellStyle(
				tableAttributes,
				"borderCell");

			// The insert point is the end offset of the cell's last child minus the number of
			// children. For example, 3 children with the last ending at 60 gives offset 57, and
			// the table goes in at 58.
			int offset =
				cellElement.getElement(cellElement.getElementCount() - 1).getEndOffset()
						- cellElement.getElementCount();
			
			int rowCount1 = tableElement.getElementCount();
			int columnCount1 = tableElement.getElement(0).getElementCount();
			
			// Both counts are read from the table before any edit. Only a table with exactly one
			// row and one column takes the remove-and-reinsert branch.
			if (rowCount1 != 1 | columnCount1 != 1) 
			{
				try 
				{
					// These are the indices of the cell's paragraph children. One paragraph is
					// inserted per index except the last, each at the start of the child at index
					// minus the loop counter.
					ArrayList lineArrayList = new ArrayList();
					for (int i = 0; i < cellElement.getElementCount(); i++)
					{
						if(cellElement.getElement(i).getName().equals("paragraph"))
							lineArrayList.add(new Integer(i));
					}
					
					for (int i = 0; i < lineArrayList.size() -1 ; i++) 
					{
						document.insertElement("paragraph", cellElement.getElement(((Integer)lineArrayList.get(i)).intValue() - i).getStartOffset());
					}
				}
				catch(BadLocationException ex)
				{
					ErrorLogger.report(ex);
				} 
				
				// The new table has styleNames.length rows and widths.length columns, and its
				// cells are filled from data in order.
				document.insertTable(offset + 1,"Sabit",styleNames.length,widths.length,widths,styleNames,tableAttributes,data);
				
				try 
				{
					
					// The paragraph children are collected again after the table insert, and this
					// pass inserts one paragraph for every index found.
					ArrayList lineArrayList = new ArrayList();
					for (int i = 0; i < cellElement.getElementCount(); i++)
					{
						if(cellElement.getElement(i).getName().equals("paragraph"))
							lineArrayList.add(new Integer(i));
					}
					
					for (int i = 0; i < lineArrayList.size() ; i++) 
					{
						document.insertElement("paragraph", cellElement.getElement(((Integer)lineArrayList.get(i)).intValue() - i).getStartOffset());
					}
				}
				catch(BadLocationException ex)
				{
					ErrorLogger.report(ex);
				} 
			
			}
			else
			{
				try 
				{
					// The whole enclosing table is removed here. The new table then goes in at the
					// offset computed before the removal.
					document.removeTableAt(tableElement.getStartOffset());
				}
				catch(BadLocationException ex)
				{
					ErrorLogger.report(ex);
				} 
	
				document.insertTable(offset + 1,"Sabit",styleNames.length,widths.length,widths,styleNames,tableAttributes,data);
			}
			
		}
		
		// The editor is refreshed even when no table or cell was found at the position.
		textEditor.refresh();
		
	
	}
	
	private void splitRow(EditorPane textEditor, int selectionStart , int selectionEnd, int columnCount,int rowCount) 
	{
		DocumentEx document = (DocumentEx) textEditor.getDocument();
		Element tableElement =
			DocumentEx.findElement(
				document.getCharacterElement(textEditor.getCaretPosition()),
				"table");
		Element rowElement =
			DocumentEx.findElement(
				document.getCharacterElement(textEditor.getCaretPosition()),
				"row");
		if (tableElement == null | rowElement == null) 
		{
			
		}
		else 
		{
			// These are the indices of the row's children that hold the selection's start and end
			// offsets.
			int startPosition = rowElement.getElementIndex(selectionStart);
			int endPosition = rowElement.getElementIndex(selectionEnd);

			// Only a selection that spans two or more cells of the same row is split. Each cell
			// from start to end inclusive is split with the same counts.
			if (startPosition < endPosition) 
			{
				for (int i = startPosition; i <= endPosition; i++) 
				{
					splitCell(textEditor,columnCount, rowCount, rowElement.getElement(i).getStartOffset());					
				}
			}
		}
		
		
	}
	
	/**
	 * Accepts only a positive whole number. data 1 returns focus to rowsField after the warning,
	 * and data 2 returns it to columnsField.
	 */
	private boolean isNumber(String text,int data) 
	{

		try 
		{
			// Values below 1 go through the same catch as unparsable text. For example, "0", "-2",
			// "" and "abc" all show the warning and return false.
			if (Integer.valueOf(text).intValue() < 1)
				throw new NumberFormatException(text);
			return true;
		}
		catch (Exception ex) 
		{
			// The warning uses DEFAULT_OPTION, so the user's answer is ignored and only the focus
			// target changes.
			JOptionPane.showConfirmDialog(this, "L\u00fctfen say\u0131 giriniz", "Editor", JOptionPane.DEFAULT_OPTION);
			if (data == 1) 
			{
				rowsField.requestFocus();
			}
			else if (data == 2) 
			{
				columnsField.requestFocus();
			}
			return false;
		}
	}
	
	// Metni satir sonlarindan en fazla length parcaya boler; son parca kalan metnin tamamini alir
	private static ArrayList splitLines(String text,int length) 
	{
		ArrayList lines = new ArrayList();
		int i = 0;
		// The loop stops at the last allowed piece or when no newline remains. For example,
		// "a\nb\nc" with length 2 adds "a", then adds "b\nc" whole and breaks, giving
		// ["a","b\nc"].
		while (text.indexOf("\n") != -1  && i < length) 
		{
			if (i == length - 1) 
			{
				lines.add(text);
				break;
			}
			lines.add(text.substring(0, text.indexOf("\n")));
			text = text.substring(text.indexOf("\n") + 1, text.length());
			i++;
		}
		// When the loop ended with pieces still allowed, the remaining text is appended as the
		// last piece.
		if (i != length - 1) 
		{
			lines.add(text);
		}
		return lines;
	}

	/** Enter in the rows field splits the cells, like the OK button. */
	static class RowsKeyListener extends KeyAdapter {
		final TableSplitDialog dialog;
		final EditorPane editor;

		RowsKeyListener(TableSplitDialog dialog, EditorPane editor) {
			this.dialog = dialog;
			this.editor = editor;
		}

		public void keyPressed(KeyEvent e) {
			// Only Enter triggers the split. Other keys reach the field as usual.
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
				dialog.applySplit(editor);
		}
	}

	/** Enter in the columns field splits the cells, like the OK button. */
	static class ColumnsKeyListener extends RowsKeyListener {
		/**
		 * This inherits keyPressed, so Enter here calls applySplit with the same editor.
		 */
		ColumnsKeyListener(TableSplitDialog dialog, EditorPane editor) {
			super(dialog, editor);
		}
	}

	/** The OK button: splits the cells with the entered counts. */
	static class ConfirmAction implements ActionListener {
		final TableSplitDialog dialog;
		final EditorPane editor;

		ConfirmAction(TableSplitDialog dialog, EditorPane editor) {
			this.dialog = dialog;
			this.editor = editor;
		}

		public void actionPerformed(ActionEvent e) {
			dialog.applySplit(editor);
		}
	}

}
