/*
 * Receives press, drag, release, click, enter and exit events, each with the MouseEvent and a
 * float x and y.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.event.MouseEvent;

public interface MouseHandler {
    public void onPress(MouseEvent event, float x, float y);

    public void onDrag(MouseEvent event, float x, float y);

    public void onRelease(MouseEvent event, float x, float y);

    public void onClick(MouseEvent event, float x, float y);

    public void onEnter(MouseEvent event, float x, float y);

    public void onExit(MouseEvent event, float x, float y);
}
