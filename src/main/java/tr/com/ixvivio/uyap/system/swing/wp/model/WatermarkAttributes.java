package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

/**
 * The attributes of a watermark (a text drawn across the page, e.g. "İPTAL"): its text, angle,
 * whether it is rotated and the mask of the table cells it covers. WATERMARK names the element
 * the attributes are written under.
 */
public class WatermarkAttributes {

	public static final Object WATERMARK = new Key("watermark");
	public static final Object TEXT = new Key("watermarkText");
	public static final Object ANGLE = new Key("watermarkAngle");
	public static final Object ROTATED = new Key("watermarkRotated");
	public static final Object MASK = new Key("watermarkMask");

	static class Key {
		private final String name;

		Key(String name) {
			this.name = name;
		}

		public String toString() {
			return name;
		}
	}

	public static void setText(MutableAttributeSet a, String text) {
		a.addAttribute(TEXT, text);
	}

	public static String getText(AttributeSet a) {
		return (String) a.getAttribute(TEXT);
	}

	public static void setAngle(MutableAttributeSet a, double angle) {
		a.addAttribute(ANGLE, Double.valueOf(angle));
	}

	public static double getAngle(AttributeSet a) {
		Object angle = a.getAttribute(ANGLE);
		return angle == null ? 0 : ((Double) angle).doubleValue();
	}

	public static void setRotated(MutableAttributeSet a, boolean rotated) {
		a.addAttribute(ROTATED, Boolean.valueOf(rotated));
	}

	public static boolean isRotated(AttributeSet a) {
		return Boolean.TRUE.equals(a.getAttribute(ROTATED));
	}

	public static void setMask(MutableAttributeSet a, int[][] mask) {
		a.addAttribute(MASK, mask);
	}

	public static int[][] getMask(AttributeSet a) {
		return (int[][]) a.getAttribute(MASK);
	}
}
