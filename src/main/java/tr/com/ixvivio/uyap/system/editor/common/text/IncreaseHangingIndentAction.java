/*
 * Raises the paragraph margin, read and written through StyleAttributes, by 35.4375 each time,
 * bound to Ctrl+Shift+I.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;

public class IncreaseHangingIndentAction extends WPTextAction {
    final EditorActions textActions;

    public IncreaseHangingIndentAction(EditorActions ea) {
      super("increase-hanging-indent");
      textActions = ea;
      putValue(SHORT_DESCRIPTION, "Asılı Girinti Artır");
      putValue(LONG_DESCRIPTION, "Paragrafın asılı girintisini artırır.");
      putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
    }

    @Override
    public void doAction(ActionEvent e) {
      EditorPane2 tp = getTextPane(e);
      if (tp == null)
        return;
      // Only the margin goes into the new set, and false merges it with the existing paragraph
      // attributes. E.g. a margin of 35.4375 becomes 70.875.
      AttributeSet a = getTextPane(e).getParagraphAttributes();
      SimpleAttributeSet sa = new SimpleAttributeSet();
      float margin = StyleAttributes.getMargin(a);
      StyleAttributes.setMargin(sa, margin + 35.4375F);
      tp.setParagraphAttributes(sa, false);
    }
  }
