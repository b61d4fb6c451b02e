/*
 * Produces a rotated BufferedImage, either of text drawn in a chosen font and colours or of an
 * existing image. render uses the stored image when one was given, otherwise draws the text with
 * renderLines, and then passes the result to rotate. renderLines sizes an opaque canvas from font
 * metrics before drawing, and rotate draws onto a transparent canvas grown to the rotated bounding
 * box. The text constructor leaves image null and the image constructor leaves the font fields
 * unset, so each instance serves one of the two paths.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

public class TextImage {
  private String text;
  private int fontStyle;
  private int fontSize;
  private String fontName;
  private Color foreground;
  private Color background;
  private double angle;
  private BufferedImage image;

  public TextImage(String text, int fontStyle, int fontSize, String fontName, Color foreground, Color background, double angle) {
    this.text = text;
    this.fontStyle = fontStyle;
    this.fontSize = fontSize;
    this.fontName = fontName;
    this.angle = angle;
    this.foreground = foreground;
    this.background = background;
  }

  public TextImage(BufferedImage image, double angle) {
    this.image = image;
    this.angle = angle;
  }

  public BufferedImage render() {
    // The text is passed as a single line, so a newline inside it is not split into separate
    // lines.
    BufferedImage img = image != null ? image : renderLines(text);
    return rotate(img, angle);
  }

  public BufferedImage renderLines(String ... lines) {
    // A throwaway 1x1 graphics context only supplies font metrics for sizing the real image, and
    // it is disposed before that image is created.
    Graphics2D g2d = (new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB)).createGraphics();
    Font font = new Font(fontName, fontStyle, fontSize);
    g2d.setFont(font);
    FontMetrics fm = g2d.getFontMetrics();
    // The longest line is chosen by character count rather than by measured width. With no lines
    // the height becomes 0, which BufferedImage rejects with IllegalArgumentException.
    String longestLine = "";
    for (String line : lines) {
      if (line.length() > longestLine.length()) {
        longestLine = line;
      }
    }
    int width = fm.stringWidth(longestLine) + 2;
    // Each line is given its font height plus 2 pixels, while drawing advances by the plain font
    // height. With height 15 and 3 lines the image is 51 high, and the baselines sit at ascent,
    // ascent+15 and ascent+30.
    int height = (fm.getHeight() + 2) * lines.length;
    g2d.dispose();
    BufferedImage textImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    g2d = textImage.createGraphics();
    g2d.setColor(background);
    g2d.fillRect(0, 0, width, height);
    g2d.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2d.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
    g2d.setRenderingHint(RenderingHints.KEY_DITHERING, RenderingHints.VALUE_DITHER_ENABLE);
    g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
    g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    g2d.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
    g2d.setFont(font);
    fm = g2d.getFontMetrics();
    g2d.setColor(foreground);
    // Starting at the ascent puts the first line's tallest glyphs against the top edge.
    int y = fm.getAscent();
    for (String line : lines) {
      g2d.drawString(line, 0, y);
      y += fm.getHeight();
    }
    g2d.dispose();
    return textImage;
  }

  public BufferedImage rotate(BufferedImage img, double angle) {
    // Negated so that a positive angle turns the image counterclockwise on screen, since Java2D's
    // positive rotation is clockwise in its y-down space.
    double radians = -Math.toRadians(angle);
    double sin = Math.abs(Math.sin(radians)), cos = Math.abs(Math.cos(radians));
    int w = img.getWidth(), h = img.getHeight();
    // The new canvas is the rotated bounding box. For 100x20 at 30 degrees this gives
    // floor(86.6+10)=96 wide and floor(17.3+50)=67 high; at 90 degrees it gives 20x100.
    int newWidth = (int) Math.floor(w * cos + h * sin);
    int newHeight = (int) Math.floor(h * cos + w * sin);
    BufferedImage rotatedImage = new BufferedImage(newWidth, newHeight, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g2d = rotatedImage.createGraphics();
    AffineTransform at = new AffineTransform();
    // The translation centres the original in the new canvas, and the rotation turns it about its
    // own centre, so the result stays centred. Corners not covered by the rotated picture stay
    // transparent in the ARGB image.
    at.translate((newWidth - w) / 2.0, (newHeight - h) / 2.0);
    int x = w / 2;
    int y = h / 2;
    at.rotate(radians, x, y);
    g2d.setTransform(at);
    g2d.drawImage(img, 0, 0, null);
    g2d.dispose();
    return rotatedImage;
  }
}
