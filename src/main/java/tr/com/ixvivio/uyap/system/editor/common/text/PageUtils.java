/*
 * Converts a PageFormat's dimensions into margin values, and builds page objects from four
 * margins, an orientation and a paper size code. All lengths are in points, 72 per inch. The paper
 * size code is looked up in a PaperSizes table to get a media size name, and that size's inches
 * are scaled to points. The margin getters read back what the builders write: left and top are the
 * imageable origin, while right and bottom are what remains beyond the imageable extent. pageWidth
 * and pageHeight follow the PageFormat's orientation, but the margins are read from its Paper.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.print.attribute.Size2DSyntax;
import javax.print.attribute.standard.MediaSize;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

public class PageUtils {
	public static final int POINTS_PER_INCH = 72;
	public static final double MM_PER_INCH  = 25.4;

	public static double pageWidth(PageFormat pf) {
		return pf.getWidth();
	}

	public static double pageHeight(PageFormat pf) {
		return  pf.getHeight();
	}

	public static double leftMargin(PageFormat pf) {
		return pf.getPaper().getImageableX();
	}

	/**
	 * The right margin is derived as paper width minus imageable width minus left margin. Example:
	 * width 612, imageable X 72 and imageable width 450 give 612 − 450 − 72 = 90.
	 */
	public static double rightMargin(PageFormat pf) {
		Paper paper = pf.getPaper();
		return paper.getWidth() - paper.getImageableWidth() - leftMargin(pf);
	}

	public static double topMargin(PageFormat pf) {
		return pf.getPaper().getImageableY();
	}

	/**
	 * Bottom is derived the same way on the vertical axis: paper height minus imageable height
	 * minus the top margin.
	 */
	public static double bottomMargin(PageFormat pf) {
		Paper paper = pf.getPaper();
		return paper.getHeight() - paper.getImageableHeight() - topMargin(pf);
	}

	/**
	 * Returns the position of the setup's media size name in a new PaperSizes table, which is the
	 * kind of code the builders below pass to getSize.
	 */
	public static int getPaperSizeCode(PageSetup ps) {
		ps.getPaper();
		PaperSizes pst;
		return (pst = new PaperSizes()).indexOf(ps.getMediaSizeName());
	}

	/**
	 * Sizes the paper to the coded media size in points and places the imageable area at the left
	 * and top margins, shrunk by both margins on each axis. Example: a paper 8.5 in wide is 612
	 * points, and margins of 72 and 90 leave an imageable width of 612 − 162 = 450.
	 */
	public static PageFormat createPageFormat(double leftMargin,
											   double rightMargin,
											   double topMargin,
											   double bottomMargin,
											   int orientation,
											   int paperSizeCode) {

		Paper newPaper = new Paper();
		PageFormat pf = new PageFormat();
    Size2DSyntax mSize =
      MediaSize.getMediaSizeForName(new PaperSizes().getSize(paperSizeCode));

		pf.setOrientation(orientation);
    newPaper.setSize(mSize.getX(Size2DSyntax.INCH) * POINTS_PER_INCH,
    				 mSize.getY(Size2DSyntax.INCH) * POINTS_PER_INCH);
		newPaper.setImageableArea(leftMargin, topMargin,
								  (mSize.getX(Size2DSyntax.INCH) * POINTS_PER_INCH) -
								  		(leftMargin + rightMargin),
								  (mSize.getY(Size2DSyntax.INCH) * POINTS_PER_INCH) -
								  		(topMargin + bottomMargin));

		pf.setPaper(newPaper);
		return pf;
	}

	/**
	 * Builds the same paper as createPageFormat but returns a PageSetup that also carries the
	 * header and footer margins. It records the media size name, so getPaperSizeCode can recover
	 * the code from the result.
	 */
	public static PageSetup createPageSetup(double leftMargin,
											 double rightMargin,
											 double topMargin,
											 double bottomMargin,
											 int orientation,
											 double headerMargin,
											 double footerMargin,
											 int paperSizeCode) {

		Paper newPaper = new Paper();
		PaperSizes pst = new PaperSizes();
    Size2DSyntax mSize =
      MediaSize.getMediaSizeForName(pst.getSize(paperSizeCode));

    newPaper.setSize(mSize.getX(Size2DSyntax.INCH) * POINTS_PER_INCH,
    				 mSize.getY(Size2DSyntax.INCH) * POINTS_PER_INCH);
		newPaper.setImageableArea(leftMargin, topMargin,
								  (mSize.getX(Size2DSyntax.INCH) * POINTS_PER_INCH) -
								  		(leftMargin + rightMargin),
								  (mSize.getY(Size2DSyntax.INCH) * POINTS_PER_INCH) -
								  		(topMargin + bottomMargin));

		PageSetup ps = new PageSetup();

		ps.setPaper(newPaper);
		ps.setHeaderMargin(headerMargin);
		ps.setFooterMargin(footerMargin);
		ps.setOrientation(orientation);
		ps.setMediaSizeName(pst.getSize(paperSizeCode));

		return ps;
	}

	/**
	 * Builds the same paper and PageSetup as createPageSetup but sets no header or footer margin.
	 * The media size name is stored first, then the paper, then the orientation.
	 */
	public static PageSetup createPageSetupWithOrientation(double leftMargin,
	 												double rightMargin,
													double topMargin,
													double bottomMargin,
													int orientation,
													int paperSizeCode) {

		Paper newPaper = new Paper();
		PaperSizes pst = new PaperSizes();

		PageSetup ps = new PageSetup();
		ps.setMediaSizeName(pst.getSize(paperSizeCode));
    Size2DSyntax mSize =
      MediaSize.getMediaSizeForName(pst.getSize(paperSizeCode));

    newPaper.setSize(mSize.getX(Size2DSyntax.INCH) * POINTS_PER_INCH,
    				 mSize.getY(Size2DSyntax.INCH) * POINTS_PER_INCH);
		newPaper.setImageableArea(leftMargin, topMargin,
								  (mSize.getX(Size2DSyntax.INCH) * POINTS_PER_INCH) -
								  		(leftMargin + rightMargin),
								  (mSize.getY(Size2DSyntax.INCH) * POINTS_PER_INCH) -
								  		(topMargin + bottomMargin));

		PageSetup pg = ps;

		pg.setPaper(newPaper);
		pg.setOrientation(orientation);
		return pg;
	}

	/* conversions */
	public static double inchesToPoints(double ins) {
		return ins * POINTS_PER_INCH;
	}

	public static double pointsToInches(double ins) {
		return ins / POINTS_PER_INCH;
	}

	/**
	 * Example: 210 mm / 25.4 ≈ 8.27 inches, which inchesToPoints turns into about 595 points.
	 */
	public static double mmToInches(double ins) {
		return ins / MM_PER_INCH;
	}
}
