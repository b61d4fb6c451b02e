/*
 * Applies the text color chosen in the frame's foreground picker to the pane. When the picker
 * holds no color, it strips the explicit foreground from the pane's character attributes instead,
 * so the text falls back to its inherited color. The pane's editor must be an EditorWindow whose
 * frame is an EditorContext, since both casts are unchecked.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class ForegroundColorAction extends WPTextAction {
    final EditorActions textActions;

    public ForegroundColorAction(EditorActions ea) {
      super("fore-ground");
      textActions = ea;
      putValue(SHORT_DESCRIPTION, "Yazı Rengi");
      putValue(LONG_DESCRIPTION, "Yazı rengini değiştiren renk paletini açar.");
      putValue(SMALL_ICON, Utils.loadIcon("/resources/textColor.png"));
      putValue(ACTION_COMMAND_KEY, "10");
    }

    @Override
    public void doAction(ActionEvent e) {
      EditorPane tp = getTextPane(e);
      if (tp == null)
        return;
      EditorWindow ec = (EditorWindow) tp.getEditor();
      EditorContext frame = (EditorContext) ec.getFrame();
      SimpleAttributeSet a = new SimpleAttributeSet();
      Color c = frame.getForegroundPicker().getColor();
      // A null picker color means no color. The current character attributes are copied,
      // Foreground is removed from the copy, and the copy replaces the attributes wholesale
      // (true), so every other character attribute keeps its value.
      if (c == null) {
        AttributeSet as = tp.getCharacterAttributes();
        if(as != null) {
          MutableAttributeSet mas = new SimpleAttributeSet(as);
          mas.removeAttribute(StyleConstants.CharacterConstants.Foreground);
          tp.setCharacterAttributes(mas, true);
        } else {
          EditorLogger.getLogger().error("Null attributeset found...");
        }
      } else {
        StyleConstants.setForeground(a, c);
        tp.applyAttributes(a);
      }
    }
  }
