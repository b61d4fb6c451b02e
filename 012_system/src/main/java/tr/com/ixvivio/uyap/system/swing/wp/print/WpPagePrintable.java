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

import tr.com.ixvivio.uyap.system.editor.common.gui.PrintOptions;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorTextPane;
import tr.com.ixvivio.uyap.system.editor.paint.PageDecorator;
import tr.com.ixvivio.uyap.system.swing.wp.WpColors;
import tr.com.ixvivio.uyap.system.swing.wp.model.SidePanelLayout;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Sayfaların yazdırılmasını ve ekranda sayfa olarak çizilmesini sağlar.
 */
public class WpPagePrintable implements Printable, tr.com.ixvivio.uyap.system.swing.wp.WpPageable {

  // true olduğunda sayfa kaydırması imageable Y değerine göre yapılır.
  boolean useImageableY;
  /**
   * Holds all page and view state; this class only reads and paints from it.
   */
  final PageContainer pageContainer;

  /**
   * initialize runs inside the constructor, so a subclass setupPage override runs before that
   * subclass's own fields are assigned.
   */
  protected WpPagePrintable(PageContainer pageContainer) {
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
   * Side effect: switches the view to pagination mode 1 and resizes it on every call. print calls
   * this once or twice per page.
   */
  @Override
  public int getNumberOfPages() {
    // Sayfalama modu ayarlanıp görünüm tercih edilen boyuta getirilir, ardından sayfa sayısı döndürülür.
    pageContainer.documentView.setPaginationMode(1);

    pageContainer.documentView.setSize(pageContainer.documentView.getContainer().getPreferredSize().width,
            pageContainer.documentView.getContainer().getPreferredSize().height);

    return pageContainer.documentView.getPageCount();
  }

  /**
   * Yazdırma modundaysa yazdırma sayfa formatını, değilse belgenin sayfa formatını döndürür.
   *
   * @param pageIndex formatı öğrenilmek istenen sayfanın indeksi
   * @return Sayfanın page format bilgisini döndürür.
   */
  @Override
  public PageFormat getPageFormat(int pageIndex) {
    // pageIndex is ignored, so every page shares one format.
    if (isPrintable()) {
      return pageContainer.printPageFormat;
    } else {
      return pageContainer.pageFormat;
    }
  }

  @Override
  public Printable getPrintable(int pageIndex) {
    return this;
  }

  /**
   * Pages beyond the document count go to the page extension when a side panel model exists;
   * otherwise NO_SUCH_PAGE ends the job.
   */
  @Override
  public int print(Graphics g, PageFormat pg, int pageIndex) {
    float p11 = 0, p22;
    float w = (float) pg.getImageableWidth();
    float h = (float) pg.getImageableHeight();
    // fit_mode 0 means a side panel is present; 1 means there is none.
    int fit_mode = pageContainer.hasSidePanel() ? 0 : 1;
    if (pageIndex >= this.getNumberOfPages()) {
      if (fit_mode == 0 && pageContainer.getSidePanelModel() != null) {
        PageExtension ip = pageContainer.editorModel.getPageExtension();
        if (ip != null && ip.isEnabled()) {
          ExtraPagePrinter iipp = (ExtraPagePrinter) ip.getPrinter();

          return iipp.print(g, pg, pageIndex, this.getNumberOfPages(), pageContainer.documentView.getPreferredSpan(1) * pageContainer.documentView.getZoomFactor());
        }
      }
      return Printable.NO_SUCH_PAGE;
    } else {
      PageFormat format = getPageFormat(pageIndex);
      // The view is one long strip, so p1 locates this page within it. For example, page height
      // 842, spacing 20 and index 2 give 2*842 + 10 = 1694.
      int p0 = pageContainer.documentView.getLeftInset() - (int) pg.getImageableX() - 1;
      int p1;
      if (useImageableY) {
        // Scaling by 10000 and then dividing by a long truncates to a whole number, so 1694.7
        // becomes 1694. With imageable Y 36, the example gives 2*(842-36) + 10 = 1622.
        p1 = (int) (Math.round((pageIndex * (pageContainer.getPageHeight() - pg.getImageableY()) + pageContainer.pageSpacing / 2) * 10000d) / (long)10000);
      } else {
        p1 = (int) (Math.round((pageIndex * pageContainer.getPageHeight() + pageContainer.pageSpacing / 2) * 10000d) / (long)10000);
      }
      Rectangle2D.Float rect = getPageRectangle(pg);
      EditorLogger.getLogger().info("Printing rect={}", rect);
      try {
        // Double buffering stays off while painting into the printer graphics. The outer finally
        // restores it even if painting throws.
        disableDoubleBuffering();
        try {
          pageContainer.setCaretVisible(false);
          float nTran;
          Graphics2D g2 = (Graphics2D) g;
          // Plain path: both footer options exist and are unselected, there is no side panel,
          // print settings or template. The page is drawn by translating to it and cancelling the
          // zoom.
          if (PrintOptions.signatureFooterOption != null && !PrintOptions.signatureFooterOption.isSelected()
                  && PrintOptions.senderFooterOption != null && !PrintOptions.senderFooterOption.isSelected() && fit_mode != 0
                  && pageContainer.getPrintSettings() == null && pageContainer.getPrintTemplate() == null) {

            g.translate(-1 * p0, -1 * p1);

            AffineTransform t = g2.getTransform();
            // A scale of 1/zoom cancels the view zoom: at zoom 1.25 the factor is 0.8.
            nTran = 1.0f / pageContainer.documentView.getZoomFactor();
            t.scale(nTran, nTran);

            g2.setTransform(t);

            pageContainer.documentView.paint(g, rect);
          } else {
            EditorLogger.getLogger().info("Fittins is selected. translate is preparing..");
            int nTran2;
            if (fit_mode != 0) {
              // Without a side panel the page shrinks by getScaleFactor. With 0.98 and w = 468,
              // p11 = 9.36 shifts the page right.
              nTran = getScaleFactor();
              p11 = w - nTran * w;
              p22 = h - nTran * h;
              nTran2 = -1;
            } else {
              // Yan panel genişliği sayfa genişliğine eklenerek ölçek hesaplanır.
              float totalWidth = (float) (pg.getWidth() + SidePanelLayout.panelWidth);
              nTran = (float) (pg.getWidth() / totalWidth) - 0.02f; // 0.02f offset bırakalım.
              p11 = 0;
              // nTran2 is the vertical gap that centres the shrunk page: h 700 and nTran 0.728
              // give (700 - 509.6)/2 - 0.9 = 94.3, truncated to 94.
              nTran2 = (int) (Math.round(((h - h * nTran) / 2 - 0.9) * 10000d) / (long)10000);
            }
            // The translation applies before the scale, so the page offset is multiplied by nTran
            // here.
            g.translate(-1 * (int) (Math.round((pageContainer.documentView.getLeftInset() - p11 - format.getImageableX() - 1.0) * 10000d) / (long)10000),
                    -1 * ((int) (Math.round((pageIndex * pageContainer.getPageHeight() * nTran + (pageContainer.pageSpacing / 2) * nTran) * 10000d) / (long)10000) - nTran2));
            AffineTransform t = g2.getTransform();

            // Applies the fit scale and cancels the zoom together: nTran 0.98 at zoom 1.25 gives
            // 0.784.
            float deltaRateFirst = nTran / pageContainer.documentView.getZoomFactor();

            t.scale(deltaRateFirst, deltaRateFirst);

            g2.setTransform(t);
            pageContainer.documentView.paint(g, rect);

            // Side panel path: highlights are painted explicitly. White bands nTran2/nTran high
            // then cover the areas above and below this page.
            if (pageContainer.sidePanelView != null && fit_mode == 0) {
              ((tr.com.ixvivio.uyap.system.editor.highlight.PageHighlighter) ((EditorTextPane) pageContainer.documentView.getContainer()).getHighlighter()).paintHighlights(g);

              Rectangle2D.Float rect2;
              g2.setColor(Color.white);

              g2.fillRect((int) rect.x, (int) (pageContainer.getPageHeight() * pageIndex - (nTran2 / nTran)),
                      (int) rect.width, (int) (nTran2 / nTran));
              g2.fillRect((int) rect.x, (pageContainer.getPageHeight() + pageContainer.getPageHeight() * pageIndex),
                      (int) rect.width, (int) (nTran2 / nTran) + 50);

              rect2 = getScaledRectangle(pg, rect);

              // The side panel sits to the right of the page, at the zoomed page width.
              rect2.x = (float) (pg.getWidth() * pageContainer.documentView.getZoomFactor());

              g2.setColor(tr.com.ixvivio.uyap.system.editor.common.EditorColors.sidePanelColor);

              g2.fillRect((int) rect2.x, (int) rect2.y, (int) rect2.width, (int) rect2.height);

              pageContainer.sidePanelView.paint(g, rect2);

              // The same bands are painted again in panel colour, after the panel paint, to cover
              // panel content above and below this page.
              g2.setColor(tr.com.ixvivio.uyap.system.editor.common.EditorColors.sidePanelColor);

              g2.fillRect((int) rect2.x, (int) (pageContainer.getPageHeight() * pageIndex - (nTran2 / nTran)),
                      (int) rect2.width, (int) (nTran2 / nTran));
              g2.fillRect((int) rect2.x, (pageContainer.getPageHeight() + pageContainer.getPageHeight() * pageIndex),
                      (int) rect2.width, (int) (nTran2 / nTran) + 50);
            }
          }
        } finally {
          // Runs even when painting throws.
          pageContainer.setSelectionVisible(false);
        }
      } finally {
        enableDoubleBuffering();
      }
      return Printable.PAGE_EXISTS;
    }
  }

  public void setPrintMode(boolean mode) {
    pageContainer.setPrintMode(mode);
  }

  /**
   * @return Ölçek katsayısını döndürür.
   */
  private float getScaleFactor() {
    // The result is only ever 0.98 or 1.0. In the condition, && binds tighter than ||.
    float scaleFactor = 0.98F;
    if (pageContainer.getPrintSettings() != null && PrintOptions.signatureFooterOption == null || PrintOptions.senderFooterOption == null
            || !PrintOptions.signatureFooterOption.isSelected() && !PrintOptions.senderFooterOption.isSelected()) {
      scaleFactor = 1.00f;
    }
    return scaleFactor;
  }

  /**
   * Bu metotu Swing in çift bufferlı çizimini iptal etmek için kullanıyoruz. Bunu
   * sadece yazdırmayla kullanıyor.
   */
  public void disableDoubleBuffering() {
    RepaintManager rm = RepaintManager.currentManager(pageContainer.documentView.getContainer());
    rm.setDoubleBufferingEnabled(false);
  }

  /**
   * Called from print's outer finally, so buffering is switched on after every page regardless of
   * its earlier state.
   */
  public void enableDoubleBuffering() {
    RepaintManager rm = RepaintManager.currentManager(pageContainer.documentView.getContainer());
    rm.setDoubleBufferingEnabled(true);
  }

  @Override
  public void refresh() {
    pageContainer.refreshPages();
  }

  @Override
  public void endPage() {
    pageContainer.finishPages();
  }

  @Override
  public boolean isPrintable() {
    return pageContainer.printable;
  }

  /**
   * @param val hidden olsun mu ?
   */
  public void setCaretHidden(boolean val) {
    pageContainer.caretHidden = val;
  }

  public void setHighlightVisible(boolean val) {
    pageContainer.highlightVisible = val;
  }

  /**
   * The shadow, border and page fill, plus the strip and divider for a side panel, are drawn on
   * screen only. While printing, only the content and footers are drawn.
   */
  @Override
  public void paintPage(Graphics g, Rectangle rect, int pageIndex) {
    // Sayfayı çiz
    // Sayfa gölgesi ve arka planı çizilmektedir.
    if (!pageContainer.isPrinting()) {
      if (!pageContainer.hasSidePanel()) {
        g.setColor(Color.gray);

        // The gray rectangle is shadowSize larger and drawn first, so the page fill leaves only
        // the right and bottom edges showing.
        g.fillRect(rect.x, rect.y, rect.width + PageContainer.shadowSize, rect.height + PageContainer.shadowSize);
        g.drawRect(rect.x, rect.y, rect.width, rect.height);

        g.setColor(pageContainer.getPageColor());
        g.fillRect(rect.x, rect.y, rect.width, rect.height);
      } else {
        g.setColor(Color.gray);

        g.fillRect(rect.x, rect.y, rect.width + PageContainer.shadowSize + SidePanelLayout.stripWidth, rect.height + PageContainer.shadowSize);
        g.drawRect(rect.x, rect.y, rect.width + SidePanelLayout.stripWidth, rect.height);

        g.setColor(pageContainer.getPageColor());
        g.fillRect(rect.x, rect.y, rect.width, rect.height);

        g.setColor(WpColors.stripColor);
        g.fillRect(rect.x + rect.width + 1, rect.y, SidePanelLayout.stripWidth, rect.height);
        g.setColor(PageContainer.dividerColor);
        // A one-pixel divider at the page edge; the strip starts one pixel to its right.
        g.fillRect(rect.x + rect.width, rect.y, 1, rect.height);
      }
    }

    if (pageContainer.getBackgroundImage() != null) {
      // The image is inset on all four sides: its width is rect.width - imageRight - imageLeft.
      g.drawImage(pageContainer.getBackgroundImage(), rect.x + 0 + pageContainer.imageLeft, rect.y + pageContainer.imageTop, rect.width - pageContainer.imageRight - pageContainer.imageLeft,
              rect.height - pageContainer.imageBottom - pageContainer.imageTop, null);
    }

    // The header is drawn from startPage to endPage inclusive; an endPage of -1 means it has no
    // end.
    if (pageContainer.header != null && pageContainer.header.getStartPage() <= pageIndex
            && (pageContainer.header.getEndPage() == -1
            || pageIndex <= pageContainer.header.getEndPage())) {
      int pgf = (int) getPageFormat(pageIndex).getImageableX();
      Rectangle hrect = new Rectangle(rect.x + pgf, rect.y + pageContainer.getHeaderOffset(), pageContainer.header.getWidth(),
              pageContainer.header.getHeight());
      pageContainer.header.paint(g, (Shape) hrect, pageIndex);
    }
    if (pageContainer.footer != null) {
      int pgf = (int) getPageFormat(pageIndex).getImageableX();
      // The footer box sits footerOffset above the page bottom.
      Rectangle fRect = new Rectangle(rect.x + pgf, rect.y + rect.height - pageContainer.getFooterOffset() - pageContainer.footer.getHeight(),
              pageContainer.footer.getWidth(), pageContainer.footer.getHeight());
      pageContainer.footer.paint(g, (Shape) fRect, pageIndex);
    }

    // Sent documents get the sender footer; other documents get the signature footer only when
    // they have a barcode. While printing, a null option counts as selected.
    if (pageContainer.isSentDocument()) {
      if (pageContainer.isPrinting()) {
        if (PrintOptions.senderFooterOption == null || PrintOptions.senderFooterOption.isSelected()) {
          drawSenderFooter((Graphics2D) g, rect);
        }
      } else {
        drawSenderFooter((Graphics2D) g, rect);
      }
    } else {
      if (pageContainer.getBarcode() != null) {
        if (pageContainer.isPrinting()) {
          if (PrintOptions.signatureFooterOption == null || PrintOptions.signatureFooterOption.isSelected()) {
            drawSignatureFooter((Graphics2D) g, rect);
          }
        } else {
          drawSignatureFooter((Graphics2D) g, rect);
        }
      }
    }
    // Marks are painted only on screen and only while the caret is shown.
    if (!pageContainer.printable && !pageContainer.caretHidden) {
      PageDecorator.paintMarks(pageContainer.getDocument(), g, rect, pageIndex);
    }

    if (pageContainer.highlightVisible) {
      PageDecorator.paintBarcode(pageContainer.getDocument(), pageContainer.getBarcode(), g, rect);
    }

  }

  /**
   * Sayfa altına e-imza doğrulama bilgisini yazar.
   *
   * @param g2   graphics
   * @param rect rect value
   */
  private void drawSignatureFooter(Graphics2D g2, Rectangle rect) {
    String imzaFooterStr = null;
    String imzaFooterEndStr = null;
    g2.setColor(Color.BLACK);

    Font font = new Font("Times New Roman", Font.PLAIN, 7);
    Font font2 = new Font("Consolas", Font.PLAIN, 10);

    String barkodNo = pageContainer.getBarcode();
    // Each pair of spaces becomes one in a single pass, so four spaces become two.
    barkodNo = barkodNo.replaceAll("  ", " ");
    if (pageContainer.getInstitutionCode() != null) {
      // The institution code must parse as an integer, or NumberFormatException is thrown.
      if (Integer.parseInt(pageContainer.getInstitutionCode()) == 101) {
        imzaFooterStr = "Evrakın e-imzalı hali https://uyg.sgk.gov.tr/DYSEvrakDogrulamaWEB/ adresinden  ";
        imzaFooterEndStr = "  kodu ile teyit edilebilir.";

      } else if (Integer.parseInt(pageContainer.getInstitutionCode()) == 102) {
        imzaFooterStr = "Bu evrak güvenli elektronik imza ile imzalanmıştır. https://evraksorgu.meb.gov.tr adresinden  ";
        imzaFooterEndStr = "  kodu ile teyit edilebilir.";
      } else if (Integer.parseInt(pageContainer.getInstitutionCode()) == 103) {
        imzaFooterStr = "Evrakın e-imzalı hali https://evrakdogrulama.ysk.gov.tr/evrak adresinden  "; //Yüksek Seçim Kurulu
        imzaFooterEndStr = "  kodu ile teyit edilebilir.";
      }
    } else if (pageContainer.getBarcode().length() == 24) {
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

    // Centring example: a width of 595 and a line of 400 give a left offset of 97.
    int lenLeft = rect.x + (rect.width - lineWidth) / 2;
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
   * Joins the send info into one line and centres it the same way as the signature footer.
   */
  private void drawSenderFooter(Graphics2D g2, Rectangle rect) {
    String baslik = null;
    String taraf = null;
    String rowId = null;
    String bilgilendirme = null;

    String imzaFooterEndStr = "'na gönderilmiştir.";

    Font font = new Font("Times New Roman", Font.PLAIN, 7);

    g2.setColor(Color.BLACK);
    EditorTextPane ep = (EditorTextPane) pageContainer.documentView.getContainer();
    if (ep.getSendInfo().getSenderName() != null) {
      baslik = ep.getSendInfo().getSenderName() + " tarafından";
    }
    if (ep.getSendInfo().getSendTime() != null) {
      taraf = ep.getSendInfo().getSendTime() + " 'de";
    }
    if (ep.getSendInfo().getReceiverName() != null) {
      rowId = ep.getSendInfo().getReceiverName();
    }
    if (ep.getSendInfo().getDescription() != null) {
      bilgilendirme = ep.getSendInfo().getDescription();
    } else {
      bilgilendirme = "";
    }

    String finalTxt = baslik + " " + taraf + " " + ep.getSendInfo().getSenderUnit() + "dan" + " " + rowId + " " + bilgilendirme + " " + imzaFooterEndStr;

    int lenSeperatorTxtStr = g2.getFontMetrics(font).stringWidth(finalTxt);

    int lineWidth = lenSeperatorTxtStr;

    int lenLeft = rect.x + (rect.width + -(lineWidth)) / 2;
    int lenFromY = rect.y + rect.height - 4;

    g2.drawLine(lenLeft, lenFromY - 9, lenLeft + lenSeperatorTxtStr, lenFromY - 9);
    g2.setFont(font);
    g2.drawString(finalTxt, lenLeft, lenFromY);
  }

  /**
   * The height is the full zoomed document height, not one page; print picks the page by
   * translating.
   */
  protected Rectangle2D.Float getPageRectangle(PageFormat pg) {
    float scale = pageContainer.documentView.getZoomFactor();
    return new Rectangle2D.Float(0, 0, (float) (pg.getWidth() * scale),
            pageContainer.documentView.getPreferredSpan(1) * scale);
  }

  /**
   * Yan panel genişliğinde ve verilen dikdörtgenin yüksekliğinde bir rect döndürür.
   *
   * @param pg seçili page format
   * @param r  page rectangle
   * @return ölçeğe göre rectangle
   */
  protected Rectangle2D.Float getScaledRectangle(PageFormat pg, Rectangle2D.Float r) {
    // The height is taken from r unchanged, since r is already zoomed.
    float scale = pageContainer.documentView.getZoomFactor();
    return new Rectangle2D.Float(0, 0, SidePanelLayout.panelWidth * scale,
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
