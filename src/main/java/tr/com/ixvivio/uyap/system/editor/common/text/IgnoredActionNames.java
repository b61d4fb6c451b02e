/*
 * Holds the nine inherited action names that RichTextEditorKit.filterActions drops from the base
 * kit's list.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.util.HashSet;

class IgnoredActionNames extends HashSet{

	/**
	 * The kit is stored but not read in this class.
	 */
	final RichTextEditorKit instance;

	IgnoredActionNames(RichTextEditorKit instance) {
		super();
		this.instance = instance;

		add("toggle-componentOrientation");
		add("caret-forward");
    	add("caret-backward");

    	add("selection-forward");
    	add("selection-backward");

		add("caret-up");
    	add("caret-down");

		add("selection-up");
    	add("selection-down");
	}
}
