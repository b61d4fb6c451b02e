/*
 * Wraps a java.awt.BasicStroke chosen from a border style name so it can be used wherever a Stroke
 * is expected. Each constructor builds the BasicStroke once through createStroke and keeps the
 * style string. createStrokedShape then delegates to that stroke, and getStroke and getStyle
 * expose the two stored values.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;

public class StyledStroke implements Stroke {
	BasicStroke stroke;

	String style;

	public StyledStroke(String style) {
		this(style, 0.5f);
	}

	public StyledStroke(String style, float strokeWidth) {
		this.style = style;
		this.stroke = createStroke(style, strokeWidth);
	}

	public static void main(String[] args) {

	}

	public Shape createStrokedShape(Shape shape) {
		return stroke.createStrokedShape(shape);
	}

	public static StyledStroke create(String style, float strokeWidth) {
		return new StyledStroke(style, strokeWidth);
	}

	/**
	 * @return the stroke
	 */
	public static BasicStroke createStroke(String style, float strokeWidth) {
		BasicStroke stroke = null;
		// A null style or the plain name gives a solid line. The dash lengths scale with the
		// width, so at the default width 0.5 the dashed pattern is 2 on and 1 off.
		if (style == null || style.equals("borderStyle-plain")) {
			stroke = new BasicStroke(strokeWidth);
		} else if (style.equals("borderStyle-dashed")) {
			stroke = new java.awt.BasicStroke(strokeWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0,
					new float[]{strokeWidth * 4, strokeWidth * 2}, 0);
		} else if (style.equals("borderStyle-dotted")) {
			stroke = new java.awt.BasicStroke(strokeWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0,
					new float[]{strokeWidth * 2, strokeWidth * 2}, 0);
		} else if (style.equals("borderStyle-dottedDashed")) {
			// This is a dash-dot pattern: a long dash, a short gap, a short dash and a short gap,
			// which at width 1 is 4, 2, 2, 2.
			stroke = new java.awt.BasicStroke(strokeWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0,
					new float[]{strokeWidth * 4, strokeWidth * 2, strokeWidth * 2, strokeWidth * 2}, 0);
		} else {
			// Any unrecognized name falls back to a solid stroke, so createStroke never returns
			// null.
			stroke = new BasicStroke(strokeWidth);
		}
		return stroke;
	}

	/**
	 * @return the stroke
	 */
	public Stroke getStroke() {
		return this.stroke;
	}

	public String toString() {
		return "ImmutableStyledStroke[" + stroke + "]";
	}

	/**
	 * @return Returns the style.
	 */
	public String getStyle() {
		return style;
	}

}
