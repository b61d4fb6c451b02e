/*
 * Picks the editor's mouse cursor on every move: a resize cursor over the resize handle, a hand
 * over a link, and a text cursor elsewhere. These are checked in that order, so the handle wins
 * over a link. A cursor named "LinkDrop32x32" is left in place.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class CursorUpdateListener implements MouseMotionListener {

    final EditorPane2 editor;

    protected CursorUpdateListener(EditorPane2 editorPane2) {
        this.editor = editorPane2;
    }

    @Override
    public void mouseDragged(MouseEvent e) {
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        try {
            if (this.editor.getCursor().getName().equals("LinkDrop32x32")) {
                return;
            }
        } catch (Exception ex) {
            if (this.editor.isOverResizeHandle(e)) {
                this.editor.setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
            }
            else {
                this.editor.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
            }
        }

        if (this.editor.isOverResizeHandle(e)) {
            this.editor.setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
        }
        else if (this.editor.isOverLink(e.getPoint())) {
            this.editor.setCursor(new Cursor(Cursor.HAND_CURSOR));
        }
        else {
            this.editor.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        }
    }
}
