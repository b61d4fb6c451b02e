/*
 * Merges the selected table cells by passing the pane's selection start, selection end and caret
 * to DocumentEx.combineTableCells.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * This allows to combine the choosen table cells of the editor.
 */
public class CombineTableCellAction extends WPTextAction
{
	final EditorActions actions;
	
	public CombineTableCellAction(EditorActions _theActions)
	{
		super("combine-table-cell");
		actions=_theActions;
		putValue(Action.SHORT_DESCRIPTION,"Hücreleri Birleştir");
        putValue(Action.LONG_DESCRIPTION, "Seçili hücreleri tek bir hücrede birleştirir");
        putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/combineTableCell.png"));
        putValue(Action.ACTION_COMMAND_KEY, "11");
		// The action starts disabled, so bound buttons stay greyed until something calls
		// setEnabled(true).
		setEnabled(false); 
	}

    @Override
    public void doAction(ActionEvent ae)
	{    	
		EditorPane2 _pane=getTextPane(ae);
		int start=_pane.getSelectionStart();
	    int end=_pane.getSelectionEnd();
	    DocumentEx _document=(DocumentEx)_pane.getDocument();
		// The caret must be a SelectionCaret, or this cast throws ClassCastException.
		_document.combineTableCells(start, end,(tr.com.ixvivio.uyap.system.editor.common.SelectionCaret)_pane.getCaret());
	}

	
}
