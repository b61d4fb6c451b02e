package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.Color;

/**
 * The colours the page views paint with. pageColor and templateColor are changed by the page and
 * template colour actions, BACKGROUND_COLOR by the 010 page layout view; all views read the shared
 * values.
 */
public class PageColors {

	/** Colour of a page until the user picks another one (settings key "pageColor"). */
	public static final Color DEFAULT_PAGE_COLOR = Color.WHITE;

	/** Colour of the pages on screen (printing paints them white), as the page layout paints them. */
	public static Color pageColor = DEFAULT_PAGE_COLOR;

	/** Colour the template fields are marked with. */
	public static Color templateColor = Color.LIGHT_GRAY;

	/** Colour the 010 page layout view fills the gaps between its pages with. */
	public static Color BACKGROUND_COLOR = Color.WHITE;

	public static Color BORDER_COLOR = Color.GRAY;

	/** Colour of the comment panel beside the page. */
	public static Color SIDE_PANEL_COLOR = new Color(240, 240, 240);

	/** Background of the pane around the pages until the user picks another one (settings key "backGroundColor"). */
	public static final Color DEFAULT_BACKGROUND = new Color(246, 246, 246);

	/** Background of the text panes, changed from the colour settings. */
	public static Color paneBackgroundColor = DEFAULT_BACKGROUND;

	/** Background of the application frame, changed from the colour settings. */
	public static Color applicationBackgroundColor = DEFAULT_BACKGROUND;

	/** Line drawn at the mark's position while a ruler marker is dragged. */
	public static Color HORIZONTAL_LINE_COLOR = Color.GRAY;

	/** Line drawn at the caret's position while a ruler marker is dragged. */
	public static Color VERTICAL_LINE_COLOR = Color.GRAY;

	/** Pilcrow and other formatting marks. */
	public static Color MARK_COLOR = new Color(240, 25, 25, 175);

	/** Strip on the right of a page that draws its shadow. */
	public static Color SHADOW_COLOR = Color.GRAY;
}
