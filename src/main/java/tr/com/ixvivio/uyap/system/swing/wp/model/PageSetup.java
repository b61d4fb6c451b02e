/*
 * A PageFormat that starts on A4 paper with an equal margin on all four sides, and also carries
 * left and top margins, a media name, and header and footer margins. equals compares paper
 * geometry, orientation, media name and the left and top margins. Shared static values hold layout
 * sizes for text and the comment panel.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

public class PageSetup extends PageFormat {
    protected double leftMargin;
    protected double topMargin;
    protected MediaSizeName mediaSizeName;
    protected double headerMargin;
    protected double footerMargin;
    
    /**
     * Used for all four sides of the imageable area when the default page is built.
     */
    public static double marginCm=1.5;
    public static int defaultCapacity = 256;
    public static short defaultIndent = 28;
    public static short smallFontSize = 8;
    public static short headingFontSize = 15;
    public static short lineSpacing = 5;
    public static int defaultWidth = 206; 
    public static short bodyFontSize = 8;
    public static short captionFontSize = 8;
    public static short titleFontSize = 14;
    public static short paragraphSpacing = 5;
    public static short tableCellPadding = 20;
    /**
     * The comment panel beside the page: its width on paper (printed next to the page) and on
     * screen, and the insets of a comment view, the expanded ones that DualViewEditorPane sets.
     */
    public static final int COMMENT_PANEL_WIDTH = 200;
    /**
     * These copy the other static values once, when the class loads. Changing defaultWidth or
     * headingFontSize later does not change them.
     */
    public static int SIDE_PANEL_WIDTH = defaultWidth;
    public static int MARGIN_WIDTH = defaultWidth;
    public static int MARGIN_HEIGHT = 0;
    public static short COMMENT_TOP_INSET = headingFontSize;
    public static short COMMENT_LEFT_INSET = defaultIndent;
    public static short COMMENT_BOTTOM_INSET = lineSpacing;
    public static short COMMENT_RIGHT_INSET = smallFontSize;

    public PageSetup() {
        super();
        init();
    }

    protected void init() {
        initDefaultPage();
    }

    protected void initDefaultPage() {
        // These margins are separate from the imageable area set on the paper below.
        leftMargin = 20;
        topMargin = 20;
        mediaSizeName = MediaSizeName.ISO_A4;
        Paper paper = new Paper();
        // With units of 10000 the sizes come back in centimetres. A4's 21.0 by 29.7 cm times 28.35
        // gives about 595.35 by 841.995 points, and the 1.5 cm margin is 42.525 points, so the
        // imageable width is 510.3.
        MediaSize mediaSize = MediaSize.getMediaSizeForName(MediaSizeName.ISO_A4);

        // sizes are read in centimetres and converted to points
        paper.setSize(mediaSize.getX(10000) * 28.35,
                mediaSize.getY(10000) * 28.35);
        // We define the image printable area, that is
        // bounding the page.
        paper.setImageableArea(marginCm * 28.35, marginCm * 28.35,  
                mediaSize.getX(10000) * 28.35 - (marginCm + marginCm) * 28.35,
                mediaSize.getY(10000) * 28.35 - (marginCm + marginCm) * 28.35);
        setPaper(paper);
    }
    
    @Override
    public double getWidth() {
        return super.getWidth();
    }

    public double getTopMargin() {
        return topMargin;
    }

    public double getLeftMargin() {
        return leftMargin;
    }

    public void setTopMargin(double d) {
        this.topMargin = d;
    }

    public void setLeftMargin(double d) {
        this.leftMargin = d;
    }

    public MediaSizeName getMediaSizeName() {
        return this.mediaSizeName;
    }

    public void setMediaSizeName(MediaSizeName e) {
        this.mediaSizeName = e;
    }

    public double getHeaderMargin() {
        return headerMargin;
    }

    public void setHeaderMargin(double d) {
        this.headerMargin = d;
    }

    public double getFooterMargin() {
        return footerMargin;
    }

    public void setFooterMargin(double d) {
        this.footerMargin = d;
    }

    /**
     * Header and footer margins are not part of the comparison, so pages that differ only in those
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        
        if (o instanceof PageSetup) {
            PageSetup ps = (PageSetup) o;

            if (samePaper(getPaper(), ps.getPaper()) && getOrientation() == ps.getOrientation() &&
                    // yani A3 vs, gbi
                    getMediaSizeName().equals(ps.getMediaSizeName()) &&
                    getLeftMargin() == ps.getLeftMargin() &&
                    getTopMargin() == ps.getTopMargin())
                return true;

            return false;
        }
        return false;
    }

    /**
     * Compares size and the imageable rectangle using exact double equality.
     */
    private static boolean samePaper(Paper a, Paper b) {
        return a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight()
                && a.getImageableX() == b.getImageableX() && a.getImageableY() == b.getImageableY()
                && a.getImageableWidth() == b.getImageableWidth()
                && a.getImageableHeight() == b.getImageableHeight();
    }

    /**
     * super.clone copies the fields, and the setters apply the media name and the left and top
     * margins again. Header and footer margins carry over through that field copy.
     */
    @Override
    public Object clone() {

        PageSetup ps = (PageSetup) super.clone();
        ps.setMediaSizeName(getMediaSizeName());
        ps.setLeftMargin(getLeftMargin());
        ps.setTopMargin(getTopMargin());

        return ps;
    }

    public int getImageableTop() {
        return (int) getImageableY();
    }
    

    /**
     * Height minus imageable height minus imageable Y, truncated. On the default page this is
     * 841.995 − 756.945 − 42.525 = 42.525, which gives 42.
     */
    public int getBottomMargin() {
        return (int) (getHeight() - getImageableHeight() - getImageableY());
    }
}
