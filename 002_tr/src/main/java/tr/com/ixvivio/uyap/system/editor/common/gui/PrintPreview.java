/*
 * Builds and shows a print-preview dialog for a Pageable, rendering one, two or four pages at a
 * time as zoomed images. showPrintPreview resets the static state, builds the toolbar, page area
 * and navigation buttons, attaches listeners to them, and calls layoutPages for the first view.
 * layoutPages reads the static fields pageable, pageIndex, layoutMode and zoomScale, renders each
 * visible page through renderPageImage and drawPage, and places the images in a GridBagLayout.
 * Because that state is static and package-visible, only one preview's settings exist at a time,
 * and each showPrintPreview call overwrites the previous one.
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
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyScrollPane;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyComboBox;
import tr.com.ixvivio.uyap.system.editor.common.text.AbstractEditorPane;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyLabel;

/**
 * Static class that builds GUI for print preview.
 *
 * <p>Use method showPrintPreview() to build and show a ProxyDialog that
 * allows the user to preview a document's printed appearance and then
 * handle printing.
 *
 *
 */
public class PrintPreview {
	/**
	 * The document being previewed, set by showPrintPreview and read by layoutPages and the
	 * rendering methods.
	 */
	static Pageable pageable;
	/**
	 * Zero-based index of the first page in the current view; it is -1 when the pageable has no
	 * pages, and layoutPages draws the pages from this index upward.
	 */
	static int pageIndex;
	private static int pageCount;
	private static BufferedImage previewImage;
	/**
	 * Selects how many pages one view shows: the PageFormat.PORTRAIT constant gives one page, and
	 * the values 2 and 4 give two and four pages.
	 */
	static int layoutMode;
	private static Dimension dialogSize;

	/**
	 * These button captions are read when showPrintPreview creates the buttons, so a change
	 * affects only dialogs built afterwards.
	 */
	public static String printLabel = "Yazdır";
	public static String closeLabel = "Kapat";
	public static String nextLabel = "Sonraki ";
	public static String previousLabel = "önceki ";

	/**
	 * Multiplier applied to the page format's size in points; 0.4 matches the "%40" entry that is
	 * preselected in the zoom combo.
	 */
	static double zoomScale = 0.4;

	//routines to control layout and scaling of preview

	public static void showPrintPreview (JFrame ancestorFrame,
										 String dialogTitle,
										 boolean isModal,
										 Pageable newPageable,
										 AbstractEditorPane editorPane
	) {

		// Resets all shared state on every call, so a new preview never starts with the zoom,
		// layout or page of an earlier one.
		pageable = newPageable;
		zoomScale = 0.4;
		layoutMode = PageFormat.PORTRAIT;
		dialogSize = new Dimension();
		dialogSize.width = 450;
		dialogSize.height = 550;

		ProxyDialog previewDialog = new ProxyDialog(ancestorFrame,dialogTitle,isModal);

		ContentPanel statusBar = new ContentPanel();
		ContentPanel topPanel = new ContentPanel();
		ContentPanel middlePanel = new ContentPanel();
		ContentPanel bottomPanel = new ContentPanel();

		CertificateIcon pageImageLabel = new CertificateIcon();

		statusBar.setLayout(new FlowLayout());
		statusBar.setBorder(BorderFactory.createLoweredBevelBorder());

		ProxyLabel pageStatusLabel = new ProxyLabel();

		statusBar.add(pageStatusLabel);
		statusBar.validate();

		ProxyLabel sizeLabel = new ProxyLabel("          Büyütme Oranı");
		JComboBox sheetsPerPageControl = new ProxyComboBox();
		sheetsPerPageControl.addItem("1");
		sheetsPerPageControl.addItem("2");
		sheetsPerPageControl.addItem("4");
		JComboBox zoomLabel = new ProxyComboBox();

		zoomLabel.addItem("%10");
		zoomLabel.addItem("%20");
		zoomLabel.addItem("%40");
		zoomLabel.addItem("%50");
		zoomLabel.addItem("%75");
		zoomLabel.setPreferredSize(new Dimension(75,25));
		// Index 2 is "%40", which matches the zoomScale of 0.4 set above.
		zoomLabel.setSelectedIndex(2);

		// An empty pageable leaves pageIndex at -1; layoutPages is then never called, so that
		// index is never rendered.
		pageIndex = (newPageable.getNumberOfPages() == 0) ? -1 : 0;
		sheetsPerPageControl.setPreferredSize(new Dimension(50,25));
		// Index 0 is "1", which matches the one-page PORTRAIT layoutMode set above.
		sheetsPerPageControl.setSelectedIndex(0);

		JButton printButton = new ProxyButton(printLabel);
		JButton closeButton = new ProxyButton(closeLabel);
		JButton previousButton = new ProxyButton(previousLabel);
		JButton nextButton = new ProxyButton(nextLabel);

		// Each mnemonic letter appears in its caption: "Yazdır", "önceki", "Sonraki" and "Kapat".
		printButton.setMnemonic('y');
		previousButton.setMnemonic('n');
		nextButton.setMnemonic('r');
		closeButton.setMnemonic('k');

		closeButton.addActionListener(
			new CloseListener(previewDialog)
		);

		// The view starts at the first page, so there is nothing to go back to; Next is enabled
		// only when at least a second page exists.
		previousButton.setEnabled(false);
		pageCount = newPageable.getNumberOfPages();
		if(pageCount >= 2) {
			nextButton.setEnabled(true);
		}
		else {
			nextButton.setEnabled(false);
		}

		FlowLayout topPanelLayout = new FlowLayout();
		GridBagLayout middlePanelLayout = new GridBagLayout();
		BoxLayout dialogLayout = new BoxLayout(previewDialog.getContentPane(),BoxLayout.PAGE_AXIS);
		BorderLayout pageImageLabelLayout = new BorderLayout();
		FlowLayout bottomPanelLayout = new FlowLayout();

		previewDialog.getContentPane().setLayout(dialogLayout);
		topPanel.setLayout(topPanelLayout);
		pageImageLabel.setLayout(pageImageLabelLayout);
		middlePanel.setLayout(middlePanelLayout);
		bottomPanel.setLayout(bottomPanelLayout);

		// Wraps the page area so that pages at a large zoom or in a four-page view can be
		// scrolled.
		ProxyScrollPane pageScrollPane = new ProxyScrollPane(middlePanel);

		bottomPanel.add(previousButton);
		bottomPanel.add(nextButton);
		bottomPanel.add(closeButton);

		topPanel.add(printButton);
		topPanel.add(sizeLabel);
		topPanel.add(zoomLabel);
		topPanel.add(new ProxyLabel("               Sayfa Sayısı"));
		topPanel.add(sheetsPerPageControl);
		previewDialog.getContentPane().add(topPanel);

	//================= LISTENERS FOR CONTROLS IN DIALOG  =========//
		middlePanel.addMouseMotionListener(
			new PageScrollListener(middlePanel,pageStatusLabel,newPageable.getNumberOfPages())
		);

		// The page count is read here and passed by value, so each listener keeps the count from
		// the moment the dialog was built.
		sheetsPerPageControl.addActionListener(
			new PagesPerSheetListener(middlePanel,previewDialog,nextButton,previousButton,pageStatusLabel,newPageable.getNumberOfPages())
		);

		zoomLabel.addActionListener(
			new ZoomListener(middlePanel,previewDialog,pageStatusLabel,newPageable.getNumberOfPages())
		);

		nextButton.addActionListener(
			new PageNavigationListener(middlePanel,previewDialog,nextButton,previousButton,pageStatusLabel,newPageable.getNumberOfPages())
		);

		previousButton.addActionListener(
			new PageNavigationListener(middlePanel,previewDialog,nextButton,previousButton,pageStatusLabel,newPageable.getNumberOfPages())
		);

		// The print listener receives the pageable, the editor pane and the dialog, rather than
		// the preview images.
		printButton.addActionListener(new PrintButtonListener(newPageable,editorPane,previewDialog));


//		initialize display
		if(newPageable.getNumberOfPages() > 0) {

			// Only a non-empty document gets the page area, the navigation buttons and the status
			// bar; otherwise the dialog holds just the top panel, with printing and the
			// pages-per-sheet choice disabled.
			layoutPages(middlePanel, previewDialog, pageStatusLabel,newPageable.getNumberOfPages());
			previewDialog.getContentPane().add(pageScrollPane, BorderLayout.CENTER);
			previewDialog.getContentPane().add(bottomPanel);
			previewDialog.getContentPane().add(statusBar, BorderLayout.PAGE_END);
		}
		else {
			printButton.setEnabled(false);
			sheetsPerPageControl.setEnabled(false);
		}

		// Places the dialog 100 pixels right of and 20 pixels below the owner frame; ancestorFrame
		// must not be null.
		previewDialog.setLocation(ancestorFrame.getLocation().x + 100, ancestorFrame.getLocation().y + 20);
		previewDialog.setSize(dialogSize.width,dialogSize.height);
		previewDialog.getRootPane().setDefaultButton(closeButton);
		// pack runs after setSize, so the final size comes from the components' preferred sizes.
		previewDialog.pack();
		previewDialog.validate();
		previewDialog.setVisible(true);
	}

	/**
	 * Scales the page format's width and height in points and truncates them to whole pixels; for
	 * example, 595 x 842 at zoom 0.4 gives 238 x 336. The format is taken for the shared pageIndex
	 * field.
	 */
	private static Dimension scaledPageSize(Pageable p, double zoom) {
		PageFormat pf = p.getPageFormat(pageIndex);
		int pw = (int)pf.getWidth();
		int ph = (int)pf.getHeight();
		Dimension total = new Dimension((int)(pw * zoom), (int)(ph * zoom));

		return total;
	}

	//draw at a zoom factor into a newly allocated buffered image
	static BufferedImage renderPageImage(
			Pageable pages,
			final int pageIndex,
			final double zoom,
			boolean border) {

		// The image is allocated at the scaled page size, so its dimensions follow the zoom.
		Dimension total = scaledPageSize(pages, zoom);

		// With a border, the image is one pixel larger on each side; the 238 x 336 page above
		// becomes 240 x 338.
		int offset = border ? 1:0;
		int bW = total.width + (2 * offset);
		int bH = total.height + (2 * offset);
		BufferedImage img = new BufferedImage(bW,bH,BufferedImage.TYPE_INT_RGB);

		drawPage(img, bW, bH, pages, pageIndex, zoom, offset);

		return img;
	}

	//draw into the supplied image at a supplied zoom factor
	private static void drawPage(
			BufferedImage img,
			int bW,
			int bH,
			Pageable pages,
			int pageIndex,
			double zoom,
			int offset) {

		Graphics2D g2d = img.createGraphics();
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,RenderingHints.VALUE_FRACTIONALMETRICS_ON);
		// The whole image is filled white before scaling, so any area the Printable leaves
		// unpainted shows as blank paper.
		g2d.setClip(0,0,bW,bH);
		g2d.setColor(Color.white);
		g2d.fillRect(0,0,bW,bH);;

		// Scaling comes before printing, so the Printable draws in page units while the image
		// receives pixels at the zoom factor.
		g2d.scale(zoom, zoom);
		g2d.translate(offset, offset);
		PageFormat pf = pages.getPageFormat(pageIndex);
		Paper paper = pf.getPaper();
		paper.setSize(paper.getWidth(),paper.getHeight());

		pf.setPaper(paper);
		try {
		  // Renders the page with the same Printable and PageFormat that a real print job would
		  // use.
		  pages.getPrintable(pageIndex).print(g2d,pf,pageIndex);
		} catch (Exception pe) {
			// A failure is only logged, and the image keeps whatever was drawn before it, at least
			// the white background.
			EditorLogger.getInstance().info("printPreview: " + pe);
		}

		// Only renderPageImage with border set to true produces an offset of 1.
		if(offset == 1) {
			g2d.drawRect(0, 0, bW, bH);
		}
		paper.setSize(paper.getWidth(),paper.getHeight());
		pf.setPaper(paper);

		img.flush();
		// Releases the Graphics2D; the image itself is returned to the caller through
		// renderPageImage.
		g2d.dispose();
	}

	/**
	 * Rebuilds the page area for the current layoutMode, pageIndex and zoomScale, updates the
	 * status text, and resizes the dialog to the new images. Each visible page gets a fresh image,
	 * with no caching between calls.
	 */
	public static void layoutPages(
			ContentPanel middlePanel,
			ProxyDialog p,
			ProxyLabel pageStatusLabel,
			int numberOfPages){

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		// Clears the previous view first, so that repeated calls replace the images instead of
		// adding more of them.
		middlePanel.removeAll();

		switch(layoutMode) {
			case PageFormat.PORTRAIT : {
				// One page is placed at a single grid cell and centred.
				gridBagConstraints.gridheight = 32;
				gridBagConstraints.gridwidth = 32;
				gridBagConstraints.gridx = 14;
				gridBagConstraints.gridy = 10;
				gridBagConstraints.anchor  = GridBagConstraints.CENTER;
				BufferedImage imageLandscape = renderPageImage(pageable
						,pageIndex,zoomScale,false);
				CertificateIcon imageLabel = new CertificateIcon();
				imageLabel.setImage(imageLandscape);
				imageLabel.setPreferredSize(new Dimension(imageLandscape.getWidth(),imageLandscape.getHeight()));
				// Each image component's name holds the zero-based index of the page it shows.
				imageLabel.setName(String.valueOf(pageIndex));
				imageLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				middlePanel.add(imageLabel, gridBagConstraints);
				// For example, pageIndex 2 of 5 pages gives "Sayfa3 / 5".
				pageStatusLabel.setText("Sayfa" + String.valueOf(pageIndex+1) + " / " + numberOfPages);
				break;
			}
			// Two pages side by side: pageIndex on the left and pageIndex + 1 on the right.
			case 2 : {
				String pageLabel = String.valueOf(pageIndex + 1);
				gridBagConstraints.gridwidth = 16;
				gridBagConstraints.gridheight = 16;
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.anchor  = GridBagConstraints.LINE_START;
				gridBagConstraints.insets = new Insets(10,10,10,5);
				BufferedImage imageLandscapeLeft = renderPageImage(pageable
						,pageIndex,zoomScale,false);
				CertificateIcon leftImageLabel = new CertificateIcon();
				leftImageLabel.setImage(imageLandscapeLeft);
				leftImageLabel.setName(String.valueOf(pageIndex));
				leftImageLabel.setPreferredSize(new Dimension(imageLandscapeLeft.getWidth(),imageLandscapeLeft.getHeight()));
				leftImageLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				middlePanel.add(leftImageLabel,gridBagConstraints);
				gridBagConstraints.gridx = 22;
				gridBagConstraints.gridy = 7;
				gridBagConstraints.insets = new Insets(10,5,10,10);
				gridBagConstraints.anchor  = GridBagConstraints.LINE_END;
				// When no next page exists, the current page is rendered again, only so that its
				// size can be used.
				BufferedImage imageLandscapeRight = renderPageImage(pageable
						,(pageable.getNumberOfPages() > pageIndex + 1) ? pageIndex + 1 : pageIndex,zoomScale,false);
				CertificateIcon rightImageLabel = new CertificateIcon();
				// make sure there is actually a next page to draw!
				if(pageable.getNumberOfPages() > pageIndex + 1) {
					// The label is a list joined with " - ", for example "1 - 2".
					pageLabel = pageLabel.concat(" - ").concat(String.valueOf(pageIndex + 2));
					rightImageLabel.setImage(imageLandscapeRight);
				}
				// The right slot is sized like a real page even when left empty, so the layout
				// keeps its shape; only a real page gets an image, a name and a border.
				rightImageLabel.setPreferredSize(new Dimension(imageLandscapeRight.getWidth(),imageLandscapeRight.getHeight()));
				if(pageable.getNumberOfPages() > pageIndex + 1) {
					rightImageLabel.setName(String.valueOf(pageIndex+1));
					rightImageLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				}
				middlePanel.add(rightImageLabel,gridBagConstraints);
				pageStatusLabel.setText("Sayfa" + pageLabel + " / " + numberOfPages);
				break;
			}
			// Four pages in two rows, from pageIndex to pageIndex + 3; each missing page becomes
			// an empty slot of the same size. For example, pageIndex 4 of 6 pages shows pages 5
			// and 6 on top, leaves the lower slots blank, and sets the text "Sayfa5 - 6 / 6".
			case 4 : {
				String currentPageNumber = "";
				String pageLabel = String.valueOf(pageIndex + 1);

				/*
				 *=========================
				 * upper left
				 *=========================
				 */
				gridBagConstraints.gridwidth = 8;
				gridBagConstraints.gridheight = 8;
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 7;
				gridBagConstraints.anchor  = GridBagConstraints.FIRST_LINE_START;
				gridBagConstraints.insets = new Insets(10,10,5,5);
				BufferedImage imageLandscapeLeft = renderPageImage(pageable
						,pageIndex,zoomScale,false);
				CertificateIcon leftImageLabel = new CertificateIcon();
				leftImageLabel.setImage(imageLandscapeLeft);
				leftImageLabel.setName(String.valueOf(pageIndex));
				leftImageLabel.setPreferredSize(new Dimension(imageLandscapeLeft.getWidth(),imageLandscapeLeft.getHeight()));
				leftImageLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				middlePanel.add(leftImageLabel,gridBagConstraints);
				/*
				 *=========================
				 * upper right
				 *=========================
				 */
				gridBagConstraints.insets = new Insets(10,5,5,10);
				gridBagConstraints.gridx = 20;
				gridBagConstraints.gridy = 7;
				gridBagConstraints.anchor  = GridBagConstraints.FIRST_LINE_END;
				BufferedImage imageLandscapeRight = renderPageImage(pageable
						,(pageable.getNumberOfPages() > pageIndex + 1) ? pageIndex + 1 : pageIndex,zoomScale,false);
				CertificateIcon rightImageLabel = new CertificateIcon();
				// make sure there is actually a next page to draw!
				if(pageable.getNumberOfPages() > pageIndex + 1) {
					pageLabel = pageLabel.concat(" - ").concat(String.valueOf(pageIndex+2));
					rightImageLabel.setImage(imageLandscapeRight);
				}
				rightImageLabel.setPreferredSize(new Dimension(imageLandscapeRight.getWidth(),imageLandscapeRight.getHeight()));
				if(pageable.getNumberOfPages() > pageIndex + 1) {
					rightImageLabel.setName(String.valueOf(pageIndex+1));
					rightImageLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				}
				middlePanel.add(rightImageLabel,gridBagConstraints);
				/*
				 *=========================
				 * lower left
				 *=========================
				 */
				gridBagConstraints.insets = new Insets(5,10,10,5);
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 15;
				gridBagConstraints.anchor  = GridBagConstraints.LAST_LINE_START;
				BufferedImage imageLandscapeLowerLeft = renderPageImage(pageable
						,(pageable.getNumberOfPages() > pageIndex + 2) ? pageIndex + 2 : pageIndex,zoomScale,false);
				CertificateIcon lowerLeftImageLabel = new CertificateIcon();
				// make sure there is actually a next page to draw!
				if(pageable.getNumberOfPages() > pageIndex + 2) {
					pageLabel = pageLabel.concat(" - ").concat(String.valueOf(pageIndex+3));
					lowerLeftImageLabel.setImage(imageLandscapeLowerLeft);
				}
				lowerLeftImageLabel.setPreferredSize(new Dimension(imageLandscapeLowerLeft.getWidth(),imageLandscapeLowerLeft.getHeight()));
				if(pageable.getNumberOfPages() > pageIndex + 2) {
					lowerLeftImageLabel.setName(String.valueOf(pageIndex+2));
					lowerLeftImageLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				}
				middlePanel.add(lowerLeftImageLabel,gridBagConstraints);
				/*
				 *=========================
				 * lower right
				 *=========================
				 */
				gridBagConstraints.gridx = 20;
				gridBagConstraints.gridy = 15;
				gridBagConstraints.insets = new Insets(5,5,10,10);
				gridBagConstraints.anchor  = GridBagConstraints.LAST_LINE_START;
				BufferedImage imageLandscapeLowerRight = renderPageImage(pageable
						,(pageable.getNumberOfPages() > pageIndex + 3) ? pageIndex + 3 : pageIndex,zoomScale,false);
				CertificateIcon lowerRightImageLabel = new CertificateIcon();
				// make sure there is actually a next page to draw!
				if(pageable.getNumberOfPages() > pageIndex + 3) {
					pageLabel = pageLabel.concat(" - ").concat(String.valueOf(pageIndex+4));
					lowerRightImageLabel.setImage(imageLandscapeLowerRight);
				}
				lowerRightImageLabel.setPreferredSize(new Dimension(imageLandscapeLowerRight.getWidth(),imageLandscapeLowerRight.getHeight()));
				if(pageable.getNumberOfPages() > pageIndex + 3) {
					lowerRightImageLabel.setName(String.valueOf(pageIndex+3));
					lowerRightImageLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK));
				}
				middlePanel.add(lowerRightImageLabel,gridBagConstraints);
				// The text counts only the pages actually drawn, because each concat runs only
				// when its page exists.
				pageStatusLabel.setText("Sayfa" + pageLabel + " / " + numberOfPages);
				break;
			}
		}
		// The panel is revalidated and repainted because its children were replaced above.
		middlePanel.validate();
		middlePanel.repaint();
		// Packing lets the dialog grow or shrink to match the new image sizes after a zoom or
		// layout change.
		p.pack();
		p.validate();
	}

}
