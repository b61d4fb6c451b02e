package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Element;

/**
 * Container view with a gap before its first child and after its last one along its axis.
 * Subclasses set the gaps in layoutStart and layoutEnd, which run before each layout pass.
 */
public class BoxContainerView extends LayoutContainerView {

	protected int startGap;

	protected int endGap;

	public BoxContainerView(Element element, int axis) {
		super(element, axis);
	}

	protected void layoutStart() {
	}

	protected void layoutEnd() {
	}

	public void setStartGap(int gap) {
		startGap = gap;
	}

	public void setEndGap(int gap) {
		endGap = gap;
	}

	/** Drops the layout, so the next query lays the view out again. */
	protected void resetLayout() {
		invalidate();
	}

	public void layoutAxis(int axis) {
		layoutStart();
		layoutEnd();
		super.layoutAxis(axis);
		if (axis == majorAxis) {
			for (int i = 0; i < childCount; i++)
				majorOffsets[i] += startGap;
			spans[axis] += startGap + endGap;
		}
	}
}
