/*
 * Handles the Enter key in the editor: it inserts a line break and adjusts the list formatting of
 * the paragraph at the caret. For a JEditorPane it first strips a transient key from the styled
 * kit's input attributes, then splits list items, steps them up one level or out of the list, and
 * clears list settings from plain paragraphs; afterwards the paragraph listener of a
 * ParagraphEditorPane is refreshed. For other text components it inserts the break and, when the
 * paragraph was an empty bulleted line, removes bullet, numbering and indent. Read-only or
 * disabled components get look-and-feel error feedback and no change.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JEditorPane;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphUtils;
import tr.com.ixvivio.uyap.system.swing.wp.model.WpStyleKeys;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Satir(lar) araya eklemek icin kullanilan
 * action (islem) sinifidir.
 */

@SuppressWarnings("serial")
public class InsertBreakAction extends EditorAction
{
    /** Giris niteliklerinin gecici kopyasi */
    private SimpleAttributeSet breakAttributes;

    /**
     * Yaratici fonksiyon
     */
    public InsertBreakAction()
    {
        // Passes the standard Swing insert-break name to EditorAction as this action's name.
        super(DefaultEditorKit.insertBreakAction);
    }

    /**
     * İçeriğe yeni satır eklemek için çağırılan fonksiyon.
     */
    @Override
    public void performAction(ActionEvent e)
    {
        // Two lookups: a JEditorPane takes the list-aware path below, and the plain text component
        // path is used only when no JEditorPane is found.
        JEditorPane editor = getEditor(e);
        JTextComponent textComponent = getEditorPane(e);
        if (editor != null)
        {
         if (!editor.isEditable() || !editor.isEnabled())
         { // cannot modify document
           // Signals the refusal through the look and feel's feedback and returns before any
           // attribute or text change.
           UIManager.getLookAndFeel().provideErrorFeedback(editor);
           return;
         }

          StyledEditorKit kit = getStyledEditorKit(editor);
          // breakAttributes is kept between calls and reused; it is emptied here if present or
          // created on first use, and is left empty again at the end of this block.
          if (breakAttributes != null) {
        	  breakAttributes.removeAttributes(breakAttributes);
          } else {
        	  breakAttributes = new SimpleAttributeSet();
          }
          breakAttributes.addAttributes(kit.getInputAttributes());

          // The input attributes are rebuilt from the copy, because clearing ima in place would
          // otherwise lose what is being added back; the net result is the same input attributes
          // minus WpStyleKeys.TRANSIENT_ATTRIBUTE.
          MutableAttributeSet ima = kit.getInputAttributes();
          ima.removeAttributes(ima);
          ima.addAttributes(breakAttributes);
          ima.removeAttribute(WpStyleKeys.TRANSIENT_ATTRIBUTE);

          breakAttributes.removeAttributes(breakAttributes);

          int start = editor.getSelectionStart();
          int end = editor.getSelectionEnd();

          DocumentEx document = (DocumentEx) editor.getDocument();
          Element p = document.getParagraphElement(start);


          // Only a collapsed caret gets list handling; a selection is simply replaced by one
          // newline below.
          if (start == end)
          {
              try
              {
                  if (ParagraphUtils.isList(p.getAttributes()))
                  {
                      // Caret inside a list item with text before it, so the preceding character
                      // is not a newline and the caret is not at offset 0: the item is split, and
                      // the new paragraph at start + 1 gets the old attributes without
                      // LIST_MARKER.
                      if (start != 0 && !document.getText(start - 1, 1).equals("\n"))
                      {
                          editor.replaceSelection("\n");
                          SimpleAttributeSet attrs = new SimpleAttributeSet(p.getAttributes());
                          attrs.removeAttribute(ParagraphAttributes.LIST_MARKER);
                          //Madde işaretini kaldırıyoruz.
                          document.applyParagraphAttributes(start+1, 0, attrs, true, false);
                      }
                      else
                      {
                        //paragrafi girintilendirme
                        int pa = ParagraphUtils.getListLevel(p.getAttributes());
                        // This branch is the caret at the start of the item; a level of 0 is
                        // treated as level 1 so it takes the leave-list path below.
                        if (pa == 0) pa = 1;
                        // The left indent drops by 25 points and stops at 0; for example 60
                        // becomes 35, while 20 would give -5 and is set to 0.
                        float indent = StyleConstants.getLeftIndent(p.getAttributes()) - ( ParagraphUtils.isNumbered( p.getAttributes() ) ? 25 : 25);
                        if (indent < 0) indent = 0;

                        // At level 1 the paragraph leaves the list: list attributes are cleared
                        // from a copy of its attributes, the reduced indent is kept or removed
                        // when it is 0, and only then is the newline inserted.
                        if (pa == 1)
                        {
                          SimpleAttributeSet attrs = new SimpleAttributeSet(p.getAttributes());
                          ParagraphUtils.clearList(attrs);
                          if (indent > 0) StyleConstants.setLeftIndent(attrs, indent);
                          else attrs.removeAttribute(StyleConstants.LeftIndent);
                          document.applyParagraphAttributes(start, 0, attrs, true, true);
                          editor.replaceSelection("\n");
                        }
                        else
                        {
                          //gerilemeyi elde edelim
                          SimpleAttributeSet attrs = new SimpleAttributeSet();
                          // At deeper levels no break is inserted; the item moves up one level,
                          // for example 3 to 2, with the reduced indent and list number -1, and
                          // the editor is repainted.
                          ParagraphUtils.setListLevel(attrs, pa - 1);
                          StyleConstants.setLeftIndent(attrs, indent);
                          ParagraphUtils.setListNumber(attrs, -1);
                          document.applyParagraphAttributes(start, 0, attrs, false, true);
                          editor.replaceSelection("");
                          editor.repaint();
                        }

                      }
                  }
                  else
                  {
                	// Plain paragraphs that still carry a LIST_STYLE attribute have their list
                	// settings cleared from a copy of their attributes before the break is
                	// inserted.
                	AttributeSet set = p.getAttributes();
                	if (set.getAttribute(ParagraphAttributes.LIST_STYLE) != null) {
                		SimpleAttributeSet newSet = new SimpleAttributeSet(p.getAttributes());
                		ParagraphUtils.clearList(newSet);
                		document.applyParagraphAttributes(start, 0, newSet, true, false);
                	}

                      editor.replaceSelection("\n");


                  }
              }
              catch (BadLocationException e1)
              {
                  // When a BadLocationException is thrown, it is logged and the rest of the try
                  // block is skipped, so the newline may not be inserted for this key press.
                  ErrorLogger.log(e1);
              }
          }
          else
          {
              editor.replaceSelection("\n");
          }
            // Runs after every path of the editor branch, including a selection replacement; a
            // null listener is skipped.
            if (editor instanceof ParagraphEditorPane) {
                ParagraphListener paragrahListener = ((ParagraphEditorPane) editor).
                       getParagraphListener();
                if (paragrahListener != null) {
                	paragrahListener.refresh();
                }
            }


        }
        else if (textComponent != null)
        {
        if (!textComponent.isEditable() || !textComponent.isEnabled())
        { // cannot modify document
          UIManager.getLookAndFeel().provideErrorFeedback(editor);
          return;
        }


          // The paragraph text is read before the break is inserted, so pText tells whether the
          // caret's paragraph held nothing but its closing newline.
          DocumentEx document = (DocumentEx) textComponent.getDocument();
          Element p = document.getParagraphElement(textComponent.getSelectionStart());
          int pStart = p.getStartOffset();
          int pEnd = p.getEndOffset();
          String pText = null;
          try {
            pText = textComponent.getText(pStart, pEnd - pStart);
          } catch (BadLocationException e1) {
            ErrorLogger.log(e1);
          }
          textComponent.replaceSelection("\n");
          // An empty bulleted paragraph, for example offsets 40 to 41 holding only a newline,
          // stops being a list item: bullet and numbering are switched off and the left indent is
          // set to 0 over the original paragraph range.
          if (pText.length() == 1 && pText.equals("\n") && ParagraphAttributes.isBulleted(p.getAttributes())) {
             AttributeSet a = p.getAttributes();
             SimpleAttributeSet newSet = new SimpleAttributeSet(a);
             ParagraphAttributes.setBulleted(newSet, false);
             ParagraphAttributes.setNumbered(newSet, false);
             StyleConstants.setLeftIndent(newSet, 0);
             document.setParagraphAttributes(pStart, pEnd - pStart, newSet, true);
          }
        }
    }
}
