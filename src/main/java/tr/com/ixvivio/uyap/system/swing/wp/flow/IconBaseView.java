/*
 * An abstract inline icon view that takes its size only from computeSpan and its drawing only from
 * paintContent. Its minimum, preferred and maximum spans are all the same, and both its resize
 * weight and break weight are 0, so layout neither stretches it nor breaks it.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.WpAttributes;

public abstract class IconBaseView extends IconView implements PropertyKey {
	public IconBaseView(Element elem) {
		super(elem);
	}

	public String getName() {
		AttributeSet attrs = getAttributes();
		return WpAttributes.getType(attrs);
	}

	/**
	 * Walks up the parent chain to the nearest PropertyProvider. It returns null when there is
	 * none or the view has no parent.
	 */
	public PropertyProvider getProvider() {
		View v = null;
		for (v = getParent(); (v != null) && !(v instanceof PropertyProvider); v = v
				.getParent())
			;
		return (PropertyProvider) v;
	}

	protected abstract float computeSpan(int axis);

	public float getPreferredSpan(int axis) {
		return computeSpan(axis);
	}

	protected abstract void paintContent(Graphics g, Shape allocation);

	public void paint(Graphics g, Shape allocation) {
		paintContent(g, allocation);
	}

	public float getMaximumSpan(int axis) {
		return getPreferredSpan(axis);
	}

	public float getMinimumSpan(int axis) {
		return getPreferredSpan(axis);
	}

	public int getResizeWeight(int axis) {
		return 0;
	}

	/**
	 * 0 equals View.BadBreakWeight, so line layout never chooses to break inside this view.
	 */
	public int getBreakWeight(int axis, float pos, float len) {
		return 0;
	}
}
