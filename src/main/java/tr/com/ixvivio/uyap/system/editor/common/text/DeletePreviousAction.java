package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JEditorPane;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

/**
 * Deletes the character of content that precedes the current caret position.
 */
public class DeletePreviousAction extends WPTextAction 
{
    public DeletePreviousAction() 
    {
        super("delete-previous");
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e) 
    {
        // Backspace with any modifier held, Ctrl included, does nothing here. Ctrl+Backspace is
        // the accelerator of DecreaseFirstLineIndentAction.
        if (e.getModifiers() != 0) 
        {
        	return;
        }
        JEditorPane editor  = getEditor(e);
        DocumentEx doc     = (DocumentEx)editor.getDocument();
        Element   para     = doc.getParagraphElement(editor.getCaretPosition());
        
        
        if (para == null) 
        {
        	// no paragraph element, execute the default action.
            deletePreviousChar(e);
        } 
        else 
        {
            // caret at the start of the paragraph, cases:
            // 1. left indent set and no 'no indent' attribute => reset left indent
            // 2. 'no indent' attribute => turn off
            // 3. else default
            SimpleAttributeSet resultAttributes = new SimpleAttributeSet(para.getAttributes());
            // Indent handling applies only at the paragraph start without a block selection. When
            // it matches, the key changes the indent and no character is deleted.
            if (para.getStartOffset() == editor.getCaretPosition() && !((EditorCaret)editor.getCaret()).hasMultipleSelections()) 
            {
                // A left indent together with the no-indent flag goes to the second case. The flag
                // is cleared and the indent is kept.
                if (StyleConstants.getLeftIndent(resultAttributes) != 0 && (!StyleAttributes.hasNoIndent(resultAttributes))) 
                {
                    StyleConstants.setLeftIndent(resultAttributes, 0);
                    // replace is true, but resultAttributes is a copy of all the paragraph's
                    // attributes, so only the left indent actually changes.
                    setParagraphAttributes(editor, resultAttributes, true);
                } 
                else if (StyleAttributes.hasNoIndent(resultAttributes)) 
                {                    
                    StyleAttributes.clearNoIndent(resultAttributes);
                    setParagraphAttributes(editor, resultAttributes, true);
                } 
                else deletePreviousChar(e);
            } 
            else deletePreviousChar(e);
        }
    }
    /**
     * Removes the selection, or else the character before the caret. It beeps only when the pane
     * is missing or read-only, the caret is at offset 0, or a BadLocationException occurs.
     */
    private void deletePreviousChar(ActionEvent e) 
    {
        EditorPane2 _tpane = getTextPane(e);
        boolean beep = true;
        if ((_tpane != null) && (_tpane.isEditable())) 
        {
            try 
            {
                DocumentEx _doc = (DocumentEx)_tpane.getDocument();
                Caret _caret = _tpane.getCaret();
                int _dot = _caret.getDot();
                int _mark = _caret.getMark();
                if (_dot != _mark) 
                {
                    // The block-selection state is cleared before the range is removed.
                    if (_caret instanceof EditorCaret)
                        ((EditorCaret)_caret).clearSelections();
                    _doc.remove(Math.min(_dot, _mark), Math.abs(_dot - _mark));
                    beep = false;
                } 
                else if (_dot > 0) 
                {// Backspace does not delete across the start of the current area.
                    // These area-start returns are silent and skip the beep. The start of the
                    // document is already excluded by dot > 0.
                    if(_tpane.getEditMode().isSet(EditorPane2.BODY_MODE) &&
                    		_dot == _doc.getBodyStartOffset()
                	)
                		return;
                    else if(_tpane.getEditMode().isSet(EditorPane2.FOOTER_MODE) &&
                    		_dot == _doc.getFooterStartOffset()
                    )
                    	{
                    	return;
                    }
                    int nrOfChars = 1;
                    // Two characters can be read only when dot > 1. With dot 5, if characters 3
                    // and 4 form a surrogate pair, remove(3, 2) removes both.
                    if (_dot > 1) {
	                    String _str = _doc.getText(_dot - 2, 2);
	                    char start = _str.charAt(0);
	                    char end = _str.charAt(1);
	                    if ((start >= 0xd800) && (start <= 0xdbff) && (end >= 0xdc00) && (end <= 0xdfff))
	                        nrOfChars = 2;
                    }
                    _doc.remove(_dot - nrOfChars, nrOfChars);
                    beep = false;
                }
            } 
            catch (BadLocationException bl) 
            {}
        }
        if (beep) 
        {
            UIManager.getLookAndFeel().provideErrorFeedback(_tpane);
        }
    }
}
