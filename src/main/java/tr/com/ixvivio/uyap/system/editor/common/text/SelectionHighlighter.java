/*
 * A DefaultHighlighter that, when constructed, computes a highlight colour and a half-transparent
 * copy of it. Both are kept in static fields, so every instance and the static getters share
 * whatever the most recently constructed instance computed.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Color;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;

public class SelectionHighlighter
  extends DefaultHighlighter
{
  private JTextPane textPane;
  public static final Color defaultColor = Color.BLUE;
  protected static Color highlightColor = defaultColor;
  /**
   * Until a constructor runs, the translucent colour is the default blue with alpha 100.
   */
  protected static Color translucentColor = new Color(highlightColor
    .getRed(), highlightColor.getGreen(), highlightColor
    .getBlue(), 100);
  
  public SelectionHighlighter()
  {
    updateColors();
  }
  
  public SelectionHighlighter(JTextPane textPane)
  {
    this.textPane = textPane;
    updateColors();
  }
  
  protected void updateColors()
  {
    highlightColor = resolveColor();
    // Halves the alpha of the resolved colour; an opaque colour with alpha 255 gives 127.
    translucentColor = new Color(highlightColor
      .getRed(), highlightColor.getGreen(), highlightColor
      .getBlue(), highlightColor.getAlpha() / 2);
  }
  
  public Object addHighlight(int p0, int p1, javax.swing.text.Highlighter.HighlightPainter p)
    throws BadLocationException
  {
    return super.addHighlight(p0, p1, p);
  }
  
  public void removeHighlight(Object tag)
  {
    super.removeHighlight(tag);
  }
  
  public void removeAllHighlights()
  {
    super.removeAllHighlights();
  }
  
  public void changeHighlight(Object tag, int p0, int p1)
    throws BadLocationException
  {
    super.changeHighlight(tag, p0, p1);
  }
  
  private Color resolveColor()
  {
    // With the no-argument constructor there is no pane, so the colour comes from the shared
    // default painter. If that is not a DefaultHighlightPainter, or its colour is null, it falls
    // back to blue.
    if (getTextPane() != null) {
      return textPane.getSelectionColor();
    }
    Color color = null;
    if ((DefaultPainter instanceof DefaultHighlighter.DefaultHighlightPainter)) {
      color = ((DefaultHighlighter.DefaultHighlightPainter)DefaultPainter).getColor();
    }
    color = color == null ? defaultColor : color;
    
    return color;
  }
  
  public static Color getHighlightColor()
  {
    return highlightColor;
  }
  
  public JTextPane getTextPane()
  {
    return textPane;
  }
  
  public static Color getTranslucentColor()
  {
    return translucentColor;
  }
}
