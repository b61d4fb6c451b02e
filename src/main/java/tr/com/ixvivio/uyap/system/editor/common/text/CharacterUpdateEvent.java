package tr.com.ixvivio.uyap.system.editor.common.text;

/**
 * The character element under the caret was replaced; the value is the tracker, which holds the current elements.
 */
public class CharacterUpdateEvent extends ActionHandler {

	public CharacterUpdateEvent(CurrentElementTracker tracker) {
		super(null, tracker);
	}
}
