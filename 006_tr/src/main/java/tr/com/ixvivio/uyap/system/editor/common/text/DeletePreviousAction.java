/*
 * Handles Backspace in the editor: a key press with no modifier either removes paragraph
 * formatting or deletes backward. perform looks at the paragraph at the caret. At a paragraph
 * start with no selection, it first clears a left indent, then list formatting, and only after
 * that joins with the previous line. joinWithPreviousLine refuses to cross a section boundary,
 * except for an empty line just before the footer. deletePrevious does the actual deletion of a
 * selection or of one character, which is two code units for a surrogate pair. Refused or
 * impossible deletions produce the look and feel's error feedback.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class DeletePreviousAction extends EditorAction
{
   // <editor-fold defaultstate="collapsed" desc=" public DeletePreviousAction() ">
   public DeletePreviousAction()
   {
      super("delete-previous");
   } //End Of - Constructor
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" public void perform ">
   @Override
   public void perform(ActionEvent event)
   {
      // Any modifier key held, for example Ctrl or Shift with Backspace, makes the action do
      // nothing.
      if(event.getModifiers() != 0) return;
      JEditorPane editor = getEditor(event);
      DocumentEx doc = (DocumentEx)editor.getDocument();
      Element paragraph = doc.getParagraphElement(editor.getCaretPosition());
      if(paragraph == null) deletePrevious(event);
      else
         try {
            SimpleAttributeSet paragraphAtts = new SimpleAttributeSet(paragraph.getAttributes());
            // Inside a paragraph, or with a selection, the formatting steps are skipped; the cast
            // assumes the pane uses a HeaderFooterCaret.
            if( paragraph.getStartOffset() != editor.getCaretPosition()  || ((HeaderFooterCaret)editor.getCaret()).hasSelection() )
               joinWithPreviousLine(event, editor, doc); //Paragraphýn baþýnda deðilse
            else if(StyleConstants.getLeftIndent(paragraphAtts)!=0 && !ParagraphAttributes.isList(paragraphAtts))
            {
               // An indented non-list paragraph loses its indent first: with a left indent of 36,
               // the first Backspace sets it to 0 and the next one joins with the previous line.
               StyleConstants.setLeftIndent(paragraphAtts,0);
               setParagraphAttributes(editor,paragraphAtts,true);
            } else if( ParagraphAttributes.isList(paragraphAtts))
            {
               ParagraphAttributes.removeListFormatting(paragraphAtts);
               setParagraphAttributes(editor,paragraphAtts,true);
            } else {
               joinWithPreviousLine(event, editor, doc);
            }
		 }
         catch (BadLocationException ex) {EditorLogger.getLogger().error("Hata",ex);}
   } //End Of - public void perform method
   // </editor-fold>

   // <editor-fold defaultstate="collapsed" desc=" private void joinWithPreviousLine ">
	private void joinWithPreviousLine(ActionEvent event, JEditorPane editor, DocumentEx doc) throws BadLocationException
	{
		// Deleting at a section start or right after a section end would merge sections, so it is
		// blocked, except at the footer start when the previous paragraph holds only a newline.
		if(doc.isSectionStart(editor.getCaretPosition()) || doc.isSectionEnd(editor.getCaretPosition()-1))
		{
		    Element paragraph = doc.getParagraphElement(editor.getCaretPosition()-1);
			//Eðer footer'ý silmek istiyorsa engelle.
			if(doc.isFooterStart(editor.getCaretPosition()) && doc.getText(paragraph.getStartOffset(), (paragraph.getEndOffset() - paragraph.getStartOffset())).equals("\n"))
			{
				deletePrevious(event);
			}
			else
			{
				javax.swing.UIManager.getLookAndFeel().provideErrorFeedback(editor);
			}
		}
		else
		{
			deletePrevious(event);
		}
	} //End Of - private void joinWithPreviousLine method

   private void deletePrevious(ActionEvent event)
   {
	   EditorPane pane = getEditorPane(event);
	   // Stays true unless something was deleted, so a null or read-only pane, a caret at offset 0
	   // or a BadLocationException all end in error feedback; the two early returns below skip it.
	   boolean isError = true;

	   if(pane != null && pane.isEditable())
	   {
		   try {
			   DocumentEx doc = (DocumentEx)pane.getDocument();

			   Caret caret = pane.getCaret();
			   int dot = caret.getDot();
			   int mark = caret.getMark();

			   if(dot != mark)
			   {
	                if ( caret instanceof HeaderFooterCaret )
	                {
	                    HeaderFooterCaret hFCaret = (HeaderFooterCaret) caret;
	                    hFCaret.clearSelection();
	                }
				   // Deletes the span between dot and mark: dot 10 and mark 4 remove 6 characters
				   // starting at offset 4.
				   pane.deleteSelection(Math.min(dot, mark), Math.abs(dot - mark),true);
				   isError = false;
			   }
			   else if(dot > 0)
			   {
				   // The caret does not delete past the first offset of the body or the footer,
				   // and no feedback is given.
				   if((pane.getEditState().getMode() == EditorPane.BODY_MODE) && (dot == doc.getBodyStartOffset())) return;
				   if((pane.getEditState().getMode() == EditorPane.FOOTER_MODE) && (dot == doc.getFooterStartOffset())) return;

				   // A high surrogate followed by a low surrogate is one character, so both units
				   // go; at dot 1 only one unit exists before the caret.
				   int nch = (dot > 1) ? 2 : 1;
				   if(nch == 2)
				   {
					   String s = doc.getText(dot - 2, 2);
					   char c0 = s.charAt(0);
					   char c1 = s.charAt(1);
					   if(!(c0 >= '\uD800' && c0 <= '\uDBFF' &&
						   c1 >= '\uDC00' && c1 <= '\uDFFF')) nch = 1;
				   }
				   pane.deleteText(dot - nch, nch);

				   isError = false;
			   }
		   }
		   catch(BadLocationException e) {}
	   }

	   if(isError)
	   {
		   javax.swing.UIManager.getLookAndFeel().provideErrorFeedback(pane);
	   }
   }

   // </editor-fold>
   
}
