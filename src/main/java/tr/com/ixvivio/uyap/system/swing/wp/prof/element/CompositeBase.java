package tr.com.ixvivio.uyap.system.swing.wp.prof.element;

import javax.swing.text.Element;
import javax.swing.text.FlowView;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * FlowView under the names the paragraph views use: childViews holds the views of the content,
 * createFragment makes a line, getChildOffset and getTabStopHeight give where a line starts and
 * how long it may be.
 */
public abstract class CompositeBase extends FlowView {

    /** The views of the content that the lines are filled from. */
    protected View childViews;

    public CompositeBase(Element elem, int axis) {
        super(elem, axis);
    }

    @Override
    protected void loadChildren(ViewFactory f) {
        super.loadChildren(f);
        childViews = layoutPool;
    }

    /** A new, empty line. */
    public abstract View createFragment();

    @Override
    protected View createRow() {
        return createFragment();
    }

    /** Where line index starts along the flow axis. */
    public int getChildOffset(int index) {
        return super.getFlowStart(index);
    }

    @Override
    public int getFlowStart(int index) {
        return getChildOffset(index);
    }

    /** The span line index may take along the flow axis. */
    public int getTabStopHeight(int index) {
        return super.getFlowSpan(index);
    }

    @Override
    public int getFlowSpan(int index) {
        return getTabStopHeight(index);
    }

    public void invalidateAxis(int axis) {
        layoutChanged(axis);
    }

    /** Index of the child view v, or -1. */
    public abstract int indexOfChild(View v);
}
