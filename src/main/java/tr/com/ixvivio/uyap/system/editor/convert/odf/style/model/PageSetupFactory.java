/*
 * Builds PageMargins objects from a paper type code. The code is looked up as a media size name,
 * that size is turned from inches into points on a java.awt.print.Paper, and the margins become
 * the Paper's imageable area. The second builder also records header and footer margins. The
 * static converters move between points, inches and millimetres at 72 points per inch.
 */
package tr.com.ixvivio.uyap.system.editor.convert.odf.style.model;

import java.awt.print.Paper;

import javax.print.attribute.Size2DSyntax;
import javax.print.attribute.standard.MediaSize;

import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;

public class PageSetupFactory {
    public final static int POINTS_PER_INCH = 72;
    public final static double MM_PER_INCH = 25.4;

    public static PageMargins createPageSetup(double marginLeft, double marginRight, double marginTop, double marginBottom, int orientation,
            int type) {
        Paper page = new Paper();
        PaperSizes lookup = new PaperSizes();
        PageMargins pageModel = new PageMargins();
        pageModel.setMediaSizeName(lookup.getSize(type));
        // MediaSize.getMediaSizeForName returns null for a name it has no size for, and then the
        // next line throws NullPointerException.
        MediaSize mediaSize = MediaSize.getMediaSizeForName(lookup.getSize(type));
        page.setSize(mediaSize.getX(Size2DSyntax.INCH) * POINTS_PER_INCH, mediaSize.getY(Size2DSyntax.INCH) * POINTS_PER_INCH);
        // Margins are taken in points and subtracted from the page size. For A4 (about 8.27 by
        // 11.69 inches, so about 595 by 842 points) with 72-point margins on every side, the
        // imageable area is about 451 by 698 points starting at (72, 72).
        page.setImageableArea(marginLeft, marginTop, (mediaSize.getX(Size2DSyntax.INCH) * POINTS_PER_INCH) - (marginLeft + marginRight),
                (mediaSize.getY(Size2DSyntax.INCH) * POINTS_PER_INCH) - (marginTop + marginBottom));
        pageModel.setPaper(page);
        pageModel.setOrientation(orientation);
        return pageModel;
    }

    /**
     * Same page and imageable-area calculation as createPageSetup; it also stores the header and
     * footer margins and sets the media size name last instead of first.
     */
    public static PageMargins createPageSetupByName(double marginLeft, double marginRight, double marginTop, double marginBottom,
            int orientation, double headerMargin, double footerMargin, int type) {
        Paper page = new Paper();
        PaperSizes lookup = new PaperSizes();
        MediaSize mediaSize = MediaSize.getMediaSizeForName(lookup.getSize(type));

        page.setSize(mediaSize.getX(Size2DSyntax.INCH) * POINTS_PER_INCH, mediaSize.getY(Size2DSyntax.INCH) * POINTS_PER_INCH);
        page.setImageableArea(marginLeft, marginTop, (mediaSize.getX(Size2DSyntax.INCH) * POINTS_PER_INCH) - (marginLeft + marginRight),
                (mediaSize.getY(Size2DSyntax.INCH) * POINTS_PER_INCH) - (marginTop + marginBottom));
        PageMargins pageModel = new PageMargins();
        pageModel.setPaper(page);
        pageModel.setHeaderMargin(headerMargin);
        pageModel.setFooterMargin(footerMargin);
        pageModel.setOrientation(orientation);
        pageModel.setMediaSizeName(lookup.getSize(type));
        return pageModel;
    }
    
    public static double inchesToPoints(double inches) {
        return inches * POINTS_PER_INCH;
    }

    public static double pointsToInches(double points) {
        return points / POINTS_PER_INCH;
    }

    /**
     * For example, 210 mm gives about 8.27 inches, and 25.4 mm gives exactly 1.
     */
    public static double millimetersToInches(double millimeters) {
        return millimeters / MM_PER_INCH;
    }
}
