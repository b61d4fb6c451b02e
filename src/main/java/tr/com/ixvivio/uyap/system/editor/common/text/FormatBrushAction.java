/*
 * Starts a format-brush gesture. It copies the formats at the caret into the shared EditorActions,
 * switches the pane to a drop cursor, and registers a FormatBrushMouseListener that applies those
 * formats on the next mouse release.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.AWTException;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

import tr.gov.zenrozo.system.logging.ErrorLogger;

public class FormatBrushAction extends WPTextAction {

    final EditorActions textActions;

    public FormatBrushAction(EditorActions ea) {
      super("format-brush");
      textActions = ea;
      putValue(SHORT_DESCRIPTION, "Biçim Kopyala");
      putValue(LONG_DESCRIPTION, "Paragraf-yazı biçimi kopyalar.");
      putValue(SMALL_ICON, EditorActions.loadIcon("/resources/brush.png"));
      putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
      putValue("key_type", "type_notification");
    }

    @Override
    public void doAction(ActionEvent e) {
      EditorPane2 tp = getTextPane(e);
      if (tp == null)
        return;
      // With no selection, the whole paragraph's attributes are captured as well. With a
      // selection, paragraphBrush is cleared so that an earlier capture is not reapplied.
      if (tp.getSelectionStart() == tp.getSelectionEnd()) {
        textActions.paragraphBrush =
          ((DocumentEx)tp.getDocument())
            .getParagraphElement(tp.getCaretPosition())
            .getAttributes().copyAttributes();
      } else
        textActions.paragraphBrush = null;
      textActions.characterBrush =
        ((DocumentEx)tp.getDocument())
          .getCharacterElement(tp.getCaretPosition())
          .getAttributes().copyAttributes();
      // Collapsing the selection to its end means the next click or drag defines the target range.
      tp.setSelectionStart(tp.getSelectionEnd());
      tp.requestFocus();

      try {
        tp.setCursor(Cursor.getSystemCustomCursor("LinkDrop.32x32"));
      } catch (AWTException ex) {
        ErrorLogger.logError(ex);
      }
      // The listener is kept in textActions.brushListener, so each call replaces the stored
      // reference.
      textActions.brushListener = new FormatBrushMouseListener(this, tp);
      tp.formatBrushActive = true;
      tp.addMouseListener(textActions.brushListener);
    }
  }
