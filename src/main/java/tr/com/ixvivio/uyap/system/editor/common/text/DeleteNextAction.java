/*
 * A forward-delete action that removes the selection if there is one, or else the character after
 * the caret while keeping a surrogate pair together. Several caret positions end the action
 * silently, so a delete cannot cross from header to body, from body to footer, or past the footer
 * end, and cannot remove the last characters of the document. When nothing is removed and no guard
 * returned, the look and feel gives error feedback.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;

/**
 * Deletes the character of content that follows the current caret position.
 */
public class DeleteNextAction extends WPTextAction
{
    DeleteNextAction()
    {
        super("delete-next");
    }

    /**
     * The operation to perform when this action is triggered.
     * 
     * @param e the action event
     */
    @Override
    public void doAction(ActionEvent e)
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
                // A selection is removed from its lower end: dot 7 and mark 3 remove 4 characters
                // starting at 3.
                if (_dot != _mark)
                {
                    _doc.remove(Math.min(_dot, _mark), Math.abs(_dot - _mark));
                    beep = false;
                }
                else if (_dot < _doc.getLength())
                {
                    // In header mode, the position just before the body start is the last one;
                    // deleting there would join header and body, so the action returns without
                    // feedback.
                    if (_tpane.getEditMode().isSet(EditorPane2.HEADER_MODE) &&
                        _dot == _doc.getBodyStartOffset() - 1)
                    {
                            return;
                    }
                    else if(_tpane.getEditMode().isSet(EditorPane2.BODY_MODE) &&
                    		_dot == _doc.getFooterStartOffset() - 1
                	)
                    	{
     							return;      
                    }
                    else if ((_dot > _doc.getLength() - 2) ||
                             ((_dot == _doc.getLength() - 2) &&
                             (_doc.getText(_dot, 1).trim().length() == 0)))
                    {
                        return;
                    }
                    else if (_tpane.getEditMode().isSet(EditorPane2.FOOTER_MODE) &&
                    		_dot == _doc.getFooterEnd()
                    )
                    {
                    	return;
                    }
                    // The next two characters are read only when both exist. A high surrogate
                    // (0xd800 to 0xdbff) followed by a low surrogate (0xdc00 to 0xdfff) is removed
                    // as one character.
                    int nrOfChars = 1;
                    if (_dot < _doc.getLength()-1)
                    {
	                    String _str = _doc.getText(_dot, 2);
	                    char start = _str.charAt(0);
	                    char end = _str.charAt(1);
	                    if ((start >= 0xd800) && (start <= 0xdbff) && (end >= 0xdc00) && (end <= 0xdfff))
	                        nrOfChars = 2;
                    }
                    _doc.remove(_dot, nrOfChars);
                    beep = false;
                }
            }
            catch (BadLocationException bl)
            {
			}
        }
        // A BadLocationException leaves beep true, so it ends in error feedback; a dot at or past
        // the document length does too.
        if (beep)
        {
            UIManager.getLookAndFeel().provideErrorFeedback(_tpane);
        }
    }
}
