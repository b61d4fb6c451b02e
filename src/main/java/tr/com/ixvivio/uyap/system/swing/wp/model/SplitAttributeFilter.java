package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Marks each inserted word with the boolean "splitted" attribute. The value alternates from one
 * whitespace-separated segment to the next, and the current state carries over from one call to
 * the next.
 */
public class SplitAttributeFilter extends DocumentFilter {
	// the current split attribute value
	protected boolean splitState = false;
	private static final int NONE = 0,
			UNUSED_FLAG = 0;

	private boolean splitOnSpace = true;

	// the split attribute key
	protected static final String SPLITTED_KEY = "splitted";
	// the doc we are attached to
	final AdvDocument document;
	// the attribute sets for the split state and the plain state
	protected SimpleAttributeSet splittedAttrs, plainAttrs;

	/**
	 * init runs inside the constructor. A subclass that overrides init or createAttributes sees
	 * the document set but its own field initializers not yet run.
	 */
	public SplitAttributeFilter(AdvDocument document) {
		super();
		this.document = document;
		init();
	}

	protected void init() {
		createAttributes();
	}

	protected void createAttributes() {
		splittedAttrs = new SimpleAttributeSet();
		plainAttrs = new SimpleAttributeSet();
		splittedAttrs.addAttribute(SPLITTED_KEY, Boolean.TRUE);
		plainAttrs.addAttribute(SPLITTED_KEY, Boolean.FALSE);
	}

	/**
	 * Removes the specified region of text.
	 */
	public void remove(FilterBypass bypass, int offset, int length)
			throws BadLocationException {
		// The removal goes through the document's own bypass; the bypass passed in is not used.
		document.getBypass2().remove(offset, length);
	}

	/**
	 * Checks if string s begins with a [ \t] and toggles the split state if
	 * true. Return true if split state toggeled i.e. s begins with [ \t], else
	 * false.
	 * 
	 * @param s
	 * @return
	 */
	protected boolean toggleLeading(String s) {
		// Only the first character is checked; null or empty strings leave the state unchanged.
		if ((s != null) && (s.length() > 0) && " \t".indexOf(s.charAt(0)) > -1) {
			splitState = !splitState;
			return true;
		}
		return false;
	}

	/**
	 * Checks if string s ends with a [ \t] and toggles the split state if true.
	 * Return true if split state toggeled i.e. s ends with [ \t], else false.
	 * 
	 * @param s
	 * @return
	 */
	protected boolean toggleTrailing(String s) {
		if ((s != null) && (s.length() > 0)
				&& " \t".indexOf(s.charAt(s.length() - 1)) > -1) {
			splitState = !splitState;
			return true;
		}
		return false;
	}

	/**
	 * Replaces the text at offset for length with the specified text with the
	 * split attribute set to the actual splitState.
	 */
	public void insertString(FilterBypass fb, int offset, String string,
			AttributeSet attr) {
		// An insert is a replace of zero characters, so both follow the same split and toggle
		// path.
		replace(fb, offset, 0, string, attr);
	}

	/**
	 * Inserts string, using the attribute set for the variant depicted by the
	 * actual split state.
	 * 
	 * If the inserted string ends with a blank, the split state is toggled
	 * for the text that follows.
	 */
	public void replace(FilterBypass fb, int offset, int length, String string,
			AttributeSet attr) {
		if (!splitOnSpace) {
			// toggle the state if string begins with a blank
			this.toggleLeading(string);
		}
		int indexOfSpace = -1;
		// multi-character string with a space before its last char (not used further)
		boolean isMultiSpace = (string != null) && (string.length() > 1)
				&& ((indexOfSpace = string.indexOf(' ')) > -1)
				&& (indexOfSpace < string.length() - 1);

		// The attributes handed on carry the split state from before this string is inserted.
		replaceSplitSegments(fb, offset, length, string, withSplitAttribute(attr));

		// Toggling after the insert makes the next call start with the opposite state: "a " flips
		// it, "a" does not.
		if (splitOnSpace) {
			// set the state for the next word if last char is blank
			this.toggleTrailing(string);
		}
	}

	/**
	 * Sets the split attribute of given attr to the actual splitState. Returns
	 * the new set.
	 * 
	 * @param attr
	 * @return
	 */
	protected AttributeSet withSplitAttribute(AttributeSet attr) {
		SimpleAttributeSet newSet;
		if (attr == null) {
			newSet = new SimpleAttributeSet();
		} else {
			newSet = new SimpleAttributeSet(attr);
		}
		// Every returned set carries the key, so a null attr still yields a one-entry set. The
		// copy leaves the caller's attr untouched.
		newSet.addAttribute(SPLITTED_KEY, splitState ? Boolean.TRUE : Boolean.FALSE);

		return newSet;
	}

	/**
	 * Splits string on split position and replaces with attr at given offset.
	 * Intialization of splitState must have been performed already.
	 * 
	 * If string has a length of more than 1 the string is split at whitespaces
	 * and each segment is inserted with the opposite split state of the one
	 * before.
	 * 
	 * @param fb
	 * @param offset
	 * @param length
	 * @param string
	 * @param attr
	 */
	protected void replaceSplitSegments(FilterBypass fb, int offset, int length,
			String string, AttributeSet attr) {
		try {
			// Null is logged and dropped without changing the document. An empty string goes to
			// the last branch and is passed through as given.
			if (string == null) {
				EditorLogger.getInstance().info("HandleReplaceString: Null String...");
				return;
			}
			if ((string != null) && (string.length() > 0)) {
				boolean state = splitState;
				// A single character uses the preset sets as they stand and does not toggle the
				// state here.
				if (string.length() == 1) {
					document.getBypass2().replace(offset, length, string,
							state ? splittedAttrs : plainAttrs);
				} else {
					int newOffset = offset;
					int newLength = length;
					// split on blanks and tabs
					String[] splits = TextHelper.splitOnChars(string,
							" \t", splitOnSpace);
					SimpleAttributeSet oldAttr = null;
					SimpleAttributeSet splitSet = new SimpleAttributeSet(splittedAttrs);
					SimpleAttributeSet plainSet = new SimpleAttributeSet(plainAttrs);
					splitSet.addAttributes(attr);
					plainSet.addAttributes(attr);
					splitSet.addAttribute(SPLITTED_KEY, Boolean.TRUE);
					plainSet.addAttribute(SPLITTED_KEY, Boolean.FALSE);
					for (int i = 0; i < splits.length; i++) {
						String split = splits[i];
						document.getBypass2().replace(newOffset, newLength, split,
								state ? splitSet : plainSet);
						newLength -= split.length();
						newLength = newLength > 0 ? newLength : 0;
						newOffset += split.length();
						// Each segment gets the opposite state of the one before, e.g. "ab", " ",
						// "cd" are written true, false, true when starting from true.
						state = !state;
					}
					// The state after the last segment becomes the filter's state for the next
					// call.
					splitState = state;
				}
			} else {
				document.getBypass2().replace(offset, length, string, attr);
			}

		} catch (BadLocationException e) {
			// BadLocationException is rethrown unchecked because this replace declares no checked
			// exception.
			throw sneakyThrow(e);
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so the same exception object propagates unwrapped. The return type
		// only lets callers write "throw".
		throw (T) thrown;
	}
}
