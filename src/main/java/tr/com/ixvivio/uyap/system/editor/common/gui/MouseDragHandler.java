/*
 * Moves a ColorWheel's cursor to the mouse position while a drag is in progress.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class MouseDragHandler implements MouseMotionListener {

    final ColorWheel panel;

    MouseDragHandler(final ColorWheel propertyEditorPanel) {
        panel = propertyEditorPanel;
    }

    /**
     * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseDragged(final MouseEvent event) {
        // The dragging flag lives on the ColorWheel. Drag events that arrive while it is false are
        // ignored.
        if (panel.dragging) {
            panel.setCursorPosition(event.getX(), event.getY());
        }
    }

    /**
     * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseMoved(final MouseEvent event) {
        /** NOP */
    }
}
