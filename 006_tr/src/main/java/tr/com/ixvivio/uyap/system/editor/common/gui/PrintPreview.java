/*
 * Builds and shows a print-preview dialog for a Pageable, with a print button, zoom and
 * pages-per-view selectors, a scrollable panel of rendered page images, previous/next/close
 * buttons and a page status label. All preview state is kept in static fields (pageable,
 * currentPage, pagesPerView, zoom), so the listeners wired up in showPreview and the rendering
 * code share it, and a later call overwrites the state of an earlier preview. The listeners change
 * those fields and then call updatePreview. updatePreview rebuilds the page panel from the fields,
 * using createPageImage to render each page's Printable into a scaled BufferedImage.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyButton;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

public class PrintPreview
{

  /**
   * Document being previewed; showPreview assigns it and updatePreview reads it for every page it
   * renders.
   */
  static Pageable pageable;

  /**
   * Zero-based index of the first page in the current view. showPreview sets it to -1 to mark an
   * empty document. The navigation listeners move it by the number of pages per view.
   */
  static int currentPage;
  /**
   * Page count of the document, stored in showPreview from getNumberOfPages.
   */
  private static int pageCount;
  private static BufferedImage previewImage;
  /**
   * Number of pages updatePreview lays out per view: 1, 2 or 4. The switch there has no default
   * case, so any other value leaves the panel empty.
   */
  static int pagesPerView;
  /**
   * Starting size is reset to 450x550 on every showPreview. The pack() call that follows replaces
   * it with the content's preferred size.
   */
  private static Dimension dialogSize;


  /**
   * PageNavigationListener tells next from previous by comparing the button text with nextLabel
   * and previousLabel. The buttons must therefore still carry these exact strings, including the
   * trailing spaces, when they are clicked.
   */
  public static String printLabel = "Yazdır";
  public static String closeLabel = "Kapat";
  public static String nextLabel = "Sonraki ";
  public static String previousLabel = "önceki ";
  

  /**
   * Scale applied to page sizes given in 1/72-inch units; for example, 0.4 turns a 612x792 page
   * into a 244x316 pixel image.
   */
  static double zoom = 0.4;

  /**
   * Resets the static state first, so zoom and layout from an earlier preview don't carry over. It
   * then builds the widgets, sets which navigation buttons are enabled, attaches the listeners and
   * renders the first view only when the document has pages. Last, it places and shows the dialog.
   */
  public static void showPreview(JFrame frame, String title, boolean modal, Pageable pageableDocument,
      EditorPane editorPane)
  {
    pageable = pageableDocument;
    zoom = 0.4;
    pagesPerView = 1;
    dialogSize = new Dimension();
    dialogSize.width = 450;
    dialogSize.height = 550;

    SimpleDialog dialog = new SimpleDialog(frame, title, modal);
    PagePanel statusPanel = new PagePanel();
    PagePanel toolbarPanel = new PagePanel();
    PagePanel pagesPanel = new PagePanel();
    PagePanel navigationPanel = new PagePanel();
    PageView pageView = new PageView();

    statusPanel.setLayout(new FlowLayout());
    statusPanel.setBorder(BorderFactory.createLoweredBevelBorder());
    IconTextButton pageLabel = new IconTextButton();
    statusPanel.add(pageLabel);
    statusPanel.validate();

    IconTextButton zoomLabel = new IconTextButton("          Büyütme Oranı");
    JComboBox pagesPerViewBox = new ProxyComboBox();
    
    
    // Items sit at indices 0, 1 and 2; PagesPerViewListener turns the selected index i into 2^i
    // pages, giving 1, 2 and 4.
    pagesPerViewBox.addItem("1");
    pagesPerViewBox.addItem("2");
    pagesPerViewBox.addItem("4");
    

    JComboBox zoomBox = new ProxyComboBox();

    // ZoomListener parses these entries by replacing '%' with '.', so "%40" becomes 0.40. Index 2
    // matches the starting zoom of 0.4.
    zoomBox.addItem("%10");
    zoomBox.addItem("%20");
    zoomBox.addItem("%40");
    zoomBox.addItem("%50");
    zoomBox.addItem("%75");
    zoomBox.setPreferredSize(new Dimension(75, 25));
    // Selecting before any listener is added means no ActionEvent fires, so the initial choice
    // triggers no redraw.
    zoomBox.setSelectedIndex(2);
    
    // Sets the starting index from pageCount as it stands at this point: -1 when it is zero,
    // otherwise 0.
    if(pageCount == 0)
    {
      currentPage = -1;
      
    }
    else
    {
      currentPage = 0;
    }
    

    pagesPerViewBox.setPreferredSize(new Dimension(50, 25));
    pagesPerViewBox.setSelectedIndex(0);

      JButton printButton = new ProxyButton(printLabel);
      JButton closeButton = new ProxyButton(closeLabel);
      JButton previousButton = new ProxyButton(previousLabel);
      JButton nextButton = new ProxyButton(nextLabel);
    
    
    
    printButton.setMnemonic('y');       
    previousButton.setMnemonic('n');       
    nextButton.setMnemonic('r');       
    closeButton.setMnemonic('k');       

    closeButton.addActionListener(new CloseListener(dialog));

    // The view starts at the first page, so previous starts disabled. Next is enabled only when a
    // second page exists to move to.
    previousButton.setEnabled(false);
    pageCount = pageableDocument.getNumberOfPages();

    if (pageCount >= 2)
    {
      nextButton.setEnabled(true);
    }
    else
    {
      nextButton.setEnabled(false);
    }

    FlowLayout toolbarLayout = new FlowLayout();
    GridBagLayout pagesLayout = new GridBagLayout();
    BoxLayout contentLayout = new BoxLayout(dialog.getContentPane(), BoxLayout.PAGE_AXIS);
    BorderLayout viewLayout = new BorderLayout();
    FlowLayout navigationLayout = new FlowLayout();
    
    
    dialog.getContentPane().setLayout(contentLayout);

    toolbarPanel.setLayout(toolbarLayout);
    pageView.setLayout(viewLayout);
    pagesPanel.setLayout(pagesLayout);
    navigationPanel.setLayout(navigationLayout);
    ProxyScrollPane scrollPane = new ProxyScrollPane(pagesPanel);
    navigationPanel.add(previousButton);   
    navigationPanel.add(nextButton);   
    navigationPanel.add(closeButton);   

    toolbarPanel.add(printButton);
    toolbarPanel.add(zoomLabel);
    toolbarPanel.add(zoomBox);
    toolbarPanel.add(new IconTextButton("               Sayfa Sayısı"));
    toolbarPanel.add(pagesPerViewBox);

    dialog.getContentPane().add(toolbarPanel);

    pagesPanel.addMouseMotionListener(new PageHoverListener(pagesPanel, pageLabel, pageableDocument.getNumberOfPages()));
    // Each listener gets the page count as it is now. The PagesPerViewListener and ZoomListener
    // constructors also reset the page index to 0 as a side effect.
    pagesPerViewBox.addActionListener(new PagesPerViewListener(pagesPanel, dialog, nextButton, previousButton, pageLabel,
        pageableDocument.getNumberOfPages()));
    zoomBox.addActionListener(new ZoomListener(pagesPanel, dialog, pageLabel, pageableDocument.getNumberOfPages()));
    // A separate PageNavigationListener is attached to each button. Both read and write the same
    // static page index, so they stay consistent.
    nextButton.addActionListener(
        new PageNavigationListener(pagesPanel, dialog, nextButton, previousButton, pageLabel,
            pageableDocument.getNumberOfPages()));    
    previousButton.addActionListener(
        new PageNavigationListener(pagesPanel, dialog, nextButton, previousButton, pageLabel,
            pageableDocument.getNumberOfPages()));    
    printButton.addActionListener(new PrintJobListener(pageableDocument, editorPane, dialog));    

    // With no pages, the scroll pane, navigation and status panels are never added, and print and
    // pages-per-view are disabled. Only the toolbar is shown, and the zoom box stays enabled.
    if (pageableDocument.getNumberOfPages() > 0)
    {
      updatePreview(pagesPanel, dialog, pageLabel, pageableDocument.getNumberOfPages());
      dialog.getContentPane().add(scrollPane, BorderLayout.CENTER);
      dialog.getContentPane().add(navigationPanel);
      dialog.getContentPane().add(statusPanel, BorderLayout.PAGE_END);
    }

    else
    {
      printButton.setEnabled(false);
      pagesPerViewBox.setEnabled(false);
    }

    // Places the dialog 100 pixels right of and 20 pixels below the owner frame's top-left corner.
    dialog.setLocation(frame.getLocation().x + 100, frame.getLocation().y + 20);
    dialog.setSize(dialogSize.width, dialogSize.height);
    dialog.getRootPane().setDefaultButton(closeButton);
    // pack() resizes the dialog to its preferred size, replacing the size set just above.
    dialog.pack();
    dialog.validate();
    dialog.setVisible(true);
  }

  /**
   * Uses the PageFormat of currentPage, not of a given page. It truncates the width and height to
   * int both before and after scaling; for example, 612.0x792.0 at 0.4 becomes 244x316.
   */
  private static Dimension getScaledPageSize(Pageable source, double scale)
  {
    PageFormat pageFormat = source.getPageFormat(currentPage);
    int width = (int) pageFormat.getWidth();
    int height = (int) pageFormat.getHeight();
    Dimension size = new Dimension((int) (width * scale), (int) (height * scale));
    return size;
  }

  /**
   * Allocates an RGB image of the scaled size, plus one pixel on each side when bordered. An index
   * at or past the page count skips rendering, so the caller gets an unpainted image and uses only
   * its size.
   */
  static BufferedImage createPageImage(Pageable source, int pageIndex, double scale, boolean bordered)
  {
    Dimension size = getScaledPageSize (source, scale);
    int borderWidth = bordered ? 1 : 0;
    int width = size.width + borderWidth * 2;
    int height = size.height + borderWidth * 2;
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    if (pageIndex < source.getNumberOfPages())
    {
      renderPage(image, width, height, source, pageIndex, scale, borderWidth);
    }
    return image;
  }

  /**
   * Paints the page background white, then lets the page's Printable draw into the scaled
   * graphics. Any exception from print is logged at info level and the partly drawn image is kept.
   */
  private static void renderPage(BufferedImage image, int width, int height, Pageable source,
      int pageIndex, double scale, int borderWidth)
  {
    Graphics2D graphics = image.createGraphics();
    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
        RenderingHints.VALUE_FRACTIONALMETRICS_ON);
    // Restricts all drawing, including the Printable's, to the image bounds.
    graphics.setClip(0, 0, width, height);
    graphics.setColor(Color.white);
    graphics.fillRect(0, 0, width, height);
    // Scaling comes before the translate, so the border offset is applied in page units rather
    // than pixels.
    graphics.scale(scale, scale);
    graphics.translate(borderWidth, borderWidth);
    PageFormat pageFormat = source.getPageFormat(pageIndex);
    Paper paper = pageFormat.getPaper();
    paper.setSize(paper.getWidth(), paper.getHeight());
    pageFormat.setPaper(paper);

    try
    {
      source.getPrintable(pageIndex).print(graphics, pageFormat, pageIndex);
    }
    catch (Exception e)
    {
      EditorLogger.getLogger().info("printPreview: " + e);
    }

    if (borderWidth == 1)
    {
      graphics.drawRect(0, 0, width, height);
    }

    paper.setSize(paper.getWidth(), paper.getHeight());
    pageFormat.setPaper(paper);
    image.flush();
    // Releases the graphics context created for this render.
    graphics.dispose();
  }

  /**
   * Clears the panel and lays out pagesPerView views starting at currentPage. Slots past the last
   * page still get a PageView at the scaled size, but with no image, name or border, so the grid
   * keeps its shape. The label lists the real pages shown: with 5 pages, currentPage 2 and 4 per
   * view it reads "Sayfa3 - 4 - 5 / 5".
   */
  public static void updatePreview(PagePanel panel, SimpleDialog dialog, IconTextButton pageLabel,
      int totalPages)
  {
    // One constraints object is reused for every slot, so a value set for one slot carries over to
    // the later ones unless reassigned. For example, gridwidth 8 holds for all four slots of case
    // 4.
    GridBagConstraints constraints = new GridBagConstraints();
    panel.removeAll();

    switch (pagesPerView)
    {
      case 1:
        constraints.gridheight = 32;
        constraints.gridwidth = 32;
        constraints.gridx = 14;
        constraints.gridy = 10;
        constraints.anchor = GridBagConstraints.CENTER;

        BufferedImage singleImage = createPageImage(pageable, currentPage, zoom, false);
        PageView singleView = new PageView();
        singleView.setImage(singleImage);
        singleView.setPreferredSize(new Dimension(singleImage.getWidth(), singleImage.getHeight()));
        // The component name holds the zero-based page index of the page it shows.
        singleView.setName(String.valueOf(currentPage));
        singleView.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        panel.add(singleView, constraints);
        pageLabel.setText(
            "Sayfa" + String.valueOf(currentPage + 1) + " / " + totalPages);
        break;

      case 2:
        String twoPageText = String.valueOf(currentPage + 1);
        constraints.gridwidth = 16;
        constraints.gridheight = 16;
        constraints.gridx = 1;
        constraints.gridy = 1;
        constraints.anchor = GridBagConstraints.LINE_START;
        constraints.insets = new Insets(10, 10, 10, 5);
        BufferedImage leftImage = createPageImage(pageable, currentPage, zoom, false);
        PageView leftView = new PageView();
        leftView.setImage(leftImage);
        leftView.setName(String.valueOf(currentPage));
        leftView.setPreferredSize(new Dimension(leftImage.getWidth(), leftImage.getHeight()));
        leftView.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        panel.add(leftView, constraints);

        constraints.gridx = 22;
        constraints.gridy = 7;
        constraints.insets = new Insets(10, 5, 10, 10);
        constraints.anchor = GridBagConstraints.LINE_END;
        // The right slot is always created and sized from currentPage's format, even when there is
        // no second page.
        BufferedImage rightImage = createPageImage(pageable, currentPage + 1, zoom, false);
        PageView rightView = new PageView();

        // The image, range text, name and border are added only when currentPage+1 is a real page.
        // With 3 pages and currentPage 2, the label reads "Sayfa3 / 3".
        if (pageable.getNumberOfPages() > currentPage + 1)
        {
          twoPageText = twoPageText.concat(" - ").concat(String.valueOf(currentPage + 1 + 1));
          rightView.setImage(rightImage);
        }

        rightView.setPreferredSize(new Dimension(rightImage.getWidth(), rightImage.getHeight()));
        if (pageable.getNumberOfPages() > currentPage + 1)
        {

          rightView.setName(String.valueOf(currentPage + 1)); 
          rightView.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        }

        panel.add(rightView, constraints);
        pageLabel.setText(
            "Sayfa" + twoPageText + " / " + totalPages);

        break;

      case 4:
        String emptyText = "";

        String fourPageText = String.valueOf(currentPage + 1);

        // The four slots sit at grid columns 0 and 20 and rows 7 and 15. The insets are set so
        // that neighbouring pages are 5 pixels apart and the outer edges get 10.
        constraints.gridwidth = 8;
        constraints.gridheight = 8;
        constraints.gridx = 0;
        constraints.gridy = 7;
        constraints.anchor = GridBagConstraints.FIRST_LINE_START;

        constraints.insets = new Insets(10, 10, 5, 5);
        BufferedImage topLeftImage = createPageImage(pageable, currentPage, zoom, false);
        PageView topLeftView = new PageView();
        topLeftView.setImage(topLeftImage);
        topLeftView.setName(String.valueOf(currentPage));
        topLeftView.setPreferredSize(new Dimension(topLeftImage.getWidth(), topLeftImage.getHeight()));
        topLeftView.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        panel.add(topLeftView, constraints);

        constraints.insets = new Insets(10, 5, 5, 10);
        constraints.gridx = 20;
        constraints.gridy = 7;
        constraints.anchor = GridBagConstraints.FIRST_LINE_END;
        BufferedImage topRightImage = createPageImage(pageable, currentPage + 1, zoom, false);
        PageView topRightView = new PageView();

        if (pageable.getNumberOfPages() > currentPage + 1)
        {
          fourPageText = fourPageText.concat(" - ").concat(String.valueOf(currentPage + 1 + 1));
          topRightView.setImage(topRightImage);
        }

        topRightView.setPreferredSize(new Dimension(topRightImage.getWidth(), topRightImage.getHeight()));
        if (pageable.getNumberOfPages() > currentPage + 1)
        {
          topRightView.setName(String.valueOf(currentPage + 1));
          topRightView.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        }

        panel.add(topRightView, constraints);

        constraints.insets = new Insets(5, 10, 10, 5);
        constraints.gridx = 0;
        constraints.gridy = 15;
        constraints.anchor = GridBagConstraints.LAST_LINE_START;

        BufferedImage bottomLeftImage = createPageImage(pageable, currentPage + 2, zoom, false);
        PageView bottomLeftView = new PageView();
        // Each lower slot adds its page to the range text only if it exists, so the text can stop
        // after one, two or three pages.
        if (pageable.getNumberOfPages() > currentPage + 2)
        {
          fourPageText = fourPageText.concat(" - ").concat(String.valueOf(currentPage + 2 + 1));
          bottomLeftView.setImage(bottomLeftImage);
        }

        bottomLeftView.setPreferredSize(new Dimension(bottomLeftImage.getWidth(), bottomLeftImage.getHeight()));
        if (pageable.getNumberOfPages() > currentPage + 2)
        {
          bottomLeftView.setName(String.valueOf(currentPage + 2));
          bottomLeftView.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        }

        panel.add(bottomLeftView, constraints);

        constraints.gridx = 20;
        constraints.gridy = 15;
        constraints.insets = new Insets(5, 5, 10, 10);
        constraints.anchor = GridBagConstraints.LAST_LINE_START;

        BufferedImage bottomRightImage = createPageImage(pageable, currentPage + 3, zoom, false);
        PageView bottomRightView = new PageView();
        if (pageable.getNumberOfPages() > currentPage + 3)
        {
          fourPageText = fourPageText.concat(" - ").concat(String.valueOf(currentPage + 3 + 1));
          bottomRightView.setImage(bottomRightImage);
        }

        bottomRightView.setPreferredSize(new Dimension(bottomRightImage.getWidth(), bottomRightImage.getHeight()));

        if (pageable.getNumberOfPages() > currentPage + 3)
        {
          bottomRightView.setName(String.valueOf(currentPage + 3));
          bottomRightView.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        }

        panel.add(bottomRightView, constraints);
        pageLabel.setText(
            "Sayfa" + fourPageText + " / " + totalPages);

        break;
    }

    // The layout is refreshed and then pack() resizes the dialog to fit. Zoom or pages-per-view
    // changes therefore grow or shrink the window.
    panel.validate();
    panel.repaint();
    dialog.pack();
    dialog.validate();
  }

}
