/*
 * Steps the font size up to the next entry in the toolbar's font-size combo. With a range
 * selection, each element in every selected range gets the size that follows its own size in the
 * combo list, and all the changes go to the document in one applyRangeAttributes call. Without a
 * selection, only the combo's selected item moves one entry down the list. Every combo entry must
 * parse as an integer, because the loops parse each one.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComboBox;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class IncreaseFontSizeAction extends WPTextAction {
    final EditorActions textActions;

    public IncreaseFontSizeAction(EditorActions ea) {
      super("increase-font-size");
      textActions = ea;
      putValue(Action.LARGE_ICON_KEY, EditorActions.loadIcon("/resources/fontSizeIncr.png"));
      putValue(SHORT_DESCRIPTION, "Font Büyüt");
      putValue(LONG_DESCRIPTION, "Font boyunu artırır.");
      putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK));
    }

    @Override
    public void doAction(ActionEvent e) {
      EditorPane tp = getTextPane(e);
      if (tp == null)
        return;
      DocumentEditor d = tp.getEditor();
      // The frame comes from an EditorWindow, or from the editor itself if it is an
      // EditorContext. Any other editor leaves the action with nothing to do.
      Frame ek = null;
      if (d instanceof EditorWindow)
        ek = ((EditorWindow) d).getFrame();
      else if (d instanceof EditorContext)
        ek = (EditorContext) d;
      else
        return;

      EditorCaret caret = (EditorCaret) tp.getCaret();
      JComboBox fontSizes = ((EditorContext)ek).toolbar.getFontSizeCombo();
      int itemCount = fontSizes.getItemCount();
      // The entry second from the end is taken as the largest size, and sizes equal to it are left
      // unchanged. E.g. with items "8","10","12","14","16", biggestFont is 14, so text at 14 is
      // not raised to 16.
      int biggestFont = Integer.parseInt((String) fontSizes.getItemAt(itemCount - 2));
      String fS =  fontSizes.getSelectedItem().toString();
      
       if (caret.isRangeSelection()) {
    	   	
    	   // getInfoList pairs an array of start offsets (First) with an array of end offsets
    	   // (Second). Each selected range is one pair, and the two arrays are read by the same
    	   // index.
    	   Pair selectionStartEnds = caret.getInfoList();
           DocumentEx doc = (DocumentEx) tp.getDocument();
    	   ArrayList starts = new ArrayList();
           ArrayList lengths = new ArrayList();
           ArrayList attrList = new ArrayList();
    	   
           int[] starts2 = (int[])selectionStartEnds.First;
           int[] ends2 = (int[])selectionStartEnds.Second;
           for (int i = 0; i < starts2.length; i++) {
               int selectionstart = starts2[i];
               int selectionend = ends2[i];

               // Every element overlapping the range is fetched. Each change is clipped to the
               // overlap of range and element, so text outside the selection keeps its size.
               List<Element> elems = doc.getElementsInRange(selectionstart,
                   selectionend - selectionstart);

               for (Element element : elems) {
		  	  		   int fontSize = StyleConstants.getFontSize(element.getAttributes( ));
		  	  		   
		  	  		   if(fontSize == biggestFont)
		  	  			   continue;
		  	  		   // newFontSize stays 0 when the element's size is not in the combo, and such
		  	  		   // an element is skipped. E.g. size 10 with entries 8,10,12 gives 12.
		  	  		   int newFontSize = 0;
		  	  		   for (int j = 0; j < itemCount; j++) {
		  	  			   int fontSize2 = Integer.parseInt((String) fontSizes.getItemAt(j));
		  	  			   if(fontSize2 == fontSize){
		  	  				   newFontSize = Integer.parseInt((String) fontSizes.getItemAt(j+1));
		  	  				   break;
		  	  			   }
		  	  		   }
		  	  		   
		  	  		   if(newFontSize != 0){
		  	  			   SimpleAttributeSet attrs = new SimpleAttributeSet();
		  	  			   StyleConstants.setFontSize(attrs,  newFontSize);
		  	  			   int intersectStart = Math.max(selectionstart, element.getStartOffset());
		  	  			   int intersectEnd = Math.min(selectionend, element.getEndOffset());
		  	  			   starts.add(intersectStart);
        			   lengths.add(intersectEnd - intersectStart);
        			   attrList.add(attrs);
		  	  		   }
		  	  	   }
               
           }	  	  		   
		  	  		   // Nothing is applied when no element needed a change.
		  	  		   if(!starts.isEmpty()){
		  		   doc.applyRangeAttributes((EditorCaret)caret,
		                   (Integer[])starts.toArray(new Integer[0]), (Integer[])lengths.toArray(new Integer[0]),
		                   (AttributeSet[])attrList.toArray(new AttributeSet[0]), false, true);
		  		   } 

       } else {
           // A single-space entry means no size is selected, so there is nothing to step from.
           if (fS.equals(" ")) {
             return;
           }
           int fontSize;
           try {
             fontSize = Integer.parseInt(fontSizes.getSelectedItem().toString());
           } catch (NumberFormatException ex) {
             return;
           }
           // This branch only moves the combo's selected item; it sets no attributes itself.
           if (fontSize != 0 && fontSize != biggestFont) {
             String newFontSize = null;
             for (int i = 0; i < itemCount; i++) {
                 int fontSize2 = Integer.parseInt((String) fontSizes.getItemAt(i));
                 if(fontSize2 == fontSize){
              	// The index check keeps the last entry from looking past the end of the list.
              	if(i < itemCount - 1)
              		newFontSize =  (String)fontSizes.getItemAt(i+1);
       		    break;
                 }

             }
             if(newFontSize != null)
        		 fontSizes.setSelectedItem(newFontSize);
           }
       }

       // Focus goes back to the pane after the toolbar or keystroke action.
       tp.repaint();
       tp.requestFocusInWindow();
    }
}
