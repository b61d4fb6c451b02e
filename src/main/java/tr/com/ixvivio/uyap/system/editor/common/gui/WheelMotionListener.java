/*
 * Moves the ColorWheel's cursor to each drag point, but only while the wheel's dragging flag is
 * set.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * While dragging, the wheel's cursor follows the mouse.
 */
class WheelMotionListener extends MouseMotionAdapter {
    final ColorWheel owner;

    WheelMotionListener(ColorWheel owner) {
        this.owner = owner;
    }

    @Override
    public void mouseDragged(MouseEvent e) {
        // WheelMouseListener sets this flag on press and clears it on release.
        if (owner.dragging) {
            owner.setCursorPosition(e.getX(), e.getY());
        }
    }
}
