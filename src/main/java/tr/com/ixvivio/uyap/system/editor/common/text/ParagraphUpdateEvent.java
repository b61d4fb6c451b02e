package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * The paragraph element under the caret was replaced; the value is the tracker, which holds the current elements.
 */
public class ParagraphUpdateEvent extends ActionHandler {

	public ParagraphUpdateEvent(CurrentElementTracker tracker) {
		super(null, tracker);
	}
}
