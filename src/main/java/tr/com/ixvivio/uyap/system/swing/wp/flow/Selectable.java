/*
 * Selection by index: ask whether an index is selected, or select it.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public interface Selectable {
    public boolean isSelected(int index);

    public void select(int index);
}
