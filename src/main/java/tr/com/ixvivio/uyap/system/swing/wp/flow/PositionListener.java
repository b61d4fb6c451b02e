/*
 * Callback told that a position moved, with its old and new values.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public interface PositionListener {
public void positionChanged(int oldPos,int newPos);
}
