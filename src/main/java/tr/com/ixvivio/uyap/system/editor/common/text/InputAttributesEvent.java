package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * The input attributes of the pane were reset from the character under the caret; the value is the tracker, which holds the current elements.
 */
public class InputAttributesEvent extends ActionHandler {

	public InputAttributesEvent(CurrentElementTracker tracker) {
		super(null, tracker);
	}
}
