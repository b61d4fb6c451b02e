package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.print.PageFormat;

import tr.com.ixvivio.uyap.system.swing.wp.PrintablePages;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.AttributedPrintable;

/**
 * The layout state and document settings a root page view keeps for its document: the page
 * metrics taken from the page format, the layout width, the current page and zoom, the flags the
 * print dialog and the page markers read, and the paths and page image of the document.
 */
public class DocumentSettings {

	/** Width of the zone around a page edge, in unzoomed pixels. */
	public static final int PAGE_MARGIN = 10;

	/** Gap between two pages, in unzoomed pixels. */
	public static final int DEFAULT_PAGE_GAP = 10;

	protected int width;
	protected int pageWidth;
	protected int pageHeight;
	protected int topMargin;
	protected int bottomMargin;
	protected int contentHeight;
	protected int horizontalInsets;
	protected int pageGap = DEFAULT_PAGE_GAP;
	protected int currentPage;
	protected int leftX;
	protected int rightX;
	protected boolean highlightSolid;
	protected float zoom = 1f;
	protected int previewDepth;

	protected String version;
	protected boolean readOnly;
	protected boolean unitNumbered;
	protected boolean markerHidden;
	protected boolean layered;
	protected Object pageFitData;

	protected String templateName;
	protected String contentPath;
	protected String sourceUrl;
	protected String outputPath;
	protected String signaturePath;
	protected AttributedPrintable pageImage;
	protected PrintablePages printablePages;

	public DocumentSettings() {
		setPageFormat(new PageFormat());
	}

	/**
	 * Takes the page metrics from the page format: the page size, the top and bottom margins and
	 * the imageable height as the content height. The horizontal insets are the page-edge zones
	 * on both sides.
	 */
	public void setPageFormat(PageFormat pf) {
		pageWidth = (int) pf.getWidth();
		pageHeight = (int) pf.getHeight();
		topMargin = (int) pf.getImageableY();
		contentHeight = (int) pf.getImageableHeight();
		bottomMargin = pageHeight - topMargin - contentHeight;
		horizontalInsets = 2 * PAGE_MARGIN;
		leftX = PAGE_MARGIN + pageWidth;
		rightX = leftX + PAGE_MARGIN;
	}

	/**
	 * The x where a comment connector leaves the page: the page's right edge.
	 */
	public int getLeftX() {
		return leftX;
	}

	/**
	 * The x where a comment connector reaches the comment area, past the page-edge zone.
	 */
	public int getRightX() {
		return rightX;
	}

	/** True when layer highlights are drawn solid, with only their top edge outlined. */
	public boolean isHighlightSolid() {
		return highlightSolid;
	}

	public void setHighlightSolid(boolean highlightSolid) {
		this.highlightSolid = highlightSolid;
	}

	/**
	 * Starts a new layout pass: back on the first page.
	 */
	public void reset() {
		currentPage = 0;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getPageWidth() {
		return pageWidth;
	}

	public int getPageHeight() {
		return pageHeight;
	}

	public int getTopMargin() {
		return topMargin;
	}

	public int getBottomMargin() {
		return bottomMargin;
	}

	public int getContentHeight() {
		return contentHeight;
	}

	public int getHorizontalInsets() {
		return horizontalInsets;
	}

	public int getPageGap() {
		return pageGap;
	}

	/**
	 * The y offset at which page number page (counted from 0) starts: every page before it takes
	 * its height plus the gap.
	 */
	public int getPageOffset(int page) {
		return page * (pageHeight + pageGap);
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public float getZoom() {
		return zoom;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
	}

	/**
	 * Print preview may be entered more than once; the settings stay in preview until every
	 * begin has been ended. While in preview the page markers are hidden when hideMarkers is set.
	 */
	public void beginPreview(boolean hideMarkers) {
		previewDepth++;
		if (hideMarkers)
			markerHidden = true;
	}

	public void endPreview(boolean showMarkers) {
		if (previewDepth > 0)
			previewDepth--;
		if (showMarkers && previewDepth == 0)
			markerHidden = false;
	}

	public boolean isMarkerHidden() {
		return markerHidden;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public boolean isUnitNumbered() {
		return unitNumbered;
	}

	public void setUnitNumbered(boolean unitNumbered) {
		this.unitNumbered = unitNumbered;
	}

	public boolean isLayered() {
		return layered;
	}

	public void setLayered(boolean layered) {
		this.layered = layered;
	}

	/** The fit-to-page data of the document, null when the text is not fitted to the page. */
	public Object getPageFitData() {
		return pageFitData;
	}

	public void setPageFitData(Object pageFitData) {
		this.pageFitData = pageFitData;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public void setContentPath(String contentPath) {
		this.contentPath = contentPath;
	}

	public void setSourceUrl(String sourceUrl) {
		this.sourceUrl = sourceUrl;
	}

	public void setOutputPath(String outputPath) {
		this.outputPath = outputPath;
	}

	public void setSignaturePath(String signaturePath) {
		this.signaturePath = signaturePath;
	}

	/** The background painted under every page, null for none. */
	public void setPageImage(AttributedPrintable pageImage) {
		this.pageImage = pageImage;
	}

	/** The pages of the current layout as the print job gets them. */
	public PrintablePages getPrintablePages() {
		return printablePages;
	}

	public void setPrintablePages(PrintablePages printablePages) {
		this.printablePages = printablePages;
	}
}
