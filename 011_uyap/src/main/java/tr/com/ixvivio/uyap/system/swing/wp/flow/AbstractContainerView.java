package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Rectangle;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.swing.wp.WpObserver;
import tr.com.ixvivio.uyap.system.swing.wp.WpZoomable;
import tr.com.ixvivio.uyap.system.swing.wp.editor.AdvTextPane;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.FlowViewBase;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Advanced normal position flow view.
 */
public abstract class AbstractContainerView extends FlowViewBase implements MouseHandler, ParagraphHolder,
		WpObserver, WpZoomable {
	protected boolean initialized;

	protected int inset;

	protected int pageIndex;

	protected Rectangle bounds;

	/**
	 * Detaches from the parent and layout and drops children, markers and pending. After this
	 * lineLayout is null, so methods that use it throw until initLayout runs again.
	 */
	public void dispose() {
		setParent(null);
		this.removeAll();

		if (lineLayout != null) {
			lineLayout.detach(this);
			lineLayout = null;
		}

		startMarker = null;
		endMarker = null;

		pending = null;
	}

	public void clearPending() {
		pending = null;
	}

	/** A simple constructor.
	 * @param elem The document model element. This is the owner node of the view node.
	 * @param direction Axis.
	 */
	public AbstractContainerView(Element elem, int direction) {
		super(elem);
	}

	/**
	 * Builds a fresh line layout and attaches this view to it. Top and left insets are zeroed, and
	 * the page index starts at 0.
	 */
	protected void initLayout() {
		startMarker = null;
		endMarker = null;

		initialized = true;

		inset = 0;
		setInsets((short) inset, (short) inset, getBottomInset(), getRightInset());

		lineLayout = createLayout();
		lineLayout.attach(this);

		pageIndex = 0;
	}

	/**
	 * Markers among the removed children are cleared first, which detaches them from the layout.
	 * Then any DefaultBoxView or BlockEndView among the new views becomes the marker and is
	 * attached. If several appear, the last one wins, and null views only remove.
	 */
	public void replace(int offset, int length, View[] views) {
		if (length > 0) {
			for (int i = offset; i < offset + length; i++) {
				View childElement = getView(i);

				if (childElement instanceof DefaultBoxView) {
					setStartMarker(null);
				} else if (childElement instanceof BlockEndView) {
					setEndMarker(null);
				}
			}
		}

		super.replace(offset, length, views);

		if (views == null) {
			return;
		}

		for (int i = 0; i < views.length; i++) {
			if (views[i] instanceof DefaultBoxView) {
				setStartMarker((DefaultBoxView) views[i]);
			} else if (views[i] instanceof BlockEndView) {
				setEndMarker((BlockEndView) views[i]);
			}
		}
	}

	public DefaultBoxView getStartMarker() {
		return startMarker;
	}

	public BlockEndView getEndMarker() {
		return endMarker;
	}

	/**
	 * Keeps the layout's attachments in step with the marker field: the old marker is detached and
	 * the new one attached. When no layout exists yet, only the field changes.
	 */
	protected void setStartMarker(DefaultBoxView startMarker) {
		if (lineLayout != null) {
			if (this.startMarker != null) {
				lineLayout.detach(this.startMarker);
			}
			if (startMarker != null) {
				lineLayout.attach(startMarker);
			}
		}

		this.startMarker = startMarker;
	}

	protected void setEndMarker(BlockEndView etp) {
		if (lineLayout != null) {
			if (endMarker != null) {
				lineLayout.detach(endMarker);
			}
			if (etp != null) {
				lineLayout.attach(etp);
			}
		}

		endMarker = etp;
	}

	/** Axis checker.
	 * @param axis Axis.
	 * @return True, if the view must be laid out in columns.
	 */
	public boolean isColumnLayout(int axis) {
		if (axis == View.Y_AXIS) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The axis is ignored. This needs lineLayout set, so it fails after dispose or before
	 * initLayout.
	 */
	public int getParagraphSpan(int axis) {
		return lineLayout.getSpan();
	}

	protected int getStartOffset(int axis) {
		return getParagraphSpan(X_AXIS);
	}

	protected void notifyPageCountChanged(int oldPageCount, int newPageCount) {
		EditorLogger.getInstance().error("MainView.fireTotalPageNumberChanged -> " +
				"This method must have been implemented in subclasses!!");
	}

    public int getPageNumber() {
        return getNumber();
    }

	public LineLayout getLayout() {
		return lineLayout;
	}

	/**
	 * Returns -1 until a BlockEndView marker is present; after that it returns the preferred
	 * height.
	 */
	public int getHeightOrNone() {
		if (endMarker == null) {
			return -1;
		}

		return (int) getPreferredSpan(Y_AXIS);
	}

	public int getRowOffset(int row) {
		return lineLayout.getOffset(row);
	}

	/**
	 * The layout is invalidated even when no children were rebuilt.
	 */
	public void buildChildren(ViewFactory f) {
		if (f == null) {
			return;
		}

		Element el = getElement();
		int count = el.getElementCount();

		if (count > 0) {
			View[] add = new View[count];
			for (int i = 0; i < count; i++) {
				Element e = el.getElement(i);
				add[i] = f.create(e);
			}
			replace(0, getViewCount(), add);
		}

		lineLayout.invalidate();
	}

	protected synchronized void beginUpdate() {
	}

	protected synchronized void endUpdate() {
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public abstract float getZoom();

	public abstract boolean applyZoom(float zoom);

	protected abstract LineLayout createLayout();

	public abstract void layoutContent() ;
	public abstract boolean isDirty3();

	/**
	 * Besides checking the host type, this attaches the view to its layout again, which dispose
	 * would otherwise have undone.
	 */
	public void onAdded(Object host) {
		if (!(host instanceof AdvTextPane)) {
			throw new IllegalArgumentException("AdvTextPane instance is expected.");
		}

		lineLayout.attach(this);
	}

	public boolean isDirty() {
		return false;
	}

	public void onRemoved(Object host) {
		dispose();
	}

	/**
	 * The listener hears about a change only when the number actually differs. It gets the old and
	 * new values before the superclass stores the new one.
	 */
	public void setPageNumber(int pageNumber) {
		if (super.pageNumber != pageNumber) {
			notifyPageCountChanged(super.pageNumber, pageNumber);
		}

		super.setPageNumber(pageNumber);
	}

	/**
	 * Fetches the inset on the left side.
	 */
	public short getLeftInset() {
		return super.getLeftInset();
	}

	/**
	 * Fetches the inset on the top.
	 */
	public short getTopInset() {
		return super.getTopInset();
	}

	/**
	 * Fetches the inset on the right side.
	 */
	public short getRightInset() {
		return super.getRightInset();
	}

	/**
	 * Fetches the inset on the bottom.
	 */
	public short getBottomInset() {
		return super.getBottomInset();
	}

	/**
	 * Sets the insets for this view.
	 */
	public void setInsets(short top, short left, short bottom, short right) {
		super.setInsets(top, left, bottom, right);
	}

	public int indexOf(View v) {
		int count = getViewCount();
		for (int i = 0; i < count; i++) {
			if (v == getView(i)) {
				return i;
			}
		}
		return -1;
	}
}
