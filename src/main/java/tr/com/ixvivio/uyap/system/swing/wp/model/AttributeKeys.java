package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;
import java.awt.Stroke;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.BitSet32;

/**
 * <p>Title: AttributeKeys </p>
 * <p>Description: Holds the keys to access wp document</p>
 *
 */
public class AttributeKeys extends AttributeUtils implements HeaderFooterConstants {

	/**
	 * Page number keys are plain strings. Colour and font size are stored as decimal strings, the
	 * spec as a BitSet32, and the style flags as Boolean.
	 */
	public static final Object PAGE_NUMBER_FONT_FACE     = "pageNumber-fontFace";
	public static final Object PAGE_NUMBER_SPEC          = "pageNumber-spec";
	public static final Object PAGE_NUMBER_COLOR         = "pageNumber-color";
	public static final Object PAGE_NUMBER_FORE_STR      = "pageNumber-foreStr";
	public static final Object PAGE_NUMBER_START_NUM_STR = "pageNumber-pageStartNumStr";
	public static final Object PAGE_NUMBER_AFTER_STR     = "pageNumber-afterStr";
	public static final Object PAGE_NUMBER_SEPARATOR     = "pageNumber-seperator";
	public static final Object PAGE_NUMBER_FONT_SIZE = "pageNumber-fontSize";
	public static final Object PAGE_NUMBER_FONT_BOLD = "pageNumber-fontBold";
	public static final Object PAGE_NUMBER_FONT_ITALIC = "pageNumber-fontItalic";
	public static final Object PAGE_NUMBER_FONT_UNDERLINE = "pageNumber-fontUnderline";

	/**
	 * These reuse the StyleConstants keys, so values set here are what StyleConstants reads. They
	 * are stored as Color objects, unlike the page number colour.
	 */
	public static final Object FOREGROUND                = StyleConstants.Foreground;
	public static final Object BACKGROUND                = StyleConstants.Background;

	public static final Object COLOR_BOUNDARY           = "color-boundary";
	public static final Object STROKE_BOUNDARY 			= "stroke-boundary";
	/**
	 * Both page values are stored as Integer.
	 */
	public static final Object START_PAGE				= "startPage";
	public static final Object STOP_PAGE				= "stopPage";

	// table cells
	public static final Object SHADING_COLOR = "shadingColor";
	public static final Object SHADING_PATTERN = "shadingPattern";
	public static final Object CELL_SPACING = "cellSpacing";
	public static final Object CELL_PADDING = TableAttributes.CELL_PADDING;
	public static final Object CELL_BORDER = TableAttributes.CELL_BORDER;
	public static final Object CELL_WIDTH = TableAttributes.CELL_WIDTH;
	public static final Object CELL_HEIGHT = TableAttributes.CELL_HEIGHT;

	// fields, tracked changes and page painters, under the keys their other helpers use
	public static final Object FIELD_NAME = FIELD_NAME_KEY;
	public static final Object FIELD_TYPE = FIELD_TYPE_KEY;
	public static final Object FIELD_REQUIRED = REQUIRED_KEY;
	public static final Object FIELD_EDITABLE = EDITABLE_KEY;
	public static final Object EDITABLE = EDITABLE_KEY;
	/** A field that may be deleted (the template field dialog's "Alan Silinebilsin"). */
	public static final Object ERASABLE = new AttributeKey("erasable");
	public static final Object REVISION_AUTHOR = FieldAttributes.CHANGE_AUTHOR;
	public static final Object CLASS_NAME = "className";
	 
	/**
	 * sets the page in which this element It is special for long paragraphs.
	 * @param attr	The MutableAttributeSet to be operated on
	 * @param value The startPage
	 */
	public static void setStartPage(MutableAttributeSet attr, int value) {
		if (value <=1) {
		    attr.removeAttribute(START_PAGE);
		} else {
			attr.addAttribute(START_PAGE, new Integer(value));
		}
	}

	/**
	 * Returns the StartPage
	 * @param attr the AttributeSet to be operated on
	 * @return		StartPage number
	 */
	public static int getStartPage(AttributeSet attr) {
		Integer iStartPage = (Integer) attr.getAttribute(START_PAGE);
		if (iStartPage != null) {
			int startPage = iStartPage.intValue();
			return startPage;
		}
		return -1;
	}

	/**
	 * sets the page in which this element should stop
	 * It is special for long paragraphs.
	 * @param attr the MutableAttributeSet to be operated on
	 * @param value The stopPage value 
	 */
	public static void setStopPage(MutableAttributeSet attr, int value) {
		// Only values below 1 are removed, so a stop page of 1 is kept, unlike a start page of 1.
		if (value < 1) {
		    attr.removeAttribute(STOP_PAGE);
		} else {
			attr.addAttribute(STOP_PAGE, new Integer(value));
		}
	}

	/**
	 * Returns the StopPage
	 * @param attr	the AttributeSet to be operated on
	 * @return		StopPage number
	 */
	public static int getStopPage(AttributeSet attr) {
		Integer iStopPage = (Integer) attr.getAttribute(STOP_PAGE);
		if (iStopPage != null) {
			return iStopPage.intValue();
		}
		return -1;
	}
	
	/**
	 * Set the  page number font face
	 * @param attr the MutableAttributeSet to be operated on
	 * @param value the fontfaces' name (For Example: Tahoma )
	 */
	public static void setPageNumberFontFace(MutableAttributeSet attr, String value) {
		// Null removes the key, so the getter returns null for both "never set" and "cleared".
		if (value == null) {
			attr.removeAttribute(PAGE_NUMBER_FONT_FACE);
		} else {
			attr.addAttribute(PAGE_NUMBER_FONT_FACE, value);
		}
	}

	/**
	 * Returns the page number font face
	 * @param attr the AtributeSet to be operated on
	 * @return the fontface
	 */
        
	public static String getPageNumberFontFace(AttributeSet attr) {
		String pageNumberFontFace = (String) attr
				.getAttribute(PAGE_NUMBER_FONT_FACE);
		return pageNumberFontFace;
	}
	
	

	/**
	 * Sets the page number spec
	 * @param attr
	 * @param value
	 */
	public static void setPageNumberSpec(MutableAttributeSet attr, BitSet32 value) {
		if (value == null) {
			attr.removeAttribute(PAGE_NUMBER_SPEC);
		} else {
			attr.addAttribute(PAGE_NUMBER_SPEC, value);
		}
	}

	/**
	 * Returns the BitSet32 meaning the styles
	 * @param attr
	 * @return
	 */
	public static BitSet32 getPageNumberSpec(AttributeSet attr) {
		// When absent, a new BitSet32 is returned on each call and is not stored. Changing it does
		// not reach the attribute set.
		Object o = attr.getAttribute(PAGE_NUMBER_SPEC);
		if (o != null) {
			return (BitSet32) o;
		}
		return new BitSet32();
	}

	/**
	 * Sets the color
	 * @param attr
	 * @param value
	 */
	public static void setPageNumberColor(MutableAttributeSet attr, Color value) {
		if (value == null) {
			attr.removeAttribute(PAGE_NUMBER_COLOR);
		} else {
			// Stored as the decimal string of getRGB, with alpha in the high byte. Opaque red,
			// 0xFFFF0000, becomes "-65536".
			attr.addAttribute(PAGE_NUMBER_COLOR, String.valueOf(value.getRGB()));
		}
	}

	/**
	 * Returns the color
	 * @param attr
	 * @return
	 */
	public static Color getPageNumberColor(AttributeSet attr) {

		// new Color(int) ignores the alpha byte, so a stored colour comes back opaque. A
		// non-numeric string throws NumberFormatException. Returns black when absent.
		if (attr.getAttribute(PAGE_NUMBER_COLOR) != null) {
			Integer in = Integer.parseInt((String) attr
					.getAttribute(PAGE_NUMBER_COLOR));
			return new Color(in);
		}
		return Color.BLACK;
	}

	/**
	 * Sets the pageForeStr
	 * @param attr
	 * @param value
	 */
	public static void setPageNumberForeStr(MutableAttributeSet attr, String value) {
		if (value == null) {
			attr.removeAttribute(PAGE_NUMBER_FORE_STR);
		} else {
			attr.addAttribute(PAGE_NUMBER_FORE_STR, value);
		}
	}

	/**
	 * Returns the PageNumberForeStr
	 * @param attr	Attribute set to be operated on
	 * @return			PageNumberForeStr
	 */
	public static String getPageNumberForeStr(AttributeSet attr) {
		String objNumberForeStr = (String) attr
				.getAttribute(PAGE_NUMBER_FORE_STR);
		return objNumberForeStr;
	}

	/**
	 * Sets the PageStartNumStr
	 * @param attr	Attribute Multiable attribute
	 * @param value		PageStartNumStr value
	 */
	public static void setPageNumberStartNumStr(MutableAttributeSet attr, String value) {
		if (value == null) {
			attr.removeAttribute(PAGE_NUMBER_START_NUM_STR);
		} else {
			attr.addAttribute(PAGE_NUMBER_START_NUM_STR, value);
		}
	}

	/**
	 * Returns the PageStartNumStr
	 * @param attr	Attribute to be operated
	 * @return			PageStartNumStr
	 */
	public static String getPageNumberStartNumStr(AttributeSet attr) {
		String objNumberStartNumStr = (String) attr
				.getAttribute(PAGE_NUMBER_START_NUM_STR);
		return objNumberStartNumStr;
	}

	/**
	 * Sets the PageAfterStr
	 * @param attr	Attribute to be operated
	 * @param value		PageAfterStr
	 */
	public static void setPageNumberAfterStr(MutableAttributeSet attr, String value) {
		if (value == null) {
		    attr.removeAttribute(PAGE_NUMBER_AFTER_STR);
		} else {
			attr.addAttribute(PAGE_NUMBER_AFTER_STR, value);
		}
	}

	/**
	 * Returns the PageAfterStr
	 * @param attr	Operated attribute
	 * @return			PageAfterStr
	 */
	public static String getPageNumberAfterStr(AttributeSet attr) {
		String objNumberAfterStr = (String) attr
				.getAttribute(PAGE_NUMBER_AFTER_STR);
		return objNumberAfterStr;
	}
	
    /**
     * Stored as a string. There is no removal path, so once set the key stays.
     */
    public static void setPageNumberFontSize(MutableAttributeSet attr, int fontSize) {
		attr.addAttribute(PAGE_NUMBER_FONT_SIZE,
				new StringBuilder().append(fontSize).toString());
    }

	public static int getPageNumberFontSize(AttributeSet attr) {
		if (attr.getAttribute(PAGE_NUMBER_FONT_SIZE) != null) {
			int in = Integer.parseInt((String) attr
					.getAttribute(PAGE_NUMBER_FONT_SIZE));
			return in;
		}
		// Returns 11 when no size has been set.
		return 11;
	}   
    
	/**
	 * When absent, the flag reads false. Setting false stores Boolean.FALSE rather than removing
	 * the key.
	 */
	public static boolean isPageNumberFontUnderline(AttributeSet attr) {
	    if(attr.getAttribute(PAGE_NUMBER_FONT_UNDERLINE) != null) {
	        return ((Boolean) attr.getAttribute(PAGE_NUMBER_FONT_UNDERLINE)).booleanValue();
	    }
	    return false;
	}
	
	public static void setPageNumberFontUnderline(MutableAttributeSet attr, boolean underline) {
	    attr.addAttribute(PAGE_NUMBER_FONT_UNDERLINE, new Boolean(underline));
	}
	
	public static boolean isPageNumberFontBold(AttributeSet attr) {
	    if(attr.getAttribute(PAGE_NUMBER_FONT_BOLD) != null) {
	        return ((Boolean) attr.getAttribute(PAGE_NUMBER_FONT_BOLD)).booleanValue();
	    }
	    return false;
	}
	
	public static void setPageNumberFontBold(MutableAttributeSet attr, boolean bold) {
	    attr.addAttribute(PAGE_NUMBER_FONT_BOLD, new Boolean(bold));
	}
	
	public static boolean isPageNumberFontItalic(AttributeSet attr) {
	    if(attr.getAttribute(PAGE_NUMBER_FONT_ITALIC) != null) {
	        return ((Boolean) attr.getAttribute(PAGE_NUMBER_FONT_ITALIC)).booleanValue();
	    }
	    return false;
	}
	
	public static void setPageNumberFontItalic(MutableAttributeSet attr, boolean italic) {
	    attr.addAttribute(PAGE_NUMBER_FONT_ITALIC, new Boolean(italic));
	}
	
	/**
	 * Null removes the key, so the getter returns null.
	 */
	public static void setPageNumberSeparator(MutableAttributeSet attr, String value) {
	    if (value != null) {
	        attr.addAttribute(PAGE_NUMBER_SEPARATOR, value);
	    } else {
	        attr.removeAttribute(PAGE_NUMBER_SEPARATOR);
	    }
	}

	public static String getPageNumberSeparator(AttributeSet attr) {
	    String separator = (String) attr.getAttribute(PAGE_NUMBER_SEPARATOR);
	    return separator;
	}
	
	/**
	 * 
	 * @param attr the MutableAttributeSet to be operated on
	 * @param value the fore color to be set
	 */
	public static void setForeground(MutableAttributeSet attr, Color value) {
		if (value == null) {
		    attr.removeAttribute(FOREGROUND);
		} else {
			attr.addAttribute(FOREGROUND, value);
		}
	}

	/**
	 * Returns the font color of this AttributeSet
	 * @param attr  the AttributeSet to be operated on
	 * @return the font color 
	 */
	public static Color getForeground(AttributeSet attr) {
		Color color = (Color) attr.getAttribute(FOREGROUND);
		return color;
	}

	public static void setBackground(MutableAttributeSet attr, Color value) {
		if (value == null) {
		    attr.removeAttribute(BACKGROUND);
		} else {
			attr.addAttribute(BACKGROUND, value);
		}
	}

	public static Color getBackground(AttributeSet attr) {
		Color color = (Color) attr.getAttribute(BACKGROUND);
		return color;
	}
	
	public static void setColorBoundary(MutableAttributeSet attr,Color value) {
		if (value == null) {
			attr.removeAttribute(COLOR_BOUNDARY);
		} else {
			// Uses the same string encoding as the page number colour.
			attr.addAttribute(COLOR_BOUNDARY, String.valueOf(value.getRGB()));
		}
	}
	
	public static Color getColorBoundary(AttributeSet attr) {

		if (attr.getAttribute(COLOR_BOUNDARY) != null) {
			Integer in = Integer.parseInt((String) attr.getAttribute(COLOR_BOUNDARY));
			return new Color(in);
		}
		// Returns null when absent, unlike getPageNumberColor, which returns black.
		return null;
	}
	
	public static void setStrokeBoundary(MutableAttributeSet attr, Stroke value) {
		if (value == null) {
			attr.removeAttribute(STROKE_BOUNDARY);
		} else {
			attr.addAttribute(STROKE_BOUNDARY, value);
		}	    
	}
	
	public static Stroke getStrokeBoundary(AttributeSet attr) {
		Stroke stroke = (Stroke) attr.getAttribute(STROKE_BOUNDARY);
		return stroke;
	}
	
} // AttributeKeys
