package tr.com.ixvivio.uyap.system.swing.wp.view;

import javax.swing.text.Element;
import javax.swing.text.ViewFactory;

/**
 * Axis box whose child views can be created lazily: with lazyCreate the children are not created
 * when the view gets its parent, but on its first layout (setSize).
 */
public abstract class BaseBoxView extends AxisBoxView {

    protected final boolean lazyCreate;

    /** False while lazily created children are still to be made. */
    protected boolean childrenLoaded;

    public BaseBoxView(Element elem, int axis, boolean lazyCreate) {
        super(elem, axis);
        this.lazyCreate = lazyCreate;
    }

    @Override
    protected void loadChildren(ViewFactory f) {
        if (!lazyCreate || childrenLoaded) {
            childrenLoaded = true;
            super.loadChildren(f);
        }
    }

    @Override
    public void setSize(float width, float height) {
        if (!childrenLoaded && getViewFactory() != null) {
            childrenLoaded = true;
            super.loadChildren(getViewFactory());
        }
        super.setSize(width, height);
    }
}
