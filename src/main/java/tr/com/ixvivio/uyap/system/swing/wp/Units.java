/*
 * Shared constants for unit conversion, default sizes and display flags; as interface fields, all
 * are implicitly public, static and final.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

public interface Units{
	public boolean CLIP_TO_PAGE = false;
	public static final float CM_PER_INCH = 2.54f;
	public static final int POINTS_PER_INCH = 72;
	/**
	 * Evaluates to about 28.35, the same as POINTS_PER_INCH / CM_PER_INCH (72 / 2.54).
	 */
	public static final float POINTS_PER_CM = (float)(19.6850394 * 1.440);
	public static final int TWIPS_PER_POINT = 20;
	public static final int DEFAULT_FONT_PT = 10;
	public static final int BORDER_WIDTH = 2;
	public static final int MAX_DEPTH = 3;
	public static final int GRID_SPACING = 4;
	public static final boolean SHOW_RULERS = false;
	public static final int MIN_COLUMNS = 3;
	}
