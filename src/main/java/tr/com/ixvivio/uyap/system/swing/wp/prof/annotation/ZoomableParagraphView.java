package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Container;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;

/**
 * Root view of the comment column: the aligned layout of the comment rows, with the zoom of the
 * pane it sits in. highlightEnabled is the kit's paged flag (the rows are flowed one after
 * another); paintFlag records that the layout was invalidated and the view has not been painted
 * since.
 */
public class ZoomableParagraphView extends AlignedLayoutView
{
    protected boolean highlightEnabled;

    protected boolean paintFlag;

    public ZoomableParagraphView(Element elem, int axis, boolean highlightEnabled)
    {
        super(elem, axis, highlightEnabled);
        this.highlightEnabled = highlightEnabled;
    }

    /** Nothing to set up beyond the aligned layout; subclasses call it once they are constructed. */
    protected void initialize()
    {
    }

    /** The zoom of the EditorPane2 the view sits in; 1.0 elsewhere. */
    public float getZoom()
    {
        final Container container = getContainer();
        if (container instanceof EditorPane2)
            return ((EditorPane2) container).getZoom();
        return 1.0f;
    }

    /** Called after a layout pass; subclasses refresh what depends on it. */
    public void layoutPages()
    {
    }

    /** Marks the layout for a new pass and asks the container to lay this view out again. */
    public void invalidateLayout()
    {
        paintFlag = true;
        preferenceChanged(null, true, true);
    }
}
