package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyTextPane;

/**
 * A text pane that prevents editing; its text is only set programmatically,
 * after undesirable characters have been filtered out.
 * 
 */
public class FilteredEditor extends ProxyTextPane {
	/** The default set of undesirable characters for an editor. */
	static final String CONTROL_CHARS = "\t\n\r";

	/** The String of undesirable characters. */
	protected String stripChars;

	public FilteredEditor() {
		super();
		init();
	}

	protected void init() {
		setEditorKit(new CustomEditorKit());
		setDocument(new FilteredDocument());
		setStripChars(CONTROL_CHARS);
		addFocusListener(new BorderFocusListener(BorderFocusListener.gainedMask
				| BorderFocusListener.lostMask));
		setBackground(Color.LIGHT_GRAY);;
	}

	/**
	 * this() runs init, which first sets CONTROL_CHARS. The given set then replaces it.
	 */
	public FilteredEditor(String stripChars) {
		this();
		setStripChars(stripChars);
	}

	public void setStripChars(String chars) {
		stripChars = chars;
	}

	/**
	 * The lock is opened only around setText, so this call gets through the document filter while
	 * user edits are still dropped.
	 */
	public void setFilteredText(String text) {
		FilteredDocument fd = (FilteredDocument) getDocument();
		fd.editable = true;
		setText(filter(text));
		fd.editable = false;

	}

	/**
	 * Drops every character found in stripChars. With the default set, "a\tb\n" becomes "ab". A
	 * null stripChars returns text unchanged, and null text gives "".
	 */
	protected String filter(String text) {
		if (stripChars == null)
			return text;
		String ret = "";
		if (text != null)
			for (int i = 0; i < text.length(); i++) {
				char ch = text.charAt(i);
				if (stripChars.indexOf(ch) == -1)
					ret += ch;
			}
		return ret;
	}

	public static void main(String args[]) {
	}
}
