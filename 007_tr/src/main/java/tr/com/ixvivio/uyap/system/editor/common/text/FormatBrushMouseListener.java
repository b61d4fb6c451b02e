/*
 * Finishes a format-brush gesture on the first mouse release over the pane; the other four mouse
 * callbacks do nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

class FormatBrushMouseListener implements MouseListener {
    final FormatBrushAction action;
    private final EditorPane textPane;

    FormatBrushMouseListener(
        FormatBrushAction action,
        EditorPane textPane) {
      this.action = action;
      this.textPane = textPane;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
      // When the brush flag is set, the release restores the text cursor and runs the editor's
      // "format-brush-clear" action, which applies the captured formats to the selection the click
      // or drag just made.
      if (textPane.brushActive) {
        textPane.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));

        DocumentEditor editor = textPane.getEditor();
        // The captured formats are applied only when the editor is an EditorWindow. Other
        // editors just get the text cursor back.
        if(editor instanceof EditorWindow) {
          ((EditorWindow)editor).getActionMap().get("format-brush-clear")
              .actionPerformed(new ActionEvent(e.getSource(), 0, ""));
        }
      }
      // The flag is cleared and the listener removes itself whether or not the brush was active,
      // so each registration handles one release only.
      textPane.brushActive = false;
      textPane.removeMouseListener(this);
    }
}
