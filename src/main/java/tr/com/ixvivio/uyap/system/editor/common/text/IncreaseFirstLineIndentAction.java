/*
 * Raises the first-line indent of the pane's current paragraph by a fixed step of 35.4375 each
 * time, bound to Ctrl+Shift+Q.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class IncreaseFirstLineIndentAction extends WPTextAction {
    final EditorActions textActions;

    public IncreaseFirstLineIndentAction(EditorActions ea) {
      super("increase-firstline-indent");
      textActions = ea;
      putValue(SHORT_DESCRIPTION, "İlk Satır Girinti Artır");
      putValue(LONG_DESCRIPTION, "Paragrafın ilk satır girintisini artırır.");
      putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
    }

    @Override
    public void doAction(ActionEvent e) {
      EditorPane2 tp = getTextPane(e);
      if (tp == null)
        return;
      // The current indent is read from the paragraph attributes, and only the new value goes into
      // a fresh set. Passing false merges it, so the paragraph's other attributes stay in place.
      // E.g. an indent of 0 becomes 35.4375, then 70.875.
      AttributeSet a = getTextPane(e).getParagraphAttributes();
      SimpleAttributeSet sa = new SimpleAttributeSet();
      float firstLineIden = StyleConstants.getFirstLineIndent(a);
      StyleAttributes.setFirstLineIndentation(sa, firstLineIden + 35.4375F);
      tp.setParagraphAttributes(sa, false);
      
    }
  }
