package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionListener;

/**
 * Marks the ribbon button listener that EditorRibbonUpdater (and 004's RibbonButtonStatusUpdater) find by an
 * instanceof test to enable the button or set its text; no other use of it is known.
 */
public interface TableToolsAction extends ActionListener {
}
