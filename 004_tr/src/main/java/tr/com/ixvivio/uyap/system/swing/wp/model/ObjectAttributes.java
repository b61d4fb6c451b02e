package tr.com.ixvivio.uyap.system.swing.wp.model;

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
}
