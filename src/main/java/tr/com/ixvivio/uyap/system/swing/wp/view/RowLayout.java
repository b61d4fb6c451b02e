package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A row that tells the width its cells can share.
 */
public interface RowLayout {

	int getAvailableWidth(int tableColumnCount);
}
