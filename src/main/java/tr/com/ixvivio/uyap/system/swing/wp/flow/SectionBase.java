package tr.com.ixvivio.uyap.system.swing.wp.flow;

import javax.swing.text.BoxView;
import javax.swing.text.Element;

/**
 * A box along one axis whose spans come from computeMinSpan and computeSpan; subclasses set their
 * defaults in resetDefaults, which the constructor runs, and make their spacer in createSpacer.
 */
public abstract class SectionBase extends BoxView {
	protected int axis;

	public SectionBase(Element elem, int axis) {
		super(elem, axis);
		this.axis = axis;
		resetDefaults();
	}

	protected void resetDefaults() {
	}

	/** length is the view's current span along the axis. */
	protected int computeMinSpan(int axis, int length) {
		return (int) super.getMinimumSpan(axis);
	}

	protected int computeSpan(int axis, int length) {
		return (int) super.getPreferredSpan(axis);
	}

	protected abstract LeafViewBase createSpacer();

	@Override
	public float getMinimumSpan(int axis) {
		return computeMinSpan(axis, currentSpan(axis));
	}

	@Override
	public float getPreferredSpan(int axis) {
		return computeSpan(axis, currentSpan(axis));
	}

	private int currentSpan(int axis) {
		return (axis == X_AXIS ? getWidth() : getHeight());
	}
}
