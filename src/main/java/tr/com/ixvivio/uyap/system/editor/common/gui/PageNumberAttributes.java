/*
 * Static helpers that read and write page number settings in Swing attribute sets under fixed
 * keys. Most setters remove the key when given null (or an out-of-range page number), so that a
 * missing key means "use the default". Most getters then fall back: black for the color, 11 for
 * the font size, false for the style flags, -1 for the page range and an empty Flags32 for the
 * spec. Colors and the font size are stored as decimal strings and parsed back when read, while
 * the other values are stored as objects.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Stroke;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeModelListener;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * The PageNumberAttributes class defines the attributes that
 * apply directly to Page Number.
 */
public class PageNumberAttributes extends DocumentAttributes implements AttributeModelListener {

	/**
	 * The keys are plain strings, so any attribute set holding an equal string key is read as a
	 * page number setting; the foreground and background keys reuse StyleConstants keys and are
	 * shared with ordinary text styling.
	 */
	public static final Object FONT_FACE_KEY = "pageNumber-fontFace";
	public static final Object SPEC_KEY = "pageNumber-spec";
	public static final Object COLOR_KEY = "pageNumber-color";
	public static final Object FORE_STR_KEY = "pageNumber-foreStr";
	public static final Object AFTER_STR_KEY = "pageNumber-afterStr";
	public static final Object SEPARATOR_KEY = "pageNumber-seperator";
	public static final Object FONT_SIZE_KEY = "pageNumber-fontSize";
	public static final Object FONT_BOLD_KEY = "pageNumber-fontBold";
	public static final Object FONT_ITALIC_KEY = "pageNumber-fontItalic";
	public static final Object FONT_UNDERLINE_KEY = "pageNumber-fontUnderline";
	public static final Object FOREGROUND_KEY = StyleConstants.Foreground;
	public static final Object BACKGROUND_KEY = StyleConstants.Background;
	public static final Object BOUNDARY_COLOR_KEY = "color-boundary";
	public static final Object BOUNDARY_STROKE_KEY = "stroke-boundary";
	public static final Object START_PAGE_KEY = "startPage";
	public static final Object STOP_PAGE_KEY = "stopPage";
	/** The number format and the offsets of the page number from its place, in points. */
	public static final Object FORMAT = "pageNumber-format";
	public static final Object X_OFFSET = "pageNumber-xOffset";
	public static final Object Y_OFFSET = "pageNumber-yOffset";

	/**
	 * A null format removes the key instead of storing null.
	 */
	public static void setFormat(MutableAttributeSet a, String format) {
		if (format == null) {
			a.removeAttribute(FORMAT);
		} else {
			a.addAttribute(FORMAT, format);
		}
	}

	/**
	 * No removal path: the offset is always stored, boxed as an Integer.
	 */
	public static void setXOffset(MutableAttributeSet a, int offset) {
		a.addAttribute(X_OFFSET, Integer.valueOf(offset));
	}

	public static void setYOffset(MutableAttributeSet a, int offset) {
		a.addAttribute(Y_OFFSET, Integer.valueOf(offset));
	}

	/**
	 * Set start Page
	 */
	public static void setStartPage(MutableAttributeSet a, int startPage) {
		// Page 1 or lower removes the key, so setStartPage(a, 1) makes getStartPage return -1,
		// while setStartPage(a, 3) stores and returns 3.
		if (startPage <= 1) {
			a.removeAttribute(START_PAGE_KEY);
		} else {
			a.addAttribute(START_PAGE_KEY, new Integer(startPage));
		}
	}

	/**
	 * Get start Page
	 */
	public static int getStartPage(AttributeSet a) {
		// The stored value must be an Integer, otherwise the cast throws ClassCastException; an
		// absent key gives -1.
		Integer i = (Integer) a.getAttribute(START_PAGE_KEY);
		if (i != null) {
			return i.intValue();
		} else {
			return -1;
		}
	}

	/**
	 * Set Stop Page
	 */
	public static void setStopPage(MutableAttributeSet a, int stopPage) {
		// Unlike the start page, 1 is stored here; only values below 1 remove the key.
		if (stopPage < 1) {
			a.removeAttribute(STOP_PAGE_KEY);
		} else {
			a.addAttribute(STOP_PAGE_KEY, new Integer(stopPage));
		}
	}

	/**
	 * Get Stop Page
	 */
	public static int getStopPage(AttributeSet a) {
		Integer i = (Integer) a.getAttribute(STOP_PAGE_KEY);
		if (i != null) {
			return i.intValue();
		} else {
			return -1;
		}
	}

	/**
	 * Set font face
	 */
	public static void setFontFace(MutableAttributeSet a, String fname) {
		if (fname == null) {
			a.removeAttribute(FONT_FACE_KEY);
		} else {
			a.addAttribute(FONT_FACE_KEY, fname);
		}
	}

	/**
	 * Get font face
	 */
	public static String getFontFace(AttributeSet a) {
		return (String) a.getAttribute(FONT_FACE_KEY);
	}

	/**
	 * Set spec
	 */
	public static void setSpec(MutableAttributeSet a, Flags32 spec) {
		if (spec == null) {
			a.removeAttribute(SPEC_KEY);
		} else {
			a.addAttribute(SPEC_KEY, spec);
		}
	}

	/**
	 * Get Spec
	 */
	public static Flags32 getSpec(AttributeSet a) {
		// When no spec is present a fresh empty Flags32 is returned, never null, so callers can
		// call getBits() directly and get 0.
		Object obj = a.getAttribute(SPEC_KEY);
		if (obj != null) {
			return (Flags32) obj;
		} else {
			return new Flags32();
		}
	}

	/**
	 * Set Color
	 */
	public static void setColor(MutableAttributeSet a, Color col) {
		if (col == null) {
			a.removeAttribute(COLOR_KEY);
		} else {
			// Stored as the decimal form of getRGB(), e.g. opaque black is stored as "-16777216".
			a.addAttribute(COLOR_KEY, String.valueOf(col.getRGB()));
		}
	}

	/**
	 * Get Color
	 */
	public static Color getColor(AttributeSet a) {
		if (a.getAttribute(COLOR_KEY) != null) {
			// new Color(int) treats the value as opaque RGB, so any alpha in the stored number is
			// ignored; a non-numeric string throws NumberFormatException.
			return new Color(Integer.parseInt((String) a.getAttribute(COLOR_KEY)));
		} else {
			return Color.BLACK;
		}
	}

	/**
	 * Set fore String
	 */
	public static void setForeString(MutableAttributeSet a, String str) {
		if (str == null) {
			a.removeAttribute(FORE_STR_KEY);
		} else {
			a.addAttribute(FORE_STR_KEY, str);
		}
	}

	/**
	 * Get fore String
	 */
	public static String getForeString(AttributeSet a) {
		return (String) a.getAttribute(FORE_STR_KEY);
	}

	/**
	 * Set after String
	 */
	public static void setAfterString(MutableAttributeSet a, String str) {
		if (str == null) {
			a.removeAttribute(AFTER_STR_KEY);
		} else {
			a.addAttribute(AFTER_STR_KEY, str);
		}
	}

	/**
	 * Get after String
	 */
	public static String getAfterString(AttributeSet a) {
		return (String) a.getAttribute(AFTER_STR_KEY);
	}

	/**
	 * Set Font size
	 */
	public static void setFontSize(MutableAttributeSet a, int fontSize) {
		// Stored as a string, e.g. 12 becomes "12", and parsed back by getFontSize.
		a.addAttribute(FONT_SIZE_KEY, fontSize + "");
	}

	/**
	 * Get Font Size
	 */
	public static int getFontSize(AttributeSet a) {
		if (a.getAttribute(FONT_SIZE_KEY) != null) {
			// A stored value that is not a numeric string throws NumberFormatException; an absent
			// key gives 11.
			return Integer.parseInt((String) a.getAttribute(FONT_SIZE_KEY));
		} else {
			return 11;
		}
	}

	/**
	 * Is font underline
	 */
	public static boolean isFontUnderline(AttributeSet a) {
		if (a.getAttribute(FONT_UNDERLINE_KEY) != null) {
			// Unboxed directly, so the stored value must be a Boolean; the bold and italic getters
			// follow the same rule.
			return (Boolean) a.getAttribute(FONT_UNDERLINE_KEY);
		} else {
			return false;
		}
	}

	/**
	 * Set font underline
	 */
	public static void setFontUnderline(MutableAttributeSet a, boolean b) {
		a.addAttribute(FONT_UNDERLINE_KEY, new Boolean(b));
	}

	/**
	 * Is font bold
	 */
	public static boolean isFontBold(AttributeSet a) {
		if (a.getAttribute(FONT_BOLD_KEY) != null) {
			return (Boolean) a.getAttribute(FONT_BOLD_KEY);
		} else {
			return false;
		}
	}

	/**
	 * Set font bold
	 */
	public static void setFontBold(MutableAttributeSet a, boolean b) {
		a.addAttribute(FONT_BOLD_KEY, new Boolean(b));
	}

	/**
	 * Is font italic
	 */
	public static boolean isFontItalic(AttributeSet a) {
		if (a.getAttribute(FONT_ITALIC_KEY) != null) {
			return (Boolean) a.getAttribute(FONT_ITALIC_KEY);
		} else {
			return false;
		}
	}

	/**
	 * Set font italic
	 */
	public static void setFontItalic(MutableAttributeSet a, boolean b) {
		a.addAttribute(FONT_ITALIC_KEY, new Boolean(b));
	}

	/**
	 * Set Separator
	 */
	public static void setSeparator(MutableAttributeSet a, String str) {
		if (str == null) {
			a.removeAttribute(SEPARATOR_KEY);
		} else {
			a.addAttribute(SEPARATOR_KEY, str);
		}
	}

	/**
	 * Get Separator
	 */
	public static String getSeparator(AttributeSet a) {
		return (String) a.getAttribute(SEPARATOR_KEY);
	}

	/**
	 * Set Foreground
	 */
	public static void setForeground(MutableAttributeSet a, Color color) {
		if (color == null) {
			a.removeAttribute(FOREGROUND_KEY);
		} else {
			a.addAttribute(FOREGROUND_KEY, color);
		}
	}

	/**
	 * Get Foreground
	 */
	public static Color getForeground2(AttributeSet a) {
		// Returns null when absent, unlike StyleConstants.getForeground, which substitutes a
		// default color.
		return (Color) a.getAttribute(FOREGROUND_KEY);
	}

	/**
	 * Set Background
	 */
	public static void setBackground(MutableAttributeSet a, Color color) {
		if (color == null) {
			a.removeAttribute(BACKGROUND_KEY);
		} else {
			a.addAttribute(BACKGROUND_KEY, color);
		}
	}

	/**
	 * Get Background
	 */
	public static Color getBackground2(AttributeSet a) {
		return (Color) a.getAttribute(BACKGROUND_KEY);
	}

	/**
	 * set Boundary Color
	 */
	public static void setBoundaryColor(MutableAttributeSet a, Color col) {
		if (col == null) {
			a.removeAttribute(BOUNDARY_COLOR_KEY);
		} else {
			// Same string encoding as setColor, but getBoundaryColor returns null rather than
			// black when the key is absent.
			a.addAttribute(BOUNDARY_COLOR_KEY, String.valueOf(col.getRGB()));
		}
	}

	/**
	 * Get Boundary Color
	 */
	public static Color getBoundaryColor(AttributeSet a) {
		if (a.getAttribute(BOUNDARY_COLOR_KEY) != null) {
			return new Color(Integer.parseInt((String) a.getAttribute(BOUNDARY_COLOR_KEY)));
		} else {
			return null;
		}
	}

	/**
	 * Set Boundary Stroke 
	 */
	public static void setBoundaryStroke(MutableAttributeSet a, Stroke boundaryStroke) {
		if (boundaryStroke == null) {
			a.removeAttribute(BOUNDARY_STROKE_KEY);
		} else {
			a.addAttribute(BOUNDARY_STROKE_KEY, boundaryStroke);
		}
	}

	/**
	 * Get boundary Stroke
	 */
	public static Stroke getBoundaryStroke(AttributeSet a) {
		// Stored as the Stroke object itself, not as a string, so this cast needs the same object
		// type back.
		return (Stroke) a.getAttribute(BOUNDARY_STROKE_KEY);
	}
}
