package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.SwingConstants;

/**
 * Tool bar layout: the visible components stand one after the other at their preferred size along
 * the orientation's axis, hgap/vgap apart, and go on in a new line when the next one does not fit
 * the container's width (height for a VERTICAL bar).
 */
public class ToolBarLayout implements LayoutManager {

	protected int orientation;
	protected int hgap;
	protected int vgap;

	public ToolBarLayout(int orientation, int hgap, int vgap) {
		this.orientation = orientation;
		this.hgap = hgap;
		this.vgap = vgap;
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public Dimension preferredLayoutSize(Container target) {
		return computeSize(target, null);
	}

	public Dimension minimumLayoutSize(Container target) {
		return computeSize(target, null);
	}

	public void layoutContainer(Container target) {
		arrange(target, null, true);
	}

	/**
	 * The size the components take once wrapped at limit's width (height when vertical), or at the
	 * container's own when limit is null; a container not laid out yet (size 0) keeps one line.
	 */
	public Dimension computeSize(Container target, Dimension limit) {
		return arrange(target, limit, false);
	}

	private Dimension arrange(Container target, Dimension limit, boolean place) {
		synchronized (target.getTreeLock()) {
			boolean horizontal = orientation == SwingConstants.HORIZONTAL;
			Insets insets = target.getInsets();
			Dimension size = limit != null ? limit : target.getSize();
			int available = horizontal ? size.width - insets.left - insets.right
					: size.height - insets.top - insets.bottom;
			if (available <= 0)
				available = Integer.MAX_VALUE;
			int gap = horizontal ? hgap : vgap;
			int lineGap = horizontal ? vgap : hgap;
			// position along the line, the line's start across it, the line's thickness, the longest line
			int along = 0, across = 0, thickness = 0, longest = 0;
			for (int i = 0; i < target.getComponentCount(); i++) {
				Component c = target.getComponent(i);
				if (!c.isVisible())
					continue;
				Dimension d = c.getPreferredSize();
				int length = horizontal ? d.width : d.height;
				int depth = horizontal ? d.height : d.width;
				if (along > 0 && along + gap + length > available) {
					across += thickness + lineGap;
					along = 0;
					thickness = 0;
				}
				if (along > 0)
					along += gap;
				if (place) {
					if (horizontal)
						c.setBounds(insets.left + along, insets.top + across, d.width, d.height);
					else
						c.setBounds(insets.left + across, insets.top + along, d.width, d.height);
				}
				along += length;
				thickness = Math.max(thickness, depth);
				longest = Math.max(longest, along);
			}
			across += thickness;
			return horizontal
					? new Dimension(longest + insets.left + insets.right, across + insets.top + insets.bottom)
					: new Dimension(across + insets.left + insets.right, longest + insets.top + insets.bottom);
		}
	}
}
