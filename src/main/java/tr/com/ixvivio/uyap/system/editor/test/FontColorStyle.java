/*
 * Holds an optional background color and font color and writes them as fragments of an HTML-like
 * cell tag into a StringBuffer; the caller opens the tag before appendOpenTag and writes the
 * content after it, ending with appendCloseTag.
 */
package tr.com.ixvivio.uyap.system.editor.test;

public class FontColorStyle
{
  protected HexColor bgColor;
  protected HexColor fontColor;

  public HexColor getBgColor()
  {
    return this.bgColor;
  }

  public HexColor getFontColor()
  {
    return this.fontColor;
  }

  public void setBgColor(HexColor color)
  {
    this.bgColor = color;
  }

  public void setFontColor(HexColor color)
  {
    this.fontColor = color;
  }

  protected void appendOpenTag(StringBuffer buf)
  {
    if (this.bgColor != null) {
      buf.append(" BGCOLOR=").append(this.bgColor.toString());
    }
    // The leading '>' ends the caller's open tag before the font element starts, and the font
    // tag's own closing '>' is left to the caller.
    if (this.fontColor != null) {
      buf.append("><font color=").append(this.fontColor.toString());
    }
  }

  protected void appendCloseTag(StringBuffer buf)
  {
    // Only closes a font element when one was opened, matching appendOpenTag.
    if (this.fontColor != null)
      buf.append("</font>");
  }
}
