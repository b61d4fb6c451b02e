/*
 * Base that stores an original text, a revised text and an untyped edit list for subclasses to
 * read.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.util.List;

public class DiffBase {
	protected String original, revised;
	protected List edits;

	protected DiffBase(String original, String revised, List edits) {
		this.original = original;
		this.revised = revised;
		this.edits = edits;
	}
}
