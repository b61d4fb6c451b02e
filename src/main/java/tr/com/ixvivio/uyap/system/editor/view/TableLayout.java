package tr.com.ixvivio.uyap.system.editor.view;

import javax.swing.text.View;

/**
 * A table view that gives each of its rows its width.
 */
public interface TableLayout {

	int getRowWidth(View row);
}
