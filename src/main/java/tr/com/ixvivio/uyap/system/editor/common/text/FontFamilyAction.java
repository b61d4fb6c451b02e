/*
 * Applies the font family picked in the combo that fired the event to the pane, and remembers the
 * index of the last accepted pick.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class FontFamilyAction extends WPTextAction {
    final EditorActions textActions;
    private int previousIndex = -1;

    public FontFamilyAction(EditorActions ea) {
      super("font-family");
      textActions = ea;
      putValue(LONG_DESCRIPTION, "Yazı tipini seçer.");
      putValue("key_type", "type_notification");
    }

    @Override
    public void doAction(ActionEvent e) {
      EditorPane2 tp = getTextPane(e);
      if (tp == null)
        return;
      JComboBox cb = (JComboBox) e.getSource();
      // While the pane's ignoreChanges flag is set, the combo index is only recorded and nothing
      // is applied.
      if (tp.ignoreChanges) {
        previousIndex = cb.getSelectedIndex();
        return;
      }
      String f = cb.getSelectedItem().toString();
      // A single-space entry is rejected by restoring the last recorded index, if there is one.
      if (f.equals(" ")) {
        if (previousIndex != -1)
          cb.setSelectedIndex(previousIndex);
        tp.requestFocusInWindow();
        return;
      }
      previousIndex = cb.getSelectedIndex();
      SimpleAttributeSet a = new SimpleAttributeSet();
      StyleConstants.setFontFamily(a, f);
      tp.applyAttributes(a);
      tp.requestFocusInWindow();
    }
}
