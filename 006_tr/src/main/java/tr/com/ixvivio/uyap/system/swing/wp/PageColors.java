package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.Color;

/**
 * The colours the page views paint with. pageColor and templateColor are changed by the page and
 * template colour actions, BACKGROUND_COLOR by the page layout; all views read the shared values.
 */
public class PageColors {

	/** Colour of a page until the user picks another one (settings key "pageColor"). */
	public static final Color DEFAULT_PAGE_COLOR = Color.WHITE;

	public static Color pageColor = DEFAULT_PAGE_COLOR;

	/** Colour the template fields are marked with. */
	public static Color templateColor = Color.LIGHT_GRAY;

	/** Background of a page that is not the active one. */
	public static Color BACKGROUND_COLOR = new Color(245, 245, 245);

	public static Color BORDER_COLOR = Color.GRAY;

	/** Colour of the comment panel beside the page. */
	public static Color SIDE_PANEL_COLOR = new Color(240, 240, 240);
}
