/*
 * Toggles underline for the selection or the insertion point of the editor pane, then returns
 * focus to the editor. The new state is the inverse of the one currently in effect, read from both
 * the character attributes and the pending input attributes. Only the underline key is placed in
 * the set passed to applyAttributes. When the selection is empty, the window frame's attribute
 * display is also updated, provided that frame is an EditorContext. A missing pane or a read-only
 * pane stops the action before anything changes.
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

public class UnderlineAction
  extends EditorAction
{
  public static boolean enabled = true;
  
  public UnderlineAction()
  {
    super("font-underline");
    
    putValue("SmallIcon", EditorActions.loadIcon("/resources/underline.png"));
    
    putValue("ShortDescription", "Alt\u0131 \u00c7izili");
    putValue("LongDescription", "Metnin alt\u0131n\u0131 \u00e7izili hale getirir.");
    putValue("AcceleratorKey", 
      KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
    
    putValue("ActionCommandKey", "06");
  }
  
  @Override
  public void perform(ActionEvent event)
  {
    EditorPane pane = getEditorPane(event);
    if (pane == null || pane.isReadOnly()) {
      return;
    }
    MutableAttributeSet inputAttributes = getStyledEditorKit(pane).getInputAttributes();
    AttributeSet attributes = pane.getCharacterAttributes();
    
    // toggle the current state; pending input attributes take precedence
    boolean underline = true;
    // Example: underlined text at the caret with no pending input attribute gives false; if the
    // input attributes hold underline false, the result is true whatever the text says.
    if (attributes.getAttribute(StyleConstants.Underline) != null) {
      underline = !StyleConstants.isUnderline(attributes);
    }
    if (inputAttributes.getAttribute(StyleConstants.Underline) != null) {
      underline = !StyleConstants.isUnderline(inputAttributes);
    }
    SimpleAttributeSet newAttributes = new SimpleAttributeSet();
    StyleConstants.setUnderline(newAttributes, underline);
    pane.applyAttributes(newAttributes);
    if (pane.getSelectionStart() == pane.getSelectionEnd())
    {
      JFrame frame = ((EditorWindow)pane
        .getEditorComponent()).getFrame();
      if ((frame instanceof EditorContext)) {
        EditorActions.updateFrameAttributes((EditorContext)frame, newAttributes);
      }
    }
    pane.repaint();
    
    pane.requestFocus();
    EditorActions.refocusEditor(pane);
  }
}
