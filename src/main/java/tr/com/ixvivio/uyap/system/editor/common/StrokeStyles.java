/*
 * Offers shared java.awt strokes: solid ones from width 0.5 to 2, and two dashed ones that differ
 * only in width.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.BasicStroke;
import java.awt.Stroke;

public class StrokeStyles
{

    public static final Stroke SOLID_STROKE = new BasicStroke();
    public static final Stroke STROKE_2 = new BasicStroke( 2f );
    public static final Stroke STROKE_1 = new BasicStroke( 1f );
    public static final Stroke STROKE_1_5 = new BasicStroke( 1.5f );
    public static final Stroke STROKE_HALF = new BasicStroke( 0.5f );
    /**
     * Dash array {2, 4} draws 2 units then skips 4, from phase 0, with CAP_BUTT ending each dash
     * at that length; a miter limit of 0 is accepted because the join is JOIN_BEVEL.
     */
    public static final BasicStroke  DASHED_STROKE_2      =
            new BasicStroke( 2f, BasicStroke.CAP_BUTT,
            BasicStroke.JOIN_BEVEL, 0, new float[]{2, 4},
            0 );
    public static final Stroke STROKE_1_5_ALT = new BasicStroke( 1.5f );
    public static final Stroke STROKE_0_6 = new BasicStroke( 0.6f );
    public static final BasicStroke  DASHED_STROKE_0_8         =
            new BasicStroke(0.8f, BasicStroke.CAP_BUTT,
            BasicStroke.JOIN_BEVEL, 0, new float[]{2, 4},
            0);
}
