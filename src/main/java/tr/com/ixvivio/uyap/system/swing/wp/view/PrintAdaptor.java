package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.print.Pageable;

/**
 * The pages of an editor pane as it prints them (the pane's Pageable).
 */
public interface PrintAdaptor extends Pageable {
}
