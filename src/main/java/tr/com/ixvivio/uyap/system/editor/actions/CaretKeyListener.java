/*
 * Moves a shared completion popup to follow the caret of a shared text area on every typed key.
 * The caret point comes from the magic caret position or, when that is missing, from the view
 * rectangle of the caret offset; the popup is then placed 20 pixels below that point.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

class CaretKeyListener extends KeyAdapter {
    public void keyTyped(KeyEvent e) {
        // May be null, in which case the point is derived from the caret offset instead.
        Point location = CompletionDemo.textArea.getCaret().getMagicCaretPosition();
        if (location == null) {
            try {
                Rectangle r = CompletionDemo.textArea.modelToView(CompletionDemo.textArea.getCaretPosition());
                // A null rectangle (the component is not yet sized) or a bad offset leaves the
                // popup where it is.
                if (r == null) {
                    return;
                }
                location = r.getLocation();
            } catch (BadLocationException ex) {
                return;
            }
        }
        // setLocation takes screen coordinates, so the point is converted first; show takes
        // coordinates relative to the text area and needs no conversion.
        if (CompletionDemo.popup.isVisible()) {
            SwingUtilities.convertPointToScreen(location, CompletionDemo.textArea);
            CompletionDemo.popup.setLocation(location.x, location.y + 20);
        } else {
            CompletionDemo.popup.show(CompletionDemo.textArea, location.x, location.y + 20);
        }
    }
}
