/*
 * Static getters and setters that keep text, image and tilt settings for an element in Swing
 * attribute sets. Numeric setters remove the key when given the default (0, or 0 or less for
 * width), and the getters return that default when the key is missing. A stored default and an
 * absent key therefore read the same. The split grid goes through TextUtils serialisation so that
 * the set holds it as a String.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class TextImageAttributes extends AttributeKeys implements ElementTypeConstants
{
  /**
   * TemplateDocument.pageImageKey is this key's string form.
   */
  public static final Object pageImage = "pageImage";
  public static final Object text = "text";
  public static final Object textWidth = "textWidth";
  public static final Object imageType = "imageType";
  public static final Object spec = "spec";
  public static final Object tiltAngle = "tiltAngle";
  public static final Object paintStrategy = "paintStrategy";
  public static final Object isTiltCrossPage = "isTiltCrossPage";
  /**
   * Same string as BackgroundImageAttributes.classNameKey, so both classes address the same entry.
   */
  public static final Object classNameKey = "className";
  public static final Object splitGrid = "splitGrid";

  public static void setText(MutableAttributeSet attr, String value)
  {
    if (value == null)
    {
      attr.removeAttribute(text);
    }
    else
    {
      attr.addAttribute(text, value);
    }

  }

  public static String getText(AttributeSet attr)
  {
    return (String)attr.getAttribute(text);
  }

  public static void setTextWidth(MutableAttributeSet attr, int width)
  {
    // Negative widths are removed too, so setTextWidth(attr, -5) later reads back as 0.
    if (width <= 0)
    {
      attr.removeAttribute(textWidth);
    }
    else
    {
      attr.addAttribute(textWidth, new Integer(width));
    }

  }

  public static int getTextWidth(AttributeSet attr)
  {
    Integer width = (Integer)attr.getAttribute(textWidth);
    if (width != null)
    {
      return width.intValue();
    }

    return 0;
  }

  public static void setImageType(MutableAttributeSet attr, int type)
  {
    if (type == 0)
    {
      attr.removeAttribute(imageType);
    }
    else
    {
      attr.addAttribute(imageType, new Integer(type));
    }

  }

  public static int getImageType(AttributeSet attr)
  {
    Integer type = (Integer)attr.getAttribute(imageType);
    if (type != null)
    {
      return type.intValue();
    }

    return 0;
  }

  public static void setSpec(MutableAttributeSet attr, int value)
  {
    if (value == 0)
    {
      attr.removeAttribute(spec);
    }
    else
    {
      attr.addAttribute(spec, new Integer(value));
    }

  }

  public static int getSpec(AttributeSet attr)
  {
    Integer value = (Integer)attr.getAttribute(spec);
    if (value != null)
    {
      return value.intValue();
    }

    return 0;
  }

  public static void setTiltAngle(MutableAttributeSet attr, double angle)
  {
    // Exact comparison: -0.0 equals 0.0 and is removed, while any nonzero angle, however small, is
    // stored as a Double.
    if (angle == 0.0D)
    {
      attr.removeAttribute(tiltAngle);
    }
    else
    {
      attr.addAttribute(tiltAngle, new Double(angle));
    }

  }

  public static double getTiltAngle(AttributeSet attr)
  {
    Double angle = (Double)attr.getAttribute(tiltAngle);
    if (angle != null)
    {
      return angle.doubleValue();
    }

    return 0.0D;
  }

  public static void setTiltCrossPage(MutableAttributeSet attr, boolean crossPage)
  {
    // Unlike the numeric setters, this always stores a value, even false, and never removes the
    // key.
    attr.addAttribute(isTiltCrossPage, Boolean.valueOf(crossPage));
  }

  public static boolean isTiltCrossPage(AttributeSet attr)
  {
    Boolean crossPage = (Boolean)attr.getAttribute(isTiltCrossPage);
    if (crossPage != null)
    {
      return crossPage.booleanValue();
    }

    return false;
  }

  public static void setPaintStrategy(MutableAttributeSet attr, int strategy)
  {
    if (strategy == 0)
    {
      attr.removeAttribute(paintStrategy);
    }
    else
    {
      attr.addAttribute(paintStrategy, new Integer(strategy));
    }

  }

  public static int getPaintStrategy(AttributeSet attr)
  {
    Integer strategy = (Integer)attr.getAttribute(paintStrategy);
    if (strategy != null)
    {
      return strategy.intValue();
    }

    return 0;
  }

  public static void setClassName(MutableAttributeSet attr, String value)
  {
    if (value == null)
    {
      attr.removeAttribute(classNameKey);
    }
    else
    {
      attr.addAttribute(classNameKey, value);
    }

  }

  public static String getClassName(AttributeSet attr)
  {
    return (String)attr.getAttribute(classNameKey);
  }

  /**
   * The grid is kept as the string TextUtils.serializeArray produces, and a null grid removes the key.
   */
  public static void setSplitGrid(MutableAttributeSet attr, Object grid)
  {
    if (grid == null)
    {
      attr.removeAttribute(splitGrid);
    }
    else
    {
      String spText = TextUtils.serializeArray(grid);
      attr.addAttribute(splitGrid, spText);
    }

  }

  public static Object getSplitGrid(AttributeSet attr)
  {
    // Only String values are decoded; a missing key or a value of any other type gives null.
    Object spText = attr.getAttribute(splitGrid);
    if (spText instanceof String)
    {
      return TextUtils.deserializeArray((String)spText);
    }
    return null;
  }
  
}
