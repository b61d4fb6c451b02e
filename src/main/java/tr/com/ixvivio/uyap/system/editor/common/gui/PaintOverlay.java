/*
 * Transparent component that lets PaintListeners draw over a contained source component, in the
 * source's coordinates. It keeps two listener lists, one for paint and one for dimension
 * listeners. Creating it makes its owning PaintLayer take it as content, and through that the
 * layer registers itself in both lists. Painting translates the graphics by the overlay's position
 * relative to the source, then calls each paint listener.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.EventListenerList;

import tr.com.ixvivio.uyap.system.swing.wp.components.PaintListener;

/**
 * Overlay component for a contained component. Paint and dimension listeners can be added and removed.
 */
class PaintOverlay extends JComponent implements DimensionSource, Paintable {
    /**
     * List of paintlistener
     */
    protected EventListenerList paintListeners;
    /**
     * liste von dimensionslisteners.
     */
    protected EventListenerList dimensionListeners;
    /**
     * contained Komponente
     */
    protected JComponent source;
    /**
     * vektor fuer koordinatenumrechnungen
     */
    protected final Point offset = new Point(0, 0);
    /**
     * owning paint layer
     */
    final PaintLayer owner;

    /**
     * @param paintLayer owning layer
     * @param component contained component
     */
    PaintOverlay(PaintLayer paintLayer, JComponent component) {
        super();
        // owner must be set before initialize, which calls owner.setContent.
        owner = paintLayer;
        initialize();
        source = component;
        component.addComponentListener(new ComponentBoundsListener(this));
    }

    /**
     * prpearation of object for use
     */
    protected void initialize() {
        // The lists must exist before setContent, because setContent at once adds the layer as a
        // dimension and paint listener.
        createListeners();
        owner.setContent(this);
        setVisible(true);
    }

    /**
     * creates event listener list
     */
    protected void createListeners() {
        paintListeners = new EventListenerList();
        dimensionListeners = new EventListenerList();
    }

    public void paintComponent(Graphics g) {
        int nx, ny;
        Point anchor;
        // Maps this overlay's origin into source coordinates; if the origin lies at source (10,
        // 5), translating by (-10, -5) puts a point drawn at source (10, 5) at the overlay's own
        // (0, 0).
        anchor = SwingUtilities.convertPoint(this, offset, source);
        nx = -1 * anchor.x;
        ny = -1 * anchor.y;
        // diesen Effekt erzeugten wir um in den eigenen Container zu schauen.
        g.translate(nx, ny);
        paintChildren(this, (Graphics2D) g);
        // Undoes the translation so later painting with g is not shifted.
        g.translate(-nx, -ny);
    }

    public void paintChildren(Paintable source, Graphics2D g2) {
        Object[] listeners;
            listeners = paintListeners.getListenerList();
            // EventListenerList stores class and listener pairs, so the listener is at each odd
            // index; each listener gets this overlay as the invoker.
            for (int nashville = 0; nashville < listeners.length - 1; nashville += 2) {
                ((PaintListener) listeners[nashville + 1]).paintOverlay(this, g2);
            }
    }

    public void addPaintListener(PaintListener l) {
        paintListeners.add(PaintListener.class, l);
    }

    public void removePaintListener(PaintListener l) {
        paintListeners.remove(PaintListener.class, l);
    }

    public void addDimensionListener(DimensionListener l) {
            dimensionListeners.add(DimensionListener.class, l);
    }

    public void removeDimensionListener(DimensionListener l) {
        dimensionListeners.remove(DimensionListener.class, l);

    }

    /**
     * Passes the same Dimension to every registered listener; PaintLayer stores its width and
     * height as the origin for right and bottom alignment.
     */
    protected void fireDimensionChanged(Dimension dim) {
        Object[] listeners;
            listeners = dimensionListeners.getListenerList();
            for (int nashville = 0; nashville < listeners.length - 1; nashville += 2) {
                ((DimensionListener) listeners[nashville + 1]).dimensionChanged(dim);
            }
    }
}
