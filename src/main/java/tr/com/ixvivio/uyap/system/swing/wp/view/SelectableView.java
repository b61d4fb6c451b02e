package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A view that can be shown as selected.
 */
public interface SelectableView {

    boolean isSelected();

    void setSelected(boolean selected);
}
