/*
 * Extends PageFormat with a media-size name and separate left and top margin values, and fills
 * itself with A4 defaults when built. The constructor calls initialize, which calls applyDefaults;
 * both are protected so a subclass can replace the defaults. equals compares paper geometry,
 * orientation, media name and both margins, and clone carries the extra fields to the copy.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

public class PageSetup extends PageFormat {
	
	/**
	 * Set to 20 by applyDefaults and kept apart from the paper's imageable area, which the margin
	 * setters do not touch.
	 */
	protected double leftMargin;
	protected double topMargin;
    protected MediaSizeName mediaSize;
    public static double MARGIN_CM   = 2.5;
    public static int DEFAULT_LINE_CAPACITY = 256;
    public static short POINTS_PER_CM      = 28;
    public static short DEFAULT_TAB_WIDTH   = 8;
    public static short DEFAULT_INDENT      = 15;
    public static short DEFAULT_SPACING_BEFORE = 5;
    public static int DEFAULT_WIDTH_UNITS  = 206;
	public static short DEFAULT_SIZE_A      = 8;
    public static short DEFAULT_SIZE_B      = 8;
    public static short DEFAULT_FONT_SIZE   = 14;
    public static short DEFAULT_SPACING_AFTER = 5;
    public static short DEFAULT_MARGIN_UNITS = 20;

    public PageSetup() {
    	super();
    	initialize();
    }

    protected void initialize() {
	     applyDefaults();
	}

	protected void applyDefaults() {
		leftMargin= 20;
		topMargin = 20;
		// Only the name is stored here; the paper below is built from ISO_A4 directly, and a later
		// setMediaSize changes the name alone.
		mediaSize = MediaSizeName.ISO_A4;
		Paper paper = new Paper();
		MediaSize mSize = MediaSize.getMediaSizeForName(MediaSizeName.ISO_A4);

		// Millimetres divided by 10 give centimetres, and 28.35 points per centimetre gives
		// points: A4's 210 x 297 mm becomes 595.35 x 841.995 points.
		paper.setSize(mSize.getX(MediaSize.MM) / 10 * 28.35,
					mSize.getY(MediaSize.MM) / 10 * 28.35);
		// Each margin is 2.5 cm, or 70.875 points, so the imageable area starts at (70.875,
		// 70.875) and is 595.35 - 141.75 = 453.6 points wide and 700.245 high.
		paper.setImageableArea(MARGIN_CM * 28.35, MARGIN_CM * 28.35,
							   mSize.getX(MediaSize.MM) / 10 * 28.35 - (MARGIN_CM + MARGIN_CM) * 28.35,
							   mSize.getY(MediaSize.MM) / 10 * 28.35 - (MARGIN_CM + MARGIN_CM) * 28.35);
		setPaper(paper);
	}
	
	public double getWidth() {
		return super.getWidth();
	}

	public double getTopMargin() {
		return topMargin;
	}

	public double getLeftMargin() {
		return leftMargin;
	}

	public void setTopMargin(double topMargin) {
		this.topMargin = topMargin;
	}

	public void setLeftMargin(double leftMargin) {
		this.leftMargin = leftMargin;
	}

    /** The page paper dimension-name used for printing*/
	public MediaSizeName getMediaSize() {
		return mediaSize;
	}
	
	public void setMediaSize(MediaSizeName mediaSize) {
		this.mediaSize = mediaSize;
	}

	/**
	 * Compares two PageSetup objects and returns true if they contain the
	 * same values.
	 */
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		if (o instanceof PageSetup) {
			PageSetup p = (PageSetup)o;

			// Paper is compared through its six dimensions by samePaper, not by reference, so two
			// separately built default pages are equal.
			if (!samePaper(getPaper(), p.getPaper()) ||
				(getOrientation() != p.getOrientation()) ||
				!getMediaSize().equals(p.getMediaSize()) ||
				getLeftMargin() != p.getLeftMargin() ||
				getTopMargin() != p.getTopMargin()) {
				return false;
			}
			else {
				return true;
			}
		}
		else {
			return false;
		}
	}

	private static boolean samePaper(Paper a, Paper b) {
		return a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight()
			&& a.getImageableX() == b.getImageableX() && a.getImageableY() == b.getImageableY()
			&& a.getImageableWidth() == b.getImageableWidth()
			&& a.getImageableHeight() == b.getImageableHeight();
	}

	public Object clone() {
		// super.clone copies the PageFormat state, then the three PageSetup fields are set on the
		// copy; the MediaSizeName object is shared.
		PageSetup p = (PageSetup)super.clone();
		p.setMediaSize(getMediaSize());
		p.setLeftMargin(getLeftMargin());
		p.setTopMargin(getTopMargin());
		return p;
	}

	public int getImageableTop() {
		return (int)getImageableY();
	}

	public int getBottomMargin() {
	    // Space below the imageable area; with the defaults 841.995 - 700.245 - 70.875 = 70.875,
	    // truncated to 70.
	    return (int)(getHeight() - getImageableHeight() -
	        			getImageableY());
	}

	
} // PageSetup
