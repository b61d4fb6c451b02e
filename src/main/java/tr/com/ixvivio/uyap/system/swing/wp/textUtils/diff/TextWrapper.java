/*
 * Breaks text into lines that fit a pixel width measured by a FontMetrics. wrap first splits at
 * line breaks. wrapInto then cuts each line repeatedly at a space or hyphen near the point where a
 * proportional estimate says the width runs out. DiffCellRenderer uses the resulting line count to
 * size its cells.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TextWrapper
{
  public static List wrap(String text, FontMetrics fm, int width)
  {
    List lines = splitLines(text);
    if (lines.size() == 0) {
      return lines;
    }

    List wrappedLines = new ArrayList();

    for (Iterator i = lines.iterator(); i.hasNext(); ) {
      text = (String)i.next();
      wrapInto(text, wrappedLines, fm, width);

    }

    return wrappedLines;
  }

  public static void wrapInto(String text, List wrappedLines, FontMetrics fm, int width)
  {
    int textLength = text.length();
    int currentWidth;
    while ((textLength > 0) && 
      ((currentWidth = fm.stringWidth(text)) > width)) {
      // Scales the length by the width ratio: 100 characters measuring 500 pixels against a
      // 330-pixel limit give an estimate of 66.
      int expectedLength = textLength * width / currentWidth;

      int breakLocation = -1;

      // If the estimated prefix is already too wide, it looks back for a break. Otherwise it looks
      // forward, and falls back to looking back if the forward break overshoots.
      if (fm.stringWidth(text.substring(0, expectedLength).trim()) > width)
      {
        breakLocation = findBreakBackward(text, expectedLength);
      } else {
        breakLocation = findBreakForward(text, expectedLength);

        if ((breakLocation != -1) && (fm.stringWidth(text.substring(0, breakLocation).trim()) > width))
        {
          breakLocation = findBreakBackward(text, expectedLength);
        }

      }

      // No usable space or hyphen found, so the cut falls mid-word at the estimate, taking at
      // least one character.
      if (breakLocation <= 0) {
        breakLocation = Math.max(expectedLength, 1);
      }

      // Trimming both pieces drops the break character when it is whitespace, while a hyphen stays
      // at the start of the next piece.
      String line = text.substring(0, breakLocation).trim();

      wrappedLines.add(line);

      text = text.substring(breakLocation).trim();
      textLength = text.length();
    }

    if (textLength > 0)
      wrappedLines.add(text);
  }

  public static int findBreakBackward(String text, int beginIndex)
  {
    // Starts at beginIndex itself, so a break exactly at the estimate is found first. A break at
    // index 0 returns 0, which wrapInto treats like none.
    for (int i = beginIndex; i >= 0; i--) {
      char testChar = text.charAt(i);
      if ((Character.isWhitespace(testChar)) || (testChar == '-'))
      {
        return i;
      }
    }

    return -1;
  }

  public static int findBreakForward(String text, int beginIndex)
  {
    int textLength = text.length();
    for (int i = beginIndex; i < textLength; i++) {
      char testChar = text.charAt(i);
      if ((Character.isWhitespace(testChar)) || (testChar == '-'))
      {
        return i;
      }
    }

    return -1;
  }

  /**
   * Accepts \r\n, lone \r and lone \n as breaks. Empty text yields one empty line, and a trailing
   * break adds no empty last line, so "a\nb\n" gives two lines.
   */
  public static List splitLines(String text)
  {
    List lines = new ArrayList();

    int textLength = text.length();
    if (textLength == 0) {
      lines.add("");
      return lines;
    }

    int lineStart = 0;

    for (int i = 0; i < textLength; i++) {
      char testChar = text.charAt(i);
      if (testChar == '\r') {
        int newlineLength = 1;
        if ((i + 1 < textLength) && (text.charAt(i + 1) == '\n')) {
          newlineLength = 2;
        }
        lines.add(text.substring(lineStart, i));
        i += newlineLength - 1;
        lineStart = i + 1;
      } else { if (testChar != '\n')
          continue;
        lines.add(text.substring(lineStart, i));
        lineStart = i + 1;
      }
    }

    if (lineStart < textLength) {
      lines.add(text.substring(lineStart));
    }

    return lines;
  }
}
