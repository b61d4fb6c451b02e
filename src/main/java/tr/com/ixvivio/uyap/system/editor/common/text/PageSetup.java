/*
 * Provides static helpers that read page margins from a PageFormat's Paper and that build either a
 * PageFormat or a page model from margins in points, an orientation and a media size index. The
 * index is turned into a MediaSizeName through PaperSizes, and the media's inch dimensions are
 * multiplied by POINTS_PER_INCH to get the paper size in points. The imageable area then starts at
 * (left, top), and its width and height are the paper size minus the two margins on each axis.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

/**
 * An abstraction layer on top of a @see PageFormat, which allows for simpler
 * access to page attributes (ie. margins etc).
 * 
 */
public class PageSetup {
	public static final int POINTS_PER_INCH = 72;
	public static final double MM_PER_INCH = 25.4d;

	public static double getPageWidth(PageFormat page) {
		return page.getWidth();
	}

	public static double getPageHeight(PageFormat page) {
		return page.getHeight();
	}

	/**
	 * Reads the Paper, not the PageFormat, so all four margins are measured on the unrotated paper
	 * whatever the orientation.
	 */
	public static double getLeftMargin(PageFormat page) {
		Paper paper = page.getPaper();
		return paper.getImageableX();
	}

	public static double getRightMargin(PageFormat page) {
		Paper paper = page.getPaper();
		// The right margin is whatever width remains once the imageable width and the left margin
		// are taken away, for example 612 - 468 - 72 = 72 points.
		return paper.getWidth() - paper.getImageableWidth() - getLeftMargin(page);
	}

	public static double getTopMargin(PageFormat page) {
		Paper paper = page.getPaper();
		return paper.getImageableY();
	}

	public static double getBottomMargin(PageFormat page) {
		Paper paper = page.getPaper();
		// Works the same way as the right margin, but vertically: paper height minus imageable
		// height minus the top margin.
		return paper.getHeight() - paper.getImageableHeight() - getTopMargin(page);
	}

	public static int getMediaSizeId(tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup pageSetup) {
		// PaperSizes.indexOf turns the model's media name back into the same index that the create
		// methods accept.
		return new PaperSizes().indexOf(pageSetup.getMediaSizeName());
	}

	public static PageFormat createPageFormat(double left, double right, double top, double bottom, int orientation, int mediaSizeId) {
		PageFormat retVal;
		Paper paper;
		MediaSize mediaSize;
		PaperSizes pz;
		MediaSizeName mediaName;

		paper = new Paper();
		retVal = new PageFormat();
		pz = new PaperSizes();
		mediaName = pz.getSize(mediaSizeId);
		mediaSize = MediaSize.getMediaSizeForName(mediaName);
		retVal.setOrientation(orientation);
		// For a media 8.5 inches wide, this gives 8.5 * 72 = 612 points; with 72-point left and
		// right margins the imageable width becomes 612 - 144 = 468.
		paper.setSize(mediaSize.getX(MediaSize.INCH) * POINTS_PER_INCH, mediaSize.getY(MediaSize.INCH) * POINTS_PER_INCH);
		paper.setImageableArea(left,

		top, mediaSize.getX(MediaSize.INCH) * POINTS_PER_INCH - (left + right), mediaSize.getY(MediaSize.INCH) * POINTS_PER_INCH - (top + bottom));
		retVal.setPaper(paper);
		return retVal;
	}

	public static tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup createPageModel(double left, double right,
			double top, double bottom, int orientation, double documentMarginLeft, double tabInterval,
			int mediaSizeId) {

		Paper paper;
		MediaSize mediaSize;
		PaperSizes paperSizes;
		paper = new Paper();
		paperSizes = new PaperSizes();
		MediaSizeName mediaName = paperSizes.getSize(mediaSizeId);
		mediaSize = MediaSize.getMediaSizeForName(mediaName);
		paper.setSize(mediaSize.getX(MediaSize.INCH) * POINTS_PER_INCH, mediaSize.getY(MediaSize.INCH) * POINTS_PER_INCH);
		paper.setImageableArea(left,
				top, mediaSize.getX(MediaSize.INCH) * POINTS_PER_INCH - (left + right), mediaSize.getY(MediaSize.INCH) * POINTS_PER_INCH - (top + bottom));

		tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup pageSetup = new tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup();
		pageSetup.setPaper(paper);
		// The model's left margin comes from documentMarginLeft, while left only shapes the
		// Paper's imageable area.
		pageSetup.setLeftMargin(documentMarginLeft);
		pageSetup.setTopMargin(top);
		pageSetup.setOrientation(orientation);
		pageSetup.setMediaSizeName(paperSizes.getSize(mediaSizeId));

		return pageSetup;

	}

	public static tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup createPageModelFromMedia(double left, double right,
			double top, double bottom, int orientation, int mediaSizeId) {

		Paper paper;
		MediaSize mediaSize;
		PaperSizes paperSizes;
		paper = new Paper();
		paperSizes = new PaperSizes();
		tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup pageSetup = new tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup();

		
		// Sets the media name and the Paper but no margins, so the model's margins keep whatever
		// its constructor gives them.
		pageSetup.setMediaSizeName(paperSizes.getSize(mediaSizeId));
		
		MediaSizeName mediaName = paperSizes.getSize(mediaSizeId);		
		mediaSize = MediaSize.getMediaSizeForName(mediaName);		
		paper.setSize(mediaSize.getX(MediaSize.INCH) * POINTS_PER_INCH, mediaSize.getY(MediaSize.INCH) * POINTS_PER_INCH);
		paper.setImageableArea(left,
				top, mediaSize.getX(MediaSize.INCH) * POINTS_PER_INCH - (left + right), mediaSize.getY(MediaSize.INCH) * POINTS_PER_INCH - (top + bottom));
		pageSetup.setPaper(paper);
		pageSetup.setOrientation(orientation);
		

		return pageSetup;
	}

	/**
	 * 1inc = 72pt;
	 * 
	 * @param inches
	 * @return points
	 */
	public static double inchesToPoints(double inches) {
		return inches * POINTS_PER_INCH;
	}

	/**
	 * 1pt = 1/72 inc;
	 * 
	 * @param points
	 * @return inches
	 */
	public static double pointsToInches(double points) {
		return points / POINTS_PER_INCH;
	}

	/**
	 * 1mm = 1/25.4 inc;
	 * 
	 * @param mm
	 * @return inches
	 */
	public static double mmToInches(double mm) {
		// For example, 50.8 mm gives 2.0 inches.
		return mm / MM_PER_INCH;
	}
}
