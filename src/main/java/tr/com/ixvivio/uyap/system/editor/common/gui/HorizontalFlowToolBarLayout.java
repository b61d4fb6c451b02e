/*
 * A toolbar layout that hands all sizing and placement to a left-aligned FlowLayout, which wraps
 * buttons to new rows when the toolbar is too narrow. It refuses vertical toolbars by throwing a
 * RuntimeException both in the constructor and when a property change reports the "orientation"
 * becoming VERTICAL. The add and remove callbacks do nothing, because FlowLayout reads the
 * container's children each time it lays them out.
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

public class HorizontalFlowToolBarLayout
        implements LayoutManager2, Serializable, PropertyChangeListener,
        UIResource {

    /**
     * FlowLayout is not a LayoutManager2, so the LayoutManager2 methods below use their own
     * fallback values while this delegate is in place.
     */
    LayoutManager delegate;

    public HorizontalFlowToolBarLayout(int orientation) {
        if (orientation == SwingConstants.VERTICAL) {
            throw new RuntimeException(
                    "HorizontalFlowToolBarLayout can only be applied on horizontal toolbars");
        } else {
            delegate = new FlowLayout(FlowLayout.LEFT);
        }
    }

    public void addLayoutComponent(final String name,
            final Component component) {}

    public void addLayoutComponent(final Component component,
            final Object opj) {}

    public void removeLayoutComponent(final Component component) {}

    public Dimension preferredLayoutSize(final Container container) {
        return delegate.preferredLayoutSize(container);
    }

    public Dimension minimumLayoutSize(final Container container) {
        return delegate.minimumLayoutSize(container);
    }

    public Dimension maximumLayoutSize(final Container container) {
        if (delegate instanceof LayoutManager2) {
            return ((LayoutManager2)delegate).maximumLayoutSize(container);
        }

        // With the FlowLayout delegate this is always the result, so the toolbar sets no maximum
        // size of its own.
        return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
    }

    public void layoutContainer(final Container container) {
        delegate.layoutContainer(container);
    }

    public float getLayoutAlignmentX(final Container container) {
        if (delegate instanceof LayoutManager2) {
            return ((LayoutManager2)delegate).getLayoutAlignmentX(container);
        }

        // Fallback alignments: 0 on the x axis (left) and 0.5 on the y axis (centred).
        return 0;
    }

    public float getLayoutAlignmentY(final Container container) {
        if (delegate instanceof LayoutManager2) {
            return ((LayoutManager2)delegate).getLayoutAlignmentY(container);
        }

        return 0.5f;
    }

    public void invalidateLayout(final Container container) {
        if (delegate instanceof LayoutManager2) {
            ((LayoutManager2)delegate).invalidateLayout(container);
        }
    }

    public void propertyChange(final PropertyChangeEvent e) {
        // Listens for the toolbar's "orientation" property, whose new value is a boxed int
        // compared with SwingConstants.VERTICAL.
        if (e.getPropertyName().equals("orientation")) {
            if (((Integer)e.getNewValue()).intValue() ==
                    SwingConstants.VERTICAL) {
                throw new RuntimeException(
                        "HorizontalFlowToolBarLayout can only be applied on horizontal toolbars");
            } else {
                // A fresh left-aligned FlowLayout replaces the old one when the toolbar turns or
                // stays horizontal.
                delegate = new FlowLayout(FlowLayout.LEFT);
            }
        }
    }

}
