/*
 * Toggles superscript for the selection or for the next typed text, and when it switches
 * superscript on it also clears subscript so the two are not set together. As with underline, the
 * new attributes go into a fresh set and are applied by the pane. When nothing is selected they
 * are mirrored into the frame's controls, and focus then returns to the editor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class SuperscriptAction extends WPTextAction
{
  public SuperscriptAction()
  {
    super("super-script");
    putValue(SHORT_DESCRIPTION, "Üst Simge");
    putValue(LONG_DESCRIPTION, "Seçili metnin üst kısmında metin oluşturulmasını sağlar.");
    putValue(MNEMONIC_KEY, new Integer('p'));
    putValue(SMALL_ICON, Utils.loadIcon("/resources/superScript.png"));        
    putValue(ACTION_COMMAND_KEY, "15");
  }

  @Override
  public void doAction(ActionEvent e)
  {
    EditorPane2 editor = getTextPane(e);
    if (editor.isReadOnly())
    {
      return;
    }
    MutableAttributeSet input = getStyledEditorKit(editor).getInputAttributes();
    AttributeSet a = editor.getCharacterAttributes();
    // Starts as on. An existing superscript in the character attributes flips it, and a value in
    // the input attributes overrides that.
    boolean temp = true;
    if (a.getAttribute(StyleConstants.Superscript)  != null)
    	temp = !StyleConstants.isSuperscript(a);
    if (input.getAttribute(StyleConstants.Superscript) != null)
    	temp = !StyleConstants.isSuperscript(input);
    SimpleAttributeSet sas = new SimpleAttributeSet();
    // Example: the caret text has Subscript true and no superscript, so temp is true and the set
    // gets Subscript false plus Superscript true.
    if(a.getAttribute(StyleConstants.Subscript) != null
    		&& a.getAttribute(StyleConstants.Subscript).equals(true) && temp == true)
    {
    	StyleConstants.setSubscript(sas, false);
    }
    if(input.getAttribute(StyleConstants.Subscript) != null
    		&& input.getAttribute(StyleConstants.Subscript).equals(true) && temp == true)
    {
    	StyleConstants.setSubscript(sas, false);
    }
    StyleConstants.setSuperscript(sas, temp);
    editor.applyAttributes(sas);
    if (editor.getSelectionStart() == editor.getSelectionEnd())
    {
      JFrame f = ((EditorWindow) editor.getEditor()).getFrame();
      if (f instanceof EditorContext)
        EditorActions.updateFrameAttributes((EditorContext) f, sas);
    }    
    editor.repaint();
    editor.requestFocus();
    EditorActions.refocusEditor(editor);
  }
}
