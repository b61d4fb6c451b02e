/*
 * Renders a PageLayout's main view page by page, both for printing through Printable and for
 * on-screen painting through Painter. print picks a device offset and scale for the requested page
 * and paints the main view through that transform. When margins are shown, it also paints the side
 * panel view and masks the neighbouring pages. Page indexes past the count go to the fallback
 * view's printer when one is enabled. paintPage draws the page frame, an optional image, the
 * selection and ruler sub-pages, one of two footers, the watermark and the QR code.
 */
package tr.com.ixvivio.uyap.system.swing.wp.print;

import java.awt.Color;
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

import tr.com.ixvivio.uyap.system.editor.common.gui.PrintSupport;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.editor.verification.QrWatermark;
import tr.com.ixvivio.uyap.system.swing.wp.PageColors;
import tr.com.ixvivio.uyap.system.swing.wp.view.LayoutInfo;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayout;
import tr.com.ixvivio.uyap.system.swing.wp.view.PagePrinter;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Sayfaların yazdırılmasını ve ekranda sayfa olarak çizilmesini sağlar.
 */
public class WpPagePrintable implements Printable, tr.com.ixvivio.uyap.system.swing.wp.Painter {

  // true olduğunda sayfa kaydırması imageable Y değerine göre yapılır.
  boolean useImageableY;
  final PageLayout pageContainer;

  /**
   * initialize, and so any setupPage override, runs inside this constructor, before a subclass's
   * own field initializers have run.
   */
  protected WpPagePrintable(PageLayout pageContainer) {
    this.pageContainer = pageContainer;
    useImageableY = false;
    initialize();
  }


  /**
   * Başlangıç ayarlarını yapar.
   */
  protected void initialize() {
    setupPage();
  }

  /**
   * Alt sınıflar için sayfa hazırlık noktası.
   */
  protected void setupPage() {
  }


  protected void onPrintStart() {
  }

  /**
   * Alt sınıflar için başlık çizim noktası.
   *
   * @param g     graphics context
   * @param alloc allocation
   */
  public void paintHeader(Graphics g, Shape alloc) {
  }

  /**
   * Alt sınıflar için alt bilgi çizim noktası.
   *
   * @param g     graphics context
   * @param alloc allocation
   */
  public void paintFooter(Graphics g, Shape alloc) {
  }

  /**
   * Alt sınıflar için üst katman çizim noktası.
   *
   * @param g     graphics context
   * @param alloc allocation
   */
  public void paintOverlay(Graphics g, Shape alloc) {
  }

  /**
   * Not a pure getter: each call resets the main view's mode and resizes it to its container's
   * preferred size before reading the count, and print calls it for every page.
   */
  @Override
  public int getNumberOfPages() {
    // Sayfalama modu ayarlanıp görünüm tercih edilen boyuta getirilir, ardından sayfa sayısı döndürülür.
    pageContainer.getMainView().setViewMode(1);

    pageContainer.getMainView().setSize(pageContainer.getMainView().getContainer().getPreferredSize().width,
            pageContainer.getMainView().getContainer().getPreferredSize().height);

    return pageContainer.getMainView().getCurrentPage2();
  }

  /**
   * Yazdırma modundaysa yazdırma sayfa formatını, değilse belgenin sayfa formatını döndürür.
   *
   * @param pageIndex formatı öğrenilmek istenen sayfanın indeksi
   * @return Sayfanın page format bilgisini döndürür.
   */
  @Override
  public PageFormat getPageFormat(int pageIndex) {
    if (isPreviewing()) {
      return pageContainer.printPageFormat;
    } else {
      return pageContainer.getPageModel();
    }
  }

  @Override
  public Printable getPrintable(int pageIndex) {
    return this;
  }

  @Override
  public int print(Graphics g, PageFormat pg, int pageIndex) {
    float p11 = 0, p22;
    float w = (float) pg.getImageableWidth();
    float h = (float) pg.getImageableHeight();
    // fit_mode is 0 when margins are shown and 1 otherwise; it selects both the fallback branch
    // and the scaling path below.
    int fit_mode = pageContainer.isShowMargins() ? 0 : 1;
    if (pageIndex >= this.getNumberOfPages()) {
      if (fit_mode == 0 && pageContainer.getFallbackView() != null) {
        LayoutInfo ip = pageContainer.getFallbackView().getListener();
        if (ip != null && ip.isEnabled()) {
          PagePrinter iipp = ip.getPrinter();

          // The fallback printer gets the main page count and the whole document height in zoomed
          // units, which is the preferred Y span times zoom.
          return iipp.printPage(g, pg, pageIndex, this.getNumberOfPages(), pageContainer.getMainView().getPreferredSpan(View.Y_AXIS) * pageContainer.getMainView().getZoom());
        }
      }
      return Printable.NO_SUCH_PAGE;
    } else {
      PageFormat format = getPageFormat(pageIndex);
      // Horizontal shift for the direct path: left inset minus imageable X minus 1, e.g. inset 72
      // and imageable X 36 give 35.
      int p0 = pageContainer.getMainView().getLeftInset() - (int) pg.getImageableX() - 1;
      int p1;
      if (useImageableY) {
        // Math.round returns a long, and dividing it by a long 10000 truncates, so the value is
        // rounded to four decimals and then cut to a whole number. With bottom alignment each page
        // step shrinks by imageable Y: index 2, stride 800, imageable Y 36 and half header 20 give
        // 2*764+20 = 1548.
        p1 = (int) (Math.round((pageIndex * (pageContainer.getPageStride() - pg.getImageableY()) + pageContainer.headerHeight / 2) * 10000d) / (long)10000);
      } else {
        // Without bottom alignment the offset is index times stride plus half the header, e.g.
        // 2*800+20 = 1620.
        p1 = (int) (Math.round((pageIndex * pageContainer.getPageStride() + pageContainer.headerHeight / 2) * 10000d) / (long)10000);
      }
      Rectangle2D.Float rect = getPageRectangle(pg);
      EditorLogger.getLogger().info("Printing rect={}", rect);
      try {
        disableDoubleBuffering();
        try {
          pageContainer.activateView(false);
          float nTran;
          Graphics2D g2 = (Graphics2D) g;
          // The direct path needs both print options present and unselected, margins hidden, and
          // no header text or thumbnail; any other combination takes the fitted path.
          if (PrintSupport.footerOption != null && !PrintSupport.footerOption.isSelected()
                  && PrintSupport.signatureOption != null && !PrintSupport.signatureOption.isSelected() && fit_mode != 0
                  && pageContainer.getHeaderText() == null && pageContainer.getThumbnail() == null) {

            g.translate(-1 * p0, -1 * p1);

            AffineTransform t = g2.getTransform();
            // Scaling by 1/zoom cancels the view's own zoom, e.g. zoom 1.5 gives 0.667, so the
            // page prints at its unzoomed size.
            nTran = 1.0f / pageContainer.getMainView().getZoom();
            t.scale(nTran, nTran);

            g2.setTransform(t);

            pageContainer.getMainView().paint(g, rect);
          } else {
            EditorLogger.getLogger().info("Fittins is selected. translate is preparing..");
            int nTran2;
            if (fit_mode != 0) {
              nTran = getScaleFactor();
              // With margins hidden the factor is 0.98 or 1.0. p11 is the width given up by
              // shrinking, e.g. w 500 at 0.98 gives 10, and the translate below moves content
              // right by it.
              p11 = w - nTran * w;
              p22 = h - nTran * h;
              nTran2 = -1;
            } else {
              // Yan panel genişliği sayfa genişliğine eklenerek ölçek hesaplanır.
              float totalWidth = (float) (pg.getWidth() + PageSetup.COMMENT_PANEL_WIDTH);
              // With margins shown, the page is shrunk so that page plus comment panel fit the
              // page width, less 0.02: a 600-wide page with a 200-wide panel gives 600/800 - 0.02
              // = 0.73.
              nTran = (float) (pg.getWidth() / totalWidth) - 0.02f; // 0.02f offset bırakalım.
              p11 = 0;
              // nTran2 is half the height freed by shrinking, minus 0.9 and truncated: h 700 at
              // 0.73 gives (700-511)/2 - 0.9 = 93.6, so 93.
              nTran2 = (int) (Math.round(((h - h * nTran) / 2 - 0.9) * 10000d) / (long)10000);
            }
            // The vertical offset is the page's view position scaled by nTran, with nTran2 added
            // back. The fitted path's -1 lifts content by one unit, and the margin path's positive
            // nTran2 lowers it by the computed gap.
            g.translate(-1 * (int) (Math.round((pageContainer.getMainView().getLeftInset() - p11 - format.getImageableX() - 1.0) * 10000d) / (long)10000),
                    -1 * ((int) (Math.round((pageIndex * pageContainer.getPageStride() * nTran + (pageContainer.headerHeight / 2) * nTran) * 10000d) / (long)10000) - nTran2));
            AffineTransform t = g2.getTransform();

            // One scale both applies the fit factor and cancels the zoom: nTran 0.73 at zoom 2
            // gives 0.365.
            float deltaRateFirst = nTran / pageContainer.getMainView().getZoom();

            t.scale(deltaRateFirst, deltaRateFirst);

            g2.setTransform(t);
            pageContainer.getMainView().paint(g, rect);

            if (pageContainer.getView() != null && fit_mode == 0) {
              ((tr.com.ixvivio.uyap.system.editor.highlight.LayeredHighlightManager) ((EditorPane) pageContainer.getMainView().getContainer()).getHighlighter()).paintVisibleLayers(g);

              Rectangle2D.Float rect2;
              g2.setColor(Color.white);

              // nTran2/nTran turns the device gap back into view units. These white bands paint
              // over the strip above this page's top and the area from the next page's top down,
              // so neighbouring pages do not show in the gaps the shrink opened.
              g2.fillRect((int) rect.x, (int) (pageContainer.getPageStride() * pageIndex - (nTran2 / nTran)),
                      (int) rect.width, (int) (nTran2 / nTran));
              g2.fillRect((int) rect.x, (pageContainer.getPageStride() + pageContainer.getPageStride() * pageIndex),
                      (int) rect.width, (int) (nTran2 / nTran) + 50);

              rect2 = getScaledRectangle(pg, rect);

              // The panel rectangle starts at the zoomed page's right edge; the same masking bands
              // are then repeated over it in the panel colour.
              rect2.x = (float) (pg.getWidth() * pageContainer.getMainView().getZoom());

              g2.setColor(PageColors.SIDE_PANEL_COLOR);

              g2.fillRect((int) rect2.x, (int) rect2.y, (int) rect2.width, (int) rect2.height);

              pageContainer.getView().paint(g, rect2);

              g2.setColor(PageColors.SIDE_PANEL_COLOR);

              g2.fillRect((int) rect2.x, (int) (pageContainer.getPageStride() * pageIndex - (nTran2 / nTran)),
                      (int) rect2.width, (int) (nTran2 / nTran));
              g2.fillRect((int) rect2.x, (pageContainer.getPageStride() + pageContainer.getPageStride() * pageIndex),
                      (int) rect2.width, (int) (nTran2 / nTran) + 50);
            }
          }
        } finally {
          pageContainer.deactivateView(false);
        }
      } finally {
        enableDoubleBuffering();
      }
      return Printable.PAGE_EXISTS;
    }
  }

  public void setPrintMode(boolean mode) {
    pageContainer.setIgnoreInsets(mode);
  }

  /**
   * @return Ölçek katsayısını döndürür.
   */
  private float getScaleFactor() {
    float scaleFactor = 0.98F;
    // && binds tighter than ||, so this reads (header text set and footer option null) or
    // signature option null or (footer option present and both options unselected). In the last
    // clause the signature option is known to be non-null, because the middle clause was false.
    if (pageContainer.getHeaderText() != null && PrintSupport.footerOption == null || PrintSupport.signatureOption == null
            || PrintSupport.footerOption != null && !PrintSupport.footerOption.isSelected() && !PrintSupport.signatureOption.isSelected()) {
      scaleFactor = 1.00f;
    }
    return scaleFactor;
  }

  /**
   * Bu metotu Swing in çift bufferlı çizimini iptal etmek için kullanıyoruz. Bunu
   * sadece yazdırmayla kullanıyor.
   */
  public void disableDoubleBuffering() {
    // currentManager returns a manager shared beyond this view, so the switch affects other Swing
    // painting until enableDoubleBuffering runs.
    RepaintManager rm = RepaintManager.currentManager(pageContainer.getMainView().getContainer());
    rm.setDoubleBufferingEnabled(false);
  }

  public void enableDoubleBuffering() {
    RepaintManager rm = RepaintManager.currentManager(pageContainer.getMainView().getContainer());
    rm.setDoubleBufferingEnabled(true);
  }

  @Override
  public void beginPrint() {
    pageContainer.getPagePrinter().beginPrint();
  }

  @Override
  public void endPrint() {
    pageContainer.getPagePrinter().endPrint();
  }

  @Override
  public boolean isPreviewing() {
    return pageContainer.getPagePrinter().isPreviewing();
  }

  /**
   * @param val hidden olsun mu ?
   */
  public void setCaretHidden(boolean val) {
    pageContainer.getPagePrinter().setSkipBorder(val);
  }

  public void setHighlightVisible(boolean val) {
    pageContainer.getPagePrinter().setHighlighted(val);
  }

  /**
   * The frame and shadow are drawn only while the container is not active. The image, sub-pages,
   * footers and watermark follow in that order, each painting over the last.
   */
  @Override
  public void paintPage(Graphics g, Rectangle rect, int pageIndex) {
    // Sayfayı çiz
    // Sayfa gölgesi ve arka planı çizilmektedir.
    if (!pageContainer.isActive()) {
      if (!pageContainer.isShowMargins()) {
        g.setColor(Color.gray);

        // The gray fill reaches defaultLayoutMode past the right and bottom edges, and the
        // background is then painted over the page area, leaving only that offset visible as a
        // shadow.
        g.fillRect(rect.x, rect.y, rect.width + PageLayout.defaultLayoutMode, rect.height + PageLayout.defaultLayoutMode);
        g.drawRect(rect.x, rect.y, rect.width, rect.height);

        g.setColor(pageContainer.getBackgroundColor());
        g.fillRect(rect.x, rect.y, rect.width, rect.height);
      } else {
        g.setColor(Color.gray);

        // With margins shown the frame also widens by the side panel width. The panel starts one
        // pixel right of the page, and that one-pixel column gets the backdrop colour as a
        // divider.
        g.fillRect(rect.x, rect.y, rect.width + PageLayout.defaultLayoutMode + PageSetup.SIDE_PANEL_WIDTH, rect.height + PageLayout.defaultLayoutMode);
        g.drawRect(rect.x, rect.y, rect.width + PageSetup.SIDE_PANEL_WIDTH, rect.height);

        g.setColor(pageContainer.getBackgroundColor());
        g.fillRect(rect.x, rect.y, rect.width, rect.height);

        g.setColor(PageColors.SIDE_PANEL_COLOR);
        g.fillRect(rect.x + rect.width + 1, rect.y, PageSetup.SIDE_PANEL_WIDTH, rect.height);
        g.setColor(PageLayout.BACKDROP_COLOR);
        g.fillRect(rect.x + rect.width, rect.y, 1, rect.height);
      }
    }

    if (pageContainer.getPageImage() != null) {
      g.drawImage(pageContainer.getPageImage(), rect.x + 0 + pageContainer.cellX, rect.y + pageContainer.cellHeight, rect.width - pageContainer.cellY - pageContainer.cellX,
              rect.height - pageContainer.cellWidth - pageContainer.cellHeight, null);
    }

    // A stop page of -1 leaves the selection running to the last page; otherwise it appears on
    // pages start through stop inclusive.
    if (pageContainer.selection != null && pageContainer.selection.getStartPage() <= pageIndex
            && (pageContainer.selection.getStopPage() == -1
            || pageIndex <= pageContainer.selection.getStopPage())) {
      int pgf = (int) getPageFormat(pageIndex).getImageableX();
      Rectangle hrect = new Rectangle(rect.x + pgf, rect.y + pageContainer.getMarginLeft(), pageContainer.selection.getViewWidth(),
              pageContainer.selection.getViewHeight());
      pageContainer.selection.paintPage(g, (Shape) hrect, pageIndex);
    }
    if (pageContainer.ruler != null) {
      int pgf = (int) getPageFormat(pageIndex).getImageableX();
      // The ruler sits near the bottom: its top is the page bottom minus the top margin and its
      // own height.
      Rectangle fRect = new Rectangle(rect.x + pgf, rect.y + rect.height - pageContainer.getMarginTop() - pageContainer.ruler.getViewHeight(),
              pageContainer.ruler.getViewWidth(), pageContainer.ruler.getViewHeight());
      pageContainer.ruler.paintPage(g, (Shape) fRect, pageIndex);
    }

    // Overlay documents get the sender footer; others get the signature footer if they have
    // document text. While the container is active, each footer depends on its print option, and
    // an absent option counts as selected; when inactive, the footer is drawn.
    if (pageContainer.hasContainerOverlay()) {
      if (pageContainer.isActive()) {
        if (PrintSupport.signatureOption == null || PrintSupport.signatureOption.isSelected()) {
          drawSenderFooter((Graphics2D) g, rect);
        }
      } else {
        drawSenderFooter((Graphics2D) g, rect);
      }
    } else {
      if (pageContainer.getDocumentText() != null) {
        if (pageContainer.isActive()) {
          if (PrintSupport.footerOption == null || PrintSupport.footerOption.isSelected()) {
            drawSignatureFooter((Graphics2D) g, rect);
          }
        } else {
          drawSignatureFooter((Graphics2D) g, rect);
        }
      }
    }
    // The watermark is skipped while previewing or while the container is dirty.
    if (!isPreviewing() && !pageContainer.dirty) {
      QrWatermark.drawWatermark(pageContainer.getDocumentStyle(), g, rect, pageIndex);
    }

    if (pageContainer.visible) {
      QrWatermark.drawQrCode(pageContainer.getDocumentStyle(), pageContainer.getDocumentText(), g, rect);
    }

  }

  /**
   * Sayfa altına e-imza doğrulama bilgisini yazar.
   *
   * @param g2   graphics
   * @param rect rect value
   */
  private void drawSignatureFooter(Graphics2D g2, Rectangle rect) {
    // Chooses a prefix and suffix around the document text. A numeric document name selects a pair
    // by its value, and unlisted values give empty texts. A missing name with 24-character text
    // selects another pair, and anything else gets the default pair. A non-numeric document name
    // makes parseInt throw NumberFormatException.
    String imzaFooterStr = null;
    String imzaFooterEndStr = null;
    g2.setColor(Color.BLACK);

    Font font = new Font("Times New Roman", Font.PLAIN, 7);
    Font font2 = new Font("Consolas", Font.PLAIN, 10);

    String barkodNo = pageContainer.getDocumentText();
    // A single replaceAll pass halves each run of double spaces, e.g. four spaces become two, not
    // one.
    barkodNo = barkodNo.replaceAll("  ", " ");
    if (pageContainer.getDocumentName() != null) {
      if (Integer.parseInt(pageContainer.getDocumentName()) == 101) {
        imzaFooterStr = "Evrakın e-imzalı hali https://uyg.sgk.gov.tr/DYSEvrakDogrulamaWEB/ adresinden  ";
        imzaFooterEndStr = "  kodu ile teyit edilebilir.";

      } else if (Integer.parseInt(pageContainer.getDocumentName()) == 102) {
        imzaFooterStr = "Bu evrak güvenli elektronik imza ile imzalanmıştır. https://evraksorgu.meb.gov.tr adresinden  ";
        imzaFooterEndStr = "  kodu ile teyit edilebilir.";
      } else if (Integer.parseInt(pageContainer.getDocumentName()) == 103) {
        imzaFooterStr = "Evrakın e-imzalı hali https://evrakdogrulama.ysk.gov.tr/evrak adresinden  "; //Yüksek Seçim Kurulu
        imzaFooterEndStr = "  kodu ile teyit edilebilir.";
      } else {
        imzaFooterStr = "";
        imzaFooterEndStr = "";
      }
    } else if (pageContainer.getDocumentText().length() == 24) {
      imzaFooterStr = "Bu evrak güvenli elektronik imza ile imzalanmıştır. https://evraksorgu.meb.gov.tr adresinden  ";
      imzaFooterEndStr = "  kodu ile teyit edilebilir.";
    } else {
      imzaFooterStr = "UYAP Bilişim Sistemindeki bu dokümana http://vatandas.zenrozo.gov.tr adresinden  "; //varsayılan değer
      imzaFooterEndStr = "  ile erişebilirsiniz.";
    }


    int lenSeperatorTxtStr = g2.getFontMetrics(font).stringWidth(imzaFooterStr);
    int lenSeperatorVal = g2.getFontMetrics(font).stringWidth(imzaFooterEndStr);
    int lenText = g2.getFontMetrics(font2).stringWidth(barkodNo);

    int lineWidth = lenSeperatorTxtStr + lenText + lenSeperatorVal;

    int lenLeft = rect.x + (rect.width - lineWidth) / 2;
    // The baseline sits 4 pixels above the page bottom, and the rule is drawn 9 above the baseline
    // across the whole line.
    int lenFromY = rect.y + rect.height - 4;

    g2.drawLine(lenLeft, lenFromY - 9, lenLeft + lenSeperatorTxtStr + lenText + lenSeperatorVal, lenFromY - 9);
    g2.setFont(font);
    g2.drawString(imzaFooterStr, lenLeft, lenFromY);
    g2.setFont(font2);
    g2.drawString(barkodNo, lenLeft + lenSeperatorTxtStr, lenFromY);
    g2.setFont(font);
    g2.drawString(imzaFooterEndStr, lenLeft + lenSeperatorTxtStr + lenText, lenFromY);
  }

  /**
   * Builds one sentence from the pane's dispatch info (sender, date, source unit, recipient and
   * recipient detail) and centres it above a rule, as the signature footer does. Only the
   * recipient detail falls back to an empty string when absent.
   */
  private void drawSenderFooter(Graphics2D g2, Rectangle rect) {
    String baslik = null;
    String taraf = null;
    String rowId = null;
    String bilgilendirme = null;

    String imzaFooterEndStr = "'na gönderilmiştir.";

    Font font = new Font("Times New Roman", Font.PLAIN, 7);

    g2.setColor(Color.BLACK);
    EditorPane ep = (EditorPane) pageContainer.getMainView().getContainer();
    if (ep.getDispatchInfo().getSender() != null) {
      baslik = ep.getDispatchInfo().getSender() + " tarafından";
    }
    if (ep.getDispatchInfo().getDate() != null) {
      taraf = ep.getDispatchInfo().getDate() + " 'de";
    }
    if (ep.getDispatchInfo().getRecipient() != null) {
      rowId = ep.getDispatchInfo().getRecipient();
    }
    if (ep.getDispatchInfo().getRecipientDetail() != null) {
      bilgilendirme = ep.getDispatchInfo().getRecipientDetail();
    } else {
      bilgilendirme = "";
    }

    String finalTxt = baslik + " " + taraf + " " + ep.getDispatchInfo().getSourceUnit() + "dan" + " " + rowId + " " + bilgilendirme + " " + imzaFooterEndStr;

    int lenSeperatorTxtStr = g2.getFontMetrics(font).stringWidth(finalTxt);

    int lineWidth = lenSeperatorTxtStr;

    int lenLeft = rect.x + (rect.width + -(lineWidth)) / 2;
    int lenFromY = rect.y + rect.height - 4;

    g2.drawLine(lenLeft, lenFromY - 9, lenLeft + lenSeperatorTxtStr, lenFromY - 9);
    g2.setFont(font);
    g2.drawString(finalTxt, lenLeft, lenFromY);
  }

  /**
   * Covers the main view's full height, not one page, at zoom; for example, a 595-wide page at
   * zoom 2 is 1190 wide.
   */
  protected Rectangle2D.Float getPageRectangle(PageFormat pg) {
    float scale = pageContainer.getMainView().getZoom();
    return new Rectangle2D.Float(0, 0, (float) (pg.getWidth() * scale),
            pageContainer.getMainView().getPreferredSpan(View.Y_AXIS) * scale);
  }

  /**
   * Yan panel genişliğinde ve verilen dikdörtgenin yüksekliğinde bir rect döndürür.
   *
   * @param pg seçili page format
   * @param r  page rectangle
   * @return ölçeğe göre rectangle
   */
  protected Rectangle2D.Float getScaledRectangle(PageFormat pg, Rectangle2D.Float r) {
    // Width is the comment panel width times zoom and height comes from r; print then moves x to
    // the page's right edge.
    float scale = pageContainer.getMainView().getZoom();
    return new Rectangle2D.Float(0, 0, PageSetup.COMMENT_PANEL_WIDTH * scale,
            (float) r.getHeight());
  }

  /**
   * true olduğunda sayfa kaydırması hesaplanırken imageable Y değeri sayfa yüksekliğinden düşülür.
   *
   * @param bottomAligned true olunca, imageable Y'ye göre bastırılır.
   */
  public void setBottomAligned(boolean bottomAligned) {
    this.useImageableY = bottomAligned;
  }
}
