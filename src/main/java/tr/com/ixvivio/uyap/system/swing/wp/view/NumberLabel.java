package tr.com.ixvivio.uyap.system.swing.wp.view;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;

/**
 * A class representing some text inside the header and footer areas of a
 * pagelayout.
 */
public class NumberLabel
{

  protected int pageNumber;
  protected TextLayout textLayout;

  protected float advance;
  protected float height;
  final LineLayout parent;
  public NumberLabel(LineLayout parent, int pageNumber)
  {
    this.parent = parent;
    // This -1 is overwritten below, so pageNumber ends as the given value.
    this.pageNumber = -1;
    this.textLayout = null;
    this.advance = 0;
    this.height = 0;
    this.pageNumber = pageNumber;
    // Text is laid out only when numbering is shown; otherwise textLayout stays null and draw must
    // not be called.
    if (parent.paragraphStyle != null && parent.paragraphStyle.hasBits())
    {
      layoutText();
    }
  }

  /**
   * Layouts the text according to the selected fontsize and fontface.
   */
  public void layoutText()
  {
    parent.refresh();

    // and create the textlayout containing the associated text
    String text = "";
    if (parent.prefix != null)
    {
      text = parent.prefix + text;
    }
    // The number is always appended, so the text is never empty, which TextLayout requires.
    // Example: prefix "P", page 3, separator on, trailing "/", suffix "9" gives "P3/9".
    text = text + pageNumber;
    if (parent.paragraphStyle.isSet(HFBoxView.KEY_SHOW_SEPARATOR))
    {
      if (parent.trailingText != null)
      {
        text = text + parent.trailingText;
      }
      else
      {
        text = text + " ";
      }
      text = text + parent.suffix;
    }
    if (parent.leadingText != null)
    {
      text = text + parent.leadingText;
    }
    textLayout = new TextLayout(text, parent.font, parent.fontRenderContext);
    advance = textLayout.getAdvance();
    // Height comes from the glyph bounds, not from the font's line metrics.
    height =  (float) textLayout.getBounds().getHeight();
  }


  public void draw(Graphics2D gr, float x, float y)
  {

    // set the color
    if (parent.textColor != null)
    {
      gr.setColor(parent.textColor);
    }
    else
    {
      gr.setColor(Color.BLACK);
    }
    // draw the text
    textLayout.draw(gr, x, y);
  }

  public float getAdvance()
  {
    return advance;
  }

  /**
   * Return the exact height of this glyphs. This is may differ from the height
   * of the assigned font.
   */
  public float getHeight2()
  {
    return height;
  }
}
