/*
 * Static helpers that read and write image settings on Swing attribute sets under fixed string
 * keys. Most setters remove the key when given the default value (null, zero or non-positive), and
 * the matching getters return that default when the key is absent, so a cleared value and one
 * never set read the same. The tilt-cross-page flag is the exception and is always stored. The
 * split grid is turned into a string on the way in and decoded on the way out.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

/**
 * Resim öznitelikleri.
 * 
 */
public class ImageAttributes extends StyleAttributes implements ParagraphAttributeConstants {

	// ImageAttributes nesnelerinde kullanılan anahtarlar
	public static final Object PAGE_IMAGE;
	public static final Object TEXT;
	public static final Object TEXT_WIDTH;
	public static final Object IMAGE_TYPE;
	public static final Object SPEC;
	public static final Object TILT_ANGLE;
	public static final Object PAINT_STRATEGY;
	public static final Object IS_TILT_CROSS_PAGE;
	public static final Object CLASS_NAME;
	public static final Object SPLIT_GRID;

	static {
		// AbstractWpDocument builds PAGE_IMAGE_KEY from this value's toString, so both refer to
		// the same "pageImage" key.
		PAGE_IMAGE = "pageImage";
		TEXT = "text";
		TEXT_WIDTH = "textWidth";
		IMAGE_TYPE = "imageType";
		SPEC = "spec";
		TILT_ANGLE = "tiltAngle";
		PAINT_STRATEGY = "paintStrategy";
		IS_TILT_CROSS_PAGE = "isTiltCrossPage";
		// Same "className" string as BgImageAttributes.CLASS_NAME, so a set used with both classes
		// shares this entry.
		CLASS_NAME = "className";
		SPLIT_GRID = "splitGrid";
	}

	/**
	 * A null removes the key, and getText then returns null just as it does for a set that never
	 * had a text.
	 */
	public static void setText(MutableAttributeSet e, String value) {
		if (value == null) {
			e.removeAttribute(TEXT);
		} else {
			e.addAttribute(TEXT, value);
		}
	}

	public static String getText(AttributeSet e) {
		return (String) e.getAttribute(TEXT);
	}

	/**
	 * Any non-positive width removes the key: setTextWidth(e, -5) followed by getTextWidth(e)
	 * gives 0, not -5.
	 */
	public static void setTextWidth(MutableAttributeSet e, int value) {
		if (value <= 0) {
			e.removeAttribute(TEXT_WIDTH);
		} else {
			e.addAttribute(TEXT_WIDTH, Integer.valueOf(value));
		}
	}

	public static int getTextWidth(AttributeSet e) {
		Integer value = (Integer) e.getAttribute(TEXT_WIDTH);
		if (value != null) {
			return value.intValue();
		} else {
			return 0;
		}
	}

	/**
	 * Only zero removes the key; negative types are stored and read back unchanged.
	 */
	public static void setImageType(MutableAttributeSet e, int value) {
		if (value == 0) {
			e.removeAttribute(IMAGE_TYPE);
		} else {
			e.addAttribute(IMAGE_TYPE, Integer.valueOf(value));
		}
	}

	public static int getImageType(AttributeSet e) {
		Integer value = (Integer) e.getAttribute(IMAGE_TYPE);
		if (value != null) {
			return value.intValue();
		} else {
			return 0;
		}
	}

	public static void setSpec(MutableAttributeSet e, int value) {
		if (value == 0) {
			e.removeAttribute(SPEC);
		} else {
			e.addAttribute(SPEC, Integer.valueOf(value));
		}
	}

	public static int getSpec(AttributeSet e) {
		Integer i = (Integer) e.getAttribute(SPEC);
		if (i != null) {
			return i.intValue();
		} else {
			return 0;
		}
	}

	/**
	 * -0.0 == 0.0 is true in Java, so a negative zero also removes the key; NaN is not equal to
	 * 0.0 and is stored.
	 */
	public static void setTiltAngle(MutableAttributeSet e, double value) {
		if (value == 0.0) {
			e.removeAttribute(TILT_ANGLE);
		} else {
			e.addAttribute(TILT_ANGLE, Double.valueOf(value));
		}
	}

	public static double getTiltAngle(AttributeSet e) {
		Double value = (Double) e.getAttribute(TILT_ANGLE);
		if (value != null) {
			return value.doubleValue();
		} else {
			return 0.0;
		}
	}

	/**
	 * False is stored explicitly rather than removed, while isTiltCrossPage returns false both for
	 * a stored false and for a missing key.
	 */
	public static void setTiltCrossPage(MutableAttributeSet e, boolean isCross) {
		e.addAttribute(IS_TILT_CROSS_PAGE, Boolean.valueOf(isCross));
	}

	public static boolean isTiltCrossPage(AttributeSet e) {
		Boolean value = (Boolean) e.getAttribute(IS_TILT_CROSS_PAGE);
		if (value != null) {
			return value.booleanValue();
		} else {
			return false;
		}
	}

	public static void setPaintStrategy(MutableAttributeSet e, int value) {
		if (value == 0) {
			e.removeAttribute(PAINT_STRATEGY);
		} else {
			e.addAttribute(PAINT_STRATEGY, Integer.valueOf(value));
		}
	}

	public static int getPaintStrategy(AttributeSet e) {
		Integer value = (Integer) e.getAttribute(PAINT_STRATEGY);
		if (value != null) {
			return value.intValue();
		} else {
			return 0;
		}
	}

	public static void setClassName(MutableAttributeSet e, String value) {
		if (value == null) {
			e.removeAttribute(CLASS_NAME);
		} else {
			e.addAttribute(CLASS_NAME, value);
		}
	}

	public static String getClassName(AttributeSet e) {
		return (String) e.getAttribute(CLASS_NAME);
	}
	
	public static void setSplitGrid(MutableAttributeSet e, Object value) {
		if (value == null) {
			e.removeAttribute(SPLIT_GRID);
		} else {
			// The grid is stored as the string from TextHelper.serializeArray. The getter decodes only
			// String values and returns null for anything else.
			e.addAttribute(SPLIT_GRID, TextHelper.serializeArray(value));
		}
	}

	public static Object getSplitGrid(AttributeSet e) {
		Object value = e.getAttribute(SPLIT_GRID);
		if (value instanceof String) {
			return TextHelper.deserializeArray((String) value);
		}
		return null;
	}

}
