/*
 * Holds a shared table from javax.print MediaSizeName constants to PaperDimension values in
 * inches. It is filled once when the class is initialised, and ten sizes are listed, so a lookup
 * for any other name returns null. The map is public and mutable, so an entry added or removed by
 * one caller is seen by all.
 */
package tr.com.ixvivio.uyap.system.editor.convert.odf.style.model;

import java.util.HashMap;

/**
 * Paper dimensions in inches, keyed by media size name.
 */
public class PaperSizes {
    public static final HashMap dimensionsByPaper = new HashMap();
    static {
        dimensionsByPaper.put(javax.print.attribute.standard.MediaSizeName.MONARCH_ENVELOPE, new PaperDimension(7.50, 3.8752));
        // Each entry gives the longer side first: A4's 11.6929 inches is 297 mm and its 8.2681
        // inches is 210 mm.
        dimensionsByPaper.put(javax.print.attribute.standard.MediaSizeName.ISO_A4, new PaperDimension(11.6929, 8.2681));
        dimensionsByPaper.put(javax.print.attribute.standard.MediaSizeName.ISO_A5, new PaperDimension(8.2681, 5.8272));
        dimensionsByPaper.put(javax.print.attribute.standard.MediaSizeName.NA_LETTER, new PaperDimension(11.0, 8.5));
        dimensionsByPaper.put(javax.print.attribute.standard.MediaSizeName.JIS_B5, new PaperDimension(10.1181, 7.1654));
        dimensionsByPaper.put(javax.print.attribute.standard.MediaSizeName.NA_LEGAL, new PaperDimension(14.0, 8.5));
        dimensionsByPaper.put(javax.print.attribute.standard.MediaSizeName.EXECUTIVE, new PaperDimension(10.5, 7.25));
        dimensionsByPaper.put(javax.print.attribute.standard.MediaSizeName.ISO_C5, new PaperDimension(9.0161, 6.378));
        dimensionsByPaper.put(javax.print.attribute.standard.MediaSizeName.NA_NUMBER_10_ENVELOPE, new PaperDimension(9.5, 4.1252));
        dimensionsByPaper.put(javax.print.attribute.standard.MediaSizeName.ISO_DESIGNATED_LONG, new PaperDimension(8.66, 4.33));
    }
}
