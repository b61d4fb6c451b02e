package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.swing.wp.view.PaintHook;

/**
 * Scaled section view whose highlights can be switched off: while highlightEnabled is false the
 * paint hooks the children register are dropped instead of painted. paintFlag records that the
 * layout was invalidated and the view has not been painted since.
 */
public class ZoomableParagraphView extends ScaledView
{
    protected boolean highlightEnabled;

    protected boolean paintFlag;

    public ZoomableParagraphView(Element elem, int axis, boolean highlightEnabled)
    {
        super(elem, axis);
        this.highlightEnabled = highlightEnabled;
    }

    /** Sets the page layout up; subclasses call it once they are constructed. */
    protected void initialize()
    {
        setUpLayout();
    }

    @Override
    public void addPaintHook(PaintHook ph)
    {
        if (highlightEnabled)
            super.addPaintHook(ph);
    }

    @Override
    public void invalidateLayout()
    {
        paintFlag = true;
        super.invalidateLayout();
    }
}
