package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.Vector;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Element;

/**
 * A little helper buffer to hold info about doc changes: the changed element,
 * the offset and the lists of added and removed entries.
 */
public class ChangeRecord {

	/**
	 * Both lists start empty. isInsert tells an insertion apart from a removal.
	 */
	ChangeRecord(DefaultStyledDocument.ElementBuffer tracker, Element child, int offset, boolean isInsert) {
		super();
        this.tracker = tracker;
		element = child;
		this.offset = offset;
		this.isInsert = isInsert;
		// The Vectors are raw, so their entries are unchecked Objects.
		added = new Vector();
		removed = new Vector();
	}
	public String toString() {
		StringBuilder buf = new StringBuilder("added: ").append(added).append( "\nremoved: ").append(removed).append("\n");
		return buf.toString();
	}
	
	    final DefaultStyledDocument.ElementBuffer tracker;
		Element element;
		int offset;

		// element's lists keeping track of added/deleted entries
		Vector removed;

		Vector added;

		boolean isInsert;

}
