package tr.com.ixvivio.uyap.system.editor.common.gui.overlay;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLayeredPane;

// Bileþenin, ebeveyninin ve katman çocuðunun deðiþikliklerini overlay'e iletir
class OverlayListener implements HierarchyListener, ComponentListener, PropertyChangeListener
{
    OverlayListener(ComponentOverlay owner)
    {
        this.owner = owner;
    }

    /**
     * A new parent or a change in showing may put the component under another layered pane, so the
     * layer is worked out again; other hierarchy changes only move the painter.
     */
    public void hierarchyChanged(HierarchyEvent e)
    {
        if((e.getChangeFlags() & (HierarchyEvent.PARENT_CHANGED | HierarchyEvent.SHOWING_CHANGED)) != 0)
            owner.updateLayer();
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

    /** The layer child moved to another layer of the pane. */
    public void propertyChange(PropertyChangeEvent e)
    {
        if(JLayeredPane.LAYER_PROPERTY.equals(e.getPropertyName()))
            owner.updateLayer();
    }

    final ComponentOverlay owner;
}
