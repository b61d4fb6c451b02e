/*
 * Static helpers that store and read the background-image settings of a MutableAttributeSet, which
 * are an image source and four margins. Each value lives under its own string key from the static
 * block and is kept and returned as a String, with no parsing. The getters cast whatever the set
 * holds under the key, so every setter and getter pair shares one key.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.MutableAttributeSet;

/**
 * Arkaplan resmi öznitelikleri.
 * 
 */
public class BgImageAttributes extends BaseAttributeSet implements ParagraphAttributeConstants {

	// BgImageAttributes nesnelerinde kullanılan anahtarlar
	public static final Object BG_IMAGE_SOURCE;
	public static final Object BG_IMAGE_LEFT_MARGIN;
	public static final Object BG_IMAGE_RIGHT_MARGIN;
	public static final Object BG_IMAGE_UP_MARGIN;
	public static final Object BG_IMAGE_BOTTOM_MARGIN;
	public static final Object CLASS_NAME;

	static {
		// Keys are plain strings, so entries are matched by equal text: CLASS_NAME here is the
		// same "className" key that ImageAttributes.CLASS_NAME uses, and both classes reach one
		// entry.
		BG_IMAGE_SOURCE = "bgImageSource";
		BG_IMAGE_LEFT_MARGIN = "bgImageLeftMargin";
		BG_IMAGE_RIGHT_MARGIN = "bgImageRigtMargin";
		BG_IMAGE_UP_MARGIN = "bgImageUpMargin";
		BG_IMAGE_BOTTOM_MARGIN = "bgImageBottomMargin";
		CLASS_NAME = "className";
	}

	public static void setBgImageSource(MutableAttributeSet e, String value) {
		e.addAttribute(BG_IMAGE_SOURCE, value);
	}

	/**
	 * Returns null when the key is not found, and throws ClassCastException if some other code
	 * stored a non-String under it.
	 */
	public static String getBgImageSource(MutableAttributeSet e) {
		return (String) e.getAttribute(BG_IMAGE_SOURCE);
	}

	/**
	 * Margins are kept as the text given; a caller that needs numbers must parse them itself.
	 */
	public static void setLeftMargin(MutableAttributeSet e, String value) {
		e.addAttribute(BG_IMAGE_LEFT_MARGIN, value);
	}

	public static String getLeftMargin(MutableAttributeSet e) {
		return (String) e.getAttribute(BG_IMAGE_LEFT_MARGIN);
	}

	public static void setRightMargin(MutableAttributeSet e, String value) {
		e.addAttribute(BG_IMAGE_RIGHT_MARGIN, value);
	}

	public static String getRightMargin(MutableAttributeSet e) {
		return (String) e.getAttribute(BG_IMAGE_RIGHT_MARGIN);
	}

	public static void setBottomMargin(MutableAttributeSet e, String value) {
		e.addAttribute(BG_IMAGE_BOTTOM_MARGIN, value);
	}

	public static String getBottomMargin(MutableAttributeSet e) {
		return (String) e.getAttribute(BG_IMAGE_BOTTOM_MARGIN);
	}

	public static void setUpMargin(MutableAttributeSet e, String value) {
		e.addAttribute(BG_IMAGE_UP_MARGIN, value);
	}

	public static String getUpMargin(MutableAttributeSet e) {
		return (String) e.getAttribute(BG_IMAGE_UP_MARGIN);
	}

}
