/*
 * Computes on-screen page geometry for a paged text editor and keeps it in step with the
 * document's page setup and its header and footer views. The container view, header and footer
 * arrive through attach, which routes them to the install and set methods. Installing registers
 * this object as a listener on the DocumentEx, so page-format and painter-profile property changes
 * re-apply the format and re-render the page image. Span changes from the header and footer feed
 * extraWidth and extraHeight; these, like format and view changes, call updateLayout, which
 * recomputes margins, row height and the top and bottom bands unless layoutPending holds it back.
 * The results serve per-page position queries, the container view's horizontal insets and the
 * companion pane's placement, while activation and drag toggle the layered highlighter and
 * companion painting.
 */
package tr.com.ixvivio.uyap.system.swing.wp.view;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.text.Document;
import javax.swing.text.Highlighter;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DualViewEditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.editor.verification.QrWatermark;
import tr.com.ixvivio.uyap.system.editor.verification.VerifyInfo;
import tr.com.ixvivio.uyap.system.swing.wp.Painter;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.com.ixvivio.uyap.system.swing.wp.model.AlignFlags;
import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.AttributedPrintable;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Registered as a listener on the installed document and as the Attachable the views pass
 * themselves to; pagePainter holds a back reference to it from construction on.
 */
public class PageLayout implements PropertyChangeListener, Attachable
{
	protected static final int ALIGN_TOP_BOUND = 0;

	protected static final int ALIGN_BOTTOM_BOUND = 1;

	protected static final short DEFAULT_SCALE = 100;

	public static int defaultLayoutMode = 2;

	public static final Color BACKDROP_COLOR = new Color(225, 225, 225);

	protected static final Font SMALL_FONT = new Font("Times New Roman", Font.PLAIN, 8);

	protected static final Font MEDIUM_FONT = new Font("Times New Roman", Font.PLAIN, 10);

	public static final int FIT_WIDTH = 1;

	public static final int FIT_PAGE = 2;

	/**
	 * These six mirror AlignFlags bits; drawRotatedImage tests the align mask against them with
	 * bitwise AND, so flags can be combined.
	 */
	public static final int ALIGN_BOTTOM = AlignFlags.ALIGN_BOTTOM;

	public static final int ALIGN_TOP = AlignFlags.ALIGN_TOP;

	public static final int ALIGN_VCENTER = AlignFlags.ALIGN_VCENTER;

	public static final int ALIGN_LEFT = AlignFlags.ALIGN_LEFT;

	public static final int ALIGN_RIGHT = AlignFlags.ALIGN_RIGHT;

	public static final int ALIGN_HCENTER = AlignFlags.ALIGN_HCENTER;

	/**
	 * True between installMainView and uninstallMainView; updateLayout reads margins and heights
	 * from pageModel only while it is set and otherwise zeroes them.
	 */
	protected boolean viewInstalled;

	/**
	 * While true, updateLayout returns at once. It starts true, so no layout runs before the first
	 * installMainView finishes, and install and uninstall hold it through their work so their many
	 * setter calls do not each lay out.
	 */
	protected boolean layoutPending;

	/**
	 * Set by applyPageFormat and cleared on uninstall; most geometry methods read it without a
	 * null check, so they need an installed view.
	 */
	PageSetup pageModel;

	/**
	 * Copy of the paper with the imageable area widened to the full page height, rebuilt on each
	 * applyPageFormat.
	 */
	public PageFormat printPageFormat;

	protected PageContainerView mainView;

	protected EditorPane pageComponent;

	protected AbstractPageView view;

	protected AbstractPageView fallbackView;

	public int headerHeight;

	protected int marginLeft;

	protected int marginTop;

	/**
	 * Read by computeContentHeight and zeroed by updateLayout when no view is installed.
	 */
	int extraWidth;

	/**
	 * Read by computeContentWidth and zeroed by updateLayout when no view is installed.
	 */
	int extraHeight;

	protected int pageHeight;

	public HeaderView selection;

	public FooterView ruler;

	protected PropertyChangeListener propertyListener;

	protected SpanListener layoutListener;

	protected PagePrinter2 pagePainter;

	protected boolean active;

	protected boolean dragging;

	public boolean dirty;

	public boolean visible;

	/**
	 * Horizontal band set by computeContentBounds and, in applyHorizontalInsets, shifted by the
	 * left inset into container coordinates.
	 */
	protected int contentStartX;

	protected int contentEndX;

	protected boolean showMargins;

	/**
	 * When set, applyHorizontalInsets still computes the insets but never applies them and returns
	 * false.
	 */
	private boolean ignoreInsets;

	protected BufferedImage pageImage;

	protected Insets pageInsets;

	private String headerText;

	private BufferedImage thumbnail;

	/**
	 * Filled from strings by the setCell methods and zeroed by resetHeader.
	 */
	public int cellX;

	public int cellY;

	public int cellWidth;

	public int cellHeight;

	protected AttributedPrintable pageProfile;

	/**
	 * computeScrollHeight compares it with the header and footer page ranges as a page number;
	 * zero there selects computeViewportHeight instead.
	 */
	private int layoutMode;

	protected int spareX;

	protected int spareY;

	protected int spareWidth;

	protected int spareHeight;

	/**
	 * Shared by all instances; page rows and viewport heights add it twice, page tops and bottoms
	 * once.
	 */
	public static short pageGap = 10;

	public static final short tickSize = 5;

	/**
	 * Page height plus two gaps, set by updateRowHeight; getPageTop, getPageBottom and
	 * rowsForHeight multiply or divide by it, so it must be set before they are used.
	 */
	private int pageRowHeight;

	/**
	 * Top band from computeContentHeight, stored during updateLayout.
	 */
	private int contentHeight;

	/**
	 * Bottom band from computeContentWidth, stored during updateLayout.
	 */
	private int contentWidth;

	private int viewportHeight;

	public PageLayout()
	{
		this.visible = true;
		this.headerText = null;
		// initState only calls resetState, so a subclass can extend initialisation by overriding
		// either.
		this.initState();
	}

	protected void initState()
	{
		this.resetState();
	}

	protected void resetState()
	{
		this.pageModel = null;
		this.printPageFormat = null;
		this.mainView = null;
		this.pageComponent = null;
		this.view = null;
		this.fallbackView = null;
		// Default used by getPageStride until updateLayout reads getHeaderHeight, which returns
		// this same field.
		this.headerHeight = 20;
		this.marginLeft = 0;
		this.marginTop = 0;
		this.extraWidth = 0;
		this.extraHeight = 0;
		this.pageHeight = 0;
		this.layoutListener = new SpanListener()
		{
			// The header's height is kept in extraWidth and the footer's in extraHeight; a real
			// change lays the pages out again.
			public void spanChanged(final SpanEvent e)
			{
				// Horizontal span changes never affect the page layout, so only vertical ones are
				// handled.
				if (e.getKind() != SpanListener.VERTICAL)
				{
					return;
				}
				if (e.getSource() instanceof HeaderView && e.getNewSpan() != PageLayout.this.extraWidth)
				{
					PageLayout.this.extraWidth = e.getNewSpan();
					PageLayout.this.updateLayout();
				}
				else if (e.getSource() instanceof FooterView && e.getNewSpan() != PageLayout.this.extraHeight)
				{
					PageLayout.this.extraHeight = e.getNewSpan();
					PageLayout.this.updateLayout();
				}
			}
		};
		this.viewInstalled = false;
		// Starts pending so updateLayout, which dereferences pageModel and mainView, does nothing
		// until installMainView supplies them.
		this.layoutPending = true;
		this.active = false;
		this.dragging = false;
		// Runs from the constructor through initState, so an override of createPagePainter in a
		// subclass runs before that subclass's own field initialisers.
		this.pagePainter = this.createPagePainter();
		this.showMargins = false;
	}

	public boolean isShowMargins()
	{
		return this.showMargins;
	}

	public void setShowMargins(final boolean showMargins)
	{
		this.showMargins = showMargins;
	}

	public EditorPane getPageComponent()
	{
		// Resolves lazily; null comes back when the container has no editor window or page view.
		// resolveView may set pageComponent even when it fails, so a later call can return that
		// pane.
		if (this.pageComponent == null && !this.resolveView())
		{
			return null;
		}
		return this.pageComponent;
	}

	public AbstractPageView getView()
	{
		// Resolves lazily through resolveView; returns null while the pane's page view is not an
		// AbstractPageView.
		if (this.view == null && !this.resolveView())
		{
			return null;
		}
		return this.view;
	}

	public AbstractPageView getFallbackView()
	{
		// resolveFallbackView returns true whenever a companion pane exists, even if its view is
		// not an AbstractPageView, so this can still return null.
		if (this.fallbackView == null && !this.resolveFallbackView())
		{
			return null;
		}
		return this.fallbackView;
	}

	public void clearViews()
	{
		// Clearing all three makes the next getter resolve them again from the current container.
		this.fallbackView = null;
		this.view = null;
		this.pageComponent = null;
	}

	public int getContentStartX()
	{
		return this.contentStartX;
	}

	public int getContentEndX()
	{
		return this.contentEndX;
	}

	/**
	 * Centres the page, plus the margin strip when shown, in containerWidth and sets the container
	 * view's left and right insets from it. Example: container 1000, page 595 wide, margins
	 * hidden, imageableX 72, imageableWidth 451 give shift 202, left 274 and right 202 + 595 - 451
	 * - 72 = 274. Returns true only when the insets changed and were applied.
	 */
	public boolean applyHorizontalInsets(final int containerWidth)
	{
		int left = 0;
		int right = 0;
		final int scaledWidth = this.getMarginWidth() + (int) this.pageModel.getWidth();
		final int shift = (containerWidth - scaledWidth) / 2;
		// A container narrower than the page gives no centring shift, so the insets are just the
		// page's own left and right borders.
		if (shift < 0)
		{
			left = (int) this.pageModel.getImageableX();
			right = (int) (this.pageModel.getWidth() + this.getMarginWidth() - this.pageModel.getImageableWidth() - this.pageModel.getImageableX());
		}
		else
		{
			left = (int) (shift + this.pageModel.getImageableX());
			right = (int) (shift + this.pageModel.getWidth() + this.getMarginWidth() - this.pageModel.getImageableWidth() - this.pageModel.getImageableX());
		}
		// Checked after the arithmetic; when set, nothing is applied.
		if (this.ignoreInsets)
		{
			return false;
		}
		// Equal insets mean nothing moves, which also keeps repeated calls from laying out the
		// pages again.
		if (left == this.mainView.getLeftInset() && right == this.mainView.getRightInset())
		{
			return false;
		}
		// The companion is placed only when a pane can be found; computeContentBounds yields
		// page-relative values, so adding left moves the band into container coordinates.
		if (this.pageComponent != null || this.resolveView())
		{
			this.positionPageComponent(left);
			this.computeContentBounds();
			this.contentEndX += left;
			this.contentStartX += left;
		}
		// Insets are passed as shorts, so the values are narrowed; top and bottom stay as they
		// were.
		this.mainView.setInsets(this.mainView.getTopInset(), (short) left, this.mainView.getBottomInset(), (short) right);
		this.mainView.layoutPages();
		return true;
	}

	/**
	 * Looks the pane up through the container's editor component. Requires mainView to be set and
	 * its container to be an EditorPane; returns true only when the pane's page view is an
	 * AbstractPageView, but leaves pageComponent set even when it is not.
	 */
	protected boolean resolveView()
	{
		final EditorPane container = (EditorPane) this.mainView.getContainer();
		if (container != null)
		{
			final EditorComponent component = container.getEditorComponent();
			if (component instanceof EditorWindow)
			{
				this.pageComponent = ((EditorWindow) component).getEditorPane();
				// The aligned (comment column) view; the pane's own page view is not one.
				final javax.swing.text.View pageView = this.pageComponent.getPageView();
				this.view = pageView instanceof AbstractPageView ? (AbstractPageView) pageView : null;
				if (this.view != null)
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Requires the pane to be a DualViewEditorPane; returns false when there is no pane or no
	 * companion.
	 */
	protected boolean resolveFallbackView()
	{
		this.getPageComponent();
		if (this.pageComponent != null)
		{
			final DualViewEditorPane companionPane = ((DualViewEditorPane) this.pageComponent).getCompanionPane();
			if (companionPane != null)
			{
				// The comment pane's view, when it is a page view.
				final javax.swing.text.View pageView = companionPane.getPageView();
				this.fallbackView = pageView instanceof AbstractPageView ? (AbstractPageView) pageView : null;
				return true;
			}
		}
		return false;
	}

	protected void positionPageComponent(final int offset)
	{
		// This places the comment pane just right of the page, scaled by the zoom. At zoom 1.0
		// with offset 224, width 595 and imageableX 72, x = 224 + 1 + 595 - 72 = 748. It fills the
		// margin strip and runs down the pages.
		final DualViewEditorPane companionPane = ((DualViewEditorPane) this.pageComponent).getCompanionPane();
		// Without a companion pane nothing is moved or sized.
		if (companionPane != null)
		{
			companionPane.setLocation((int) (this.mainView.getZoom() * (offset + 1 + this.pageModel.getWidth() - this.pageModel.getImageableX())), 0);
			companionPane.setSize((int) (this.mainView.getZoom() * this.getMarginWidth()), this.pageComponent.getHeight());
		}
	}

	/**
	 * A null setup falls back to createPageModel with a warning. The given model is stored by
	 * reference; only the print paper is a new object.
	 */
	protected void applyPageFormat(final PageSetup pageModel)
	{
		if (pageModel == null)
		{
			EditorLogger.getLogger().warn("PageFormatterGM::setPageFormat(SetPageFormet) -> Warning: PageFormatterGM.setPageFormat(PageFormat) -> null pageFormat in document! Using default.");
			this.pageModel = this.createPageModel();
		}
		else
		{
			this.pageModel = pageModel;
		}
		this.printPageFormat = new PageFormat();
		final Paper pageFormat = this.pageModel.getPaper();
		final Paper modifiedPaper = new Paper();
		modifiedPaper.setSize(pageFormat.getWidth(), pageFormat.getHeight());
		// The print paper keeps the horizontal imageable area but spans the full height
		modifiedPaper.setImageableArea(pageFormat.getImageableX(), 0.0, pageFormat.getImageableWidth(), pageFormat.getHeight());
		this.printPageFormat.setPaper(modifiedPaper);
		// With a profile present the page image is rendered again for the new format, as
		// setPageProfile does on a profile change.
		if (this.pageProfile != null)
		{
			this.setPageImage(this.pageProfile.render(this.pagePainter.getPageFormat(0)));
		}
		// updateLayout does nothing while layoutPending is set, as during installMainView, but
		// computeContentBounds always runs, so the content band follows the new model at once.
		this.updateLayout();
		this.computeContentBounds();
	}

	/**
	 * Works in page coordinates. Example: width 595, imageableX 72, imageableWidth 451 give gap 72
	 * and outer 14, so contentStartX = 451 + 72 + 14 - 72 = 465 and contentEndX = 465 + 72 - 14 =
	 * 523; imageableX cancels out of the start.
	 */
	protected void computeContentBounds()
	{
		final int imageWidth = this.getImageableWidth();
		final int marginLeft = (int) this.pageModel.getImageableX();
		final int pageWidth = (int) this.pageModel.getWidth();
		// Free width to the right of the imageable area; the content band skips its first fifth
		final int gap = pageWidth - marginLeft - imageWidth;
		final int outer = gap / 5;
		this.contentStartX = imageWidth + marginLeft + outer - marginLeft;
		this.contentEndX = this.contentStartX + gap - outer;
	}

	@Override
	public boolean isAttached()
	{
		// Always false, whatever views were attached.
		return false;
	}

	/**
	 * Routes by the runtime type of view; objects of any other type are ignored without error.
	 */
	@Override
	public void attach(final Object view)
	{
		if (view instanceof PageContainerView)
		{
			this.installMainView((PageContainerView) view);
		}
		else if (view instanceof HeaderView)
		{
			this.setSelection((HeaderView) view);
		}
		else if (view instanceof FooterView)
		{
			this.setRuler((FooterView) view);
		}
	}

	@Override
	public void detach(final Object view)
	{
		if (view instanceof PageContainerView)
		{
			this.uninstallMainView((PageContainerView) view);
		}
		else if (view instanceof HeaderView)
		{
			this.removeSelection((HeaderView) view);
		}
		else if (view instanceof FooterView)
		{
			this.removeRuler((FooterView) view);
		}
	}

	public void installMainView(final PageContainerView view)
	{
		try
		{
			// Installing the same view twice is logged and skipped, so the document listener is
			// not registered a second time.
			if (this.mainView == view)
			{
				EditorLogger.getLogger().info("Already installed mainView: " + view);
				return;
			}
			// Holds layout off until the finally block, so applyPageFormat, setSelection and
			// setRuler below do not lay out a half-built state.
			this.markLayoutPending();
			this.viewInstalled = true;
			this.mainView = view;
			// The document must be a DocumentEx. The listener is registered before
			// the page model is applied, so later model or profile changes reach propertyChange.
			final DocumentEx doc = (DocumentEx) view.getDocument();
			doc.addListener(this);
			this.applyPageFormat((PageSetup) doc.getProperty(DocumentEx.PAGE_FORMAT));
			final DocumentEx docEx = doc;
			AttributedPrintable profile = (AttributedPrintable) doc.getProperty(DocumentEx.PAINTER_PROPERTY);
			// Three cases: no painter property and neither profile nor cell override on the
			// document clears the profile; a painter property wins; otherwise cell bounds, profile
			// and page image come from the document.
			if (profile == null && docEx != null && docEx.getPageProfile() == null && docEx.getCellXOverride() == null)
			{
				this.setPageProfile((AttributedPrintable) null);
			}
			else if (profile != null)
			{
				this.setPageProfile(profile);
			}
			else if (profile == null && docEx != null && (docEx.getPageProfile() != null || docEx.getCellXOverride() != null))
			{
				// The cell values are strings parsed by Integer.parseInt, so null or non-numeric
				// text throws NumberFormatException and leaves the install part-done.
				this.setCellWidth(docEx.getCellWidth());
				this.setCellX(docEx.getCellX());
				this.setCellY(docEx.getCellY());
				this.setPageProfile(docEx.getPageProfile());
				// This second setCellX replaces the value set from getCellX just above.
				this.setCellX(docEx.getCellXOverride());
				this.setCellHeight(docEx.getCellHeight());
				this.setPageImage(docEx.getPageImage());
			}
			// An earlier header or footer loses the span listener before the container's own ones
			// are attached.
			if (this.selection != null)
			{
				this.removeSelection(this.selection);
			}
			final HeaderView headerView = view.getHeaderView();
			if (headerView != null)
			{
				this.setSelection(headerView);
			}
			if (this.ruler != null)
			{
				this.removeRuler(this.ruler);
			}
			final FooterView footerView = view.getFooterView();
			if (footerView != null)
			{
				this.setRuler(footerView);
			}
		}
		finally
		{
			// Runs even if a step throws, so layoutPending never stays set; the single
			// updateLayout after it lays out the finished install but is skipped when an exception
			// propagates.
			this.markLayoutDone();
		}
		this.updateLayout();
	}

	/**
	 * The document and listener removal come from the argument, while the fields cleared are this
	 * object's.
	 */
	public void uninstallMainView(final PageContainerView view)
	{
		if (this.mainView == null)
		{
			EditorLogger.getLogger().info("No mainView is installed");
			return;
		}
		if (this.mainView != view)
		{
		}
		try
		{
			this.markLayoutPending();
			final DocumentEx doc = (DocumentEx) view.getDocument();
			if (doc != null)
			{
				final DocumentEx docEx = doc;
				// Same profile rules as installMainView, without the painter-property case.
				if (docEx.getPageProfile() == null && docEx.getCellXOverride() == null)
				{
					this.setPageProfile((AttributedPrintable) null);
				}
				else
				{
					this.setCellWidth(docEx.getCellWidth());
					this.setCellX(docEx.getCellX());
					this.setCellY(docEx.getCellY());
					this.setPageProfile(docEx.getPageProfile());
					this.setCellX(docEx.getCellXOverride());
					this.setCellHeight(docEx.getCellHeight());
					this.setPageImage(docEx.getPageImage());
				}
			}
			else
			{
				this.setPageProfile((AttributedPrintable) null);
			}
			// With mainView and pageModel cleared, the updateLayout calls inside removeSelection
			// and removeRuler must stay suppressed by layoutPending, which holds until finally.
			this.viewInstalled = false;
			this.layoutPending = true;
			this.mainView = null;
			this.pageComponent = null;
			if (doc != null)
			{
				// Stops propertyChange from re-applying formats for a document no longer shown.
				doc.removeListener(this);
			}
			this.pageModel = null;
			if (this.selection != null)
			{
				this.removeSelection(this.selection);
			}
			if (this.ruler != null)
			{
				this.removeRuler(this.ruler);
			}
		}
		finally
		{
			this.markLayoutDone();
		}
	}

	/**
	 * Needs a non-null view; the listener keeps extraWidth in step with the header's height, and
	 * layout is redone at once unless pending.
	 */
	public void setSelection(final HeaderView selection)
	{
		this.selection = selection;
		this.selection.addSpanListener(this.layoutListener);
		this.updateLayout();
	}

	/**
	 * The field is cleared only if it holds this same view, but the listener is removed from the
	 * argument either way.
	 */
	public void removeSelection(final HeaderView selection)
	{
		if (this.selection != selection)
		{
		}
		if (selection == this.selection)
		{
			this.selection = null;
		}
		selection.removeSpanListener(this.layoutListener);
		this.updateLayout();
	}

	/**
	 * Footer counterpart of setSelection; its spans feed extraHeight.
	 */
	public void setRuler(final FooterView ruler)
	{
		this.ruler = ruler;
		this.ruler.addSpanListener(this.layoutListener);
		this.updateLayout();
	}

	public void removeRuler(final FooterView ruler)
	{
		if (this.ruler != ruler)
		{
		}
		if (ruler == this.ruler)
		{
			this.ruler = null;
		}
		ruler.removeSpanListener(this.layoutListener);
		this.updateLayout();
	}

	protected PageSetup createPageModel()
	{
		return new PageSetup();
	}

	public void relayout()
	{
		this.updateLayout();
	}

	/**
	 * Needs mainView even when no view is installed, since refreshLayout runs after both branches.
	 */
	protected void updateLayout()
	{
		// A pending layout is dropped, not queued; installMainView calls this itself once the flag
		// is cleared.
		if (this.isLayoutPending())
		{
			return;
		}
		if (this.viewInstalled)
		{
			this.marginLeft = (int) this.pageModel.getLeftMargin();
			this.marginTop = (int) this.pageModel.getTopMargin();
			this.pageHeight = (int) this.pageModel.getHeight();
			this.headerHeight = this.getHeaderHeight();
			// Order matters: computeViewportHeight adds the content height and width stored by the
			// two setters just above, and pageRowHeight must be current for page position queries.
			this.updateRowHeight();
			this.setContentHeight(this.computeContentHeight());
			this.setContentWidth(this.computeContentWidth());
			this.setViewportHeight(this.computeViewportHeight());
		}
		else
		{
			// With no view, margins and header and footer spans fall back to zero.
			this.marginTop = 0;
			this.marginLeft = 0;
			final int extraHeight = 0;
			this.extraWidth = 0;
			this.extraHeight = extraHeight;
		}
		this.mainView.refreshLayout();
	}

	/**
	 * Only mode 1 counts, and only while a view is installed.
	 */
	public boolean isModeActive(final int mode)
	{
		return this.viewInstalled && mode == 1;
	}

	/**
	 * Example: page height 842 with the default header height 20 gives a stride of 862.
	 */
	public int getPageStride()
	{
		return this.pageHeight + this.headerHeight;
	}

	public int getViewLeftInset()
	{
		return this.mainView.getLeftInset();
	}

	protected int getHeaderHeight()
	{
		return this.headerHeight;
	}

	protected int getHeaderCenter()
	{
		return this.getHeaderHeight() / 2;
	}

	/**
	 * y / stride is integer division, so floor gets a whole number already and negative y
	 * truncates toward zero; stride 862 maps y 1800 to index 2. A zero stride throws
	 * ArithmeticException.
	 */
	protected int pageIndexAt(final int y)
	{
		return (int) Math.floor(y / this.getPageStride());
	}

	public int findPageIndex(final int y)
	{
		return this.pageIndexAt(y);
	}

	/**
	 * Only hands the graphics and clip to the painter's beforePaint.
	 */
	public void paintPage(final Graphics g, final Shape clip)
	{
		this.pagePainter.beforePaint(g, clip);
	}

	public int getPageWidth()
	{
		return (int) this.pageModel.getWidth();
	}

	public int getPageHeight()
	{
		return (int) this.pageModel.getHeight();
	}

	public int getImageableWidth()
	{
		return (int) this.pageModel.getImageableWidth();
	}

	public int getImageableHeight()
	{
		return (int) this.pageModel.getImageableHeight();
	}

	/**
	 * Width of the margin strip beside the page, zero while margins are hidden; it widens the
	 * centred area in applyHorizontalInsets.
	 */
	public int getMarginWidth()
	{
		return this.showMargins ? PageSetup.MARGIN_WIDTH : 0;
	}

	public int getMarginHeight()
	{
		return this.showMargins ? PageSetup.MARGIN_HEIGHT : 0;
	}

	/**
	 * Only painter and page-format changes are handled; other property names are ignored.
	 */
	@Override
	public void propertyChange(final PropertyChangeEvent evt)
	{
		if (evt.getPropertyName().equals(DocumentEx.PAINTER_PROPERTY))
		{
			this.setPageProfile((AttributedPrintable) evt.getNewValue());
		}
		else if (evt.getPropertyName().equals(DocumentEx.PAGE_FORMAT))
		{
			this.applyPageFormat((PageSetup) evt.getNewValue());
		}
	}

	protected void markLayoutPending()
	{
		this.layoutPending = true;
	}

	protected void markLayoutDone()
	{
		this.layoutPending = false;
	}

	public boolean isLayoutPending()
	{
		return this.layoutPending;
	}

	public Painter getPainter()
	{
		return this.pagePainter;
	}

	/** The page painter as the pages the print, preview and PDF jobs take. */
	public PagePrinter2 getPagePrinter()
	{
		return this.pagePainter;
	}

	/**
	 * active becomes true whatever the argument; the argument only decides whether the layered
	 * highlighter and companion painting are switched on too.
	 */
	public void activateView(final boolean activate)
	{
		this.active = true;
		this.mainView.onLayoutStart();
		if (activate)
		{
			final Highlighter hl = ((EditorPane) this.mainView.getContainer()).getHighlighter();
			if (hl instanceof LayeredHighlightManager)
			{
				((LayeredHighlightManager) hl).setEnabled(true);
			}
			if (this.pageComponent != null)
			{
				((DualViewEditorPane) this.pageComponent).beginPainting();
			}
		}
	}

	/**
	 * Mirror of activateView: active always becomes false, the argument gates the rest.
	 */
	public void deactivateView(final boolean activate)
	{
		this.active = false;
		this.mainView.onLayoutEnd();
		if (activate)
		{
			final Highlighter hl = ((EditorPane) this.mainView.getContainer()).getHighlighter();
			if (hl instanceof LayeredHighlightManager)
			{
				((LayeredHighlightManager) hl).setEnabled(false);
			}
			if (this.pageComponent != null)
			{
				((DualViewEditorPane) this.pageComponent).endPainting();
			}
		}
	}

	/**
	 * Unlike activateView, companion painting starts only when margins are shown.
	 */
	protected void beginDrag()
	{
		this.dragging = true;
		this.active = true;
		final Highlighter hl = ((EditorPane) this.mainView.getContainer()).getHighlighter();
		if (hl instanceof LayeredHighlightManager)
		{
			((LayeredHighlightManager) hl).setEnabled(true);
		}
		if (this.pageComponent != null && this.isShowMargins())
		{
			((DualViewEditorPane) this.pageComponent).beginPainting();
		}
	}

	protected void endDrag()
	{
		this.dragging = false;
		this.active = false;
		final Highlighter hl = ((EditorPane) this.mainView.getContainer()).getHighlighter();
		if (hl instanceof LayeredHighlightManager)
		{
			((LayeredHighlightManager) hl).setEnabled(false);
		}
		if (this.pageComponent != null && this.isShowMargins())
		{
			((DualViewEditorPane) this.pageComponent).endPainting();
		}
	}

	public boolean isActive()
	{
		return this.active;
	}

	public int getMarginLeft()
	{
		return this.marginLeft;
	}

	public int getMarginTop()
	{
		return this.marginTop;
	}

	protected PagePrinter2 createPagePainter()
	{
		return new PagePrinter2(this);
	}

	public Color getBackgroundColor()
	{
		// White while active, which includes dragging, otherwise the shared page colour.
		return this.isActive() ? Color.WHITE : PageColors.pageColor;
	}

	public Color getBorderColor()
	{
		return PageColors.BORDER_COLOR;
	}

	/**
	 * Writes a static field, so the colour changes for every page layout, not only this one.
	 */
	public void setBackgroundColor(final Color color)
	{
		PageColors.pageColor = color;
	}

	public String getDocumentName()
	{
		final Document doc = this.mainView.getDocument();
		if (doc instanceof DocumentEx)
		{
			return ((DocumentEx) doc).getDocumentName();
		}
		return null;
	}

	public String getDocumentText()
	{
		final Document doc = this.mainView.getDocument();
		if (doc instanceof DocumentEx)
		{
			return ((DocumentEx) doc).getDocumentText();
		}
		return null;
	}

	/**
	 * True when the container exists and carries dispatch info.
	 */
	public boolean hasContainerOverlay()
	{
		final EditorPane container = (EditorPane) this.mainView.getContainer();
		return container != null && container.getDispatchInfo() != null;
	}

	public VerifyInfo getDocumentStyle()
	{
		final Document doc = this.mainView.getDocument();
		if (doc instanceof DocumentEx)
		{
			return ((DocumentEx) doc).getDocumentStyle();
		}
		return null;
	}

	/**
	 * Passes the document's VerifyInfo and text, both null for a document that is not a
	 * DocumentEx, to QrWatermark.
	 */
	public String getFormattedText()
	{
		return QrWatermark.resolveVerifyUrl(this.getDocumentStyle(), this.getDocumentText());
	}

	/**
	 * Example: an 842-high page with the default gap 10 gives 842 + 20 = 862.
	 */
	public void updateRowHeight()
	{
		this.pageRowHeight = (int) this.pageModel.getHeight() + 2 * PageLayout.pageGap;
	}

	public int getPageRowHeight()
	{
		return this.pageRowHeight;
	}

	public void setViewportHeight(final int viewportHeight)
	{
		this.viewportHeight = viewportHeight;
	}

	/**
	 * Both bands plus two gaps; with top band 112 and bottom band 102 that is 112 + 102 + 20 =
	 * 234.
	 */
	public int computeViewportHeight()
	{
		return this.contentWidth + this.contentHeight + 2 * PageLayout.pageGap;
	}

	/**
	 * layoutMode serves as a page number here: the header band is used only when the header covers
	 * that page and the footer band only when the footer covers the page before it; outside those
	 * ranges the page model's own top or bottom area is used. A stop page of -1 means no upper
	 * end.
	 */
	public int computeScrollHeight()
	{
		final int page = this.layoutMode;
		if (this.layoutMode == 0)
		{
			return this.computeViewportHeight();
		}
		int top = this.contentHeight;
		if (this.selection != null && (this.selection.getStartPage() > page || (this.selection.getStopPage() != -1 && this.selection.getStopPage() < page)))
		{
			top = (int) this.getPageModel().getImageableY();
		}
		int bottom = this.contentWidth;
		if (this.ruler != null && (this.ruler.getStartPage() > page - 1 || (this.ruler.getStopPage() != -1 && this.ruler.getStopPage() < page - 1)))
		{
			bottom = (int) (this.getPageModel().getHeight() - this.getPageModel().getImageableY() - this.getPageModel().getImageableHeight());
		}
		return bottom + top + 2 * PageLayout.pageGap;
	}

	/**
	 * index is one-based: index 1 with top band 72 gives 0 * pageRowHeight + 10 + 72 = 82, and
	 * index 2 with row height 862 gives 944. A missing version counts as 1.8; a version that is
	 * not a number makes parseDouble throw NumberFormatException.
	 */
	public int getPageTop(int index)
	{
		int top = this.contentHeight;
		// From document version 1.8 on, pages outside the header's range use the page model's top area
		if (this.selection != null && (this.selection.getStartPage() > index || (this.selection.getStopPage() != -1 && this.selection.getStopPage() < index)) && Double.parseDouble((this.getDocumentVersion() == null) ? "1.8" : this.getDocumentVersion()) >= 1.8)
		{
			top = (int) this.getPageModel().getImageableY();
		}
		--index;
		return index * this.pageRowHeight + PageLayout.pageGap + top;
	}

	/**
	 * index is one-based and the result is the y where the bottom band starts: index 1 with page
	 * height 842 and bottom band 73 gives 10 + 842 - 73 = 779.
	 */
	public int getPageBottom(int index)
	{
		int bottom = this.contentWidth;
		// From document version 1.8 on, pages outside the footer's range use the page model's bottom area
		if (this.ruler != null && (this.ruler.getStartPage() > index || (this.ruler.getStopPage() != -1 && this.ruler.getStopPage() < index)) && Double.parseDouble((this.getDocumentVersion() == null) ? "1.8" : this.getDocumentVersion()) >= 1.8)
		{
			bottom = (int) (this.getPageModel().getHeight() - this.getPageModel().getImageableY() - this.getPageModel().getImageableHeight());
		}
		--index;
		return index * this.pageRowHeight + PageLayout.pageGap + this.pageHeight - bottom;
	}

	public int getContentHeight()
	{
		return this.contentHeight;
	}

	public void setContentHeight(final int contentHeight)
	{
		this.contentHeight = contentHeight;
	}

	/**
	 * Example: imageableY 72, header span 40 and left margin 72 give limit 112, so the result is
	 * 112; with no header it stays 72.
	 */
	public int computeContentHeight()
	{
		int topBand = (int) this.pageModel.getImageableY();
		if (this.selection != null)
		{
			// With a header attached, the value is at least extraWidth plus the left margin.
			// Without a header it is the page model's top margin, the band above the text.
			final int limit = (int) (this.extraWidth + this.pageModel.getLeftMargin());
			if (limit > topBand)
			{
				topBand = limit;
			}
		}
		return topBand;
	}

	public int getContentWidth()
	{
		return this.contentWidth;
	}

	public void setContentWidth(final int contentWidth)
	{
		this.contentWidth = contentWidth;
	}

	/**
	 * Example: height 842, imageableY 72 and imageableHeight 697 give a band of 73; a footer span
	 * of 30 with top margin 72 raises it to 102.
	 */
	public int computeContentWidth()
	{
		int bottomBand = (int) (this.pageModel.getHeight() - this.pageModel.getImageableY() - this.pageModel.getImageableHeight());
		if (this.ruler != null)
		{
			// With a footer attached, the value is at least extraHeight plus the top margin.
			// Without a footer it is the band below the page model's imageable area.
			final int limit = (int) (this.extraHeight + this.pageModel.getTopMargin());
			if (limit > bottomBand)
			{
				bottomBand = limit;
			}
		}
		return bottomBand;
	}

	/**
	 * height / pageRowHeight is integer division, so ceil has nothing to round and the result is
	 * the truncated quotient plus one: 2000 over 862 gives 3. pageRowHeight must be non-zero.
	 */
	public int rowsForHeight(final int height)
	{
		return (int) (Math.ceil(height / this.pageRowHeight) + 1.0);
	}

	public String getHeaderText()
	{
		return this.headerText;
	}

	/**
	 * Clears the header text and all four cell values.
	 */
	public void resetHeader()
	{
		this.headerText = null;
		this.cellX = 0;
		this.cellY = 0;
		final int n = 0;
		this.cellWidth = n;
		this.cellHeight = n;
	}

	public void setHeaderText(final String t)
	{
		this.headerText = t;
	}

	/**
	 * Integer.parseInt throws NumberFormatException on null or non-numeric text, leaving the field
	 * unchanged.
	 */
	public void setCellX(final String c)
	{
		this.cellX = Integer.parseInt(c);
	}

	public void setCellY(final String c)
	{
		this.cellY = Integer.parseInt(c);
	}

	public void setCellWidth(final String w)
	{
		this.cellWidth = Integer.parseInt(w);
	}

	public void setCellHeight(final String h)
	{
		this.cellHeight = Integer.parseInt(h);
	}

	public BufferedImage getPageImage()
	{
		return this.pageImage;
	}

	public void setPageImage(final BufferedImage pageTemplate)
	{
		this.pageImage = pageTemplate;
	}

	public AttributedPrintable getPageProfile()
	{
		return this.pageProfile;
	}

	/**
	 * The assignment happens inside the test; a non-null profile renders a new page image for page
	 * format 0, while null clears the image.
	 */
	public void setPageProfile(final AttributedPrintable pageProfile)
	{
		if ((this.pageProfile = pageProfile) != null)
		{
			this.setPageImage(pageProfile.render(this.pagePainter.getPageFormat(0)));
		}
		else
		{
			this.setPageImage((BufferedImage) null);
		}
	}

	/**
	 * Draws the image onto a canvas of the format's imageable size, placed by the
	 * alignment flags and rotated by theta about the aligned point.
	 */
	public static BufferedImage drawRotatedImage(final BufferedImage image, final PageFormat format, final int type, final int align, final double theta)
	{
		// x and y are the rotation centre; they stay 0 when theta is 0, where the rotate calls
		// change nothing.
		float x = 0.0f;
		float y = 0.0f;
		final int pageWidth = (int) format.getImageableWidth();
		final int pageHeight = (int) format.getImageableHeight();
		// The canvas always has the format's imageable size, truncated to ints, whatever the image
		// size.
		final BufferedImage rotatedImage = new BufferedImage(pageWidth, pageHeight, type);
		final int w = image.getWidth();
		final int h = image.getHeight();
		final Graphics2D g2 = rotatedImage.createGraphics();
		int ox = 0;
		int oy = 0;
		if ((align & PageLayout.ALIGN_HCENTER) != 0x0)
		{
			// Subtraction binds tighter than >>, so this is (pageWidth - w) / 2 rounded down; with
			// 451 and 100 it is 175. An image wider than the canvas gives a negative offset and is
			// clipped.
			ox = pageWidth - w >> 1;
		}
		else if ((align & PageLayout.ALIGN_RIGHT) != 0x0)
		{
			ox = pageWidth - w;
		}
		// VCENTER takes precedence over BOTTOM, and with neither, oy stays 0.
		if ((align & PageLayout.ALIGN_VCENTER) != 0x0)
		{
			oy = pageHeight - h >> 1;
		}
		else if ((align & PageLayout.ALIGN_BOTTOM) != 0x0)
		{
			oy = pageHeight - h;
		}
		if (theta != 0.0)
		{
			// The pivot defaults to the vertical middle of the placed image; BOTTOM or TOP moves
			// it to that image edge, and HCENTER or RIGHT puts it at the canvas centre or right
			// edge.
			y = oy + (h >> 1);
			x = 0.0f;
			if ((align & PageLayout.ALIGN_HCENTER) != 0x0)
			{
				x = pageWidth >> 1;
			}
			else if ((align & PageLayout.ALIGN_RIGHT) != 0x0)
			{
				x = pageWidth;
			}
			if ((align & PageLayout.ALIGN_BOTTOM) != 0x0)
			{
				y = oy + h;
			}
			else if ((align & PageLayout.ALIGN_TOP) != 0x0)
			{
				y = oy;
			}
		}
		// Rotating back after drawing restores the graphics transform.
		g2.rotate(theta, x, y);
		g2.drawImage(image, ox, oy, null);
		g2.rotate(-theta, x, y);
		return rotatedImage;
	}

	public PageContainerView getMainView()
	{
		return this.mainView;
	}

	/**
	 * Sets the field directly, without the listener, format and view wiring of installMainView.
	 */
	public void setMainView(final PageContainerView mainView)
	{
		this.mainView = mainView;
	}

	public boolean isIgnoreInsets()
	{
		return this.ignoreInsets;
	}

	public void setIgnoreInsets(final boolean ignoreInsets)
	{
		this.ignoreInsets = ignoreInsets;
	}

	public int getExtraWidth()
	{
		return this.extraWidth;
	}

	public void setExtraWidth(final int extraWidth)
	{
		this.extraWidth = extraWidth;
	}

	public int getExtraHeight()
	{
		return this.extraHeight;
	}

	public void setExtraHeight(final int extraHeight)
	{
		this.extraHeight = extraHeight;
	}

	public PageSetup getPageModel()
	{
		return this.pageModel;
	}

	public int getLayoutMode()
	{
		return this.layoutMode;
	}

	public void setLayoutMode(final int layoutMode)
	{
		this.layoutMode = layoutMode;
	}

	public BufferedImage getThumbnail()
	{
		return this.thumbnail;
	}

	public void setThumbnail(final BufferedImage thumbnail)
	{
		this.thumbnail = thumbnail;
	}

	/**
	 * Read from the document property for a DocumentEx, else from the container's editor kit name;
	 * getPageTop and getPageBottom parse it as a number.
	 */
	public String getDocumentVersion()
	{
		final Document doc = this.mainView.getDocument();
		if (doc instanceof DocumentEx)
		{
			return (String) doc.getProperty(ParagraphAttributes.DOCUMENT_VERSION_KEY);
		}
		return this.mainView.getEditorKitName();
	}

	/**
	 * Sets pageGap to the same 10 as its initialiser; later writes to the public field change
	 * spacing for all instances.
	 */
	static
	{
		PageLayout.pageGap = 10;
	}
}
