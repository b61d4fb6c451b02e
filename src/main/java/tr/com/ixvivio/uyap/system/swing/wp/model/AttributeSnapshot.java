/*
 * Pairs an AttributeSet with a Vector of extra values, both replaceable through setters.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.util.Vector;

import javax.swing.text.AttributeSet;

/**
 * <p>
 * Title: AttributeSnapshot.java
 * </p>
 */
public class AttributeSnapshot {

	private AttributeSet attributes;
	private Vector extras;

	public AttributeSnapshot(AttributeSet attributes, Vector extras) {
		this.attributes = attributes;
		this.extras = extras;
	}

	public AttributeSet getAttributes() {
		return attributes;
	}

	public void setAttributes(AttributeSet attributes) {
		this.attributes = attributes;
	}

	public Vector getExtras() {
		return extras;
	}

	public void setExtras(Vector extras) {
		this.extras = extras;
	}

	/**
	 * Attributes are copied with copyAttributes and the Vector with clone, which copies the list
	 * but shares its elements; a null part stays null.
	 */
	public AttributeSnapshot copy() {
		AttributeSet ret = null;
		Vector vector = null;
		if (attributes != null) {
			ret = attributes.copyAttributes();
		}
		if (extras != null) {
			vector = (Vector) extras.clone();
		}
		return new AttributeSnapshot(ret, vector);

	}
}
// AttributeSnapshot
