/*
 * Caret that moves only when a press lands on a model position, and whose change events can be
 * muted.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.text.Position;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorCaret;

public class ClickableTextComponent extends EditorCaret {

    private static final long serialVersionUID2 = -4118928466043493191L;

    @Override
    protected void pressCaret(MouseEvent e) {
        Point point = new Point(e.getX(), e.getY());
        // viewToModel returns a negative offset when the point maps to no model position, and then
        // the press is ignored. Otherwise the caret moves to the click and is then hidden.
        if (getComponent().getUI().viewToModel(getComponent(), point,
                new Position.Bias[1]) >= 0) {
            positionCaret(e);
            setVisible(false);
        }
    }

    /** While false the caret sends no change events; an undo or redo turns them off while it runs. */
    protected boolean notifyEnabled = true;

    public void setNotifyEnabled(boolean enabled) {
        notifyEnabled = enabled;
    }

    @Override
    protected void fireStateChanged() {
        if (notifyEnabled) {
            super.fireStateChanged();
        }
    }

    /**
     * Left empty so line changes send no notification.
     */
    @Override
    protected void notifyLineChanged() {
    }

}
