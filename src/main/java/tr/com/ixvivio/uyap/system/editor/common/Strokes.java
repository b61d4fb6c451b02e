package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.BasicStroke;
import java.awt.Stroke;

/**
 * Shared strokes of the editor's views.
 */
public class Strokes {

    /** Dotted guide drawn around table cells that have no border of their own, in page view. */
    public static final Stroke OUTLINE_STROKE = new BasicStroke(0.5f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, new float[] { 1.0f, 2.0f }, 0.0f);

    /** Same guide as OUTLINE_STROKE, under the name the layout views use. */
    public static final Stroke tableGuide = OUTLINE_STROKE;

    /** Frame of a comment balloon in the comment pane. */
    public static final Stroke COMMENT_BORDER = new BasicStroke(1.0f);
}
