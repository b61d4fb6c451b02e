/*
 * Applies the size typed or chosen in the font-size combo to the pane, and inserts that size into
 * the list when it is missing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class FontSizeAction extends WPTextAction {
    final EditorActions textActions;
    private int previousIndex = -1;

    public FontSizeAction(EditorActions ea) {
      super("font-size");
      textActions = ea;
      putValue(LONG_DESCRIPTION, "Yazı boyutunu seçer.");
      putValue("key_type", "type_notification");
    }

    @Override
    public void doAction(ActionEvent e) {
      EditorPane2 tp = getTextPane(e);
      if (tp == null)
        return;
      JComboBox cb = (JComboBox) e.getSource();
      if (tp.ignoreChanges) {
        previousIndex = cb.getSelectedIndex();
        return;
      }
      String fS = cb.getSelectedItem().toString();
      if (fS.equals(" ")) {
        if (previousIndex != -1)
          cb.setSelectedIndex(previousIndex);
        tp.requestFocusInWindow();
        return;
      }
      int size;
      try {
        size = Integer.parseInt(fS.trim());
      } catch (NumberFormatException ex) {
        return;
      }
      // Only whole sizes from 1 to 255 are applied; anything else leaves the pane unchanged.
      if (size < 1 || size > 255)
        return;
      // index ends at the last position whose entry is smaller than size, or at MAX_VALUE when an
      // equal entry exists. E.g. with entries 8,10,12 and size 11, the loop stops at 12 and 11 is
      // inserted at 2. A size below every entry goes in at 0.
      int index = -1;
      int itemCount = cb.getItemCount();
      for (int i = 0; i < itemCount; i++) {
        Object item = cb.getItemAt(i);
        try {
          int isize = Integer.parseInt(item.toString());
          if (isize == size) {
            index = Integer.MAX_VALUE;
            break;
          } else if (isize >= size)
            break;
          index = i;
        } catch (Exception e1) {
          ErrorLogger.logError(e1);
        }
      }
      if (index != Integer.MAX_VALUE)
        cb.insertItemAt(size + "", ++index);
      SimpleAttributeSet a = new SimpleAttributeSet();
      StyleConstants.setFontSize(a, size);
      tp.applyAttributes(a);
      tp.requestFocusInWindow();
    }
}
