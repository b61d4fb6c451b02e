/*
 * Applies the captured brush formats to the pane's current selection and restores the text cursor.
 * FormatBrushMouseListener looks up this action by its name, "format-brush-clear".
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.text.AbstractDocument;
import javax.swing.text.SimpleAttributeSet;

public class FormatBrushClearAction extends WPTextAction {

  final EditorActions textActions;

  public FormatBrushClearAction(EditorActions ea) {
    super("format-brush-clear");
    textActions = ea;
    putValue("key_type", "type_notification");
  }

  @Override
  public void doAction(ActionEvent e) {

    EditorPane2 tp = getTextPane(e);
    if (tp == null)
      return;
    tp.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    DocumentEx doc = (DocumentEx) tp.getDocument();
    int start = tp.getSelectionStart();
    int end = tp.getSelectionEnd();
    // Paragraph formats are written even when the selection is empty. ElementNameAttribute is
    // removed from the copy so the brush's element name is not written onto the target.
    if (textActions.paragraphBrush != null) {
      SimpleAttributeSet a = new SimpleAttributeSet(textActions.paragraphBrush);
      a.removeAttribute(AbstractDocument.ElementNameAttribute);
      doc.setParagraphAttributes(start, end - start,
          a, true);
    }

    if (textActions.characterBrush != null) {
      if (tp.getSelectionStart() != tp.getSelectionEnd()) {

        doc.setCharacterAttributes(tp.getSelectionStart(),
            tp.getSelectionEnd() - tp.getSelectionStart(),
            textActions.characterBrush, true);
      }
    }

    // Character formats need a non-empty range. Passing replace=true drops the target's earlier
    // character attributes in favor of the brush.
    if (textActions.characterBrush != null) {
      if (end > start) {
        SimpleAttributeSet a = new SimpleAttributeSet(textActions.characterBrush);
        a.removeAttribute(AbstractDocument.ElementNameAttribute);
        doc.setCharacterAttributes(start, end - start, a, true);
      }
    }
    tp.repaint();
  }
}
