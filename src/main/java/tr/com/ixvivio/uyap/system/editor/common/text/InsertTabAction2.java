package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Element;

import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

/**
 * Inside a table cell, Tab selects the text of the next cell; in the last cell of a row
 * it moves to the first cell of the next row. Outside tables it indents list paragraphs
 * or inserts a tab character.
 */
public class InsertTabAction2 extends WPTextAction
{
	final EditorActions owner;

	public InsertTabAction2(EditorActions owner)
	{
		super(DefaultEditorKit.insertTabAction);
		this.owner = owner;
	}

	/**
	 * The operation to perform when this action is triggered.
	 * 
	 * @param ae
	 *            the action event
	 */
	@Override
	public void doAction(ActionEvent ae)
	{
		EditorPane2 comp = this.getTextPane(ae);
		int pos = comp.getCaretPosition();
		DocumentEx doc = (DocumentEx) comp.getDocument();
		Element e = doc.getCharacterElement(pos);
		Element p = DocumentEx.findAncestor(e, "cell");
		if (p != null)
		{
			// Both default to the table's end offset, so from the last cell of the last row the
			// caret collapses there.
			int rowEnd = -1;
			int rowStart = -1;
			Element table = DocumentEx.findAncestor(p, "table");
			if (table != null)
			{
				rowEnd = table.getEndOffset();
				rowStart = rowEnd;
			}
			Element row = DocumentEx.findAncestor(p, "row");
			// A cell's end offset is the next cell's start, so this finds the following cell; for
			// the last cell getElementIndex clamps to it and returns the cell itself.
			int index = row.getElementIndex(p.getEndOffset());
			Element lastRowCell = row.getElement(index);
			if (lastRowCell == p)
			{
				// Same lookup for rows: yields the next row, or this row when it is the last.
				int index2 = table.getElementIndex(row.getEndOffset());
				Element nextRow = table.getElement(index2);
				if (row != nextRow)
				{
					Element firstRowCell = nextRow.getElement(0);
					rowStart = firstRowCell.getStartOffset();
					// The -1 keeps the cell's final character out of the selection.
					rowEnd = firstRowCell.getEndOffset() - 1;
				}
			}
			else
			{
				rowStart = lastRowCell.getStartOffset();
				rowEnd = lastRowCell.getEndOffset() - 1;
			}
			if (rowStart > -1)
			{
				comp.setSelectionStart(rowStart);
				comp.setSelectionEnd(rowEnd);
			}
		}
		else
		{
			int selectionStart = comp.getSelectionStart();
			Element paragraph = doc.getParagraphElement(selectionStart);
			try
			{
				// In a list paragraph, Tab at offset 0 or right after a newline indents the list;
				// anywhere else it replaces the selection with a tab.
				if (StyleAttributes.isList(paragraph.getAttributes())
						&& (selectionStart == 0 || doc.getText(selectionStart - 1, 1).equals("\n")))
					ListIndenter.increaseIndent(comp);
				else
					comp.replaceSelection("\t");
			}
			catch (BadLocationException e1)
			{
				ErrorLogger.log(e1);
			}
		}
	}
}
