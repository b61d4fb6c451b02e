/*
 * Lays out a horizontal tool bar by passing every size and layout call to a left-aligned
 * FlowLayout, so buttons wrap onto new rows when the bar is too narrow. The constructor and the
 * orientation listener both refuse vertical orientation with a RuntimeException, and any other
 * orientation change rebuilds the delegate.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.LayoutManager2;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;

import javax.swing.SwingConstants;
import javax.swing.plaf.UIResource;

public class HorizontalFlowToolBarLayout implements LayoutManager2, PropertyChangeListener, Serializable, UIResource {
	public HorizontalFlowToolBarLayout(EditorToolBar2 editorToolBar, int orientation) {
		this.editorToolBar = editorToolBar;
		if (orientation == SwingConstants.VERTICAL)
			throw new RuntimeException("HorizontalFlowToolBarLayout can only be applied on horizontal toolbars");
		// FlowLayout.LEFT packs components from the left edge; the delegate reads the container's
		// children itself, which is why the add and remove callbacks below keep nothing.
		delegate = new FlowLayout(FlowLayout.LEFT);
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void addLayoutComponent(Component comp, Object constraints) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	public Dimension preferredLayoutSize(Container parent) {
		return (delegate.preferredLayoutSize(parent));
	}

	public Dimension minimumLayoutSize(Container parent) {
		return (delegate.minimumLayoutSize(parent));
	}

	public Dimension maximumLayoutSize(Container target) {
		// FlowLayout implements only LayoutManager, so while the delegate is a FlowLayout this
		// method and the alignment and invalidate methods take their fallbacks: a Short.MAX_VALUE
		// size, X alignment 0, Y alignment 0.5 and no invalidation.
		return (delegate instanceof LayoutManager2) ? ((LayoutManager2) delegate).maximumLayoutSize(target)
				: new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
	}

	public void layoutContainer(Container parent) {
		delegate.layoutContainer(parent);
	}

	public float getLayoutAlignmentX(Container target) {
		return (delegate instanceof LayoutManager2) ? ((LayoutManager2) delegate).getLayoutAlignmentX(target) : 0.0f;
	}

	public float getLayoutAlignmentY(Container target) {
		return (delegate instanceof LayoutManager2) ? ((LayoutManager2) delegate).getLayoutAlignmentY(target) : 0.5f;
	}

	public void invalidateLayout(Container target) {
		if (delegate instanceof LayoutManager2) {
			((LayoutManager2) delegate).invalidateLayout(target);
		}
	}

	public void propertyChange(PropertyChangeEvent e) {
		if (e.getPropertyName().equals("orientation")) {
			// The new value is cast to Integer, so the event has to carry the orientation as an
			// Integer.
			if (((Integer) e.getNewValue()).intValue() == SwingConstants.VERTICAL) {
				throw new RuntimeException("HorizontalFlowToolBarLayout can only be applied on horizontal toolbars");
			}
			delegate = new FlowLayout(FlowLayout.LEFT);
		}
	}

	private EditorToolBar2 editorToolBar;
	LayoutManager delegate;
}
