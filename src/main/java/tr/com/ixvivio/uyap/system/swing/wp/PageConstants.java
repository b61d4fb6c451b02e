/*
 * Shared page-measurement constants: inch, centimetre and point conversion factors, plus default
 * spacing, margin, tab, line and level values.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

public interface PageConstants {
	public static final boolean DEFAULT_FLAG = false;
	/**
	 * Exactly 2.54 cm per inch; POINTS_PER_CM divides by this.
	 */
	public static final float CM_PER_INCH = 2.54f;
	/**
	 * Dividing 72 by 2.54 gives about 28.35 points per centimetre.
	 */
	public static final int POINTS_PER_INCH = 72;
	public static final float DEFAULT_SPACING = 2.5f;
	/**
	 * 72 / 2.54 gives about 28.35 points per centimetre.
	 */
	public static final float POINTS_PER_CM = POINTS_PER_INCH / CM_PER_INCH;
	/**
	 * 20 twips per point gives 1440 twips per inch.
	 */
	public static final int TWIPS_PER_POINT = 20;
	public static final int DEFAULT_MARGIN = 10;
	public static final int PARAGRAPH_SPACING = 2;
	public static final int TAB_STEP = 3;
	public static final int LINE_SPACING = 4;
	public static final boolean DEFAULT_BOLD = false;
	public static final int DEFAULT_LEVEL = 3;
}
