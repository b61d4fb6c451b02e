package tr.com.ixvivio.uyap.system.editor.common.gui.animation;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLayeredPane;

/**
 * Passes changes of the target, its parent and its layer child on to the overlay: a new parent or
 * showing state places the tip again, other changes only move it.
 */
class OverlayListener implements HierarchyListener, ComponentListener, PropertyChangeListener
{
    final ComponentOverlay owner;

    OverlayListener(ComponentOverlay owner)
    {
        this.owner = owner;
    }

    public void hierarchyChanged(HierarchyEvent e)
    {
        if ((e.getChangeFlags() & (HierarchyEvent.PARENT_CHANGED | HierarchyEvent.SHOWING_CHANGED)) != 0)
            owner.attachToLayer();
        else
            owner.updateBounds();
    }

    public void componentResized(ComponentEvent e)
    {
        owner.updateBounds();
    }

    public void componentMoved(ComponentEvent e)
    {
        owner.updateBounds();
    }

    public void componentShown(ComponentEvent e)
    {
        owner.updateBounds();
    }

    public void componentHidden(ComponentEvent e)
    {
        owner.updateBounds();
    }

    public void propertyChange(PropertyChangeEvent e)
    {
        if (JLayeredPane.LAYER_PROPERTY.equals(e.getPropertyName()))
            owner.attachToLayer();
    }
}
