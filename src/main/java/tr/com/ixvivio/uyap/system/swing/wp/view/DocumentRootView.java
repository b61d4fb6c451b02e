package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * The top view of an editor's view tree: a box of paragraphs that keeps the document settings
 * (page metrics, zoom, print and marker flags) its layout uses. Subclasses scale and paint it.
 */
public abstract class DocumentRootView extends BoxView {

    /** The layout state of this view, created by createLayoutState. */
    protected DocumentSettings layoutState;

    /** A layout computed for the current state; dropped when the state is reset. */
    protected Object cachedLayout;

    protected boolean tableGuidesVisible;

    public DocumentRootView(Element elem, int axis) {
        super(elem, axis);
        init();
    }

    /**
     * Creates the layout state and resets the view to it.
     */
    protected void init() {
        layoutState = createLayoutState();
        reset();
    }

    protected DocumentSettings createLayoutState() {
        return new DocumentSettings();
    }

    /**
     * Drops the cached layout and starts the layout state over.
     */
    protected void reset() {
        cachedLayout = null;
        layoutState.reset();
    }

    public DocumentSettings getDocumentSettings() {
        return layoutState;
    }

    /** The zoom factor the view paints with. */
    public float getScale() {
        return 1f;
    }

    /**
     * Lays the view out again for the given zoom factor; true when the layout changed.
     */
    public boolean updateLayout(float scale) {
        relayout();
        return true;
    }

    /**
     * Marks the layout of both axes invalid and asks the container for a new layout.
     */
    public void relayout() {
        layoutChanged(X_AXIS);
        layoutChanged(Y_AXIS);
        preferenceChanged(null, true, true);
    }

    /**
     * Forgets the cached layout and the layout state, then lays the view out again.
     */
    public void invalidateLayout() {
        reset();
        relayout();
    }

    /** Called when the view is taken off its editor. */
    public void onDetach() {
    }

    /** True when the view has changes that are not laid out yet. */
    public boolean isDirty() {
        return false;
    }

    public boolean isTableGuidesVisible() {
        return tableGuidesVisible;
    }

    public void setTableGuidesVisible(boolean tableGuidesVisible) {
        this.tableGuidesVisible = tableGuidesVisible;
    }

    /**
     * The number of rows of the view: a paragraph counts its rows, any other child one.
     */
    public int getRowCount() {
        int rows = 0;
        int n = getViewCount();
        for (int i = 0; i < n; i++) {
            View v = getView(i);
            rows += (v instanceof ParagraphView) ? Math.max(v.getViewCount(), 1) : 1;
        }
        return rows;
    }

    /**
     * The row with the given index, kept within the rows of the view.
     */
    public int getLineAt(int row) {
        return Math.max(0, Math.min(row, getRowCount() - 1));
    }

    /**
     * As the BoxView mapping, with null for a position the view does not hold.
     */
    @Override
    public Shape modelToView(int pos, Shape a, Position.Bias b) {
        try {
            return super.modelToView(pos, a, b);
        } catch (BadLocationException e) {
            return null;
        }
    }

    @Override
    public Shape modelToView(int p0, Position.Bias b0, int p1, Position.Bias b1, Shape a) {
        try {
            return super.modelToView(p0, b0, p1, b1, a);
        } catch (BadLocationException e) {
            return null;
        }
    }

    /**
     * Makes the child views again from the factory (after the header or the footer was inserted or
     * removed) and starts the layout over.
     */
    public void rebuild(ViewFactory factory) {
        removeAll();
        loadChildren(factory);
        reset();
    }
}
