package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.EventObject;

/**
 * The view mode of an editor pane changed; the source is the pane.
 */
public class ViewModeEvent extends EventObject {

	public ViewModeEvent(Object pane) {
		super(pane);
	}
}
