package tr.com.ixvivio.uyap.system.swing.wp.flow;

import java.awt.Rectangle;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.com.ixvivio.uyap.system.swing.wp.ScrollableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.AlignedLayoutView;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutInfo;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/** Advanced normal position flow view.
 */
public abstract class AbstractDocumentView extends AlignedLayoutView implements MouseHandler, ParagraphHolder,
		Attachable, ScrollableView {
	protected boolean initialized;

	protected int inset;

	protected Rectangle bounds;

	/** A simple constructor.
	 * @param elem The document model element. This is the owner node of the view node.
	 * @param direction Axis.
	 */
	public AbstractDocumentView(Element elem, int direction, boolean shareDecorations) {
		super(elem, direction, shareDecorations);
	}

	/**
	 * Marks the view initialized and zeroes the top and left insets, keeping the bottom and right
	 * insets as they were.
	 */
	protected void initLayout() {
		initialized = true;

		inset = 0;
		setInsets((short) inset, (short) inset, getBottomInset(), getRightInset());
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
	 * The current listener is always detached before it is replaced. A null argument only
	 * detaches, and only a non-null listener is attached.
	 */
	public void setLayoutListener(LayoutInfo newLayout) {
		if (newLayout == null) {
			if (pageLayout != null) {
				pageLayout.unregisterView(this);
			}
			pageLayout = newLayout;
		} else {
			if (pageLayout != null) {
				pageLayout.unregisterView(this);
			}
			pageLayout = newLayout;
			pageLayout.addView(this);
		}
	}

	public LayoutInfo getLayoutListener() {
		return pageLayout;
	}

	/**
	 * The axis argument is ignored; the result is always the X-axis paragraph span.
	 */
	protected int getStartOffset(int axis) {
		return getParagraphSpan(View.X_AXIS);
	}

	/**
	 * The base only logs an error; subclasses that track page counts are expected to override it.
	 */
	protected void notifyPageCountChanged(int oldPageCount, int newPageCount) {
		EditorLogger.getInstance().error("MainView.fireTotalPageNumberChanged -> " +
				"This method must have been implemented in subclasses!!");
	}

	/**
	 * Builds the view tree from the model subtree this view represents.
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

	protected abstract LayoutInfo createListener();

	public abstract void layoutContent() ;

	public abstract boolean isDirty2();

	/**
	 * Any host that is not an AdvTextPane is rejected with IllegalArgumentException.
	 */
	public void attach(Object host) {
		if (!(host instanceof EditorPane2)) {
			throw new IllegalArgumentException("AdvTextPane instance is expected.");
		}
	}

	public boolean isAttached() {
		return false;
	}

	public void detach(Object host) {
		releaseResources();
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

	/**
	 * Compares by identity and returns -1 when the view is not a direct child.
	 */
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
