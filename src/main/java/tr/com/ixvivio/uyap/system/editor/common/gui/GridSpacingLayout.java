package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Lays the components out in one row, hgap pixels apart and vgap pixels from the top and bottom.
 * Every component keeps its preferred width except the last, which takes the width that is left
 * (e.g. a label followed by the text field it names).
 */
public class GridSpacingLayout implements LayoutManager {

	protected final int hgap;
	protected final int vgap;

	public GridSpacingLayout(int hgap, int vgap) {
		this.hgap = hgap;
		this.vgap = vgap;
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public Dimension preferredLayoutSize(Container parent) {
		return layoutSize(parent, true);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return layoutSize(parent, false);
	}

	private Dimension layoutSize(Container parent, boolean preferred) {
		Insets insets = parent.getInsets();
		int width = 0, height = 0;
		int count = parent.getComponentCount();
		for (int i = 0; i < count; i++) {
			Dimension d = preferred ? parent.getComponent(i).getPreferredSize() : parent.getComponent(i).getMinimumSize();
			width += d.width;
			height = Math.max(height, d.height);
		}
		if (count > 1)
			width += (count - 1) * hgap;
		return new Dimension(width + insets.left + insets.right, height + 2 * vgap + insets.top + insets.bottom);
	}

	public void layoutContainer(Container parent) {
		Insets insets = parent.getInsets();
		int count = parent.getComponentCount();
		int x = insets.left;
		int right = parent.getWidth() - insets.right;
		int height = parent.getHeight() - insets.top - insets.bottom - 2 * vgap;
		for (int i = 0; i < count; i++) {
			Component c = parent.getComponent(i);
			Dimension d = c.getPreferredSize();
			int w = (i == count - 1) ? Math.max(d.width, right - x) : d.width;
			// Components lower than the row are centred in it.
			int h = Math.min(d.height, height);
			c.setBounds(x, insets.top + vgap + (height - h) / 2, w, h);
			x += w + hgap;
		}
	}
}
