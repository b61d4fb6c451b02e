/*
 * Renders the pages held by a PageLayout host, both to a printer through the java.awt.print
 * Printable and Pageable callbacks and to the screen through paintPage. For printing,
 * getNumberOfPages relays out the main view, and print() then shifts and scales the Graphics so
 * that the requested page's band of that view falls into the imageable area. print() disables
 * Swing double buffering and activates the view for the duration, and restores both in finally
 * blocks. paintPage draws the page frame, image, header, footer, sender or signature line,
 * watermark and QR code, driven by flags and fields on the host.
 */
package tr.com.ixvivio.uyap.system.swing.wp.state;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.RepaintManager;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorColors;
import tr.com.ixvivio.uyap.system.editor.common.gui.PrintSupport;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane2;
import tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager;
import tr.com.ixvivio.uyap.system.editor.verification.QrWatermark;
import tr.com.ixvivio.uyap.system.swing.wp.Painter;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutInfo;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class PagePrinter implements Printable, Painter {
	/**
	 * Owning layout whose views, sizes, flags and dirty and visible fields every method here reads
	 * or writes.
	 */
	final PageLayout host;

	/**
	 * Chooses the yOffset formula in print's plain branch; false until setPrinting is called.
	 */
	boolean printing;

	protected PagePrinter(final PageLayout host) {
		this.host = host;
		this.printing = false;
		init();
	}

	/**
	 * Empty hooks that subclasses can override; init runs from the constructor, before any
	 * printing.
	 */
	protected void init() {
		prepare();
	}

	protected void prepare() {
	}

	protected void release() {
	}

	public void paintBackground(final Graphics g, final Shape rect) {
	}

	public void paintAfterPage(final Graphics g, final Shape rect) {
	}

	public void paintOverlay(final Graphics g, final Shape rect) {
	}

	/**
	 * Switches the main view to mode 1 and sizes it to its container's preferred size before
	 * reading the page count. The view is therefore relaid out on every call, and print calls this
	 * up to twice per page.
	 */
	@Override
	public int getNumberOfPages() {
		host.getMainView().setViewMode(1);

		host.getMainView().setSize(host.getMainView().getContainer().getPreferredSize().width,
				host.getMainView().getContainer().getPreferredSize().height);
		return host.getMainView().getCurrentPage2();

	}

	@Override
	public PageFormat getPageFormat(final int page) {
		if (isPreviewing()) {
			return host.printPageFormat;
		} else {
			return host.getPageModel();
		}
	}

	@Override
	public Printable getPrintable(final int page) {
		return this;
	}

	/**
	 * Returns PAGE_EXISTS for any page below getNumberOfPages and otherwise returns NO_SUCH_PAGE,
	 * unless delegation applies. Delegation happens only when margins are shown and the fallback
	 * view has an enabled listener.
	 */
	@Override
	public int print(final Graphics g, final PageFormat format, final int page) {
		final float width = (float) format.getImageableWidth();
		final float height = (float) format.getImageableHeight();
		// 0 when margins are shown and 1 when hidden; the later branches compare against 0.
		final int print_flow = (host.isShowMargins()) ? 0 : 1;

		if (page >= getNumberOfPages()) {
			if (print_flow == 0) {
				if (host.getFallbackView() != null) {
					final LayoutInfo task = host.getFallbackView().getListener();
					if (task != null && task.isEnabled()) {
						// Passes the total page count and the zoomed document height so the
						// delegate can number and place pages beyond this view's own.
						return task.getPrinter().printPage(g, format, page, getNumberOfPages(),
								host.getMainView().getPreferredSpan(View.Y_AXIS) * host.getMainView().getZoom());
					}
				}
			}
			return NO_SUCH_PAGE;
		}
		final PageFormat pFormat = getPageFormat(page);

		// Values are rounded to four decimals, then long division by 10000 truncates. For example,
		// 1234.56789 becomes 12345679 / 10000 = 1234.
		final int xOffset = host.getMainView().getLeftInset() - (int) format.getImageableX() - 1;
		int yOffset = 0;

		if (printing) {
			yOffset = (int) (Math.round((page * ((host.getPageHeight() - format.getImageableY())) + host.pageGap / 2)
					* 10000.0) / 10000L);
		} else {
			yOffset = (int) (Math.round((page * (host.getPageHeight()) + host.pageGap / 2) * 10000.0) / 10000L);
		}
		// Spans the whole document (full page width by full view height, both zoomed), so the
		// translation below decides which page band lands on paper.
		final Rectangle2D.Float rect = getPageBounds(format);
		EditorLogger.getLogger().info("Printing rect={}", rect);

		try {
			// Double buffering is switched off so the view paints directly into the printer
			// Graphics. The finally block re-enables it unconditionally.
			disableDoubleBuffering();
			try {
				host.activateView(false);
				final Graphics2D g2 = (Graphics2D) g;
				// The fitted path runs unless both print options exist and are deselected, margins
				// are hidden, and there is no header text or thumbnail.
				if (PrintSupport.footerOption == null || PrintSupport.footerOption.isSelected() || PrintSupport.signatureOption == null
						|| PrintSupport.signatureOption.isSelected() || print_flow == 0 || host.getHeaderText() != null
						|| host.getThumbnail() != null) {
					EditorLogger.getLogger().info("Fittins is selected. translate is preparing..");

					float scale = 1.0f;
					float xTranslate, yTranslate;
					int yImagableTrans;
					if (print_flow != 0) {
						// With margins hidden, content shrinks by getScale and the freed space
						// goes to the translation. For example, width 500 at scale 0.98 gives
						// xTranslate 500 - 490 = 10.
						scale = getScale();
						xTranslate = width - scale * width;
						yTranslate = height - scale * height;
						yImagableTrans = -1;
					} else {
						// With margins shown, the page shrinks so that page width plus the side
						// column fits, minus 0.02. For example, width 600 and defaultWidth 200
						// give 600/800 - 0.02 = 0.73. With height 700, yImagableTrans becomes (700
						// - 511)/2 - 0.9 = 93.6, truncated to 93.
						final float translateX = (float) (format.getWidth() + PageSetup.defaultWidth);
						scale = (float) (format.getWidth() / translateX) - .02F;

						xTranslate = 0;
						yImagableTrans = (int) (
								Math.round(((height - scale * height) / 2.0f - 0.9) * 10000.0) / 10000L);
					}

					// The translation is applied before the scale so that it is in page units. The
					// page's top, page * pageHeight * scale plus half the gap, moves to the
					// imageable top, offset by yImagableTrans.
					g.translate(
							-1 * (int) (Math.round((host.getMainView().getLeftInset() - xTranslate - pFormat.getImageableX()
									- 1.0) * 10000.0) / 10000L),
							-1 * ((int) (Math.round((page * host.getPageHeight() * scale
									+ host.pageGap / 2 * scale) * 10000.0) / 10000L) - yImagableTrans));

					final AffineTransform at = g2.getTransform();
					// Dividing by zoom lets the view paint in its zoomed coordinates while the
					// output comes out at the chosen print scale.
					final float factor = scale / host.getMainView().getZoom();
					at.scale(factor, factor);
					g2.setTransform(at);

					host.getMainView().paint(g, rect);

					if ((host.getView() != null) && (print_flow == 0)) { // NOPMD

						((LayeredHighlightManager) ((EditorPane2) host.getMainView().getContainer()).getHighlighter())
								.paintVisibleLayers(g);
						// Blanks the bands just above and just below the current page in view
						// coordinates. This stops neighbouring pages, pulled into the imageable
						// area by the smaller scale, from printing.
						g2.setColor(Color.white);
						g2.fillRect((int) rect.x, (int) (host.getPageHeight() * page - yImagableTrans / scale),
								(int) rect.width, (int) (yImagableTrans / scale));
						g2.fillRect((int) rect.x, host.getPageHeight() + host.getPageHeight() * page, (int) rect.width,
								(int) (yImagableTrans / scale) + 50);

						final Rectangle2D.Float overlay_rect = getHeaderBounds(format, rect);
						// Moves the side column to start at the page's right edge, so the view is
						// painted beside the page.
						overlay_rect.x = (float) (format.getWidth() * host.getMainView().getZoom());
						g2.setColor(EditorColors.OFF_WHITE);
						g2.fillRect((int) overlay_rect.x, (int) overlay_rect.y, (int) overlay_rect.width,
								(int) overlay_rect.height);
						host.getView().paint(g, overlay_rect);
						// Re-masks after host.getView() paints, because that view can draw into
						// the bands outside the current page.
						g2.setColor(EditorColors.OFF_WHITE);
						g2.fillRect((int) overlay_rect.x, (int) (host.getPageHeight() * page - yImagableTrans / scale),
								(int) overlay_rect.width, (int) (yImagableTrans / scale));
						g2.fillRect((int) overlay_rect.x, host.getPageHeight() + host.getPageHeight() * page,
								(int) overlay_rect.width, (int) (yImagableTrans / scale) + 50);
					}
				} else {
					// Plain path: no scaling besides undoing zoom, with the offsets computed
					// above.
					g.translate(-1 * xOffset, -1 * yOffset);
					final AffineTransform at = g2.getTransform();
					final float factor = 1.0f / host.getMainView().getZoom();
					at.scale(factor, factor);
					g2.setTransform(at);

					host.getMainView().paint(g, rect);
				}
			} finally {
				host.deactivateView(false);
			}
		} finally {
			enableDoubleBuffering();
		}
		return PAGE_EXISTS;
	}

	/**
	 * Also written by setSuppressed; paintPage skips the watermark while host.dirty is true.
	 */
	public void setDirty(final boolean dirty) {
		host.dirty = dirty;
	}

	/**
	 * Returns 1 when header text exists without a footer option, when the signature option is
	 * absent, or when both options exist and are deselected; otherwise 0.98. The null check on
	 * signatureOption comes first, which guards its later isSelected call.
	 */
	private float getScale() {
		float scale = .98f;

		if ((host.getHeaderText() != null && PrintSupport.footerOption == null) || PrintSupport.signatureOption == null
				|| (PrintSupport.footerOption != null && !PrintSupport.footerOption.isSelected()
						&& !PrintSupport.signatureOption.isSelected())) {
			scale = 1.f;
		}
		return scale;
	}

	public void disableDoubleBuffering() {
		Component c = host.getMainView().getContainer();
		RepaintManager repaintManager = RepaintManager.currentManager(c);
		repaintManager.setDoubleBufferingEnabled(false);
	}

	public void enableDoubleBuffering() {
		Component c = host.getMainView().getContainer();
		RepaintManager repaintManager = RepaintManager.currentManager(c);
		repaintManager.setDoubleBufferingEnabled(true);
	}

	@Override
	public void beginPrint() {
		host.getPagePrinter().beginPrint();
	}

	@Override
	public void endPrint() {
		host.getPagePrinter().endPrint();
	}

	@Override
	public boolean isPreviewing() {
		return host.getPagePrinter().isPreviewing();
	}

	public void setSuppressed(final boolean suppressed) {
		host.dirty = suppressed;
	}

	/**
	 * Sets host.visible, which decides whether paintPage draws the QR code.
	 */
	public void setOverlayVisible(final boolean qrWatermarkVisible) {
		host.visible = qrWatermarkVisible;
	}

	@Override
	public void paintPage(final Graphics g, final Rectangle rect, final int pageIndex) {
		if (!host.isActive()) {
			// With margins shown, the shadow and border widen by PageSetup.defaultCapacity, and a
			// shadow-coloured strip plus a 1-pixel backdrop line mark the right edge.
			if (!host.isShowMargins()) {
				g.setColor(Color.gray);
				// draws a Gray Shadow
				g.fillRect(rect.x, rect.y, rect.width + PageLayout.defaultLayoutMode,
						rect.height + PageLayout.defaultLayoutMode);
				// draws a border around the page
				g.drawRect(rect.x, rect.y, rect.width, rect.height);
				g.setColor(host.getBackgroundColor());
				// fills the page
				g.fillRect(rect.x, rect.y, rect.width, rect.height);
			} else {
				g.setColor(Color.gray);
				// draws a Gray Shadow
				g.fillRect(rect.x, rect.y, rect.width + PageLayout.defaultLayoutMode + PageSetup.defaultCapacity,
						rect.height + PageLayout.defaultLayoutMode);
				// draws a border around the page
				g.drawRect(rect.x, rect.y, rect.width + PageSetup.defaultCapacity, rect.height);
				g.setColor(host.getBackgroundColor());
				// fills the page
				g.fillRect(rect.x, rect.y, rect.width, rect.height);
				// draw gray line on the right
				g.setColor(PageColors.SHADOW_COLOR);
				g.fillRect(rect.x + rect.width + 1, rect.y, PageSetup.defaultCapacity, rect.height);

				g.setColor(PageLayout.BACKDROP_COLOR);
				g.fillRect(rect.x + rect.width, rect.y, 1, rect.height);
			}
		}

		if (host.getPageImage() != null) {
			// The image is inset by the cell fields: left by cellX, top by cellHeight, and the
			// size shrinks by cellX+cellY horizontally and cellHeight+cellWidth vertically.
			g.drawImage(host.getPageImage(), rect.x + 0 + host.cellX, rect.y + host.cellHeight,
					rect.width - host.cellY - host.cellX, rect.height - host.cellWidth - host.cellHeight,
					null);
		}

		// Draws the header for pages from start to stop inclusive; a stop page of -1 means every
		// page from start onward.
		if ((host.selection != null) && (host.selection.getStartPage() <= pageIndex
				&& (host.selection.getStopPage() == -1 || pageIndex <= host.selection.getStopPage()))) {
			final int leftMargin = (int) getPageFormat(pageIndex).getImageableX();
			final Rectangle headerRect = new Rectangle(rect.x + leftMargin, rect.y + host.getMarginLeft(),
					host.selection.getViewWidth(), host.selection.getViewHeight());
			host.selection.paintPage(g, (Shape) headerRect, pageIndex);
		}

		if (host.ruler != null) {
			final int leftMargin = (int) getPageFormat(pageIndex).getImageableX();

			// The footer sits above the bottom by getMarginTop plus its own height, at the same
			// left offset as the header.
			final Rectangle footerRect = new Rectangle(rect.x + leftMargin,
					rect.y + rect.height - host.getMarginTop() - host.ruler.getViewHeight(),
					host.ruler.getViewWidth(), host.ruler.getViewHeight());
			host.ruler.paintPage(g, (Shape) footerRect, pageIndex);
		}

		// A container overlay takes precedence and draws the sender line; only without one is the
		// signature line drawn. When the host is active, each line is drawn only if its option is
		// absent or selected.
		if (host.hasContainerOverlay()) {
			if (host.isActive()) {
				if (PrintSupport.signatureOption == null || PrintSupport.signatureOption.isSelected()) { // NOPMD
					drawSenderFooter((Graphics2D) g, rect);
				}
			} else {
				drawSenderFooter((Graphics2D) g, rect);
			}
		} else if (host.getDocumentText() != null) {
			if (host.isActive()) {
				if (PrintSupport.footerOption == null || PrintSupport.footerOption.isSelected()) { // NOPMD
					drawSignatureFooter((Graphics2D) g, rect);
				}
			} else {
				drawSignatureFooter((Graphics2D) g, rect);
			}
		}

		if (!host.getPagePrinter().isPreviewing() && !host.dirty) {
			QrWatermark.drawWatermark(host.getDocumentStyle(), g, rect, pageIndex);
		}

		if (host.visible) {
			QrWatermark.drawQrCode(host.getDocumentStyle(), host.getDocumentText(), g, rect);
		}
	}

	/**
	 * Precondition: document text is non-null, which paintPage checks before calling. The line is
	 * built from three parts: a prefix and suffix in 7pt serif around the code in 10pt monospace.
	 */
	private void drawSignatureFooter(final Graphics2D g2, final Rectangle rect) {
		// draws signature footer
		g2.setColor(Color.BLACK);
		final Font font_2 = new Font("Times New Roman", Font.PLAIN, 7);
		final Font font_1 = new Font("Consolas", Font.PLAIN, 10);

		String sign_part1 = null;
		String sign_part2 = null;

		final String defaultPart3 = "  ile eri\u015febilirsiniz.";
		String defaultImzaStr = host.getDocumentText();
		// Replaces each pair of spaces with one, so four spaces become two.
		defaultImzaStr = defaultImzaStr.replaceAll("  ", " ");
		if (host.getDocumentName() != null) {
			// A non-numeric document name makes Integer.parseInt throw NumberFormatException.
			// Values 101 to 103 pick fixed text pairs, and any other number leaves both parts
			// empty.
			if (Integer.parseInt(host.getDocumentName()) == 101) {
				sign_part1 = "Evrak\u0131n e-imzal\u0131 hali https://uyg.sgk.gov.tr/DYSEvrakDogrulamaWEB/ adresinden  ";
				sign_part2 = "  kodu ile teyit edilebilir.";
			} else if (Integer.parseInt(host.getDocumentName()) == 102) {
				sign_part1 = "Bu evrak g\u00fcvenli elektronik imza ile imzalanm\u0131\u015ft\u0131r. https://evraksorgu.meb.gov.tr adresinden  ";
				sign_part2 = "  kodu ile teyit edilebilir.";
			} else if (Integer.parseInt(host.getDocumentName()) == 103) {
				sign_part1 = "Evrak\u0131n e-imzal\u0131 hali https://evrakdogrulama.ysk.gov.tr/evrak adresinden  ";
				sign_part2 = "  kodu ile teyit edilebilir.";
			} else {
				sign_part1 = "";
				sign_part2 = "";
			}
		} else if (host.getDocumentText().length() == 24) {
			sign_part1 = "Bu evrak g\u00fcvenli elektronik imza ile imzalanm\u0131\u015ft\u0131r. https://evraksorgu.meb.gov.tr adresinden  ";
			sign_part2 = "  kodu ile teyit edilebilir.";
		} else {
			sign_part1 = "Ornek Bili\u015fim Sistemindeki bu dok\u00fcmana http://docs.example adresinden  ";
			sign_part2 = defaultPart3;
		}
		final int width2 = g2.getFontMetrics(font_2).stringWidth(sign_part1);
		final int width3 = g2.getFontMetrics(font_2).stringWidth(sign_part2);
		final int width1 = g2.getFontMetrics(font_1).stringWidth(defaultImzaStr);

		// Centres the combined width. For example, width 600 and text 400 start at rect.x + 100;
		// text wider than the rectangle starts left of rect.x.
		final int x = rect.x + (rect.width - (width2 + width1 + width3)) / 2;
		final int y = rect.y + rect.height - 4;
		// The rule sits 9 pixels above the baseline, which is 4 pixels above the rectangle's
		// bottom, and spans exactly the text.
		g2.drawLine(x, y - 9, x + width2 + width1 + width3, y - 9);
		g2.setFont(font_2);
		g2.drawString(sign_part1, x, y);
		g2.setFont(font_1);
		g2.drawString(defaultImzaStr, x + width2, y);
		g2.setFont(font_2);
		g2.drawString(sign_part2, x + width2 + width1, y);

	}

	/**
	 * Missing dispatch fields become empty strings, but their separating spaces remain. The source
	 * unit is appended without a check, so a null appears as the text null.
	 */
	private void drawSenderFooter(final Graphics2D g2, final Rectangle rect) {
		String senderStr = "";
		String recipientStr = "";
		String documentStr = "";
		String defaultStr = "";
		String describeStr = "'na g\u00f6nderilmi\u015ftir.";

		Font font = null;
		font = new Font("Times New Roman", Font.PLAIN, 7);

		g2.setColor(Color.BLACK);
		// Requires the container to be an EditorPane.
		final EditorPane epane = (EditorPane) host.getMainView().getContainer();

		if (epane.getDispatchInfo().getSender() != null) {
			senderStr = epane.getDispatchInfo().getSender() + " taraf\u0131ndan";
		}
		if (epane.getDispatchInfo().getDate() != null) {
			recipientStr = epane.getDispatchInfo().getDate() + " 'de";
		}
		if (epane.getDispatchInfo().getRecipient() != null) {
			documentStr = epane.getDispatchInfo().getRecipient();
		}
		if (epane.getDispatchInfo().getRecipientDetail() != null) {
			defaultStr = epane.getDispatchInfo().getRecipientDetail();
		}
		final String printFooterStr = senderStr + " " + recipientStr + " "
				+ epane.getDispatchInfo().getSourceUnit() + "dan" + " " + documentStr + " " + defaultStr + " "
				+ describeStr;
		final int width = g2.getFontMetrics(font).stringWidth(printFooterStr);

		final int x = rect.x + (rect.width + -width) / 2;
		final int y = rect.y + rect.height - 4;
		g2.drawLine(x, y - 9, x + width, y - 9);
		g2.setFont(font);
		g2.drawString(printFooterStr, x, y);

	}

	/**
	 * Width ignores the imageable area; height is the whole document, not one page.
	 */
	protected Rectangle2D.Float getPageBounds(final PageFormat p) {
		final float zoom = host.getMainView().getZoom();
		return new Rectangle2D.Float(0, 0, (float) (p.getWidth() * zoom),
				host.getMainView().getPreferredSpan(View.Y_AXIS) * zoom);
	}

	/**
	 * The PageFormat argument is unused. The rectangle starts at the origin, and print then moves
	 * its x.
	 */
	protected Rectangle2D.Float getHeaderBounds(final PageFormat p, final Rectangle2D.Float rect) {
		final float zoom = host.getMainView().getZoom();
		return new Rectangle2D.Float(0, 0, PageSetup.defaultWidth * zoom, (float) rect.getHeight());
	}

	/**
	 * Affects only the plain print branch, where it subtracts the imageable Y from each page's
	 * height step.
	 */
	public void setPrinting(final boolean printing) {
		this.printing = printing;
	}
}
