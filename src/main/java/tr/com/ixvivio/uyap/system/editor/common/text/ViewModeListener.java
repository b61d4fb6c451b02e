package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventListener;

/**
 * Told when the view mode (page layout) of an editor pane changes.
 */
public interface ViewModeListener extends EventListener {

	void viewModeChanged(ViewModeEvent event);
}
