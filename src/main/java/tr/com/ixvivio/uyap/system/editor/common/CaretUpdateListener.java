package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Keeps a SelectionCaret in step with its component: blinks it on the timer, moves dot and mark
 * with the text inserted or removed before them, and follows the component to a new document.
 */
class CaretUpdateListener implements ActionListener, DocumentListener, PropertyChangeListener, Serializable {

    private static final long serialVersionUID = 1L;

    final SelectionCaret caret;

    CaretUpdateListener(SelectionCaret caret) {
        this.caret = caret;
    }

    /** One blink: the bar is hidden or shown again. */
    public void actionPerformed(ActionEvent e) {
        caret.visible = !caret.visible;
        caret.repaintCaret();
    }

    /**
     * Text inserted at or before dot (or mark) pushes it along by the inserted length.
     */
    public void insertUpdate(DocumentEvent e) {
        int offset = e.getOffset();
        int length = e.getLength();
        int newDot = caret.dot;
        int newMark = caret.mark;
        if (newDot >= offset)
            newDot += length;
        if (newMark >= offset)
            newMark += length;
        moveTo(newDot, newMark);
    }

    /**
     * Positions after the removed range move back by its length; positions inside it go to its
     * start.
     */
    public void removeUpdate(DocumentEvent e) {
        int offs0 = e.getOffset();
        int offs1 = offs0 + e.getLength();
        moveTo(shift(caret.dot, offs0, offs1), shift(caret.mark, offs0, offs1));
    }

    public void changedUpdate(DocumentEvent e) {
    }

    static int shift(int pos, int offs0, int offs1) {
        if (pos >= offs1)
            return pos - (offs1 - offs0);
        if (pos >= offs0)
            return offs0;
        return pos;
    }

    private void moveTo(int newDot, int newMark) {
        if (newDot == caret.dot && newMark == caret.mark)
            return;
        if (newDot == newMark) {
            caret.setDot(newDot);
        } else {
            caret.setDot(newMark);
            caret.moveDot(newDot);
        }
    }

    /**
     * A new document of the component gets this listener instead of the old one, and the caret
     * goes to its start.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if ("document".equals(evt.getPropertyName())) {
            Object oldValue = evt.getOldValue();
            Object newValue = evt.getNewValue();
            if (oldValue instanceof Document)
                ((Document) oldValue).removeDocumentListener(this);
            if (newValue instanceof Document) {
                ((Document) newValue).addDocumentListener(this);
                caret.setDot(0);
            }
        }
    }
}
