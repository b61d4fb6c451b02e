package tr.com.ixvivio.uyap.system.swing.wp.state;

/**
 * The root view of a paged editor pane, which lays the text out in visual rows.
 */
public interface BorderedView {

	/** The index of the text line shown in the given visual row. */
	int getLineAt(int row);
}
