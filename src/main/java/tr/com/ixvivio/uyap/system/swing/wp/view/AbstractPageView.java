/*
 * Base view for the main document: it builds one child view per child element through a
 * ViewFactory, keeps a LayoutInfo listener registered with itself, and makes the inset accessors
 * public. Subclasses supply zoom, listener creation, page layout and initialization. initPage sets
 * the initialized flag and zeroes only the top and left insets. The page count is read from the
 * pageLayout listener, so setListener must have installed one before pageCount is called.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Rectangle;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.com.ixvivio.uyap.system.swing.wp.ScrollableView;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 *
 * Base class of the main document view. It keeps the page listener, creates
 * the child views and delegates the inset handling.
 *
 */
public abstract class AbstractPageView extends AlignedLayoutView implements
        MouseAwareView, ParagraphHolder, Attachable, ScrollableView {

    protected boolean initialized;
    protected int insetValue;
    protected Rectangle allocation;

    public AbstractPageView(final Element elem, final int axis,
            final boolean lineView) {
        super(elem, axis, lineView);
    }

    protected void initPage() {
        this.initialized = true;
        this.insetValue = 0;
        // Insets go in the order top, left, bottom, right; the current bottom and right are read
        // back so that only top and left change to zero.
        setInsets((short) this.insetValue, (short) this.insetValue,
                getBottomInset(), getRightInset());
    }

    public void setInitialized(final boolean initialized) {
        this.initialized = initialized;
    }

    /**
     * Returns true only for Y_AXIS; any other axis value gives false.
     */
    public boolean isSinglePageMode(final int axis) {
        if (axis == Y_AXIS) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The view is unregistered from the old listener before the field changes, so it is registered
     * with at most one listener. Null only detaches. Passing the current listener again removes it
     * and then adds it back.
     */
    public void setListener(final LayoutInfo newListener) {
        if (newListener == null) {
            if (this.pageLayout != null) {
                this.pageLayout.removeView(this);
            }
            this.pageLayout = newListener;
        } else {
            if (this.pageLayout != null) {
                this.pageLayout.removeView(this);
            }
            this.pageLayout = newListener;
            this.pageLayout.addView(this);
        }
    }

    public LayoutInfo getListener() {
        return this.pageLayout;
    }

    // the child view index is not used
    protected int getChildIndex(final int childViewIndex) {
        return getWidth(X_AXIS);
    }

    protected void fireTotalPageChanged(final int oldPageCount,
            final int newPageCount) {
        EditorLogger
                .getLogger()
                .error("MainView.fireTotalPageNumberChanged -> This method must have been implemented in subclasses!!");
    }

    public void createChildViews(final ViewFactory factory) {

        // A null factory leaves the existing children untouched.
        if (factory == null) {
            return;
        }

        final Element elem = getElement();
        final int n = elem.getElementCount();

        // An element with no children keeps the old child views, because replace is skipped.
        if (n > 0) {
            final View[] added = new View[n];

            for (int i = 0; i < n; i++) {
                added[i] = factory.create(elem.getElement(i));
            }

            // All current children are replaced in one call by the new views, which are in element
            // order.
            replace(0, this.getViewCount(), added);
        }

    }

    protected synchronized void lockLayout() {
    }

    protected synchronized void unlockLayout() {
    }

    /**
     * Number of page rows the content of this view covers.
     */
    public int pageCount() {
        // The preferred height is truncated to an int and converted to a row by the listener. This
        // throws NullPointerException when no listener is set.
        return this.pageLayout.rowAt((int) getPreferredSpan(Y_AXIS));
    }

    public Rectangle getAllocation() {
        return this.allocation;
    }

    @Override
    public abstract float getZoom();

    @Override
    public abstract boolean setZoom(float width);

    protected abstract LayoutInfo createListener();

    public abstract void layoutPage();

    public abstract boolean ensureInitialized();

    /**
     * Anything other than an EditorPane2 is rejected, including null.
     */
    @Override
    public void attach(final Object container) {
        if (!(container instanceof EditorPane2)) {
            throw new IllegalArgumentException(
                    "EditorPane2 instance is expected.");
        }
    }

    @Override
    public boolean isAttached() {
        return false;
    }

    @Override
    public void detach(final Object event) {
        // The event argument is ignored; detaching only releases resources.
        releaseResources();
    }



    /* delegate super class methods */


    @Override
    public short getLeftInset() {
        // These overrides make public the inset methods that CompositeView declares protected, so
        // other classes can read and set the insets.
        return super.getLeftInset();
    }

    @Override
    public short getTopInset() {
        return super.getTopInset();
    }

    @Override
    public short getRightInset() {
        return super.getRightInset();
    }

    @Override
    public short getBottomInset() {
        return super.getBottomInset();
    }

    @Override
    public void setInsets(final short top, final short left, final short bottom,
            final short right) {
        super.setInsets(top, left, bottom, right);
    }


    @Override
    public int indexOfView(final View view) {
      // Children are compared by identity, not equals. The first matching index is returned, or -1
      // when the view is not a child.
      for (int i = 0, n = this.getViewCount(); i < n; i++) {
        if (view == getView(i)) {
          return i;
        }
      }
      return -1;
    }
}
