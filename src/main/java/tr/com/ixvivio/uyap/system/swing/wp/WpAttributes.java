/*
 * Names the keys that structure elements store in Swing AttributeSets and wraps typed reads and
 * writes of those keys. Each getter looks up one key and converts it, returning UNSET, false or
 * null when the key is absent. Setters store boxed values under the same keys. The element name
 * goes under AbstractDocument.ElementNameAttribute, which Swing elements return from getName, so
 * it decides which view WpViewFactory creates. Foreground and background reuse the StyleConstants
 * keys, so StyleConstants code reads the same colours.
 */
package tr.com.ixvivio.uyap.system.swing.wp;

import java.awt.Color;

import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;

public class WpAttributes{

	/**
	 * Keys for layout attributes; WpViewFactory reads AXIS to choose a box's layout axis.
	 */
	public static final String AXIS = "_axis";
	public static final String WIDTH = "_width";
	public static final String HEIGHT = "_height";
	public static final String IS_GAPPED = "_isGapped";
	public static final String TEXT = "_text";
	public static final String START_OFFSET = "startOffset";
	public static final String END_OFFSET = "endOffset";
	public static final String FLOW_SPAN = "_flowSpan";
	public static final String TYPE = "_type";
	public static final String COLOR = "_color";
	public static final Object FOREGROUND = StyleConstants.Foreground;
	public static final Object BACKGROUND = StyleConstants.Background;

	/**
	 * BOX, BOX_LEAF, STATIC_FLOW and LABEL are element names that WpViewFactory.createView
	 * dispatches on.
	 */
	public static final String BOX = "box";
	public static final String BOX_LEAF = "boxLeaf";
	public static final String GAPPED_PARAGRAPH = "gappedParagraph";
	public static final String STATIC_FLOW = "staticFlow";
	public static final String LABEL = "label";
	public static final String GAPPED_FLOW = "gappedFlow";
	public static final String MAIN = "main";
	public static final String PAGE_INFO = "pageInfo";
	/**
	 * getIntAttr returns this for a missing key, so a stored -1 reads the same as no value.
	 */
	public static final int UNSET = -1;
	public static final String PAGE_INFO_ALT = "pageInfo";
	public static final Color GRAY_BORDER = Color.GRAY;
	public static final Color GRAY_TEXT = Color.GRAY;
	public static final Color WHITE_BACKGROUND = Color.WHITE;
	public static final Color WHITE_FILL = Color.WHITE;

	/**
	 * Utility method. Performs an int attribute lookup with null checking.
	 * Returns -1, if the attribute is null.
	 */
	protected static final int getIntAttr(AttributeSet atts, Object attName){
		Object o = atts.getAttribute(attName);
		if(o != null){
			// Parses the value's string form, so an Integer 12 and the String "12" both give 12; a
			// non-numeric value throws NumberFormatException.
			return(new Integer(o.toString())).intValue();
		}
		return WpAttributes.UNSET;
	}

	/**
	 * Utility method. Performs a boolean attribute lookup with null checking.
	 * Returns false, if the attribute is null.
	 */
	protected static final boolean getBooleanAttr(AttributeSet atts, String attName){
		Object o = atts.getAttribute(attName);
		if(o != null){
			// A value whose string is "true", ignoring case, gives true; every other value gives
			// false, just like a missing key.
			return(new Boolean(o.toString())).booleanValue();
		}
		return false;
	}

	/**
	 * Utility method. Performs String attribute lookup with null checking.
	 * Returns null, if the attribute is null.
	 */
	protected static final String getStringAttr(AttributeSet atts, Object attName){
		Object o = atts.getAttribute(attName);
		if(o != null){
			// Any value type is accepted: a stored Integer 5 comes back as "5".
			return o.toString();
		}
		return null;
	}

	/**
	 * Utility method. Performs a lookup with null checking.
	 * Returns null, if the attribute is null.
	 */
	protected static final Object getObjectAttr(AttributeSet atts, Object attName){
		Object o = atts.getAttribute(attName);
		if(o != null){
			return(o);
		}
		return null;
	}

	/**
	 * A missing axis gives UNSET (-1), which WpViewFactory replaces with View.Y_AXIS for boxes.
	 */
	public static final int getAxis(AttributeSet atts){
		return getIntAttr(atts,WpAttributes.AXIS);
	}

	public static final int getWidth(AttributeSet atts){
		return getIntAttr(atts,WpAttributes.WIDTH);
	}

	public static final int getHeight(AttributeSet atts){
		return getIntAttr(atts,WpAttributes.HEIGHT);
	}

	public static final boolean isGapped(AttributeSet atts){
		return getBooleanAttr(atts,WpAttributes.IS_GAPPED);
	}

	public static final int getStartOffset(AttributeSet atts){
		return getIntAttr(atts,WpAttributes.START_OFFSET);
	}

	public static final String getType(AttributeSet atts){
		return getStringAttr(atts,WpAttributes.TYPE);
	}

	public static final Color getForeground(AttributeSet atts){
		// If the value stored under this key is not a Color, this cast throws ClassCastException.
		return(Color)getObjectAttr(atts,WpAttributes.FOREGROUND);
	}

	public static final Color getBackground(AttributeSet atts){
		return(Color)getObjectAttr(atts,WpAttributes.BACKGROUND);
	}

	//MUTATORS

	protected static void putIntAttr(MutableAttributeSet atts, Object attName, int value){
		// Values are boxed as Integer, and getIntAttr reads them back through toString.
		atts.addAttribute(attName,new Integer(value));
	}

	protected static void putBooleanAttr(MutableAttributeSet atts, Object attName, boolean value){
		atts.addAttribute(attName,new Boolean(value));
	}

	protected static void putStringAttr(MutableAttributeSet atts, Object attName, String value){
		atts.addAttribute(attName,value);
	}

	protected static void putAttr(MutableAttributeSet atts, Object attName, Object value){
		atts.addAttribute(attName,value);
	}

	public static final void setAxis(MutableAttributeSet atts, int axis){
		putIntAttr(atts,WpAttributes.AXIS,axis);
	}

	public static final void setWidth(MutableAttributeSet atts, int width){
		putIntAttr(atts,WpAttributes.WIDTH,width);
	}

	public static final void setHeight(MutableAttributeSet atts, int height){
		putIntAttr(atts,WpAttributes.HEIGHT,height);
	}

	public static final void setGapped(MutableAttributeSet atts, boolean value){
		putBooleanAttr(atts,WpAttributes.IS_GAPPED,value);
	}
	
	public static final void setElementName(MutableAttributeSet atts,String name){
		// Stored under ElementNameAttribute, so an element built from these attributes reports
		// this name from getName.
		atts.addAttribute(AbstractDocument.ElementNameAttribute,name);
	}
	
	public static final String getElementName(AttributeSet atts){
		// Requires an element name to be present; without one, the toString call throws
		// NullPointerException.
		return atts.getAttribute(AbstractDocument.ElementNameAttribute).toString();
	}

	public static final void setText(MutableAttributeSet atts, String value){
		putStringAttr(atts,WpAttributes.TEXT,value);
	}

	public static final String getText(AttributeSet atts){
		return getStringAttr(atts,WpAttributes.TEXT);
	}

	public static final void setStartOffset(MutableAttributeSet atts, int value){
		putIntAttr(atts,WpAttributes.START_OFFSET,value);
	}

	public static final int getFlowSpan(AttributeSet atts){
		return getIntAttr(atts,WpAttributes.FLOW_SPAN);
	}

	public static final void setFlowSpan(MutableAttributeSet atts, int value){
		putIntAttr(atts,WpAttributes.FLOW_SPAN,value);
	}

	public static final void setType(MutableAttributeSet atts, String value){
		putStringAttr(atts,WpAttributes.TYPE,value);
	}

	public static final void setForeground(MutableAttributeSet atts, Color value){
		putAttr(atts,WpAttributes.FOREGROUND,value);
	}

	public static final void setBackground(MutableAttributeSet atts, Color value){
		putAttr(atts,WpAttributes.BACKGROUND,value);
	}
}
