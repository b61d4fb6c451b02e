/*
 * Lower-case counterpart of the selection case change. When the caret has a selection, it reads
 * the selection ranges from HeaderFooterCaret and blanks out every range that the document's
 * protection model refuses to edit. It then hands the rest to DocumentEx.changeCase with mode 1.
 * The pane is repainted and refocused whether or not anything changed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class LowerCaseAction extends EditorAction{

  public LowerCaseAction(){
    super("changeCase-lower");
    putValue(SHORT_DESCRIPTION, "k\u00fc\u00e7\u00fck harf");
    putValue(LONG_DESCRIPTION, "Se\u00e7ili metni k\u00fc\u00e7\u00fck harflerle de\u011fi\u015ftirir.");
    // Ctrl+Down triggers the action, matching Ctrl+Up on UpperCaseAction.
    putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_DOWN_MASK));
    putValue(SMALL_ICON, Utils.loadIcon("/resources/changeCaseLower.png"));
    putValue(ACTION_COMMAND_KEY,"09");    
  }

  @Override
  public void perform(ActionEvent evt){
    EditorPane textComp = getEditorPane(evt);
    DocumentEx dc = ((DocumentEx)textComp.getDocument());
    HeaderFooterCaret caret = (HeaderFooterCaret) textComp.getCaret();
    if (caret.hasSelection()) {
      int[] starts;
      int[] ends;
      Pair pair = ((HeaderFooterCaret) caret).getSelectionRanges();
      starts = (int[]) pair.First;
      ends = (int[]) pair.Second;
      int l = starts.length;
      int start = 0;
      int end = 0;
      // protected ranges are skipped
      for (int i = 0; i < l; i++) {
        start = starts[i];
        end = ends[i];
        // Each range is tested by start and length. For example, a protected range 10..20 becomes
        // -1/-1, so changeCase gets the marker instead of the offsets, and both arrays keep their
        // length.
        if (dc.getProtectionModel().isEditable(start, end - start) ==
            false) {
          starts[i] = -1;
          ends[i] = -1;
        }
      }
      try {
        dc.changeCase(caret, starts, ends,
                          1);
      }
      catch (BadLocationException ex) {
        // A bad offset is logged and swallowed, so the repaint and focus below still run.
        ErrorLogger.log(ex);
      }
    }
    textComp.repaint();
    textComp.requestFocus();
  }
}
