package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.View;

/**
 * A row that tells how many columns a cell view spans.
 */
public interface CellSpanProvider {

	int getSpan(View view);
}
