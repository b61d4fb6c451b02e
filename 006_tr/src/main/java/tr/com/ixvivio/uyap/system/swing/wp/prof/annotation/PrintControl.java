package tr.com.ixvivio.uyap.system.swing.wp.prof.annotation;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.Element;
import javax.swing.text.LabelView;

import tr.com.ixvivio.uyap.system.swing.wp.model.StyleAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.prof.layout.LabelView2;

/**
 * Text run of a content or field element. It also keeps the shared print state: print mode is
 * switched on when a document is sent to the printer or to the preview, and printed records that
 * a print job has finished.
 */
public class PrintControl extends LabelView implements StyledView, ProfSpanView {

    private static boolean printMode;

    private static boolean printed;

    public PrintControl(Element elem) {
        super(elem);
    }

    public static boolean isPrintMode() {
        return printMode;
    }

    public static void setPrintMode(boolean mode) {
        printMode = mode;
    }

    public static boolean isPrinted() {
        return printed;
    }

    public static void setPrinted(boolean done) {
        printed = done;
    }

    /** A word the spell check marked gets a red wave under it on the screen, not on a printer's page. */
    @Override
    public void paint(Graphics g, Shape a) {
        super.paint(g, a);
        if (!(g instanceof java.awt.print.PrinterGraphics) && StyleAttributes.isMarked(getAttributes()))
            new LabelView2(getElement()).drawSquiggle(g, a, Color.red);
    }

    /** Asks the parent to measure this run again. */
    @Override
    public void markLayoutDirty() {
        preferenceChanged(null, true, true);
    }

    @Override
    public Font getViewFont() {
        return getFont();
    }
}
