package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.Color;

/**
 * Shared colours of the comment pane and of the layered highlights.
 */
public class Colors {

    /** Frame of a comment balloon. */
    public static final Color COMMENT_BORDER = new Color(204, 153, 0);

    /** Fill of the selected comment balloon. */
    public static final Color COMMENT_SELECTED = new Color(255, 236, 150);

    /** Title strip of a comment balloon. */
    public static final Color COMMENT_HEADER = new Color(255, 221, 110);

    /** Fill of a comment balloon. */
    public static final Color COMMENT_BACKGROUND = new Color(255, 250, 205);

    /** Fill of a highlight range on the primary layer. */
    public static final Color LAYER_PRIMARY = new Color(255, 255, 0, 110);

    /** Fill of a highlight range on the secondary layer. */
    public static final Color LAYER_SECONDARY = new Color(180, 210, 255, 110);

    /** Fill of a highlight that names no colour of its own. */
    public static final Color DEFAULT_HIGHLIGHT = new Color(255, 255, 0, 128);
}
