package tr.com.ixvivio.uyap.system.editor.common.gui.animation;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * The component that ComponentOverlay places in the layered pane; it paints through its owner,
 * shifted by the owner's offset, and asks the owner for its tooltip.
 */
class TipWindow extends JComponent
{
    final ComponentOverlay owner;
    private int layer;

    TipWindow(ComponentOverlay owner)
    {
        this.owner = owner;
        setFocusable(false);
    }

    public void setLayer(int layer)
    {
        this.layer = layer;
    }

    public int getLayer()
    {
        return layer;
    }

    protected void paintComponent(Graphics graphics)
    {
        if (owner.target != null && owner.target.isShowing()) {
            Graphics g = graphics.create();
            g.translate(-owner.offset.x, -owner.offset.y);
            owner.paint(g);
            g.dispose();
        }
    }

    public String getToolTipText(MouseEvent event)
    {
        return owner.getToolTip(event);
    }
}
