package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.MutableAttributeSet;

/**
 * Attribute names of a document's background image element ("bgImage" under "properties"). The
 * image and its margins are the names BgImageAttributes writes.
 */
public class ObjectAttributes {

	public static final Object IMAGE = BgImageAttributes.BG_IMAGE_SOURCE;
	public static final Object LEFT = BgImageAttributes.BG_IMAGE_LEFT_MARGIN;
	public static final Object RIGHT = BgImageAttributes.BG_IMAGE_RIGHT_MARGIN;
	public static final Object TOP = BgImageAttributes.BG_IMAGE_UP_MARGIN;
	public static final Object BOTTOM = BgImageAttributes.BG_IMAGE_BOTTOM_MARGIN;

	public static final Object BG_IMAGE = BgImageAttributes.BG_IMAGE_SOURCE;
	public static final Object BG_COLOR = "bgColor";
	public static final Object BG_PADDING = "bgPadding";
	public static final Object BG_PATTERN = "bgPattern";
	public static final Object BG_SPACING = "bgSpacing";

	/**
	 * Colours of an embedded object (font, thumbnail font and border, header border background and
	 * header background), read by TextAttributeLoader from a character element as text and kept
	 * as given.
	 */
	public static final Object FONT_COLOR = "fontColor";
	public static final Object THUMB_FONT_COLOR = "thumbFontColor";
	public static final Object THUMB_BORDER_COLOR = "thumbBorderColor";
	public static final Object HEADER_BORDER_BACK_COLOR = "headerBorderBackColor";
	public static final Object HEADER_BACK_COLOR = "headerBackColor";

	public static void setFontColor(MutableAttributeSet a, String value) {
		a.addAttribute(FONT_COLOR, value);
	}

	public static void setThumbFontColor(MutableAttributeSet a, String value) {
		a.addAttribute(THUMB_FONT_COLOR, value);
	}

	public static void setThumbBorderColor(MutableAttributeSet a, String value) {
		a.addAttribute(THUMB_BORDER_COLOR, value);
	}

	public static void setHeaderBorderBackColor(MutableAttributeSet a, String value) {
		a.addAttribute(HEADER_BORDER_BACK_COLOR, value);
	}

	public static void setHeaderBackColor(MutableAttributeSet a, String value) {
		a.addAttribute(HEADER_BACK_COLOR, value);
	}
}
