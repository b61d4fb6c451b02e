/*
 * Runs on each caret move and looks up the character element and the paragraph element at the
 * caret. When either attribute set differs by reference from the one cached on the editor, it
 * records the new set and fires the editor's matching change notification. The two lookups sit in
 * separate try blocks, so a failure in the character lookup does not stop the paragraph lookup.
 * Any throwable is dropped.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

class AttributeCaretListener implements CaretListener
{
    AttributeCaretListener(EditorPane editorPane)
    {
        this.editor = editorPane;
    }

    @Override
    public void caretUpdate(CaretEvent e)
    {
        try
        {
            DocumentEx doc = (DocumentEx)editor.getDocument();
            Element cElem = doc.getCharacterElement(editor.getCaretPosition());
            AttributeSet attributes = cElem.getAttributes();
            // The check is by reference, so an equal but distinct attribute set still counts as a
            // change.
            if (editor.charAttributes == null ||  editor.charAttributes != attributes)
            {
               // previousCharAttributes gets the new set before the event fires, and
               // charAttributes is updated only afterwards. Listeners therefore see the new set in
               // the previous field and the old set in the current field.
               editor.previousCharAttributes = attributes;
               editor.fireCaretAttributesChanged();
               editor.charAttributes = attributes;
            }
        }
        catch(Throwable exc)
        {
            // do nothing
        }
        try
        {
            DocumentEx doc = (DocumentEx)editor.getDocument();
            Element cElem = doc.getParagraphElement(editor.getCaretPosition());
            AttributeSet attributes = cElem.getAttributes();
            if (editor.paragraphAttributes == null ||  editor.paragraphAttributes != attributes)
            {
               // Uses the same order as the character case: set previous, fire, then set current.
               editor.previousParagraphAttributes = attributes;
               editor.fireParagraphAttributesChanged();
               editor.paragraphAttributes = attributes;
            }
        }
        catch(Throwable exc)
        {
            // do nothing
        }
    }
    final EditorPane editor;
}
