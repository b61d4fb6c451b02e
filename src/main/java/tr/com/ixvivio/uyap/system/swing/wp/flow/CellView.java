/*
 * Box view whose children are CellChildView instances built for this cell's element, and whose row
 * buffer is a plain RowBuffer.
 */
package tr.com.ixvivio.uyap.system.swing.wp.flow;

import javax.swing.text.Element;
import javax.swing.text.View;

public class CellView extends BoxView4 {

    public CellView(Element elem, int axis) { super(elem, axis); }

    @Override
    public View createView() { return new CellChildView( this, getElement()); }

    @Override
    protected RowBuffer createRowBuffer() { return new RowBuffer(); }
}
