package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A press on the wheel moves its cursor there and starts dragging; the release ends dragging.
 */
class WheelMouseListener extends MouseAdapter {
    final ColorWheel owner;

    WheelMouseListener(ColorWheel owner) {
        this.owner = owner;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        owner.dragging = true;
        owner.setCursorPosition(e.getX(), e.getY());
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        owner.dragging = false;
    }
}
