package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

/**
 * The difference between two attribute sets: the attributes to add and the keys to remove so that
 * the second set takes on the first. The removed keys are null when no key is to be removed.
 */
public class AttributeDiff {

	protected final AttributeSet added;
	protected final Vector removed;

	public AttributeDiff(AttributeSet added, Vector removed) {
		this.added = added;
		this.removed = removed;
	}

	public AttributeSet getAdded() {
		return added;
	}

	public Vector getRemoved() {
		return removed;
	}

	/**
	 * The difference that takes the additions back: it adds nothing and removes every added key
	 * (null when nothing was added). Removed keys do not come back, as their values are not kept.
	 */
	public AttributeDiff reverse() {
		Vector keys = null;
		if (added != null) {
			Enumeration names = added.getAttributeNames();
			while (names.hasMoreElements()) {
				if (keys == null) {
					keys = new Vector();
				}
				keys.addElement(names.nextElement());
			}
		}
		return new AttributeDiff(new SimpleAttributeSet(), keys);
	}
}
