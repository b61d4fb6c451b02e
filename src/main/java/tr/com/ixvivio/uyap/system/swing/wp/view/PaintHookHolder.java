package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A view that runs the paint hooks added while it paints, once its children are painted.
 */
public interface PaintHookHolder {

    void addPaintHook(PaintHook hook);
}
