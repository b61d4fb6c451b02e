/*
 * Toggles underline for the selection or, with no selection, for the attributes of the text typed
 * next. The new value goes into a fresh attribute set and is applied through the pane. When
 * nothing is selected it is also mirrored into the frame's controls, and focus then returns to the
 * editor.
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

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

public class UnderlineAction extends WPTextAction
{
  public UnderlineAction()
  {
    super( "font-underline" );
    putValue( SMALL_ICON, EditorActions.loadIcon( "/resources/underline.png" ) );
    putValue(SHORT_DESCRIPTION, "Altı Çizili");
    putValue(LONG_DESCRIPTION, "Metnin altını çizili hale getirir.");
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
    putValue(ACTION_COMMAND_KEY,"06");
  }

  @Override
  public void doAction(ActionEvent e)
  {
    EditorPane2 editor = (EditorPane2) getTextPane(e);
    if (editor.readOnly == true)
    {
      return;
    }
    MutableAttributeSet input = getStyledEditorKit(editor).getInputAttributes();
    AttributeSet a = editor.getCharacterStyle().getAttributes();
    // Defaults to turning underline on. An underline value in the character style flips it, and a
    // value in the input attributes takes precedence. Example: style underlined and input silent
    // gives false, so the underline is removed.
    boolean temp = true;
    if (a.getAttribute(StyleConstants.Underline)  != null)
    	temp = !StyleConstants.isUnderline(a);
    if (input.getAttribute(StyleConstants.Underline) != null)
    	temp = !StyleConstants.isUnderline(input);
    SimpleAttributeSet sas = new SimpleAttributeSet();
    StyleConstants.setUnderline(sas, temp);
    editor.applyAttributes(sas);
    // With a collapsed selection, the frame's formatting controls are updated to show the new
    // value; the host must be an EditorWindow for the cast to succeed.
    if (editor.getSelectionStart() == editor.getSelectionEnd())
    {
      JFrame f = (JFrame) ((EditorWindow) editor.getEditor()).getFrame();
      if( f instanceof EditorContext )
        EditorActions.updateFrameAttributes((EditorContext) f, sas);
    }
    
    editor.repaint();
    editor.requestFocus();
    EditorActions.refocusEditor(editor);
  }

  public static boolean	underlineEnabled	= true;
}
