package tr.com.ixvivio.uyap.system.swing.wp.pane;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.swing.wp.view.MouseAwareView;

/**
 * A text pane in which a view can drag a border (a table column or row edge): the view registers
 * for the mouse events it needs while dragging, and the pane draws a guide line at the dragged
 * coordinate and shows the matching cursor.
 */
public interface DragContainer {

    int MOUSE_PRESSED = 1;

    int MOUSE_DRAGGED = 2;

    int MOUSE_MOVED = 4;

    int MOUSE_EXITED = 8;

    /** Cursor over a column edge. */
    int CURSOR_COLUMN = 1;

    /** Cursor over a row edge. */
    int CURSOR_ROW = 2;

    /** The pane's usual text cursor. */
    int CURSOR_TEXT = 4;

    /** The view receives the events in mask until it unregisters, wherever the mouse is. */
    void registerHandler(MouseAwareView view, int mask);

    void unregisterHandler(MouseAwareView view, int mask);

    /** Starts drawing the guide line across axis in color. */
    void showDragIndicator(int axis, Color color);

    /** Moves the guide line of axis to coordinate; -1 removes it. */
    void setDragCoordinate(int axis, int coordinate);

    /** Shows one of the CURSOR_ cursors. */
    void setCursor(int cursor);
}
