/*
 * Opens FontDialog for the active pane, seeded with the character element runs of the current
 * selection, and applies the style it returns. The selection is normalised to an offset and
 * length, and the dialog is centred over the editor frame. On a result of 0, the style goes to
 * EditorPane.applyAttributes. For a collapsed selection in an EditorContext frame, it also goes to
 * the frame's attributes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.FontDialog;

public class FontAction extends EditorAction {

  EditorActions editor;
  
  public FontAction(EditorActions eda) {
  
    super("font-action");
    editor = eda;
    putValue(SHORT_DESCRIPTION, "Yaz\u0131 \u00d6zellikleri");
    putValue(LONG_DESCRIPTION, "Yaz\u0131 \u00f6zellikleri ekran\u0131n\u0131 a\u00e7ar.");
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I,
    InputEvent.CTRL_DOWN_MASK));
    putValue(SMALL_ICON, EditorActions.loadIcon("/resources/font.png"));
    putValue(LARGE_ICON_KEY, EditorActions.loadIcon("/resources/fontBig.png"));
    putValue(ACTION_COMMAND_KEY, "01");

  }
  
  @Override
  public void perform(ActionEvent ae) {
    EditorPane textComp = getEditorPane(ae);

    if(textComp == null) return;

    JFrame frame = textComp.getEditorComponent().getFrame();
    frame.repaint();

    // attributes of the selected range
    int len = Math.abs(textComp.getSelectionStart() - textComp.getSelectionEnd());
    // This handles a backward selection: start 10 and end 4 give length 6 from offset 4, so the
    // elements from 4 to 10 are read.
    int off = (textComp.getSelectionStart() > textComp.getSelectionEnd())?
      textComp.getSelectionEnd(): textComp.getSelectionStart();

    List oldAs = ((DocumentEx)textComp.getDocument()).getCharacterElements(off, off + len);

    FontDialog fontD = new FontDialog(frame, EditorActions.fontFamilies, EditorActions.fontSizes);

    //Pass the old attribute runs to the font dialog
    fontD.loadFromElements(oldAs);
    Dimension d = fontD.getSize();
    Dimension pd = frame.getSize();
    // Centring clamps at 0, so a dialog larger than the frame starts at its left or top edge. For
    // example, a frame 800 wide with a dialog 400 wide gives x 200, which is then offset by the
    // frame's own x.
    int x = Math.max((pd.width - d.width) / 2, 0);
    int y = Math.max((pd.height - d.height) / 2, 0);

    fontD.setBounds(x+frame.getX(), y+frame.getY(), d.width, d.height);
    fontD.setVisible(true);

    // dialog accepted
    if (fontD.getResult() == 0) {
      AttributeSet as = fontD.getSelectedStyle();
      // applying the new attributes
      if(textComp.getSelectionStart() == textComp.getSelectionEnd() &&
        frame instanceof EditorContext	) {
        
        EditorActions.updateFrameAttributes((EditorContext)frame, as);
        
      }        

      // The style reaches the pane in every accepted case, after any frame update.
      textComp.applyAttributes(as);
      
    }
    
    textComp.repaint();
  } //end of perform
}
