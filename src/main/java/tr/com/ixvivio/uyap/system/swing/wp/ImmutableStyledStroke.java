/*
 * Wraps a BasicStroke chosen by a border style name and delegates stroking to it. The style name
 * and stroke are set once in the constructor, and no method here changes them. createBasicStroke
 * can also be used on its own.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.BasicStroke;
import java.awt.Shape;
import java.awt.Stroke;

public class ImmutableStyledStroke implements Stroke{
	BasicStroke stroke;
	String styleName;

	/**
	 * Uses width 0.5 by default.
	 */
	public ImmutableStyledStroke(String styleName){
		this(styleName, 0.5f);
	}

	public ImmutableStyledStroke(String styleName, float width){
		this.styleName = styleName;
		stroke = createBasicStroke(styleName, width);
	}

	public static void main(String[] args){
	}

	public Shape createStrokedShape(Shape p){
		return stroke.createStrokedShape(p);
	}

	//ATTRIBUTE METHODS

	public static ImmutableStyledStroke of(String styleName, float width){
		return new ImmutableStyledStroke(styleName, width);
	}

	/**
	 * Dash arrays scale with width. At width 0.5, dashed gives 2 on and 1 off, dotted gives 1 and
	 * 1, and dottedDashed gives 2, 1, 1, 1. A null or unknown name yields a solid stroke, the same
	 * as plain.
	 */
	public static BasicStroke createBasicStroke(String styleName, float width){
		BasicStroke bs = null;
		if(styleName == null || styleName.equals("borderStyle-plain")){
			bs = new BasicStroke(width);
		}else if(styleName.equals("borderStyle-dashed")){
			bs = new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0, new float[] {width * 4, width * 2}, 0);
		}else if(styleName.equals("borderStyle-dotted")){
			bs = new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0, new float[] {width * 2, width * 2}, 0);
		}else if(styleName.equals("borderStyle-dottedDashed")){
			bs = new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0, new float[] {width * 4, width * 2, width * 2, width * 2}, 0);
		}else{
			bs = new BasicStroke(width);
		}
		return(bs);
	}

	public Stroke getStroke(){
		return stroke;
	}

	public String toString(){
		return new StringBuffer("ImmutableStyledStroke[").append(stroke).append("]").toString();
	}

	public String getStyleName(){
		return styleName;
	}
}
