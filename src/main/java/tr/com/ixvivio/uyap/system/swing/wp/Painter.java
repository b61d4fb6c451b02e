package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.Pageable;

/**
 * Paints the pages of a paged view, on screen and for the printer. A print job brackets its pages
 * with beginPrint and endPrint.
 */
public interface Painter extends Pageable {

    void beginPrint();

    void endPrint();

    boolean isPreviewing();

    /** Paints the page frame of page pageIndex (1 based) into pageAlloc. */
    void paintPage(Graphics g, Rectangle pageAlloc, int pageIndex);
}
