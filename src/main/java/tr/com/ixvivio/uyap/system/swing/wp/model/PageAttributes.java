/*
 * Static getters and setters that keep page-numbering, color, page-range and boundary settings in
 * Swing attribute sets. Most setters remove the key when given null or an out-of-range value, so a
 * missing key always means the getter's default. Defaults are -1 for page limits, black for the
 * page-number color, 11 for font size and false for the style flags. The page-number and boundary
 * colors are stored as decimal RGB strings and parsed back on read, while foreground, background,
 * stroke and spec are stored as objects.
 */
package tr.com.ixvivio.uyap.system.swing.wp.model;

import java.awt.Color;
import java.awt.Stroke;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.StyleConstants;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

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
   * Uses the StyleConstants key, so the value set here is the same entry StyleConstants reads.
   * Unlike StyleConstants.getForeground, getForeground below returns null when it is absent.
   */
  public static final Object foregroundKey = StyleConstants.Foreground;
  public static final Object backgroundKey = StyleConstants.Background;
  public static final Object colorBoundary = "color-boundary";
  public static final String strokeBoundary = "stroke-boundary";
  public static final Object startPage = "startPage";
  public static final Object stopPage = "stopPage";

  /**
   * Values of 1 or less remove the key. setStartPage(attr, 1) therefore reads back as -1, the same
   * as never set.
   */
  public static void setStartPage(MutableAttributeSet attr, int page)
  {
    if (page <= 1)
    {
      attr.removeAttribute(startPage);
    }
    else
    {
      attr.addAttribute(startPage, new Integer(page));
    }

  }

  public static int getStartPage(AttributeSet attr)
  {
    Integer page = (Integer)attr.getAttribute(startPage);
    if (page != null)
    {
      return page.intValue();
    }

    return -1;
  }

  /**
   * The cut-off is < 1 here rather than <= 1 as in setStartPage, so a stop page of 1 is kept and
   * only 0 or negatives remove it.
   */
  public static void setStopPage(MutableAttributeSet attr, int page)
  {
    if (page < 1)
    {
      attr.removeAttribute(stopPage);
    }
    else
    {
      attr.addAttribute(stopPage, new Integer(page));
    }

  }

  public static int getStopPage(AttributeSet attr)
  {
    Integer page = (Integer)attr.getAttribute(stopPage);
    if (page != null)
    {
      return page.intValue();
    }

    return -1;
  }

  public static void setPageNumberFontFace(MutableAttributeSet attr, String value)
  {
    if (value == null)
    {
      attr.removeAttribute(pageNumberFontFace);
    }
    else
    {
      attr.addAttribute(pageNumberFontFace, value);
    }

  }

  public static String getPageNumberFontFace(AttributeSet attr)
  {
    return (String)attr.getAttribute(pageNumberFontFace);
  }

  public static void setPageNumberSpec(MutableAttributeSet attr, Flags32 spec)
  {
    if (spec == null)
    {
      attr.removeAttribute(pageNumberSpec);
    }
    else
    {
      attr.addAttribute(pageNumberSpec, spec);
    }

  }

  /**
   * With no stored spec, each call returns a new Flags32 that is not put into the set.
   * Changes made to it are lost unless they are saved with setPageNumberSpec.
   */
  public static Flags32 getPageNumberSpec(AttributeSet attr)
  {
    Object spec = attr.getAttribute(pageNumberSpec);
    if (spec != null)
    {
      return (Flags32)spec;
    }

    return new Flags32();
  }

  public static void setPageNumberColor(MutableAttributeSet attr, Color color)
  {
    if (color == null)
    {
      attr.removeAttribute(pageNumberColor);
    }
    else
    {
      // Stores getRGB() as text, alpha included; Color.RED becomes "-65536".
      attr.addAttribute(pageNumberColor, String.valueOf(color.getRGB()));
    }

  }

  public static Color getPageNumberColor(AttributeSet attr)
  {
    if (attr.getAttribute(pageNumberColor) != null)
    {
      // The one-argument Color constructor makes the result opaque, so any stored alpha is
      // dropped. A value that is not a decimal int throws NumberFormatException.
      return new Color(Integer.parseInt((String)attr.getAttribute(pageNumberColor)));
    }

    return Color.BLACK;
  }

  public static void setPageNumberForeStr(MutableAttributeSet attr, String value)
  {
    if (value == null)
    {
      attr.removeAttribute(pageNumberForeStr);
    }
    else
    {
      attr.addAttribute(pageNumberForeStr, value);
    }

  }

  public static String getPageNumberForeStr(AttributeSet attr)
  {
    return (String)attr.getAttribute(pageNumberForeStr);
  }

  public static void setPageNumberPageStartNumStr(MutableAttributeSet attr, String value)
  {
    if (value == null)
    {
      attr.removeAttribute(pageNumberPageStartNumStr);
    }
    else
    {
      attr.addAttribute(pageNumberPageStartNumStr, value);
    }

  }

  public static String getPageNumberPageStartNumStr(AttributeSet attr)
  {
    return (String)attr.getAttribute(pageNumberPageStartNumStr);
  }

  public static void setPageNumberAfterStr(MutableAttributeSet attr, String value)
  {
    if (value == null)
    {
      attr.removeAttribute(pageNumberAfterStr);
    }
    else
    {
      attr.addAttribute(pageNumberAfterStr, value);
    }

  }

  public static String getPageNumberAfterStr(AttributeSet attr)
  {
    return (String)attr.getAttribute(pageNumberAfterStr);
  }

  public static void setPageNumberFontSize(MutableAttributeSet attr, int fontSize)
  {
    // Always stores the size, as text (12 becomes "12"); there is no way to remove it through this
    // class.
    attr.addAttribute(pageNumberFontSize, fontSize + "");
  }

  public static int getPageNumberFontSize(AttributeSet attr)
  {
    if (attr.getAttribute(pageNumberFontSize) != null)
    {
      // Parses the text written by setPageNumberFontSize, and throws NumberFormatException if the
      // entry is not numeric.
      return Integer.parseInt((String)attr.getAttribute(pageNumberFontSize));
    }

    // 11 is used whenever no size has been set.
    return 11;
  }

  public static boolean isPageNumberFontUnderline(AttributeSet attr)
  {
    if (attr.getAttribute(pageNumberFontUnderline) != null)
    {
      // Expects a Boolean as written by setPageNumberFontUnderline; the bold and italic getters
      // below follow the same pattern.
      return ((Boolean)attr.getAttribute(pageNumberFontUnderline)).booleanValue();
    }

    return false;
  }

  public static void setPageNumberFontUnderline(MutableAttributeSet attr, boolean underline)
  {
    attr.addAttribute(pageNumberFontUnderline, new Boolean(underline));
  }

  public static boolean isPageNumberFontBold(AttributeSet attr)
  {
    if (attr.getAttribute(pageNumberFontBold) != null)
    {
      return ((Boolean)attr.getAttribute(pageNumberFontBold)).booleanValue();
    }

    return false;
  }

  public static void setPageNumberFontBold(MutableAttributeSet attr, boolean bold)
  {
    attr.addAttribute(pageNumberFontBold, new Boolean(bold));
  }

  public static boolean isPageNumberFontItalic(AttributeSet attr)
  {
    if (attr.getAttribute(pageNumberFontItalic) != null)
    {
      return ((Boolean)attr.getAttribute(pageNumberFontItalic)).booleanValue();
    }

    return false;
  }

  public static void setPageNumberFontItalic(MutableAttributeSet attr, boolean italic)
  {
    attr.addAttribute(pageNumberFontItalic, new Boolean(italic));
  }

  public static void setPageNumberSeparator(MutableAttributeSet attr, String value)
  {
    if (value == null)
    {
      attr.removeAttribute(pageNumberSeparator);
    }
    else
    {
      attr.addAttribute(pageNumberSeparator, value);
    }

  }

  public static String getPageNumberSeparator(AttributeSet attr)
  {
    return (String)attr.getAttribute(pageNumberSeparator);
  }

  public static void setForeground(MutableAttributeSet attr, Color color)
  {
    if (color == null)
    {
      attr.removeAttribute(foregroundKey);
    }
    else
    {
      attr.addAttribute(foregroundKey, color);
    }

  }

  public static Color getForeground(AttributeSet attr)
  {
    return (Color)attr.getAttribute(foregroundKey);
  }

  public static void setBackground(MutableAttributeSet attr, Color color)
  {
    if (color == null)
    {
      attr.removeAttribute(backgroundKey);
    }
    else
    {
      attr.addAttribute(backgroundKey, color);
    }

  }

  public static Color getBackground(AttributeSet attr)
  {
    return (Color)attr.getAttribute(backgroundKey);
  }

  public static void setColorBoundary(MutableAttributeSet attr, Color color)
  {
    if (color == null)
    {
      attr.removeAttribute(colorBoundary);
    }
    else
    {
      // Same string-of-RGB encoding as setPageNumberColor.
      attr.addAttribute(colorBoundary, String.valueOf(color.getRGB()));
    }

  }

  public static Color getColorBoundary(AttributeSet attr)
  {
    // Unlike getPageNumberColor, which falls back to black, a missing boundary color gives null
    // here.
    if (attr.getAttribute(colorBoundary) != null)
    {
      return new Color(Integer.parseInt((String)attr.getAttribute(colorBoundary)));
    }

    return null;
  }

  public static void setStrokeBoundary(MutableAttributeSet attr, Stroke stroke)
  {
    if (stroke == null)
    {
      attr.removeAttribute(strokeBoundary);
    }
    else
    {
      // The Stroke object is stored itself, not converted to text.
      attr.addAttribute(strokeBoundary, stroke);
    }

  }

  public static Stroke getStrokeBoundary(AttributeSet attr)
  {
    return (Stroke)attr.getAttribute(strokeBoundary);
  }
}
