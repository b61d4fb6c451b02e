package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.Vector;

import javax.swing.text.AttributeSet;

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
}
