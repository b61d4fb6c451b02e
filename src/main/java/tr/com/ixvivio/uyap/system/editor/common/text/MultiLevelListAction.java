/*
 * Applies multi-level list formatting to the paragraphs under the caret's selections. doAction
 * first sorts the event source. A SplitButton opens a ListTypeChooser dialog for the current
 * paragraph, while a ListTypeChooser or ListTypePopup source supplies the chosen list attributes.
 * For each selection range, those attributes pick one of three paths: change the list level,
 * convert to a list, or remove list formatting. Each path builds a map from paragraph element to
 * new attributes, and all maps go to DocumentEx.applyAttributes in one call. The editor field
 * keeps the last target pane for refreshEditor, whose RefreshEditorTask runs later on the event
 * thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.ListTypeChooser;
import tr.com.ixvivio.uyap.system.editor.common.gui.ListTypePopup;
import tr.com.ixvivio.uyap.system.editor.common.gui.SplitButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.busy.BusyIndicator;
import tr.com.ixvivio.uyap.system.swing.wp.model.CharacterAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class MultiLevelListAction extends WPTextAction
{
  
  /**
   * Holds the last pane passed to doAction. It is set before the null check, so it may be null.
   * RefreshEditorTask reads it through getEditor.
   */
  JEditorPane editor = null;
  public MultiLevelListAction()
  {
    super("list-multilevellist");
    
    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/mllistrib.png"));
    putValue(SHORT_DESCRIPTION, "Farklı çok düzeyli liste stilleri seçmek için tıklayın");
    putValue(LONG_DESCRIPTION, " ");
    putValue(ACTION_COMMAND_KEY, "19");
  }
  
  protected JEditorPane getEditor()
  {
    return editor;
  }
  protected void refreshEditor()
  {
   
    // Queued on the event dispatch thread rather than run now, so the resize happens after events
    // already waiting in the queue.
    SwingUtilities.invokeLater(new RefreshEditorTask(this));
  }
  @Override
  public void doAction(ActionEvent evt)
  {
	EditorPane2 textPane = getTextPane(evt);
	  
	// A locked pane ignores the action entirely: the busy indicator is never set and editor keeps
	// its previous value.
	if( textPane != null && textPane.locked  ){
		 return;
	 }
    
    this.editor = textPane;
    if (textPane != null) {
      // Busy is switched on here and cleared in the finally block, so every exit below switches it
      // off again, including the early return for an unknown source.
      BusyIndicator.setBusy(textPane, true);
      try {
        
        DocumentEx doc = (DocumentEx)getStyledDocument(textPane);
        
        // This paragraph, at the selection start, is used only by the chooser dialog opened from
        // the split button.
        Element paraElement = doc.getParagraphElement(textPane.getSelectionStart());
        
        SplitButton button = null;
        ListTypeChooser styleDialog = null;
        ListTypePopup listItem = null;
        // Only one source kind is recognised per call; any other source returns at once with no
        // change to the document.
        if ((evt.getSource() instanceof SplitButton)) {
          button = (SplitButton)evt.getSource();
        }
        else if ((evt.getSource() instanceof ListTypeChooser)) {
          styleDialog = (ListTypeChooser)evt.getSource();
        }
        else if ((evt.getSource() instanceof ListTypePopup)) {
          listItem = (ListTypePopup)evt.getSource();
        }
        else {
          return;
        }
        if (button != null)
        {
          JFrame owner = textPane.getEditorWindow().getFrame();
          owner.repaint();
          ListTypeChooser dialog = new ListTypeChooser(owner, (EditorPane) textPane, button, paraElement);
          
          // On this path the action only shows the chooser; no paragraph attributes change in this
          // call.
          dialog.setVisible(true);
        }
        else if ((styleDialog != null) || (listItem != null)) {
          EditorCaret caret = (EditorCaret)textPane.getCaret();
          // The caret can hold several selection ranges; First holds their start offsets and
          // Second their end offsets, matched by index.
          Pair<int[], int[]> result = caret.getSelectionIndexes();
          
          int[] nonEmptySelectionStarts = result.First;
          int[] nonEmptySelectionEnds = result.Second;
          
          // Exactly one of styleDialog and listItem is non-null here, and it supplies the
          // requested list attributes.
          SimpleAttributeSet listAttr = styleDialog != null ? styleDialog.getResultAttributes() : listItem.getNewAttributes();
          
          // A non-zero level selects the relevel path below; level 0 means the choice is either a
          // list style or no list at all.
          int listLevel = StyleAttributes.getListLevel(listAttr);
          
          // Declared outside the range loop, so the first converted paragraph draws one id from
          // doc.listIdCounter and every paragraph in every range of this call shares it.
          long listUniqueId = 0L;
          
          // Holds one map per selection range, added only when it holds at least one paragraph.
          List<Map<Element, SimpleAttributeSet>> setters = new ArrayList<Map<Element, SimpleAttributeSet>>();
          // The relevel branch sets this false and the list branch sets it true; the removal
          // branch leaves it alone. applyAttributes therefore receives the value from the last
          // range that took one of the first two branches, or false.
          boolean newList = false;
          for (int i = 0; i < nonEmptySelectionStarts.length; i++) {
            // LinkedHashMap keeps the paragraphs in the order the document returned them.
            Map<Element, SimpleAttributeSet> offsetSet = new LinkedHashMap();
            
            int nonEmptySelectionStart = nonEmptySelectionStarts[i];
            
            int nonEmptySelectionEnd = nonEmptySelectionEnds[i];
            
            boolean collapsedSelection = nonEmptySelectionStart == nonEmptySelectionEnd;
            
            List<Element> elems = null;
            // A bare caret with no level targets only the paragraph containing it; otherwise every
            // element in the range is collected.
            if ((nonEmptySelectionStart == nonEmptySelectionEnd) && (listLevel == 0))
            {
              elems = doc.getParagraphElements(nonEmptySelectionStart, nonEmptySelectionStart);
            }
            else {
              elems = doc.getElementsInRange(nonEmptySelectionStart, nonEmptySelectionEnd - nonEmptySelectionStart);
            }
            
            boolean newBullet = StyleAttributes.isBullet(listAttr);
            boolean newNumbering = StyleAttributes.isNumber(listAttr);
            
            int beginningOffset = -1;
            int endingOffset = -1;
            
            float indentLeft = 0.0F;
            
            boolean singleSelection = true;
            
            Element firstElem = null;
            Element lastElem = null;
            
            int totalLength = 0;
            
            Iterator elemIterator = elems.iterator();
            Element elem;
            SimpleAttributeSet finalSet;
            // A level was chosen: move existing list paragraphs to that level
            if (listLevel != 0) {
              newList = false;
              while (elemIterator.hasNext()) {
                elem = (Element)elemIterator.next();
                AttributeSet elementAttr = elem.getAttributes();
                
                if (StyleAttributes.isList(elementAttr))
                {
                  // The new indent is measured from the paragraph's current indent.
                  indentLeft = StyleConstants.getLeftIndent(elementAttr);
                  
                  int elementLevel = StyleAttributes.getListLevel(elementAttr);
                  // A list paragraph with no stored level counts as level 1.
                  if (elementLevel == 0) {
                    elementLevel = 1;
                  }
                  // This set carries only the new level and indent, not a copy of the paragraph's
                  // attributes, and non-list paragraphs in the range get no entry.
                  finalSet = new SimpleAttributeSet();
                  
                  StyleAttributes.setListLevel(finalSet, listLevel);
                  
                  // The indent moves 25 units per level of difference. Example: indent 50 at level
                  // 2 moved to level 3 gives 50 + (3 − 2) × 25 = 75; moved to level 1 it gives 25.
                  StyleConstants.setLeftIndent(finalSet, indentLeft + (listLevel - elementLevel) * (StyleAttributes.isBullet(elementAttr) ? 25 : 25));
                  
                  offsetSet.put(elem, finalSet);
                }
              }
              if (offsetSet.size() > 0) {
                setters.add(offsetSet);
              }
            }
            // A list style was chosen: turn the paragraphs into one list
            else if (StyleAttributes.isList(listAttr)) {
              newList = true;
              
              while (elemIterator.hasNext()) {
                elem = (Element)elemIterator.next();
                AttributeSet elementAttr = elem.getAttributes();
                
                int paragraphStartOffset = elem.getStartOffset();
                
                int paragraphEndOffset = elem.getEndOffset();
                
                int elementLevel = StyleAttributes.getListLevel(elementAttr);
                
                // Unlike the relevel branch, this set starts as a copy of the paragraph's own
                // attributes and is edited from there.
                finalSet = new SimpleAttributeSet(elementAttr);
                
                // The id is drawn lazily, so a call that converts no paragraph never advances the
                // counter.
                if (listUniqueId == 0L) {
                  listUniqueId = doc.listIdCounter.incrementAndGet();
                }
                StyleAttributes.setUniqueId(finalSet, listUniqueId);
                
                // A plain paragraph becomes a list item of the requested kind. Example: a level-0
                // paragraph becomes level 1 with indent 25 × 1 = 25. A numbered list also takes
                // the chooser's suffix, and a bullet list takes its prefix.
                if (!StyleAttributes.isList(elementAttr))
                {
                  StyleAttributes.setNumber(finalSet, newNumbering);
                  StyleAttributes.setBullet(finalSet, newBullet);
                  if (elementLevel == 0)
                  {
                    elementLevel = 1;
                    StyleAttributes.setListLevel(finalSet, 1);
                  }
                  StyleConstants.setLeftIndent(finalSet, (newNumbering ? 25 : 25) * elementLevel);
                  if (newNumbering) {
                    StyleAttributes.setListSuffix(finalSet, StyleAttributes.getListSuffix(listAttr));
                  }
                  else
                  {
                    StyleAttributes.setListPrefix(finalSet, StyleAttributes.getListPrefix(listAttr));
                  }
                }
                else if ((StyleAttributes.isNumber(elementAttr)) && (newNumbering))
                {
                  StyleAttributes.setListSuffix(finalSet, StyleAttributes.getListSuffix(listAttr));
                }
                else if ((newBullet) && (StyleAttributes.isBullet(elementAttr)))
                {
                  StyleAttributes.setListPrefix(finalSet, StyleAttributes.getListPrefix(listAttr));
                }
                else if (newNumbering) {
                  StyleAttributes.setBullet(finalSet, false);
                  
                  StyleAttributes.setNumber(finalSet, true);
                  float newIndent = StyleConstants.getLeftIndent(elementAttr) - 25 * elementLevel + 25 * elementLevel;
                  
                  if (newIndent < 0.0F) {
                    newIndent = 0.0F;
                  }
                  if (newIndent > 0.0F) {
                    StyleConstants.setLeftIndent(finalSet, newIndent);
                  }
                  else {
                    finalSet.removeAttribute(StyleConstants.LeftIndent);
                  }
                  StyleAttributes.setListSuffix(finalSet, StyleAttributes.getListSuffix(listAttr));
                }
                else {
                  StyleAttributes.setNumber(finalSet, false);
                  
                  StyleAttributes.setBullet(finalSet, true);
                  float newIndent = StyleConstants.getLeftIndent(elementAttr) - 25 * elementLevel + 25 * elementLevel;
                  
                  if (newIndent < 0.0F) {
                    newIndent = 0.0F;
                  }
                  if (newIndent > 0.0F) {
                    StyleConstants.setLeftIndent(finalSet, newIndent);
                  }
                  else {
                    finalSet.removeAttribute(StyleConstants.LeftIndent);
                  }
                  StyleAttributes.setListPrefix(finalSet, StyleAttributes.getListPrefix(listAttr));
                }
                
                // Label font, size, bold, italic, underline and foreground are stripped, so none
                // of the paragraph's previous label formatting is carried into the new item.
                finalSet.removeAttribute(CharacterAttributes.LABEL_FONT_FAMILY);
                finalSet.removeAttribute(CharacterAttributes.LABEL_FONT_SIZE);
                finalSet.removeAttribute(CharacterAttributes.LABEL_BOLD);
                finalSet.removeAttribute(CharacterAttributes.LABEL_ITALIC);
                finalSet.removeAttribute(CharacterAttributes.LABEL_UNDERLINE);
                finalSet.removeAttribute(CharacterAttributes.LABEL_FOREGROUND);
                
                // The first paragraph of each range is always added, even when it is empty.
                if (singleSelection)
                {
                  singleSelection = false;
                  offsetSet.put(elem, finalSet);
                }
                else {
                  try
                  {
                    // Empty paragraphs after the first one are not made list items
                    if (!StyleAttributes.isList(elementAttr)) {
                      // A paragraph counts as empty when it is one character long and that
                      // character is "\n"; continue leaves it out. A paragraph that is already in
                      // a list is added even when empty.
                      if ((paragraphStartOffset + 1 == paragraphEndOffset) && (doc.getText(paragraphStartOffset, paragraphEndOffset - paragraphStartOffset).equals("\n")))
                        continue;
                      offsetSet.put(elem, finalSet);
                    }
                    else
                    {
                      offsetSet.put(elem, finalSet);
                    }
                  } catch (BadLocationException e) {
                    // A failed getText is logged and that paragraph gets no entry; the loop moves
                    // on to the next element.
                    ErrorLogger.log(e);
                  }
                }
              }
              if (offsetSet.size() > 0) {
                setters.add(offsetSet);
              }
            }
            // No list style: remove list formatting from the paragraphs
            else {
              if (collapsedSelection) {
                // For a bare caret, the paragraph-only lookup made above is replaced by
                // getElementsInRange with a length of zero.
                elems = doc.getElementsInRange(nonEmptySelectionStart, nonEmptySelectionEnd - nonEmptySelectionStart);
              }
              int remainingLength = 0;

            
              for (Element elem2: elems)
              {
                AttributeSet elementAttr = elem2.getAttributes();
                
                finalSet = null;
                
                // Only paragraphs already in a list get an entry; others in the range are left
                // untouched.
                if (StyleAttributes.isList(elementAttr)) {
                  finalSet = new SimpleAttributeSet(elementAttr);
                  
                  int indentStep = StyleAttributes.isBullet(elementAttr) ? 25 : 25;
                  
                  // The list indent of 25 per level is taken off. Example: indent 60 at level 2
                  // gives 60 − 50 = 10. Indent 25 at level 2 gives −25, which is clamped to 0, and
                  // a zero indent removes the LeftIndent attribute.
                  float newIndent = StyleConstants.getLeftIndent(elementAttr) - indentStep * StyleAttributes.getListLevel(elementAttr);
                  
                  if (newIndent < 0.0F) {
                    newIndent = 0.0F;
                  }
                  // The bullet and number flags are dropped, but the level and unique id are not
                  // removed from the copied set.
                  finalSet.removeAttribute(CharacterAttributes.LIST_BULLET);
                  
                  finalSet.removeAttribute(CharacterAttributes.LIST_NUMBER);
                  if (newIndent > 0.0F) {
                    StyleConstants.setLeftIndent((MutableAttributeSet)finalSet, newIndent);
                  }
                  else {
                    finalSet.removeAttribute(StyleConstants.LeftIndent);
                  }
                  
                  finalSet.removeAttribute(CharacterAttributes.LABEL_FONT_FAMILY);
                  
                  finalSet.removeAttribute(CharacterAttributes.LABEL_FONT_SIZE);
                  
                  finalSet.removeAttribute(CharacterAttributes.LABEL_BOLD);
                  
                  finalSet.removeAttribute(CharacterAttributes.LABEL_ITALIC);
                  
                  finalSet.removeAttribute(CharacterAttributes.LABEL_UNDERLINE);
                  
                  finalSet.removeAttribute(CharacterAttributes.LABEL_FOREGROUND);
                  
                  offsetSet.put(elem2, finalSet);
                }
              }
              if (offsetSet.size() > 0) {
                setters.add(offsetSet);
              }
            }
          }
          // When no range produced a change nothing is applied, but the pane is still repainted
          // and given focus.
          if (!setters.isEmpty())
          {
            doc.applyAttributes(caret, setters, newList);
          }
          textPane.repaint();
          textPane.requestFocus();
        }
      }
      catch (Exception e) {
        // Any exception, including a failed cast to DocumentEx or EditorCaret, is logged rather
        // than passed to the caller.
        ErrorLogger.log(e);
      } finally {
        BusyIndicator.setBusy(textPane, false);
      }
    }
  }
}
