/*
 * Four float amounts, one for each edge, read one side at a time.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public interface Spacing {
    public float getTop();

    public float getLeft();

    public float getBottom();

    public float getRight();
}
