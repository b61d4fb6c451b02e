/*
 * Shared stroke instances for drawing. DEFAULT_STROKE and MEDIUM_STROKE have the same 1.5 width,
 * and SOLID_STROKE uses BasicStroke's default width of 1.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.awt.BasicStroke;
import java.awt.Stroke;

public class StrokeStyles {

  final static public Stroke DEFAULT_STROKE = new BasicStroke(1.5f);

  final static public Stroke SOLID_STROKE = new BasicStroke();

  final static public Stroke THICK_STROKE = new BasicStroke(2.0f);

  final static public Stroke THIN_STROKE = new BasicStroke(1.0f);

  final static public Stroke MEDIUM_STROKE = new BasicStroke(1.5f);
  final static public Stroke HAIRLINE_STROKE = new BasicStroke(.5f);
  final static public BasicStroke DASHED_STROKE = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL,
      0.0f, new float[] {2.0f, 4.0f}, 0.0f);

}
