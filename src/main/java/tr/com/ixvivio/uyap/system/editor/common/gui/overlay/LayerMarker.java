package tr.com.ixvivio.uyap.system.editor.common.gui.overlay;

import java.awt.Graphics;

import javax.swing.JLayeredPane;

/**
 * An empty overlay over the whole layered pane at a fixed layer. ComponentOverlay makes one per
 * base layer for underlays and finds it again through the pane's client property layerKey(layer).
 */
class LayerMarker extends ComponentOverlay
{
    LayerMarker(JLayeredPane pane, int layer)
    {
        super(pane, noOffset);
        this.layer = layer;
        pane.putClientProperty(layerKey(layer), this);
        // The super constructor placed the painter before layer was set.
        updateLayer();
    }

    static String layerKey(int layer)
    {
        return LayerMarker.class.getName() + "." + layer;
    }

    public void paint(Graphics g)
    {
    }

    int layer;
}
