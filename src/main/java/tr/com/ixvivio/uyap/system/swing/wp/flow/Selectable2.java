/*
 * Something whose selected state can be read and set.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

public interface Selectable2 {
public boolean isSelected();
public void setSelected(boolean b);
}
