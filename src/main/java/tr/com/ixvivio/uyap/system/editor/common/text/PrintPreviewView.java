/*
 * Print preview view over a zoomed page layout. It switches scaling on and off, counts the pages
 * skipped before right-aligned pages, renders single pages to images through the layout strategy's
 * page printer, and rescales mouse coordinates by the current zoom. Paint marks the view laid out
 * only when the host is a valid EditorPane2 whose gap manager is not painting. Page-count changes
 * reach the pane's PageListener as a pageRemoved call.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.util.Locale;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.swing.wp.PrintablePages;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.view.ZoomedView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageAwareView;
import tr.com.ixvivio.uyap.system.swing.wp.view.PageLayoutStrategy;

/**
 * View to provide to print preview
 * It has a page rendering method.
 * 
 * @see View
 * @see PageAwareView
 * @see ZoomedView
 */

public class PrintPreviewView extends ZoomedView implements PageAwareView {

	/**
	 * Creates the print preview view for specified field or paragraph element
	 * 
	 * @param elem Field or paragraph element corresponding to this 
	 * @param axis Axis for this view can be <code>BOX_X</code> or <code>BOX_Y</code>
	 */
	public PrintPreviewView(Element elem, int axis) {
		super(elem, axis);
	}
	
	/**
	 * Enables the rendered view
	 * @see PageAwareView#enable()
	 */
	public void enable() {
		// scalingEnabled is inherited from the zoomed view; enable and disable only flip it.
		scalingEnabled = true;
	}

	/**
	 * Disables rendered view
	 * @see PageAwareView#disable()
	 */
	public void disable() {
		scalingEnabled = false;
	}
	
	/**
	 * Walks back from view pageNumber-1 while views are right-aligned, stopping at index 0, then
	 * steps back once more if the view it stopped on is itself right-aligned. Example: pageNumber
	 * 3 with only view 2 right-aligned ends at index 1 and returns 2; with view 2 not
	 * right-aligned it returns 1. pageNumber must be at least 1 so the first getView index is
	 * valid.
	 */
	public int countSkippedPages(int pageNumber) {
		View view = null;
		int index = pageNumber - 1;
		for (view = getView(index); 
				 index > 0 && DocumentAttributes.isRightAligned(view.getAttributes());
				 index--, view = getView(index)) { }
		if (DocumentAttributes.isRightAligned(view.getAttributes())) {
			index--;
		}
		int skippedPages = pageNumber - index;
		return skippedPages;
	}
	
	public int getPageCount(View view) {
		int pageNumber = getPageNumber(view);
		// Non-positive page numbers give a count of one, which also keeps countSkippedPages from
		// starting at a negative index.
		if (pageNumber > 0) {
			int skippedPages = countSkippedPages(pageNumber);				
			return skippedPages;
		}
		return 1;
	}

	protected void firePageCountChanged(int oldCount, final int newCount) {
		Container container = getContainer();
		if (container instanceof EditorPane2) {
			EditorPane2 page = (EditorPane2)container;
			PageListener listener = page.getPageListener();
			// The model passed on spans 0 to newCount, with view modes of 0 and no locale.
			if (listener != null) {
				listener.pageRemoved(new NumberingModel() {

					public int getMinValue() {
						return 0;
					}

					public int getMaxValue() {
						return newCount;
					}

					public int getViewMode() {
						return 0;
					}

					public int getDefaultViewMode() {
						return 0;
					}

					public Locale getLocale() {
						return null;
					}
				});
			}
		}
	}	
	
	public BufferedImage renderPage(int pageIndex, boolean drawBorder) 
																		throws PrinterException {
		BufferedImage image = null;
		PrintablePages pages = layoutStrategy.getPagePrinter();
		PageFormat format = pages.getPageFormat(pageIndex);
		float scale = getScale();
		// Image size is the page size times the zoom, plus 2 pixels for the border; a 600 by 800
		// page at scale 0.5 gives a 302 by 402 image.
		int scaledWidth = (int)(format.getWidth() * scale);
		int scaledHeight = (int)(format.getHeight() * scale);
		try {
			// The printer is moved forward here and moved back in finally, so its position is
			// restored even when print throws.
			pages.nextPage();
			PageFormat pageFormat = pages.getPageFormat(pageIndex);
			image = new BufferedImage(scaledWidth + 2, 
																scaledHeight + 2, 
																BufferedImage.TYPE_3BYTE_BGR);
			Graphics2D graphics = (Graphics2D)image.getGraphics();
			graphics.setBackground(Color.WHITE);
			graphics.clearRect(0, 0, image.getWidth(), image.getHeight());
			if (drawBorder) {
				graphics.setClip(0, 0, image.getWidth(), image.getHeight());
				graphics.setColor(Color.BLACK);
				graphics.drawRect(1, 1, image.getWidth() - 2, image.getHeight() - 2);
			}
			// Clips to the scaled imageable area, moved one pixel up and left and enlarged by five
			// pixels in each size.
			graphics.setClip(
					(int)(pageFormat.getImageableX() * scale) - 1, 
					(int)(pageFormat.getImageableY() * scale) - 1, 
					(int)(pageFormat.getImageableWidth() * scale) + 5, 
					(int)(pageFormat.getImageableHeight() * scale) + 5);
		    pages.getPrintable(pageIndex).print(graphics, pageFormat, pageIndex);
		}
		finally {
			pages.previousPage();
		}
		return image;
	}	
	
	public void refresh() {
		Container container = getContainer();
		if (container instanceof EditorPane2) {
			((EditorPane2)container).repaint();
		}
	}

	public void paint(Graphics g, Shape allocation) {
		Container container = getContainer();
		// laidOut is reset before every paint, so it is true only for a valid EditorPane2 whose
		// gap manager exists and is not painting.
		laidOut = false;
		if (container instanceof EditorPane2) {
			EditorPane2 pane = (EditorPane2)container;
			laidOut = pane.isValid();
			PageLayoutStrategy layout = getGapManager();
			if (layout != null) {
				laidOut = laidOut && !layout.isPainting();
			}
			else {
				laidOut = false;
			}
		}
		super.paint(g, allocation);
	}
	
	public void mouseReleased(MouseEvent me, float x, float y) {
		// Pointer coordinates arrive in zoomed space and are divided by the scale before reaching
		// the base view; at scale 2, x 100 becomes 50.
		float scale = getScale();
		super.mouseReleased(me, x / scale, y / scale);
	}
	
	public void mousePressed(MouseEvent me, float x, float y) {
		float scale = getScale();
		super.mousePressed(me, x / scale, y / scale);
	}
	
	public void mouseDragged(MouseEvent me, float x, float y) {
		float scale = getScale();
		super.mouseDragged(me, x / scale, y / scale);
	}
	
	public void mouseMoved(MouseEvent me, float x, float y) {
		float scale = getScale();
		super.mouseMoved(me, x / scale, y / scale);
	}
	
	public void mouseEntered(MouseEvent me, float x, float y) {
		float scale = getScale();
		super.mouseEntered(me, x / scale, y / scale);
	}
	
	public void mouseClicked(MouseEvent me, float x, float y) {
		float scale = getScale();
		super.mouseClicked(me, x / scale, y / scale);
	}
}
