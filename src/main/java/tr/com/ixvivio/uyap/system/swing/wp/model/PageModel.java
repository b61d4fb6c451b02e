package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.print.PageFormat;

/**
 * The page a PageFormatter lays out: a PageFormat whose left and right margins are read in whole
 * points.
 */
public class PageModel extends PageFormat {

    public int getLeftMargin() {
        return (int) getImageableX();
    }

    public int getRightMargin() {
        return (int) (getWidth() - getImageableX() - getImageableWidth());
    }
}
