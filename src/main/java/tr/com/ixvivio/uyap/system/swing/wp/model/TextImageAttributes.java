package tr.com.ixvivio.uyap.system.swing.wp.model;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

/**
 * Keys and static helpers for image and text elements. Most setters remove the key on zero or
 * null, so the getter's default comes back.
 */
public class TextImageAttributes extends AttributeKeys implements ElementTypeConstants
{
  public static final Object pageImage = "pageImage";
  public static final Object text = "text";
  public static final Object textWidth = "textWidth";
  public static final Object imageType = "imageType";
  public static final Object spec = "spec";
  public static final Object tiltAngle = "tiltAngle";
  public static final Object paintStrategy = "paintStrategy";
  public static final Object isTiltCrossPage = "isTiltCrossPage";
  /**
   * Same key string as BackgroundImageAttributes.classNameKey.
   */
  public static final Object classNameKey = "className";
  public static final Object splitGrid = "splitGrid";

  public static void setText(MutableAttributeSet paramMutableAttributeSet, String paramString)
  {
    if (paramString == null)
    {
      paramMutableAttributeSet.removeAttribute(text);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(text, paramString);
    }

  }

  public static String getText(AttributeSet paramAttributeSet)
  {
    return (String)paramAttributeSet.getAttribute(text);
  }

  /**
   * Zero and negative widths remove the key, so any of them reads back as 0.
   */
  public static void setTextWidth(MutableAttributeSet paramMutableAttributeSet, int paramInt)
  {
    if (paramInt <= 0)
    {
      paramMutableAttributeSet.removeAttribute(textWidth);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(textWidth, new Integer(paramInt));
    }

  }

  public static int getTextWidth(AttributeSet paramAttributeSet)
  {
    Integer localInteger = (Integer)paramAttributeSet.getAttribute(textWidth);
    if (localInteger != null)
    {
      return localInteger.intValue();
    }

    return 0;
  }

  /**
   * setImageType, setSpec and setPaintStrategy treat 0 as absent: it removes the key, and their
   * getters return 0 for a missing key.
   */
  public static void setImageType(MutableAttributeSet paramMutableAttributeSet, int paramInt)
  {
    if (paramInt == 0)
    {
      paramMutableAttributeSet.removeAttribute(imageType);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(imageType, new Integer(paramInt));
    }

  }

  public static int getImageType(AttributeSet paramAttributeSet)
  {
    Integer localInteger = (Integer)paramAttributeSet.getAttribute(imageType);
    if (localInteger != null)
    {
      return localInteger.intValue();
    }

    return 0;
  }

  public static void setSpec(MutableAttributeSet paramMutableAttributeSet, int paramInt)
  {
    if (paramInt == 0)
    {
      paramMutableAttributeSet.removeAttribute(spec);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(spec, new Integer(paramInt));
    }

  }

  public static int getSpec(AttributeSet paramAttributeSet)
  {
    Integer localInteger = (Integer)paramAttributeSet.getAttribute(spec);
    if (localInteger != null)
    {
      return localInteger.intValue();
    }

    return 0;
  }

  /**
   * Only an angle equal to 0.0 removes the key. -0.0 compares equal and is removed too, but NaN is
   * stored.
   */
  public static void setTiltAngle(MutableAttributeSet paramMutableAttributeSet, double paramDouble)
  {
    if (paramDouble == 0.0D)
    {
      paramMutableAttributeSet.removeAttribute(tiltAngle);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(tiltAngle, new Double(paramDouble));
    }

  }

  public static double getTiltAngle(AttributeSet paramAttributeSet)
  {
    Double localDouble = (Double)paramAttributeSet.getAttribute(tiltAngle);
    if (localDouble != null)
    {
      return localDouble.doubleValue();
    }

    return 0.0D;
  }

  /**
   * Always stores, even false, unlike the setters that remove their key on a default value.
   */
  public static void setTiltCrossPage(MutableAttributeSet paramMutableAttributeSet, boolean paramBoolean)
  {
    paramMutableAttributeSet.addAttribute(isTiltCrossPage, Boolean.valueOf(paramBoolean));
  }

  public static boolean isTiltCrossPage(AttributeSet paramAttributeSet)
  {
    Boolean localBoolean = (Boolean)paramAttributeSet.getAttribute(isTiltCrossPage);
    if (localBoolean != null)
    {
      return localBoolean.booleanValue();
    }

    return false;
  }

  public static void setPaintStrategy(MutableAttributeSet paramMutableAttributeSet, int paramInt)
  {
    if (paramInt == 0)
    {
      paramMutableAttributeSet.removeAttribute(paintStrategy);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(paintStrategy, new Integer(paramInt));
    }

  }

  public static int getPaintStrategy(AttributeSet paramAttributeSet)
  {
    Integer localInteger = (Integer)paramAttributeSet.getAttribute(paintStrategy);
    if (localInteger != null)
    {
      return localInteger.intValue();
    }

    return 0;
  }

  public static void setClassName(MutableAttributeSet paramMutableAttributeSet, String paramString)
  {
    if (paramString == null)
    {
      paramMutableAttributeSet.removeAttribute(classNameKey);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(classNameKey, paramString);
    }

  }

  public static String getClassName(AttributeSet paramAttributeSet)
  {
    return (String)paramAttributeSet.getAttribute(classNameKey);
  }

  /**
   * The grid is kept as the string TextUtils.serializeArray produces, and a null grid removes the key.
   */
  public static void setSplitGrid(MutableAttributeSet paramMutableAttributeSet, Object paramObject)
  {
    if (paramObject == null)
    {
      paramMutableAttributeSet.removeAttribute(splitGrid);
    }
    else
    {
      String spText = TextUtils.serializeArray(paramObject);
      paramMutableAttributeSet.addAttribute(splitGrid, spText);
    }

  }

  /**
   * Decodes only when the stored value is a String; anything else, or a missing key, gives null.
   */
  public static Object getSplitGrid(AttributeSet paramAttributeSet)
  {
    Object spText = paramAttributeSet.getAttribute(splitGrid);
    if (spText instanceof String)
    {
      return TextUtils.deserializeArray((String)spText);
    }
    return null;
  }
  
}
