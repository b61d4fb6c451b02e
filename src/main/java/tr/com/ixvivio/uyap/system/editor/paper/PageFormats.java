/*
 * Builds PrintPageFormat objects whose paper comes from a named media size, and converts between
 * inches, points and millimetres. Both factories look up the size name by id through PaperSizes.
 * They convert the media size from inches to points at 72 per inch. They then set the imageable
 * area from margins that are already in points.
 */
package tr.com.ixvivio.uyap.system.editor.paper;

import java.awt.print.Paper;

import javax.print.attribute.standard.MediaSize;

import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;

public class PageFormats {

	public static final int POINTS_PER_INCH = 72;
	public static final double MM_PER_INCH = 25.4d;

	/**
	 * Same as createPageFormat, but also stores horizontal and vertical scale. The imageable area
	 * starts at the left and top margins, and its width is the paper width minus both side
	 * margins. Example: media 8.5 inches wide gives 612 points, and margins of 72 and 72 leave a
	 * width of 468.
	 */
	public static PrintPageFormat createScaledPageFormat(double leftMargins, double rightMargin, double topMargin, double bottomMargin, int orientation, double scalex, double scaley, int sizeID) {
		Paper paper = new Paper();
		PaperSizes paperSizes = new PaperSizes();

		MediaSize mediaSize;
		mediaSize = MediaSize.getMediaSizeForName(paperSizes.getSize(sizeID));

		paper.setSize(mediaSize.getX(MediaSize.INCH) * POINTS_PER_INCH, mediaSize.getY(MediaSize.INCH) * POINTS_PER_INCH);

		paper.setImageableArea(leftMargins, topMargin, mediaSize.getX(MediaSize.INCH) * POINTS_PER_INCH - (leftMargins + rightMargin), mediaSize.getY(MediaSize.INCH) * POINTS_PER_INCH - (topMargin + bottomMargin));
		PrintPageFormat format = new PrintPageFormat();
		format.setPaper(paper);
		format.setScaleX(scalex);
		format.setScaleY(scaley);
		format.setOrientation(orientation);
		format.setSizeName(paperSizes.getSize(sizeID));

		return format;
	}

	/**
	 * Sets no scale. Orientation is set after the paper, and the paper itself keeps the unrotated
	 * width and height of the media size.
	 */
	public static PrintPageFormat createPageFormat(double leftMargins, double rightMargin, double topMargin, double bottomMargin, int orientation, int sizeID) {
		Paper paper = new Paper();
		PaperSizes paperSizes = new PaperSizes();

		PrintPageFormat format = new PrintPageFormat();
		format.setSizeName(paperSizes.getSize(sizeID));
		MediaSize mediaSize;

		mediaSize = MediaSize.getMediaSizeForName(paperSizes.getSize(sizeID));

		paper.setSize(mediaSize.getX(MediaSize.INCH) * POINTS_PER_INCH, mediaSize.getY(MediaSize.INCH) * POINTS_PER_INCH);

		paper.setImageableArea(leftMargins, topMargin, mediaSize.getX(MediaSize.INCH) * POINTS_PER_INCH - (leftMargins + rightMargin), mediaSize.getY(MediaSize.INCH) * POINTS_PER_INCH - (topMargin + bottomMargin));
		format.setPaper(paper);
		format.setOrientation(orientation);
		return format;
	}

	/**
	 * Example: 2 inches gives 144 points.
	 */
	public static double inchesToPoints(double inches) {
		return inches * POINTS_PER_INCH;
	}

	/**
	 * Example: 36 points gives 0.5 inches.
	 */
	public static double pointsToInches(double points) {
		return points / POINTS_PER_INCH;
	}

	/**
	 * Example: 50.8 millimetres gives 2 inches.
	 */
	public static double mmToInches(double mm) {
		return mm / MM_PER_INCH;
	}

}
