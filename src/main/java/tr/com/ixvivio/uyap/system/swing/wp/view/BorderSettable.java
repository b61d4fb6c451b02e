package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A table part whose cell borders can be shown or hidden.
 */
public interface BorderSettable {

    void setBordersVisible(boolean visible);
}
