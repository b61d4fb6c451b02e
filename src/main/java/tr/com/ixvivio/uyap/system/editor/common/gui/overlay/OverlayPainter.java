/*
 * Lightweight, non-focusable component that an overlay places in the layered pane; it forwards
 * painting, tooltips and cursor lookups to the ComponentOverlay that owns it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui.overlay;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

// Boyamayi sahibi olan overlay'e devreden katman bileseni
class OverlayPainter extends JComponent
{
    OverlayPainter(ComponentOverlay owner)
    {
        this.owner = owner;
        setFocusable(false);
    }

    public JComponent getOwnerComponent()
    {
        return owner.getComponent();
    }

    public void setLayer(int layer)
    {
        this.layer = layer;
    }

    public int getLayer()
    {
        return layer;
    }

    public boolean isUnderlay()
    {
        return owner.layerOffset < 0;
    }

    public void setCursor(Cursor cursor)
    {
        // The cursor is stored only when it differs from the current one; with no stored cursor,
        // getCursor falls back to the owner component's cursor.
        Cursor current = getCursor();
        if(current == null && cursor != null || current != null && !current.equals(cursor))
        {
            this.cursor = cursor;
            super.setCursor(cursor);
        }
    }

    public Cursor getCursor()
    {
        return cursor != null ? cursor : owner.component.getCursor();
    }

    public void paintComponent(Graphics graphics)
    {
        // Painting is skipped while the owner component isn't showing. The copied Graphics is
        // shifted by -offset so the owner paints in component coordinates, and disposing the copy
        // leaves the caller's Graphics untouched.
        if(owner.component.isShowing())
        {
            Graphics g2 = graphics.create();
            g2.translate(-owner.offset.x, -owner.offset.y);
            owner.paint(g2);
            g2.dispose();
        }
    }

    public String getToolTipText(MouseEvent event)
    {
        return owner.getToolTipForEvent(event);
    }

    public String toString()
    {
        return "Painter for " + owner;
    }

    final ComponentOverlay owner;
    /**
     * The base layer set by updateLayer; the pane placement itself uses the absolute layer.
     */
    private int layer;
    private Cursor cursor;
}
