package tr.com.ixvivio.uyap.system.editor.common.gui.animation;

import java.awt.Graphics;

import javax.swing.JLayeredPane;

/**
 * An empty overlay over the whole layered pane at a fixed layer. ComponentOverlay makes one per
 * base layer for overlays with a negative offset and finds it again through the pane's client
 * property markerKey(layer).
 */
class LayerMarker extends ComponentOverlay
{
    int layer;

    LayerMarker(JLayeredPane pane, int layer)
    {
        super(pane, 0);
        this.layer = layer;
        pane.putClientProperty(markerKey(layer), this);
        // The super constructor placed the tip before layer was set.
        attachToLayer();
    }

    static String markerKey(int layer)
    {
        return LayerMarker.class.getName() + "." + layer;
    }

    public void paint(Graphics g)
    {
    }
}
