/*
 * Toggles bold in the active pane. The new value is decided from the current character attributes
 * and then from the editor kit's input attributes, which win when both carry a Bold key. The
 * result is applied through EditorPane.applyAttributes and also handed to the EditorContext frame
 * when the selection is empty. Focus is then returned to the pane. Null and read-only panes are
 * left untouched.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

public class BoldAction extends EditorAction {

  public static boolean boldEnabled = true;


  public BoldAction() {

    super ("font-bold");


    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/bold.png"));
    putValue(SHORT_DESCRIPTION, "Kal\u0131n");
    putValue(LONG_DESCRIPTION, "Metni kal\u0131n hale getirir.");
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK));    
    putValue(ACTION_COMMAND_KEY, "04");  

  }

  @Override
  public void perform(ActionEvent ae) {
        
    EditorPane textComp = getEditorPane(ae);

    if (textComp == null || textComp.isReadOnly()) return;//prevent setting readonly panes

    MutableAttributeSet inMAS =
      getStyledEditorKit(textComp).getInputAttributes();
    
    AttributeSet attrSet = textComp.getCharacterAttributes();
    
    // With no Bold key in either set, the first press turns bold on.
    boolean bold = true;

    // toggle bold against the current state; input attributes take precedence
    if (attrSet.getAttribute(StyleConstants.Bold) != null) {

      bold = !StyleConstants.isBold(attrSet);
      
    }

    // Example: if the character attributes are bold and the input attributes are not, the first
    // test gives false and this one overrides it to true.
    if(inMAS.getAttribute(StyleConstants.Bold) != null)
      bold = !StyleConstants.isBold(inMAS);
      
    SimpleAttributeSet as = new SimpleAttributeSet();
    StyleConstants.setBold(as, bold);

    textComp.applyAttributes(as);

    // The new set goes to updateFrameAttributes only for a collapsed selection, and frames that
    // are not EditorContext are skipped.
    if(textComp.getSelectionStart() == textComp.getSelectionEnd()) {
    
      JFrame frame = ((EditorWindow)textComp.getEditorComponent()).getFrame();
    
      if(frame instanceof EditorContext) {
        EditorActions.updateFrameAttributes((EditorContext)frame, as);
      }
    }

    textComp.repaint();
    textComp.requestFocus();

    EditorActions.refocusEditor(textComp);
  }

}
