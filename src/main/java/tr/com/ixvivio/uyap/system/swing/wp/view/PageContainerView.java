package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Container;
import java.awt.Rectangle;

import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.com.ixvivio.uyap.system.swing.wp.ScrollableView;
import tr.com.ixvivio.uyap.system.swing.wp.prof.annotation.PageView;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Page container base class
 */
public abstract class PageContainerView extends PageView implements MouseAwareView,
	ZoomableView, Attachable, ScrollableView, ParagraphHolder {

    protected boolean initialized;
    protected int inset;
    protected int cursor;
    protected Rectangle allocation;
    protected int viewMode;

    /**
     * Detaches from the parent and drops all children before uninstalling from the layout. With
     * layout set to null, later header and footer setters only change the fields and notify no
     * layout.
     */
    public void release() {
	setParent(null);
	removeAll();
	if (layout != null) {
	    layout.uninstallMainView(this);
	    layout = null;
	}
	headerView = null;
	footerView = null;
	syncHelper = null;
    }

    public void clearPageStyle() {
	syncHelper = null;
    }

    public PageContainerView(Element elem, int axis) {
	super(elem);
    }

    /**
     * PageLayout objesinin yaratılmasını sağlayan method. Alt sınıflar
     * kendi kalıtım hiyerarşilerine göre farklı tipte PageLayout objelerini
     * yaratabilir.
     */
    protected abstract PageLayout createLayout();

    /**
     * layout objesinin oluşturulması ve gerekli değişkenlerin hazırlanması.
     */
    protected void setUpLayout() {
	// The fields are reset directly instead of through the setters, so the new layout is never
	// told to remove views from an earlier layout.
	headerView = null;
	footerView = null;
	initialized = true;
	inset = 0;
	// Top and left are set to inset (0 here), while bottom and right keep their current values.
	setInsets((short) inset, (short) inset, getBottomInset(), getRightInset());
	// createLayout must not return null, or installMainView fails with a NullPointerException.
	layout = createLayout();
	layout.installMainView(this);
	cursor = 0;
    }

    @Override
    public void replace(int offset, int length, View[] views) {
	// Removed header or footer children are unregistered before super.replace runs, because
	// getView(i) still returns the outgoing views only at this point.
	if (length > 0) {
	    for (int i = offset; i < offset + length; i++) {
		View view = getView(i);
		if (view instanceof HeaderView) {
		    setHeaderView((HeaderView) null);
		} else if (view instanceof FooterView) {
		    setFooterView((FooterView) null);
		}
	    }
	}
	super.replace(offset, length, views);
	if (views != null) {
	    // If the new views hold several header or footer views, the last one of each kind is the
	    // one kept.
	    for (int i = 0; i < views.length; i++) {
		if (views[i] instanceof HeaderView) {
		    setHeaderView((HeaderView) views[i]);
		} else if (views[i] instanceof FooterView) {
		    setFooterView((FooterView) views[i]);
		}
	    }
	}
    }

    public HeaderView getHeaderView() {
	return headerView;
    }

    public FooterView getFooterView() {
	return footerView;
    }

    protected void setHeaderView(HeaderView view) {
	if (layout != null) {
	    // The old view is removed from the layout before the new one is added. Passing null just
	    // removes the old one.
	    if (headerView != null) {
		layout.removeSelection(headerView);
	    }
	    if (view != null) {
		layout.setSelection(view);
	    }
	}
	headerView = view;
    }

    /**
     * FooterView objesini ayarlar ve layout nesnesine bildirir.
     */
    protected void setFooterView(FooterView view) {
	if (layout != null) {
	    if (footerView != null) {
		layout.removeRuler(footerView);
	    }
	    if (view != null) {
		layout.setRuler(view);
	    }
	}
	footerView = view;
    }

    /**
     * Verilen değerin 1 olup olmadığını döner.
     */
    public boolean isPageOne(int pageCount) {
	int pageNo = pageCount;
	if (pageNo == 1) {
	    return true;
	}
	return false;
    }

    @Override
    public int getPageCount(int pageCount) {
	return layout.getImageableWidth();
    }

    protected int getTotalPageCount(int pageCount) {
	return getPageCount(0);
    }

    // ////////////////////////
    // Property getters
    // ////////////////////////

    @Override
    public abstract float getZoom();

    @Override
    public abstract boolean setZoom(float val);

    public abstract boolean isPaginated();

    protected void firePageCountChanged(int pageCountOld, int pageCountNew) {
	EditorLogger.getLogger().error("MainView.fireTotalPageNumberChanged -> This method must have been implemented in subclasses!!");
    }

    // /////////////////////
    // Listener methods
    // /////////////////////
    @Override
    public void attach(Object contextObject) {
	// Any other context is rejected before the layout is touched.
	if (!(contextObject instanceof EditorPane2)) {
	    throw new IllegalArgumentException("EditorPane2 instance is expected.");
	}
	layout.installMainView(this);
    }

    @Override
    public boolean isAttached() {
	return false;
    }

    public abstract void layoutPages();

    @Override
    public void detach(Object contextObject) {
	release();
    }

    public int getCurrentPage2() {
	return getCurrentPage();
    }

    /**
     * Switches the page mode and marks the layout invalid on both axes, so the next setSize lays
     * the pages out again in that mode.
     */
    public void setViewMode(int mode) {
	viewMode = mode;
	invalidateAxis(X_AXIS);
	invalidateAxis(Y_AXIS);
    }

    public int getViewMode() {
	return viewMode;
    }

    /**
     * Sets the layout up if that has not happened yet; returns whether the view is initialized.
     */
    public void refreshLayout() {
	// Page sizes are read again from the layout before the pages are laid out anew.
	refreshMetrics();
	invalidateAxis(Y_AXIS);
	layoutPages();
	preferenceChanged(null, true, true);
    }

    public boolean ensureInitialized() {
	if (!initialized) {
	    setUpLayout();
	}
	return initialized;
    }

    public int getViewWidth() {
	return getWidth();
    }

    public int getViewHeight() {
	return getHeight();
    }

    public PageLayout getPageLayout() {
	return layout;
    }

    public int getFooterHeight() {
	if (footerView == null) {
	    // -1 means there is no footer view.
	    return -1;
	}
	return (int) footerView.getPreferredSpan(Y_AXIS);
    }

    public int getPageStart(int pageNo) {
	return layout.findPageIndex(pageNo);
    }

    /**
     * Alt görünümlerin oluşturulmasını sağlayan method.
     */
    public void createViews(ViewFactory factory) {
	// A null factory leaves the children unchanged and skips the relayout.
	if (factory == null) {
	    return;
	}

	Element elem = getElement();
	int nchildren = elem.getElementCount();
	// All existing children are replaced by one view per child element. With no child elements the
	// old children stay, but the layout is still relaid.
	if (nchildren > 0) {
	    View[] added = new View[nchildren];
	    for (int i = 0; i < nchildren; i++) {
		Element e = elem.getElement(i);
		View view = factory.create(e);
		added[i] = view;
	    }
	    replace(0, getViewCount(), added);
	}
	layout.relayout();
    }

    @Override
    public short getLeftInset() {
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

    /**
     * The width the page gives its paragraphs: the page layout's imageable width, which is known
     * before the view is given its size.
     */
    public int getWidth(int axis) {
	return getPageCount(axis);
    }

    @Override
    public short getBottomInset() {
	return super.getBottomInset();
    }

    @Override
    public void setInsets(short top, short left, short bottom, short right) {
	super.setInsets(top, left, bottom, right);
    }

    @Override
    public int indexOfView(View view) {
	int nviews = getViewCount();
	for (int i = 0; i < nviews; i++) {
	    // Matches by identity, not equals. Returns -1 when the view is not a child.
	    if (view == getView(i)) {
		return i;
	    }
	}
	return -1;
    }

    protected synchronized void onLayoutStart() {
    }

    protected synchronized void onLayoutEnd() {
    }

    public Rectangle getAllocation() {
	return allocation;
    }

    @Override
    public void setCurrentPage(int newPage) {
	// Listeners get the old and new values before the superclass stores the new page. Setting the
	// same page sends nothing.
	if (currentPage != newPage) {
	    firePageCountChanged(currentPage, newPage);
	}
	super.setCurrentPage(newPage);
    }

    /**
     * Returns the name provided by the editor kit of the containing pane,
     * or null if it cannot be obtained.
     */
    public String getEditorKitName() {
	// Returns null unless the container is an EditorPane2 whose editor kit implements
	// EditorActions.
	Container parent = getContainer();
	if (parent instanceof EditorPane2) {
	    EditorKit kit = ((EditorPane2) parent).getEditorKit();
	    if (kit instanceof EditorActions) {
		return ((EditorActions) kit).getFormatId();
	    }
	}
	return null;
    }
}
