/*
 * Builds PageSetup objects from a paper id and four margins. PaperSizes maps the id to a media
 * size name, and MediaSize turns that name into a sheet in inches, which is converted to points
 * for a java.awt.print.Paper. The margins then cut the imageable area out of that sheet. Static
 * helpers convert between inches, points and millimetres.
 */
package tr.com.ixvivio.uyap.system.editor.pagesetup;

import java.awt.print.Paper;

import javax.print.attribute.standard.MediaSize;

import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

public class PaperFactory {

	public static final int POINTS_PER_INCH = 72;
	public static final double MM_PER_INCH = 25.4;

	/**
	 * Header and footer distances are passed to PageSetup unchanged and do not shrink the
	 * imageable area computed here.
	 */
	public static PageSetup createPageFormat(double marginLeft,
			double marginRight, double marginTop, double marginBottom,
			int orientation, double headerDistance, double footerDistance, int paperId) {
		Paper paper = new Paper();
		PaperSizes paperSizeNames = new PaperSizes();
		// MediaSize.getMediaSizeForName returns null for a name with no registered size, and the
		// getX call below then throws NullPointerException.
		MediaSize mediaSize = MediaSize.getMediaSizeForName(paperSizeNames
				.getSize(paperId));
		// media size in inches, converted to points
		paper.setSize(mediaSize.getX(25400) * 72.0F,
				mediaSize.getY(25400) * 72.0F);
		// Margins are in points and are not clamped; e.g. A4 is about 8.27 in, or 595 pt, wide, so
		// 72 pt on each side leaves about 451 pt of imageable width.
		paper.setImageableArea(marginLeft, marginTop, mediaSize.getX(25400)
				* 72.0F - (marginLeft + marginRight), mediaSize.getY(25400)
				* 72.0F - (marginTop + marginBottom));
		PageSetup pageFormat = new PageSetup();
		pageFormat.setPaper(paper);
		pageFormat.setHeaderMargin(headerDistance);
		pageFormat.setFooterMargin(footerDistance);
		pageFormat.setOrientation(orientation);
		pageFormat.setMediaSizeName(paperSizeNames.getSize(paperId));

		return pageFormat;
	}
	
	/**
	 * Same paper and margin computation as createPageFormat, but with no header or footer margins,
	 * and the media size name is stored before the paper is built.
	 */
	public static PageSetup createPageFormatBySize(double marginLeft,
			double marginRight, double marginTop, double marginBottom,
			int orientation, int paperId) {
		Paper paper = new Paper();
		PaperSizes paperSizeNames = new PaperSizes();
		PageSetup pageFormat = new PageSetup();
		pageFormat.setMediaSizeName(paperSizeNames.getSize(paperId));
		MediaSize mediaSize = MediaSize.getMediaSizeForName(paperSizeNames
				.getSize(paperId));
		// media size in inches, converted to points
		paper.setSize(mediaSize.getX(25400) * 72.0F,
				mediaSize.getY(25400) * 72.0F);
		paper.setImageableArea(marginLeft, marginTop, mediaSize.getX(25400)
				* 72.0F - (marginLeft + marginRight), mediaSize.getY(25400)
				* 72.0F - (marginTop + marginBottom));
		pageFormat.setPaper(paper);
		pageFormat.setOrientation(orientation);
		return pageFormat;
	}

	/**
	 * For example, 1.5 in becomes 108 pt.
	 */
	public static double inchesToPoints(double d) {
		return d * POINTS_PER_INCH;
	}

	public static double pointsToInches(double d) {
		return d / POINTS_PER_INCH;
	}
	
	public static double mmToInches(double d) {
		return d / MM_PER_INCH;
	}
}
