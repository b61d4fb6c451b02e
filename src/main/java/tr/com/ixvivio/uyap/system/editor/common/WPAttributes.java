/*
 * Stores typed editor values on Swing attribute sets under the string keys below, one static
 * set/get pair per key, with no state of its own. Each setter chooses between removeAttribute and
 * addAttribute by the value, and the getter casts what it finds. The split grid is the one value
 * kept in a converted form, as a serialized String.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeModelListener;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/**
 * Static helpers for editor attributes under the keys below. Setters remove the key for the
 * default value, so getters return 0, 0.0, false or null when it is absent. Stored values must
 * have the type the setter uses, or the getter's cast throws ClassCastException.
 */
public class WPAttributes extends DocumentAttributes.ExtendedAttributes implements AttributeModelListener {

	/**
	 * Keys are plain strings, so other code using the same text as a key reads and writes the same
	 * attribute.
	 */
	public static final Object PAGE_IMAGE = "pageImage";
	public static final Object TEXT = "text";
	public static final Object TEXT_WIDTH = "textWidth";
	public static final Object IMAGE_TYPE = "imageType";
	public static final Object SPEC = "spec";
	public static final Object TILT_ANGLE = "tiltAngle";
	public static final Object PAINT_STRATEGY = "paintStrategy";
	public static final Object IS_TILT_CROSS_PAGE = "isTiltCrossPage";
	public static final Object CLASS_NAME = "className";
	public static final Object SPLIT_GRID = "splitGrid";
	
	/**
	 * Only null removes the text; an empty string is stored.
	 */
	public static void setText(MutableAttributeSet attrs, String txt){
		if(txt == null){
			attrs.removeAttribute(TEXT);
		}else{
			attrs.addAttribute(TEXT, txt);
		}
	}
	
	public static String getText(AttributeSet attrs){
		return (String)attrs.getAttribute(TEXT);
	}
	
	public static void setTextWidth(MutableAttributeSet attrs, int width){
		// Zero or negative widths remove the attribute, and getTextWidth then reads 0.
		if(width <= 0){
			attrs.removeAttribute(TEXT_WIDTH);
		}else{
			attrs.addAttribute(TEXT_WIDTH, new Integer(width));
		}
	}
	
	public static int getTextWidth(AttributeSet attrs){
		Integer tw = (Integer)attrs.getAttribute(TEXT_WIDTH);
		return (tw != null)?tw.intValue():0;
	}
	
	/**
	 * Only 0 removes the type, so unlike widths, negative types are stored as given.
	 */
	public static void setImageType(MutableAttributeSet attrs, int type){
		if(type == 0){
			attrs.removeAttribute(IMAGE_TYPE);
		}else{
			attrs.addAttribute(IMAGE_TYPE, new Integer(type));
		}
	}
	
	public static int getImageType(AttributeSet attrs){
		Integer tw = (Integer)attrs.getAttribute(IMAGE_TYPE);
		return (tw != null)?tw.intValue():0;
	}
	
	/**
	 * Same rule as setImageType: only 0 removes, and any other value is stored.
	 */
	public static void setSpec(MutableAttributeSet attrs, int spec){
		if(spec == 0){
			attrs.removeAttribute(SPEC);
		}else{
			attrs.addAttribute(SPEC, new Integer(spec));
		}
	}
	
	public static int getSpec(AttributeSet attrs){
		Integer i = (Integer)attrs.getAttribute(SPEC);
		return (i != null)?i.intValue():0;
	}
	
	/**
	 * In Java 0.0 == -0.0, so both remove the angle; NaN never equals 0.0 and is stored.
	 */
	public static void setTiltAngle(MutableAttributeSet attrs, double angle){
		if(angle == 0.0){
			attrs.removeAttribute(TILT_ANGLE);
		}else{
			attrs.addAttribute(TILT_ANGLE, new Double(angle));
		}
	}
	
	public static double getTiltAngle(AttributeSet attrs){
		Double a = (Double)attrs.getAttribute(TILT_ANGLE);
		return (a != null)?a.doubleValue():0.0;
	}
	
	/**
	 * False removes the key, so this setter never stores Boolean.FALSE, and isTiltCrossPage reads
	 * the absent key as false.
	 */
	public static void setTiltCrossPage(MutableAttributeSet attrs, boolean isTrue){
		if(!isTrue){
			attrs.removeAttribute(IS_TILT_CROSS_PAGE);
		}else{
			attrs.addAttribute(IS_TILT_CROSS_PAGE, Boolean.TRUE);
		}
	}

	public static boolean isTiltCrossPage(AttributeSet attrs){
		Boolean b = (Boolean)attrs.getAttribute(IS_TILT_CROSS_PAGE);
		return (b != null)?b.booleanValue():false;
	}
	
	/**
	 * Only 0 removes the strategy, so 0 and an absent key read the same.
	 */
	public static void setPaintStrategy(MutableAttributeSet attrs, int ps){
		if(ps == 0){
			attrs.removeAttribute(PAINT_STRATEGY);
		}else{
			attrs.addAttribute(PAINT_STRATEGY, new Integer(ps));
		}
	}
	
	public static int getPaintStrategy(AttributeSet attrs){
		Integer i = (Integer)attrs.getAttribute(PAINT_STRATEGY);
		return (i != null)?i.intValue():0;
	}
	
	/**
	 * Only null removes the name; any string, empty included, is stored as given.
	 */
	public static void setClassName(MutableAttributeSet attrs, String className){
		if(className == null){
			attrs.removeAttribute(CLASS_NAME);
		}else{
			attrs.addAttribute(CLASS_NAME, className);
		}
	}
	
	public static String getClassName(AttributeSet attrs){
		return (String)attrs.getAttribute(CLASS_NAME);
	}
	
	public static void setSplitGrid(MutableAttributeSet attrs, Object array){
		if(array == null){
			attrs.removeAttribute(SPLIT_GRID);
		}else{
			// The array is stored as the String from TextUtils.serializeArray, which getSplitGrid
			// turns back into an array.
			attrs.addAttribute(SPLIT_GRID, TextUtils.serializeArray(array));
		}
	}
	
	public static Object getSplitGrid(AttributeSet attrs){
		Object o = attrs.getAttribute(SPLIT_GRID);
		// A missing value, or any value that is not a String, reads as null.
		if(o instanceof String){
			o = TextUtils.deserializeArray((String)o);
		}else{
			o = null;
		}
		return o;
	}
	
}
