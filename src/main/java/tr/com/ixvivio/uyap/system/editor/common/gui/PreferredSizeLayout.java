package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.BoxLayout;

/**
 * Flow layout whose preferred size follows the width (X_AXIS) or height (Y_AXIS) the container
 * has, so the components wrap into as many rows or columns as they need.
 */
public class PreferredSizeLayout extends FlowLayout {

	protected int axis;

	public PreferredSizeLayout(int axis, int hgap, int vgap) {
		super(FlowLayout.LEFT, hgap, vgap);
		this.axis = axis;
	}

	/**
	 * Size the components need when they wrap within the given size (the container's size when
	 * null; no wrapping while that is still zero).
	 */
	public Dimension computePreferredSize(Container target, Dimension size) {
		if (size == null)
			size = target.getSize();
		Insets in = target.getInsets();
		boolean x = axis != BoxLayout.Y_AXIS && axis != BoxLayout.PAGE_AXIS;
		int limit = x ? size.width - in.left - in.right : size.height - in.top - in.bottom;
		if (limit <= 0)
			limit = Integer.MAX_VALUE;
		int gapMain = x ? getHgap() : getVgap();
		int gapCross = x ? getVgap() : getHgap();
		int line = 0, lineCross = 0, maxLine = 0, cross = 0;
		for (int i = 0; i < target.getComponentCount(); i++) {
			Component c = target.getComponent(i);
			if (!c.isVisible())
				continue;
			Dimension d = c.getPreferredSize();
			int main = x ? d.width : d.height;
			int other = x ? d.height : d.width;
			if (line > 0 && line + gapMain + main > limit) {
				maxLine = Math.max(maxLine, line);
				cross += lineCross + gapCross;
				line = 0;
				lineCross = 0;
			}
			line += (line > 0 ? gapMain : 0) + main;
			lineCross = Math.max(lineCross, other);
		}
		maxLine = Math.max(maxLine, line);
		cross += lineCross;
		return x ? new Dimension(maxLine + in.left + in.right, cross + in.top + in.bottom)
				: new Dimension(cross + in.left + in.right, maxLine + in.top + in.bottom);
	}

	public Dimension preferredLayoutSize(Container target) {
		return computePreferredSize(target, null);
	}
}
