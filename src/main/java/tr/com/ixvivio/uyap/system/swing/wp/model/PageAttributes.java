package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;
import java.awt.Stroke;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Static helpers that keep page-level settings as entries of a Swing attribute set. Most setters
 * remove their key on null or an out-of-range value, so the matching getter falls back to its
 * default.
 */
public class PageAttributes extends StyleAttributes implements HeaderFooterConstants
{
  public static final String pageNumberFontFace = "pageNumber-fontFace";
  public static final String pageNumberSpec = "pageNumber-spec";
  public static final String pageNumberColor = "pageNumber-color";
  public static final String pageNumberForeStr = "pageNumber-foreStr";
  public static final Object pageNumberPageStartNumStr = "pageNumber-pageStartNumStr";
  public static final Object pageNumberAfterStr = "pageNumber-afterStr";
  public static final String pageNumberSeparator = "pageNumber-seperator";
  public static final String pageNumberFontSize = "pageNumber-fontSize";
  public static final String pageNumberFontBold = "pageNumber-fontBold";
  public static final String pageNumberFontItalic = "pageNumber-fontItalic";
  public static final String pageNumberFontUnderline = "pageNumber-fontUnderline";
  public static final String pageNumberText = "pageNumber-text";
  /**
   * These two reuse the StyleConstants keys, so values set here are the same entries the standard
   * Swing style code reads.
   */
  public static final Object foregroundKey = StyleConstants.Foreground;
  public static final Object backgroundKey = StyleConstants.Background;
  public static final Object colorBoundary = "color-boundary";
  public static final String strokeBoundary = "stroke-boundary";
  public static final Object startPage = "startPage";
  public static final Object stopPage = "stopPage";

  /**
   * Values of 1 or less remove the key, and getStartPage then returns -1. A start page of 1
   * therefore reads back the same as no start page at all.
   */
  public static void setStartPage(MutableAttributeSet paramMutableAttributeSet, int paramInt)
  {
    if (paramInt <= 1)
    {
      paramMutableAttributeSet.removeAttribute(startPage);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(startPage, new Integer(paramInt));
    }

  }

  public static int getStartPage(AttributeSet paramAttributeSet)
  {
    Integer localInteger = (Integer)paramAttributeSet.getAttribute(startPage);
    if (localInteger != null)
    {
      return localInteger.intValue();
    }

    return -1;
  }

  /**
   * Unlike setStartPage, a value of 1 is stored here; only values below 1 remove the key.
   * getStopPage returns -1 when the key is absent.
   */
  public static void setStopPage(MutableAttributeSet paramMutableAttributeSet, int paramInt)
  {
    if (paramInt < 1)
    {
      paramMutableAttributeSet.removeAttribute(stopPage);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(stopPage, new Integer(paramInt));
    }

  }

  public static int getStopPage(AttributeSet paramAttributeSet)
  {
    Integer localInteger = (Integer)paramAttributeSet.getAttribute(stopPage);
    if (localInteger != null)
    {
      return localInteger.intValue();
    }

    return -1;
  }

  public static void setPageNumberFontFace(MutableAttributeSet paramMutableAttributeSet, String paramString)
  {
    if (paramString == null)
    {
      paramMutableAttributeSet.removeAttribute(pageNumberFontFace);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(pageNumberFontFace, paramString);
    }

  }

  public static String getPageNumberFontFace(AttributeSet paramAttributeSet)
  {
    return (String)paramAttributeSet.getAttribute(pageNumberFontFace);
  }

  public static void setPageNumberSpec(MutableAttributeSet paramMutableAttributeSet, Flags32 paramEditorStateChecker)
  {
    if (paramEditorStateChecker == null)
    {
      paramMutableAttributeSet.removeAttribute(pageNumberSpec);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(pageNumberSpec, paramEditorStateChecker);
    }

  }

  /**
   * With no stored spec, each call returns a new Flags32 that is not put into the set.
   * Changes made to it are lost unless they are saved with setPageNumberSpec.
   */
  public static Flags32 getPageNumberSpec(AttributeSet paramAttributeSet)
  {
    Object localObject = paramAttributeSet.getAttribute(pageNumberSpec);
    if (localObject != null)
    {
      return (Flags32)localObject;
    }

    return new Flags32();
  }

  /**
   * The colour is stored as the decimal string of its packed ARGB int, e.g. opaque red becomes
   * "-65536". getPageNumberColor parses it with new Color(int), which always gives an opaque
   * colour, so alpha does not survive the round trip.
   */
  public static void setPageNumberColor(MutableAttributeSet paramMutableAttributeSet, Color paramColor)
  {
    if (paramColor == null)
    {
      paramMutableAttributeSet.removeAttribute(pageNumberColor);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(pageNumberColor, String.valueOf(paramColor.getRGB()));
    }

  }

  /**
   * Returns black when the key is absent. A stored value that is not a decimal integer string
   * throws NumberFormatException.
   */
  public static Color getPageNumberColor(AttributeSet paramAttributeSet)
  {
    if (paramAttributeSet.getAttribute(pageNumberColor) != null)
    {
      return new Color(Integer.parseInt((String)paramAttributeSet.getAttribute(pageNumberColor)));
    }

    return Color.BLACK;
  }

  public static void setPageNumberForeStr(MutableAttributeSet paramMutableAttributeSet, String paramString)
  {
    if (paramString == null)
    {
      paramMutableAttributeSet.removeAttribute(pageNumberForeStr);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(pageNumberForeStr, paramString);
    }

  }

  public static String getPageNumberForeStr(AttributeSet paramAttributeSet)
  {
    return (String)paramAttributeSet.getAttribute(pageNumberForeStr);
  }

  public static void setPageNumberPageStartNumStr(MutableAttributeSet paramMutableAttributeSet, String paramString)
  {
    if (paramString == null)
    {
      paramMutableAttributeSet.removeAttribute(pageNumberPageStartNumStr);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(pageNumberPageStartNumStr, paramString);
    }

  }

  public static String getPageNumberPageStartNumStr(AttributeSet paramAttributeSet)
  {
    return (String)paramAttributeSet.getAttribute(pageNumberPageStartNumStr);
  }

  public static void setPageNumberAfterStr(MutableAttributeSet paramMutableAttributeSet, String paramString)
  {
    if (paramString == null)
    {
      paramMutableAttributeSet.removeAttribute(pageNumberAfterStr);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(pageNumberAfterStr, paramString);
    }

  }

  public static String getPageNumberAfterStr(AttributeSet paramAttributeSet)
  {
    return (String)paramAttributeSet.getAttribute(pageNumberAfterStr);
  }

  /**
   * This setter always stores and never removes the key. The size is kept as a string, e.g. 12
   * becomes "12".
   */
  public static void setPageNumberFontSize(MutableAttributeSet paramMutableAttributeSet, int paramInt)
  {
    paramMutableAttributeSet.addAttribute(pageNumberFontSize, paramInt + "");
  }

  /**
   * Returns 11 when no size is stored.
   */
  public static int getPageNumberFontSize(AttributeSet paramAttributeSet)
  {
    if (paramAttributeSet.getAttribute(pageNumberFontSize) != null)
    {
      return Integer.parseInt((String)paramAttributeSet.getAttribute(pageNumberFontSize));
    }

    return 11;
  }

  /**
   * The three style flags are stored as Boolean objects, unlike size and colour, which are
   * strings. A missing key reads as false.
   */
  public static boolean isPageNumberFontUnderline(AttributeSet paramAttributeSet)
  {
    if (paramAttributeSet.getAttribute(pageNumberFontUnderline) != null)
    {
      return ((Boolean)paramAttributeSet.getAttribute(pageNumberFontUnderline)).booleanValue();
    }

    return false;
  }

  public static void setPageNumberFontUnderline(MutableAttributeSet paramMutableAttributeSet, boolean paramBoolean)
  {
    paramMutableAttributeSet.addAttribute(pageNumberFontUnderline, new Boolean(paramBoolean));
  }

  public static boolean isPageNumberFontBold(AttributeSet paramAttributeSet)
  {
    if (paramAttributeSet.getAttribute(pageNumberFontBold) != null)
    {
      return ((Boolean)paramAttributeSet.getAttribute(pageNumberFontBold)).booleanValue();
    }

    return false;
  }

  public static void setPageNumberFontBold(MutableAttributeSet paramMutableAttributeSet, boolean paramBoolean)
  {
    paramMutableAttributeSet.addAttribute(pageNumberFontBold, new Boolean(paramBoolean));
  }

  public static boolean isPageNumberFontItalic(AttributeSet paramAttributeSet)
  {
    if (paramAttributeSet.getAttribute(pageNumberFontItalic) != null)
    {
      return ((Boolean)paramAttributeSet.getAttribute(pageNumberFontItalic)).booleanValue();
    }

    return false;
  }

  public static void setPageNumberFontItalic(MutableAttributeSet paramMutableAttributeSet, boolean paramBoolean)
  {
    paramMutableAttributeSet.addAttribute(pageNumberFontItalic, new Boolean(paramBoolean));
  }

  public static void setPageNumberSeparator(MutableAttributeSet paramMutableAttributeSet, String paramString)
  {
    if (paramString == null)
    {
      paramMutableAttributeSet.removeAttribute(pageNumberSeparator);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(pageNumberSeparator, paramString);
    }

  }

  public static String getPageNumberSeparator(AttributeSet paramAttributeSet)
  {
    return (String)paramAttributeSet.getAttribute(pageNumberSeparator);
  }

  /**
   * Stores the Color object itself, not the string form used for the page-number and boundary
   * colours.
   */
  public static void setForeground(MutableAttributeSet paramMutableAttributeSet, Color paramColor)
  {
    if (paramColor == null)
    {
      paramMutableAttributeSet.removeAttribute(foregroundKey);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(foregroundKey, paramColor);
    }

  }

  public static Color getForeground(AttributeSet paramAttributeSet)
  {
    return (Color)paramAttributeSet.getAttribute(foregroundKey);
  }

  public static void setBackground(MutableAttributeSet paramMutableAttributeSet, Color paramColor)
  {
    if (paramColor == null)
    {
      paramMutableAttributeSet.removeAttribute(backgroundKey);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(backgroundKey, paramColor);
    }

  }

  public static Color getBackground(AttributeSet paramAttributeSet)
  {
    return (Color)paramAttributeSet.getAttribute(backgroundKey);
  }

  /**
   * Uses the same string encoding as setPageNumberColor, but getColorBoundary returns null rather
   * than black when nothing is stored.
   */
  public static void setColorBoundary(MutableAttributeSet paramMutableAttributeSet, Color paramColor)
  {
    if (paramColor == null)
    {
      paramMutableAttributeSet.removeAttribute(colorBoundary);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(colorBoundary, String.valueOf(paramColor.getRGB()));
    }

  }

  public static Color getColorBoundary(AttributeSet paramAttributeSet)
  {
    if (paramAttributeSet.getAttribute(colorBoundary) != null)
    {
      return new Color(Integer.parseInt((String)paramAttributeSet.getAttribute(colorBoundary)));
    }

    return null;
  }

  public static void setStrokeBoundary(MutableAttributeSet paramMutableAttributeSet, Stroke paramStroke)
  {
    if (paramStroke == null)
    {
      paramMutableAttributeSet.removeAttribute(strokeBoundary);
    }
    else
    {
      paramMutableAttributeSet.addAttribute(strokeBoundary, paramStroke);
    }

  }

  public static Stroke getStrokeBoundary(AttributeSet paramAttributeSet)
  {
    return (Stroke)paramAttributeSet.getAttribute(strokeBoundary);
  }
}
