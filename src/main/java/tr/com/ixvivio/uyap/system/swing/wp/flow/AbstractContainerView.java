package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Rectangle;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.com.ixvivio.uyap.system.swing.wp.ScrollableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PageView;
import tr.com.ixvivio.uyap.system.swing.wp.view.FooterView;
import tr.com.ixvivio.uyap.system.swing.wp.view.HeaderView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Advanced normal position flow view.
 */
public abstract class AbstractContainerView extends PageView implements MouseHandler, ParagraphHolder,
		Attachable, ScrollableView {
	protected boolean initialized;

	protected int inset;

	protected int pageIndex;

	protected Rectangle bounds;

	/**
	 * Detaches from the parent and layout and drops children, markers and syncHelper. After this
	 * layout is null, so methods that use it throw until initLayout runs again.
	 */
	public void dispose() {
		setParent(null);
		this.removeAll();

		if (layout != null) {
			layout.detach(this);
			layout = null;
		}

		headerView = null;
		footerView = null;

		syncHelper = null;
	}

	public void clearPending() {
		syncHelper = null;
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
		headerView = null;
		footerView = null;

		initialized = true;

		inset = 0;
		setInsets((short) inset, (short) inset, getBottomInset(), getRightInset());

		layout = createLayout();
		layout.attach(this);

		pageIndex = 0;
	}

	/**
	 * Markers among the removed children are cleared first, which detaches them from the layout.
	 * Then any HeaderView or FooterView among the new views becomes the marker and is
	 * attached. If several appear, the last one wins, and null views only remove.
	 */
	public void replace(int offset, int length, View[] views) {
		if (length > 0) {
			for (int i = offset; i < offset + length; i++) {
				View childElement = getView(i);

				if (childElement instanceof HeaderView) {
					setStartMarker(null);
				} else if (childElement instanceof FooterView) {
					setEndMarker(null);
				}
			}
		}

		super.replace(offset, length, views);

		if (views == null) {
			return;
		}

		for (int i = 0; i < views.length; i++) {
			if (views[i] instanceof HeaderView) {
				setStartMarker((HeaderView) views[i]);
			} else if (views[i] instanceof FooterView) {
				setEndMarker((FooterView) views[i]);
			}
		}
	}

	public HeaderView getStartMarker() {
		return headerView;
	}

	public FooterView getEndMarker() {
		return footerView;
	}

	/**
	 * Keeps the layout's attachments in step with the marker field: the old marker is detached and
	 * the new one attached. When no layout exists yet, only the field changes.
	 */
	protected void setStartMarker(HeaderView headerView) {
		if (layout != null) {
			if (this.headerView != null) {
				layout.detach(this.headerView);
			}
			if (headerView != null) {
				layout.attach(headerView);
			}
		}

		this.headerView = headerView;
	}

	protected void setEndMarker(FooterView etp) {
		if (layout != null) {
			if (footerView != null) {
				layout.detach(footerView);
			}
			if (etp != null) {
				layout.attach(etp);
			}
		}

		footerView = etp;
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
	 * The axis is ignored. This needs layout set, so it fails after dispose or before
	 * initLayout.
	 */
	public int getParagraphSpan(int axis) {
		return layout.getImageableWidth();
	}

	protected int getStartOffset(int axis) {
		return getParagraphSpan(X_AXIS);
	}

	protected void notifyPageCountChanged(int oldPageCount, int newPageCount) {
		EditorLogger.getInstance().error("MainView.fireTotalPageNumberChanged -> " +
				"This method must have been implemented in subclasses!!");
	}

    public int getPageNumber() {
        return getCurrentPage();
    }

	public PageLayout getLayout() {
		return layout;
	}

	/**
	 * Returns -1 until a FooterView marker is present; after that it returns the preferred
	 * height.
	 */
	public int getHeightOrNone() {
		if (footerView == null) {
			return -1;
		}

		return (int) getPreferredSpan(Y_AXIS);
	}

	public int getRowOffset(int row) {
		return layout.findPageIndex(row);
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

		layout.relayout();
	}

	protected synchronized void beginUpdate() {
	}

	protected synchronized void endUpdate() {
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public abstract float getZoom();

	public abstract boolean setZoom(float zoom);

	protected abstract PageLayout createLayout();

	public abstract void layoutContent() ;
	public abstract boolean isDirty3();

	/**
	 * Besides checking the host type, this attaches the view to its layout again, which dispose
	 * would otherwise have undone.
	 */
	public void attach(Object host) {
		if (!(host instanceof EditorPane2)) {
			throw new IllegalArgumentException("AdvTextPane instance is expected.");
		}

		if (layout == null) {
			initLayout();
		} else {
			layout.attach(this);
		}
	}

	public boolean isAttached() {
		return false;
	}

	public void detach(Object host) {
		dispose();
	}

	/**
	 * The listener hears about a change only when the number actually differs. It gets the old and
	 * new values before the superclass stores the new one.
	 */
	public void setPageNumber(int pageNumber) {
		if (super.currentPage != pageNumber) {
			notifyPageCountChanged(super.currentPage, pageNumber);
		}

		super.setCurrentPage(pageNumber);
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

	public int indexOfView(View v) {
		int count = getViewCount();
		for (int i = 0; i < count; i++) {
			if (v == getView(i)) {
				return i;
			}
		}
		return -1;
	}
}
